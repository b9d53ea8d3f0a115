/*
 * Response body holding the list of ClassLiveNewInfo entries under info.
 */
package com.ralvolio.academy.ui.live

data class ClassLiveNewResponseBean(
		val info: List<ClassLiveNewInfo>
)
