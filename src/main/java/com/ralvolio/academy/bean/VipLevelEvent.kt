/*
 * An immutable event that carries an index, a nullable jibie string and the yz flag.
 */
package com.ralvolio.academy.bean

data class VipLevelEvent(val index: Int,val jibie: String?,val yz: Boolean)
