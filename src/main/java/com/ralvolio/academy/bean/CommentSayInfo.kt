/*
 * Same shape as CommentInfo, but keyed by hy_id instead of wz_id.
 */
package com.ralvolio.academy.bean

class CommentSayInfo(val hy_id : String,val comment_text : String,val pid : String,
                     val pl_type : String,val type : Int,val timestamp : String,val sign : String,val token : String)
