/*
 * Pairs two color strings, firstColor and secondColor, as one value.
 */
package com.ralvolio.academy.ui.course

data class GradientColor(val firstColor:String,val secondColor:String)
