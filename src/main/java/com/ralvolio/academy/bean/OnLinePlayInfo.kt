/*
 * A plain class, not a data class, holding six read-only values, so instances compare by identity.
 */
package com.ralvolio.academy.bean

class OnLinePlayInfo(val kc_id:String,val vie:String,val token:String,val type :Int,val timestamp: String,val sign :String)
