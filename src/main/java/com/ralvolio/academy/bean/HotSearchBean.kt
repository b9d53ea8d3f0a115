/*
 * Data class pairing two read-only String lists, so equality compares both lists element by
 * element.
 */
package com.ralvolio.academy.bean

data class HotSearchBean(val Hot_search : List<String>, val Search_records:List<String>)
