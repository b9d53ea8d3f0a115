package com.ralvolio.academy.bean

/**
 * Neither field may be null; info may hold any number of entries.
 */
data class AskBean(val PlayAuth: AskBeanPlayAuth,
val info: List<AskBeanInfo>)
