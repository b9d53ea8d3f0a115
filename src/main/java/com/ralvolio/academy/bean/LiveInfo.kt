/*
 * Holds a zhibo_id and a token; as a plain class, it compares by reference.
 */
package com.ralvolio.academy.bean

class LiveInfo(val zhibo_id: String,val token:String)
