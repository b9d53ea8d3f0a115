/*
 * Wraps a single non-null Boolean flag named yz.
 */
package com.ralvolio.academy.bean

data class NewBean(
    val yz:Boolean,
)
