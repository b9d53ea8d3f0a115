/*
 * Renders each question as a numbered title with a nested answer list. On each bind a fresh
 * AnswerAdapter is made, given the question's topic_type, attached to the row's inner RecyclerView
 * and filled with either the options or one blank row.
 */
package com.ralvolio.academy.ui.mine.questionnaire.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.mine.questionnaire.bean.TiBean
import com.ralvolio.academy.ui.mine.questionnaire.bean.XiangBean

/**
 * 单选题，多选题，问答题通用适配器
 */
class QuestionnaireAdapter : BaseRVAdapter<TiBean>(R.layout.item_single_question) {
    override fun onBindVH(helper: BaseRVHolder?, item: TiBean?, position: Int) {
        val textView = helper!!.itemView.findViewById<TextView>(R.id.tv_question_name)
        // Numbering starts at one: position 0 shows "1.", position 4 shows "5.".
        textView.text = "${position + 1}." + item!!.topic_title
        // A new inner adapter per bind means a recycled row never keeps the previous question's
        // type or options.
        val answerAdapter = AnswerAdapter()
        answerAdapter.type = item.topic_type
        // Rows are recycled, so the spacing is added only when the inner list has none yet. Adding
        // it on every bind would stack the gaps.
        helper.itemView.findViewById<RecyclerView>(R.id.rv_answers).takeIf { it.itemDecorationCount == 0 }
            ?.addItemDecoration(SpaceItemDecoration(mContext).setSpaceColor(ContextCompat.getColor(mContext, R.color.transparent)).setSpace(16f))
        helper.itemView.findViewById<RecyclerView>(R.id.rv_answers).adapter = answerAdapter
        // A free-answer question has no options, so one blank XiangBean is supplied. The inner
        // list then shows exactly one row, which AnswerAdapter draws without a radio icon.
        if (item.topic_type == "3") {
            //1单选，2多选，3问答
            val xiangBean = XiangBean("", "", "")
            val list = ArrayList<XiangBean>()
            list.add(xiangBean)
            answerAdapter.setNewData(list)
        } else {
            answerAdapter.setNewData(item.xiang)
        }


    }
}
