/*
 * Quota counts; CooperationLegalRightsAdapter draws progress as chengjiao × 100 / total.
 */
package com.ralvolio.academy.ui.mine.bean

data class HyBean(val total: Int,
                  val shengyu: Int,
                  val chengjiao: Int)
