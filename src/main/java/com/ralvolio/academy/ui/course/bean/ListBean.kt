/*
 * Holds six String fields for one video item, including its id, URL and picture.
 */
package com.ralvolio.academy.ui.course.bean

data class ListBean(val id: String,
 val uid: String,
 val title: String,
 val video_id: String,
 val video_url: String,
 val video_picture: String)
