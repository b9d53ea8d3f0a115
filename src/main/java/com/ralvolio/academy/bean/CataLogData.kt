/*
 * Both fields are var, so text and id can change after construction.
 */
package com.ralvolio.academy.bean

data class CataLogData(
    var text: String,
    var id: Int
)
