package com.ralvolio.academy.event

/**
 * 消息广播
 */
class MessageEvent(
    var boolean: Boolean
)
