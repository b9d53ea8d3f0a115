/*
 * Binds each questionnaire template in the list shown by QuestionnaireKindActivity, with its
 * image, title, intro text, question count and usage count. Tapping a row opens
 * QuestionnaireEditActivity, passing the template's juan_id under the extra "id".
 */
package com.ralvolio.academy.ui.mine.questionnaire.adapter

import android.content.Intent
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.mine.questionnaire.QuestionnaireEditActivity
import com.ralvolio.academy.ui.mine.questionnaire.bean.QuestionnaireBean
import com.ralvolio.academy.utils.GlideUtil

/**
 * 问卷类型适配器
 */
class QuestionnaireKindAdapter :
    BaseRVAdapter<QuestionnaireBean>(R.layout.item_question_naire) {
    override fun onBindVH(helper: BaseRVHolder?, item: QuestionnaireBean?, position: Int) {
        GlideUtil.loadPicOSSIMG(
            item!!.img,
            helper!!.itemView.findViewById<RoundedImageView>(R.id.riv_avatar),
            mContext
        )
        helper.itemView.findViewById<TextView>(R.id.tv_title).text = item.title
        helper.itemView.findViewById<TextView>(R.id.tv_subtitle).text = item.jianjie
        // For example, ti_num 10 and use_num 3 show "共10题 | 被使用3次".
        helper.itemView.findViewById<TextView>(R.id.tv_description).text =
            "共${item.ti_num}题 | 被使用${item.use_num}次"
        // The listener is set again on every bind and captures the current item, so a recycled row
        // opens the id it now shows.
        helper.itemView.setOnClickListener {
            mContext.startActivity(
                Intent(
                    mContext,
                    QuestionnaireEditActivity::class.java
                ).apply {
                    putExtra("id", item.juan_id)
                })
        }
    }
}
