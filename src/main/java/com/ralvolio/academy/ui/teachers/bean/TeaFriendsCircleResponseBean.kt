package com.ralvolio.academy.ui.teachers.bean

import com.ralvolio.academy.bean.FloindexBeanInfo

/**
 *  Description :  朋友圈接口返回的数据
 */

data class TeaFriendsCircleResponseBean(

    val info: List<FloindexBeanInfo>

)
