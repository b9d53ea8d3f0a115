/*
 * Plain class with timestamp and sign like its siblings, but here type is a String rather than an
 * Int.
 */
package com.ralvolio.academy.bean

class EnderNameInfo(
    val name: String,
    val token: String,
    val type: String,
    val timestamp: String,
    val sign: String
    )
