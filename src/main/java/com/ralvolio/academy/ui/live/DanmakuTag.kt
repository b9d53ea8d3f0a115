/*
 * Wraps a single integer resource ID with no other behavior.
 */
package com.ralvolio.academy.ui.live

data class DanmakuTag(
    val resId: Int
)
