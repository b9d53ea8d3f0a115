/*
 * Data class holding an integer type code with token, timestamp and sign strings.
 */
package com.ralvolio.academy.bean

data class ForumTypeRequestBean (val type: Int, val token:String, val timestamp: String, val sign : String)
