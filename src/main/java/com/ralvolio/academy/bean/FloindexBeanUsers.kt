/*
 * All properties are var, so a record can be edited in place.
 */
package com.ralvolio.academy.bean

data class FloindexBeanUsers(
        var uid: String,
        var nicheng: String,
        var touxiang: String,
        var jibie_z: String,
        var if_guanzhu: Boolean //是否关注
)
