package com.ralvolio.academy.bean

/**
 * 工作台更新信息
 */
class UpLoadInfo(
    private val img: String,
    private val token: String,
    private val type: Int,
    private val timestamp: String,
    private val sign: String
)
