/*
 * Pairs a fa_id with a title; equality compares both fields.
 */
package com.ralvolio.academy.ui.mine.teachers.bean

data class FanganInfo(val fa_id: String,
                      val title: String)
