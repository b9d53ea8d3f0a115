/*
 * Groups the paging, type and signing fields sent with a news list request.
 */
package com.ralvolio.academy.ui.main.bean

data class H5NewsRequestBean(
        val kc_pag: Int,
        val fy_num: Int,
        val type: Int,
        val token: String,
        val timestamp: String,
        val sign: String
)
