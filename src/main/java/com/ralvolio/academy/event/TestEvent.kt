package com.ralvolio.academy.event

/**
 * 测试广播
 */
class TestEvent(
    var boolean: Boolean
)
