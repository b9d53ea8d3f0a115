/*
 * Data class wrapping one read-only List of Strings under the img property.
 */
package com.ralvolio.academy.bean

data class InviteBean(val img : List<String>)
