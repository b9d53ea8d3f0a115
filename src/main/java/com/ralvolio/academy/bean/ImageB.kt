/*
 * Data class wrapping a single read-only List of Strings under the con property.
 */
package com.ralvolio.academy.bean

data class ImageB(val con : List<String>)
