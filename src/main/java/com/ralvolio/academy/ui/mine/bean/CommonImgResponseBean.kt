/*
 * Holds a single img string from a response, with no parsing or checks.
 */
package com.ralvolio.academy.ui.mine.bean

data class CommonImgResponseBean(val img: String)
