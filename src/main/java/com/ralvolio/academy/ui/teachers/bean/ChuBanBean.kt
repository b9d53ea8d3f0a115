/*
 * Holds one record: its cb_id, owning js_id, title, image and con text.
 */
package com.ralvolio.academy.ui.teachers.bean

data class ChuBanBean(
        val cb_id: String,
        val js_id: String,
        val title: String,
        val img: String,
        val con: String)
