/*
 * Event carrying a new word scale as a float value.
 */
package com.ralvolio.academy.event

data class ChangeWordScaleEvent(val scale: Float)
