package com.ralvolio.academy.ui.mine.certificate.bean

/**
 * Same single-list shape as the address and certificate response beans, keyed by info.
 */
data class ClauseListResponseBean(
    val info:List<ClauseInfo>
)
/*//info: 协议信息: ty_id: 协议ID, title: 标题*/
