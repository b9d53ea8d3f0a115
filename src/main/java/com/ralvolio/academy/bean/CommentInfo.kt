/*
 * Immutable holder of comment text plus ids, type fields, timestamp, sign and token.
 */
package com.ralvolio.academy.bean

class CommentInfo(val wz_id : String,val comment_text : String,val pid : String,
                  val pl_type : String,val type : Int,val timestamp : String,val sign : String,val token : String)
