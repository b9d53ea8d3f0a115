package com.ralvolio.academy.bean

/**
 * 版本信息   coerce强制升级  an_version需要安卓版本
 */
data class VersionBeanInfo(
        val explain: String,
        val url: String,
        val version: String,
        val an_version: String,
        val qz: String,
        val coerce: Boolean
)
