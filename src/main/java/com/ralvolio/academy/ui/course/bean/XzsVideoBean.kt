/*
 * Pairs an xzs_uid with a mutable list of ListBean entries.
 */
package com.ralvolio.academy.ui.course.bean

data class XzsVideoBean(val xzs_uid: String, val list: MutableList<ListBean>)
