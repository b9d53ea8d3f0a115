/*
 * Holds the detail fields of one live session as immutable data; only live_url, zi and lanmu are
 * nullable, so code reading them must handle null.
 */
package com.ralvolio.academy.bean

import java.util.ArrayList

/**
 * lanmu is typed as a mutable ArrayList, while content is a read-only List.
 */
data class LiveIntroResponseBean(
        val id: String,
        val title: String,
        val startime: String,
        val endtime: String,
        val yz: String,
        val yz_y: Boolean,
        val tu: String,
        val recall: String,
        val jibie: String,
        val content: List<String>,
        val if_gongsi: String,
        val start_time: String,
        val gropuid: String,
        val flv: String,
        val live_url: PlayAuth?,
        val zhiboren: ZhuboBean,
        val h_w: String,
        val if_news: String,
        val zi: String?,
        val online_num: Int,
        val permission: PermissionBean,
        val lanmu: ArrayList<Catalog>?,
)
