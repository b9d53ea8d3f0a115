/*
 * Holds one lazily created, process-wide answer sheet, with other answer data and a text scale,
 * shared through getInstance or instance.
 */
package com.ralvolio.academy.ui.mine.exam.bean

import com.google.gson.Gson

class AnswersSingleBean private constructor() {
    /**我的答案**/
    var answers: ArrayList<AnswerInfo> = ArrayList()

    /**其他资料答案**/
    var q_answers : ArrayList<ExamQuestionsAnswersInfo> = ArrayList()

    var scale = 36.0f

    fun setAnswers(answer: MutableList<AnswerInfo>) {
        // The cast fails if the list passed in is not an ArrayList; the list itself is kept, not
        // copied.
        answers = answer as ArrayList<AnswerInfo>
    }

    fun getAnswers_2(): String {
        val list = ArrayList<AnswerInfo>()
        answers.forEach {
            // Turns "A, B" into "AB" on the stored objects themselves, so the stripped answers
            // remain after serialising.
            it.answer = it.answer.replace(",","").replace(" ","")
            list.add(it)
        }
        return Gson().toJson(list)
    }

    fun updateAnswers(index:Int,info:AnswerInfo) {
        answers[index] = info
    }

    fun clear() {
        answers.clear()
        q_answers.clear()
    }

    companion object {
        fun getInstance() = instance

        @get:JvmName("instance") val instance: AnswersSingleBean by lazy { AnswersSingleBean() }
    }
}
