/*
 * Immutable one-line record pairing two string fields with the Boolean if_get.
 */
package com.ralvolio.academy.bean

data class MedalBean(val id:String,val medal_img:String,val if_get:Boolean)
