/*
 * Immutable holder of an account's uid, name and icon strings, compared by value.
 */
package com.ralvolio.academy.ui.integration.bean

data class AccountNewBean(
    val account_uid: String,
    val account_name:String,
    val account_icon :String,

    )
