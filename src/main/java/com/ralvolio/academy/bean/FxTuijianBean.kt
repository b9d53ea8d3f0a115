/*
 * Data class of four non-null strings, and two instances are equal when all four match.
 */
package com.ralvolio.academy.bean

data class FxTuijianBean(val nicheng:String,val touxiang:String,val jibie_z: String,val shouji: String)
