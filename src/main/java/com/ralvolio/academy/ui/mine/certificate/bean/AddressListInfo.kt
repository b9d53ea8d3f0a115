/*
 * Holds one address record; state alone stays mutable after construction.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class AddressListInfo(
    val id:String,
    val account_uid:String,
    val name:String,
    val shouji:String,
    val dizhi:String,
    var state:String,
    val crettime:String
)
