/*
 * Immutable data holder pairing a keid string with a num string.
 */
package com.ralvolio.academy.adapter

data class KcbmBean(val keid:String,val num:String)
