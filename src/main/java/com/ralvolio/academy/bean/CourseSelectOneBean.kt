/*
 * Gathers many lists, strings, Boolean flags and nested objects into one immutable data class with
 * generated equality, hashing, copy and toString. It holds no logic of its own, so callers read
 * its properties directly.
 */
package com.ralvolio.academy.bean

/**
 * Exactly seven properties may be null: live_reaom, topic_daka, topic_daka_new, teacher_card,
 * yuer, shiyi_img and tan. Callers must null-check these; all the others are declared non-null.
 */
data class CourseSelectOneBean(
    val classification: List<Classification>,
    val focus_picture: List<FocusPicture>,
    val focus_pictures: List<FocusPicture>,
    val popularity: List<Popularity>,
    val recommend: List<Recommend>,
    val day: List<DayBean>,
    val selected_column: List<JingXuanBean>,

    val news_num: String,
    val dantu: String,
    val new_day: NewDayBean,
    val new_selected_column: List<NewJingXuanBean>,
    val live_reaom: LivereaomBean?,
    val kc_hot: List<KcHot>,
    val kcxs_hot: List<KcHot>,

    val kc_xinke: List<KcXinke>,
    val dailygift: String,
    val zxyl: ZxylBean,
    val topic_daka: TopicDakaBean?,
    val topic_daka_new: List<TopicDakaBean>?,
    val teacher_card: TeacherCardBean?,
    val yuer:YuerBean?,
    val shengri:Boolean,
    val sign_in:Boolean,
    val shiyi:Boolean,
    val shiyi_img:List<String>?,
    val tan:TanBean?,
)
