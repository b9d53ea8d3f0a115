/*
 * Wraps a list of ForumTypeInfo items, and equality compares the list contents.
 */
package com.ralvolio.academy.bean

data class ForumTypeResponseBean (val info:List<ForumTypeInfo>)
