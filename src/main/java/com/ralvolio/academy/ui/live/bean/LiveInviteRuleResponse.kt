/*
 * Wraps exactly one non-null LiveInviteRuleInfo value under the field name info.
 */
package com.ralvolio.academy.ui.live.bean

data class LiveInviteRuleResponse(
    val info: LiveInviteRuleInfo
)
