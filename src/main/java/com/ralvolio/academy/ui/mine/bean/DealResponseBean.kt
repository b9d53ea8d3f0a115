/*
 * One deal record; DealAdapter shows nicheng, shouji and time_charu, while id and uid_fenxiao are
 * only carried.
 */
package com.ralvolio.academy.ui.mine.bean

data class DealResponseBean(val id: String,
                            val uid_fenxiao: String,
                            val time_charu: String,
                            val nicheng: String,
                            val shouji: String)
