/*
 * Wraps one string; as a non-data class, equality compares references, not values.
 */
package com.ralvolio.academy.bean

class KcidInfo(
    val kc_id: String
)
