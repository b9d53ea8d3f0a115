/*
 * Pairs a text with a flag; both are vars, so either can change after creation.
 */
package com.ralvolio.academy.bean

data class TextBeanInfo(var text: String, var boolean: Boolean)
