package com.ralvolio.academy.bean

/**
 * 升级
 */
data class VersionBean(
        val info: VersionBeanInfo
)
