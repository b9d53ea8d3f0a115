/*
 * Video record for Gson, where playAuth is filled from the JSON key PlayAuth and other keys match
 * the property names.
 */
package com.ralvolio.academy.ui.course.bean

import com.google.gson.annotations.SerializedName
import com.ralvolio.academy.bean.PlayAuth

data class ClassVideoBean(
	val id: String,
	val k_id: String,
	val title: String,
	val cretime: String,
	val fengmian: String,
	@SerializedName("PlayAuth") val playAuth: PlayAuth
)
