package com.ralvolio.academy.bean

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * Tab of a CommonTabLayout: its title and icon resources (0 for none).
 */
data class TabEntityBean(
    val title: String,
    val selectedIcon: Int,
    val unSelectedIcon: Int
) : CustomTabEntity {

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
