/*
 * Event carrying a single boolean flag, held in aBoolean.
 */
package com.ralvolio.academy.event

data class FloatEvent(val aBoolean: Boolean)
