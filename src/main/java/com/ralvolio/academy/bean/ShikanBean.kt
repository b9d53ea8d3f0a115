package com.ralvolio.academy.bean

/**
 * This PlayAuth is the nested object; the String lives in its own PlayAuth field.
 */
data class ShikanBean(
    val PlayAuth: ShikanBeanPlayAuth
)
