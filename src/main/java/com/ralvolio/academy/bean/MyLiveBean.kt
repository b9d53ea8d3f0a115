/*
 * Links zhibo_id and account_uid to a LiveBean, which may be null.
 */
package com.ralvolio.academy.bean

data class MyLiveBean(
    val zhibo_id: String,
    val account_uid: String,
    val liveb: LiveBean?
)
