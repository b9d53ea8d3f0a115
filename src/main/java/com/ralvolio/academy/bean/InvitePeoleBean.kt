/*
 * Immutable holder pairing an integer num with a list of FloindexBeanUsers entries.
 */
package com.ralvolio.academy.bean

data class InvitePeoleBean(
    val num: Int,
    val info: List<FloindexBeanUsers>
)
