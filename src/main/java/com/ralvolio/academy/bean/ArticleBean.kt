/*
 * Groups one ArticleBeanInfo with pinglun and tuijian lists and an integer comment_num.
 */
package com.ralvolio.academy.bean

data class ArticleBean(val info: ArticleBeanInfo,
                       val pinglun: List<Pinglun>,
                       val tuijian: List<Tuijian>,
                       val comment_num: Int
                           )
