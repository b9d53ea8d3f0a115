package com.ralvolio.academy.ui.course.bean

/**
 * The article's category (ArticleListResponseBean.wz_fenlei); the app reads none of its fields.
 */
class WZFenleiBean
