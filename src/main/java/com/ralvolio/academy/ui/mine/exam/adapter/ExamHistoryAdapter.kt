/*
 * Binds each ExamHistoryInfo row to show its title, start time, used time and score. A pass or
 * fail colour and icon are chosen from if_adopt. Both the row and its details link open
 * ExamErrorInfoActivity for that record.
 */
package com.ralvolio.academy.ui.mine.exam.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.mine.exam.ExamErrorInfoActivity
import com.ralvolio.academy.ui.mine.exam.bean.ExamHistoryInfo

class ExamHistoryAdapter : BaseRVAdapter<ExamHistoryInfo>(R.layout.item_exam_history) {

    override fun onBindVH(holder: BaseRVHolder, data: ExamHistoryInfo, position: Int) {
        holder.itemView.apply {

            findViewById<TextView>(R.id.tv_title).text = data.title

            findViewById<TextView>(R.id.tv_date).text = data.start_time
            findViewById<TextView>(R.id.tv_time).text = data.use_time

            // Only the exact string "2" selects the unpassed colour and icon; any other value,
            // including empty, shows the passed ones. Both branches set every styled view so that
            // recycled rows get fresh styling.
            if (data.if_adopt == "2") {
                findViewById<TextView>(R.id.tv_grade).setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color))
                findViewById<TextView>(R.id.tv_grade_name).setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color))
                findViewById<ImageView>(R.id.iv_pass_status).setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_exam_unpassed))
            }else{
                findViewById<TextView>(R.id.tv_grade).setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color2))
                findViewById<TextView>(R.id.tv_grade_name).setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color2))
                findViewById<ImageView>(R.id.iv_pass_status).setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_exam_passed))
            }
            findViewById<TextView>(R.id.tv_grade).text = data.fen

            // The row and tv_check_details each send em_id as "id" and use_time as "TOPIC_TITLE".
            setOnClickListener { mContext.startActivity(Intent(mContext, ExamErrorInfoActivity::class.java).putExtra("id", data.em_id).putExtra("TOPIC_TITLE", data.use_time)) }

            findViewById<TextView>(R.id.tv_check_details).setOnClickListener { mContext.startActivity(Intent(mContext, ExamErrorInfoActivity::class.java).putExtra("id", data.em_id).putExtra("TOPIC_TITLE", data.use_time)) }

        }
    }

}
