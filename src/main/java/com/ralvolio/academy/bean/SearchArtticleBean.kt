package com.ralvolio.academy.bean

/*
* A圈搜索bean
* */
data class SearchArtticleBean(
    val info: List<SearchArticleBeanInfo>,
    val total: Int
) {
}
