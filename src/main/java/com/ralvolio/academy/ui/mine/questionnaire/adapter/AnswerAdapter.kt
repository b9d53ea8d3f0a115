/*
 * Binds one answer option per row of a question's nested list, with type chosen by the parent
 * adapter. For type "3" the radio icon is hidden and no answer text is set. Any other type shows
 * the icon and the option's que_answer.
 */
package com.ralvolio.academy.ui.mine.questionnaire.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.mine.questionnaire.bean.XiangBean

class AnswerAdapter : BaseRVAdapter<XiangBean>(R.layout.item_single_answer) {
    /**
     * The caller must set this before data arrives, because every row reads it when bound. Until
     * then it is "1".
     */
    var type = "1"
    override fun onBindVH(helper: BaseRVHolder?, item: XiangBean?, position: Int) {
        if (type == "3") {
            //1单选，2多选，3问答
            helper!!.itemView.findViewById<ImageView>(R.id.iv_radio).visibility = View.GONE
        } else {
            helper!!.itemView.findViewById<ImageView>(R.id.iv_radio).visibility = View.VISIBLE
            val textView = helper.itemView.findViewById<TextView>(R.id.tv_answer)
            textView.text = item!!.que_answer
        }
    }

}
