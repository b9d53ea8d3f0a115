/*
 * Event carrying the index of the current item as Int.
 */
package com.ralvolio.academy.event

data class CurrentFragEvent(val currentItem: Int)
