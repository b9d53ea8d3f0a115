/*
 * Holds a path and a flag; isVideo is mutable and defaults to false when omitted.
 */
package com.ralvolio.academy.bean

data class PhotoPInfo(val path: String, val boolean: Boolean, var isVideo: Boolean = false)
