/*
 * Wraps a list of PhotoInfo entries as its only property.
 */
package com.ralvolio.academy.bean

data class PhotoBean(val info: List<PhotoInfo>)
