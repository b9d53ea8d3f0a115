/*
 * Nests one TextBean under info, so callers read text through info.
 */
package com.ralvolio.academy.ui.integration.bean

data class SignInTextResponseBean(
        val info:TextBean
)
