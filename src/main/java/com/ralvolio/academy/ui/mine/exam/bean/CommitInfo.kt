/*
 * Result summary of a submission: title, score, wrong and half-right counts, and time used.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class CommitInfo (
        val title: String,
        /**1为淘汰考生**/
        val if_adopt: Int,
        val fen: Float,
        val error_ti_num: Int,//答错
        val meida_ti_num: Int,//半对
        val use_time :  Int
)
