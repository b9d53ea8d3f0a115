/*
 * Binds MyBenefitsCourse items, reading the title, cover and ids from the nested rzk object. The
 * if_shang flag sets the row's state. Only the string "1" shows the attended label and the renewal
 * button, plus the lesson record when if_shang_log has text. Any other value, null included, shows
 * the pending label and hides both. The row and the renewal button open RzxCourseDetailsActivity
 * with the same three extras.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.MyBenefitsCourse
import com.ralvolio.academy.ui.course.RzxCourseDetailsActivity

class BenefitCourseAdapter : BaseRVAdapter<MyBenefitsCourse>(R.layout.item_benefits_course) {
    override fun onBindVH(holder: BaseRVHolder?, data: MyBenefitsCourse?, position: Int) {
        holder!!.itemView.findViewById<TextView>(R.id.tv_title).text = data!!.rzk.title

        //是否上课
        if ("1" == data.if_shang) {
            holder.itemView.findViewById<TextView>(R.id.tv_buy).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_class).text = "已上课"
            holder.itemView.findViewById<TextView>(R.id.tv_class).setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color))
            val ifShangLog = data.if_shang_log
            // The record block is shown only for a non-empty log. Null and "" both hide it, so a
            // recycled row doesn't keep an older item's record.
            if (!ifShangLog.isNullOrEmpty()) {
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_lesson_record).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_lesson_first).text = data.if_shang_log

            } else {
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_lesson_record).visibility = View.GONE

            }
        } else {
            // Each branch sets the tv_class text and colour and the visibility of both tv_buy and
            // cl_lesson_record, so a recycled row never shows the previous item's state.
            holder.itemView.findViewById<TextView>(R.id.tv_class).text = "待上课"
            holder.itemView.findViewById<TextView>(R.id.tv_class).setTextColor(ContextCompat.getColor(mContext, R.color.font_color_gray))
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_lesson_record).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_buy).visibility = View.GONE
        }

        Glide.with(mContext).load(data.rzk.fengmian).into(holder.itemView.findViewById<RoundedImageView>(R.id.iv_hot_course))

        //课程详情
        holder.itemView.setOnClickListener {
            mContext.apply {
                startActivity(Intent(this@BenefitCourseAdapter.mContext, RzxCourseDetailsActivity::class.java).apply {
                    putExtra("id", data.rzk_uid)
                    putExtra("KC_ID", data.rzk.kecheng_xs_id)
                    putExtra("TOPIC_TITLE", data.rzk.title)
                })
            }
        }

        //续费
        holder.itemView.findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            // Builds the same intent as the row click above, so any change to the extras has to be
            // made in both handlers.
            mContext.apply {
                startActivity(Intent(mContext, RzxCourseDetailsActivity::class.java).apply {
                    putExtra("id", data.rzk_uid)
                    putExtra("KC_ID", data.rzk.kecheng_xs_id)
                    putExtra("TOPIC_TITLE", data.rzk.title)
                })
            }
        }
    }
}
