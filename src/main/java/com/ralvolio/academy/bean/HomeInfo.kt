/*
 * Plain class holding one Int and two Strings, with no generated equals, hashCode or copy.
 */
package com.ralvolio.academy.bean

class HomeInfo(val type:Int,val timestamp:String,val sign:String)
