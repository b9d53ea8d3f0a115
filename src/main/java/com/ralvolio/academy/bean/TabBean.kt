package com.ralvolio.academy.bean

/**
 * One tab of the main tab bar. An image url, when given, is shown instead of the icon resource
 * (used for festival skins). Colours and icons are resource ids.
 */
data class TabBean(
    val title: String,
    val selectedUrl: String?,
    val unselectedUrl: String?,
    val selectedColor: Int,
    val unselectedColor: Int,
    val selectedIcon: Int,
    val unselectedIcon: Int
)
