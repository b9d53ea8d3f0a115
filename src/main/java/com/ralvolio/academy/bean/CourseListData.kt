/*
 * Holds one course list entry as an immutable data class; most fields are strings, while
 * baomingshu, zongpiao and zhuagntai are integers.
 */
package com.ralvolio.academy.bean

/**
 * As a data class, it gets value equality, hashCode, copy and toString over all fifteen
 * constructor fields.
 */
data class CourseListData(val didian: String,
                val id: String,
                val lei_id: String,
                val paixu: String,
                val status: String,
                val time_hd_kaishi: String,
                val title: String,
                val tu: String,
                val height: String,
                val width: String,
                val yz: String,
                val zhuban: String,
                val baomingshu: Int,
                val zongpiao: Int,
                val zhuagntai: Int)
