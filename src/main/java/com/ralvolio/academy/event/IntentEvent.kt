/*
 * Event carrying a single string held in its extras property.
 */
package com.ralvolio.academy.event

data class IntentEvent(val extras: String)
