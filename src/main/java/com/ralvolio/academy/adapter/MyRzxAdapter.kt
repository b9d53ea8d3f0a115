/*
 * Binds MyRzxBean items into item_my_rzx rows, using the nested rzxx for the title and the
 * Glide-loaded cover. When if_shang is "1", the row shows "已上课", the tv_buy button and a
 * lesson-record block. Otherwise it shows "待上课" in gray and hides the button and the block. Each
 * branch sets the visibility of tv_buy and cl_lesson_record, so recycled rows take on the state of
 * the current item. The row and tv_buy both open RzxCourseDetailsActivity with the same three
 * extras.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.MyRzxBean
import com.ralvolio.academy.ui.course.RzxCourseDetailsActivity

class MyRzxAdapter : BaseRVAdapter<MyRzxBean>(R.layout.item_my_rzx) {

    var hideBtn=false

    override fun onBindVH(holder: BaseRVHolder, data: MyRzxBean, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.rzxx.title
        // The constant comes first, so a null if_shang falls into the waiting branch instead of
        // throwing.
        if ("1" == data.if_shang) {
            // 已上课
            holder.itemView.findViewById<TextView>(R.id.tv_buy).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_class).text = "已上课"
            holder.itemView.findViewById<TextView>(R.id.tv_class).setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color))

            // 上课记录  最多显示两条
            val logList = data.if_shang_log
            // A null or empty log hides the whole record block. One entry shows only the first
            // slot. Two or more fill both slots from indices 0 and 1, so with 3 logs the third
            // title is not shown.
            if (!logList.isNullOrEmpty()) {
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_lesson_record).visibility =
                    View.VISIBLE
                if (data.if_shang_log.size == 1) {
                    holder.itemView.findViewById<RelativeLayout>(R.id.rl_lesson_first).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<RelativeLayout>(R.id.rl_lesson_second).visibility =
                        View.GONE
                    holder.itemView.findViewById<TextView>(R.id.tv_lesson_first).text =
                        data.if_shang_log[0].title
                } else if (data.if_shang_log.size > 1) {
                    holder.itemView.findViewById<RelativeLayout>(R.id.rl_lesson_first).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<RelativeLayout>(R.id.rl_lesson_second).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tv_lesson_first).text =
                        data.if_shang_log[0].title
                    holder.itemView.findViewById<TextView>(R.id.tv_lesson_second).text =
                        data.if_shang_log[1].title
                }
            } else {
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_lesson_record).visibility =
                    View.GONE
            }

        } else {
            // 待上课
            holder.itemView.findViewById<TextView>(R.id.tv_class).text = "待上课"
            holder.itemView.findViewById<TextView>(R.id.tv_class).setTextColor(ContextCompat.getColor(mContext, R.color.font_color_gray))

            holder.itemView.findViewById<TextView>(R.id.tv_buy).visibility = View.GONE

            // 隐藏上课记录  待上课没有上课记录
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_lesson_record).visibility =
                View.GONE
        }
        // The cover loads in both states, after the branch has set the text and visibility.
        Glide.with(mContext)
            .load(data.rzxx.fengmian)
            .into(holder.itemView.findViewById<RoundedImageView>(R.id.iv_hot_course))
        // Sends id as rz_id, KC_ID as rzxx.kecheng_xs_id and TOPIC_TITLE as rzxx.title; the tv_buy
        // listener below sends the same set.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, RzxCourseDetailsActivity::class.java)
            intent.putExtra("id", data.rz_id)
            intent.putExtra("KC_ID", data.rzxx.kecheng_xs_id)
            intent.putExtra("TOPIC_TITLE", data.rzxx.title)
            mContext.startActivity(intent)

        }
        // This listener is attached in both states, but taps can only reach it while tv_buy is
        // visible, which happens in the "1" branch.
        holder.itemView.findViewById<TextView>(R.id.tv_buy).setOnClickListener {

            val intent = Intent(mContext, RzxCourseDetailsActivity::class.java)
            intent.putExtra("id", data.rz_id)
            intent.putExtra("KC_ID", data.rzxx.kecheng_xs_id)
            intent.putExtra("TOPIC_TITLE", data.rzxx.title)
            mContext.startActivity(intent)

        }
    }


}
