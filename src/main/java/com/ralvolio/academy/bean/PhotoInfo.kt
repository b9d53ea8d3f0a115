/*
 * Holds an image string together with its height and width as Double values.
 */
package com.ralvolio.academy.bean

data class PhotoInfo(val img: String, val height: Double, val width: Double)
