/*
 * Holds one flag telling the UI whether an update applies.
 */
package com.ralvolio.academy.bean

data class UpdateUIBean(
        val isUpdate: Boolean//是否更新
)
