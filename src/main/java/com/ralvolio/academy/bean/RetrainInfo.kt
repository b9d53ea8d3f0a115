/*
 * Wraps one immutable List of ReplayTrainBean; equality compares the list's elements in order.
 */
package com.ralvolio.academy.bean

data class RetrainInfo(
    val info: List<ReplayTrainBean>
)
