/*
 * Wraps exactly one non-null CashierBean in the field info.
 */
package com.ralvolio.academy.bean

data class CashierInfoBean(
    val info: CashierBean
)
