/*
 * Pairs a sex_id with a title; equality compares both fields.
 */
package com.ralvolio.academy.ui.mine.teachers.bean

data class SexInfo  (val sex_id: String,
                     val title: String)
