/*
 * Pairs a text with a permission flag; only the flag is var, so it can change after construction.
 */
package com.ralvolio.academy.bean

data class PermissionBean(
    var permission: Boolean,
    val text: String,
)
