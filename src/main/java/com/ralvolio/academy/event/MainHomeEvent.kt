package com.ralvolio.academy.event

/**
 * 首页广播
 */
class MainHomeEvent(
    var boolean: Boolean
)
