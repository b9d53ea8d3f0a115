/*
 * Wraps a single non-null TeaVideoInfoBean under the field name info.
 */
package com.ralvolio.academy.ui.teachers.bean

data class TeaVideoResponseBean(val info:TeaVideoInfoBean)
