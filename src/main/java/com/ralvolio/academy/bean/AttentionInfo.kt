/*
 * Constructor-only holder of six read-only values, including token, timestamp and sign.
 */
package com.ralvolio.academy.bean

class AttentionInfo (val guanzhu_uid: String, val status: String, val type: Int,val timestamp: String,val sign: String,val token: String)
