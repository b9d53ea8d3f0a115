/*
 * Holds a single image string, carried as the bottom field of RzxDetailsBean.
 */
package com.ralvolio.academy.bean

data class RzxBottomBean(
    val image: String
)
