/*
 * Holds two non-null strings, imqunzhu and tuiliuurl, as a data class.
 */
package com.ralvolio.academy.bean

data class ApplyliveBean(
		val imqunzhu: String,
		val tuiliuurl: String
)
