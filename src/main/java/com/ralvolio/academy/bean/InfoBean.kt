/*
 * Data class nesting one AccountBean and a List of KechengBean, whose generated equals delegates
 * to those types' own equals.
 */
package com.ralvolio.academy.bean

data class InfoBean(val account: AccountBean,val kecheng: List<KechengBean> )
