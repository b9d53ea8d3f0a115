/*
 * Event carrying three string identifiers and an integer position value.
 */
package com.ralvolio.academy.event

data class FloatStartNotificationEvent(val id : String, val vid : String, val kind : String, val position : Int)
