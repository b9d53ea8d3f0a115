/*
 * Holds one search result's id, title and con text, as listed in SearchArtticleBean's info.
 */
package com.ralvolio.academy.bean

data class SearchArticleBeanInfo(
    val con: String,
    val id: String,
    val title: String
) {
}
