/*
 * Groups four option lists; each is nullable and needs a null check.
 */
package com.ralvolio.academy.ui.teachers.bean

data class TeaScreenResponseBean(val zhizhi:List<ZhizhiInfo>?,val linyu:List<OutLinyuInfo>?,
    val sex:List<SexInfo>?,val  fangan:List<FanganInfo>?)
