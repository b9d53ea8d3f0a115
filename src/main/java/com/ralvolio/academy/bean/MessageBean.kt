/*
 * Holds three mutable counters, a fixed total, and a mutable Notice list.
 */
package com.ralvolio.academy.bean

data class MessageBean(
   var comment_num : Int,
   var follow_num : Int,
   val notice : MutableList<Notice>,
   val total : Int,
   var zan_num : Int
)
