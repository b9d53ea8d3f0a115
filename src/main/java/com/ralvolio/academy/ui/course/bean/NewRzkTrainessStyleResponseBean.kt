/*
 * Response of image and video lists; xzs_video alone may be null.
 */
package com.ralvolio.academy.ui.course.bean

data class NewRzkTrainessStyleResponseBean(
    val class_img : List<ClassImgBean> ,
    val xzs_video : XzsVideoBean?,
    val class_video : List<ClassVideoBean>
)
