/*
 * Response wrapper whose only field is one non-null PactInfo.
 */
package com.ralvolio.academy.ui.mine.bean

data class JoinInfoResponseBean (
    val pact_info: PactInfo
)
