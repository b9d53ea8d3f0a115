/*
 * Binds each of the user's questionnaires, showing an image, a combined title, the collected-data
 * count and two action icons. Preview opens QuestionnaireShareActivity with the URL and both
 * titles but no toMine extra, so back there simply finishes. Download opens QuestionnaireDialog
 * with the questionnaire's id and email.
 */
package com.ralvolio.academy.ui.mine.questionnaire.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.dialog.QuestionnaireDialog
import com.ralvolio.academy.ui.mine.questionnaire.QuestionnaireShareActivity
import com.ralvolio.academy.ui.mine.questionnaire.bean.MyQuestionnaireBean
import com.ralvolio.academy.utils.GlideUtil

/**
 * 我的问卷适配器
 */
class MyQuestionnaireAdapter: BaseRVAdapter<MyQuestionnaireBean>(R.layout.item_my_question_naire) {
    override fun onBindVH(helper: BaseRVHolder?, item: MyQuestionnaireBean?, position: Int) {
        val img = item!!.img
        GlideUtil.loadPicOSSIMG(img, helper!!.itemView.findViewById<RoundedImageView>(R.id.riv_avatar), mContext)
        // The two title parts are joined with no separator here, while the share screen puts them
        // on separate lines.
        helper.itemView.findViewById<TextView>(R.id.tv_title).text = item.title1 + item.title2
        helper.itemView.findViewById<TextView>(R.id.tv_description).text = "收集数据：" + item.shouji
        //预览问卷
        helper.itemView.findViewById<ImageView>(R.id.iv_check_question).setOnClickListener {
            mContext.startActivity(Intent(mContext, QuestionnaireShareActivity::class.java).apply {
                putExtra("url", item.wenjuan_url)
                putExtra("title", item.title1)
                putExtra("subtitle", item.title2)
            })
        }
        //下载问卷
        helper.itemView.findViewById<ImageView>(R.id.iv_download_question).setOnClickListener {
            val dialog =QuestionnaireDialog()
            dialog.mId = item.id
            dialog.mEmail = item.email
            // The dialog's button flag is set only when an email exists. Otherwise it keeps the
            // dialog's own default.
            if (!item.email.isNullOrEmpty()) dialog.isShowButton = true
            // The context is cast to FragmentActivity, so this adapter must be hosted by one. Any
            // other host throws on click.
            dialog.show(mContext as FragmentActivity)
        }
    }
}
