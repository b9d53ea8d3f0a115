/*
 * Plain class rather than a data class, so two instances holding the same two Strings still
 * compare unequal.
 */
package com.ralvolio.academy.bean

class H5Info(val kc_id:String,val rzx_id:String)
