/*
 * Shows each course with its cover from `fengmian`, its title, and the last_day and cert_num
 * values set into fixed labels. Tapping the row or its tv_check_details button opens
 * RzxCourseDetailsActivity with the same three extras: id, KC_ID from kecheng_xs_id, and
 * TOPIC_TITLE.
 */
package com.ralvolio.academy.ui.course.adapter

import android.content.Intent
import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.course.RzxCourseDetailsActivity
import com.ralvolio.academy.ui.course.bean.NewRzkListResponseBean
import com.ralvolio.academy.utils.GlideUtil

class NewRzkListAdapter : BaseRVAdapter<NewRzkListResponseBean>(R.layout.item_single_rzkcourse) {

    override fun onBindVH(holder: BaseRVHolder?, data: NewRzkListResponseBean?, position: Int) {
        GlideUtil.loadPicOSSIMG(data!!.fengmian, holder!!.itemView.findViewById(R.id.iv_course_cover), mContext)
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.title
        // The values are shown unformatted: whatever the bean holds, including 0, appears between
        // the fixed prefix and suffix.
        holder.itemView.findViewById<TextView>(R.id.tv_subtitle).text = "报名还剩${data.last_day}天"
        holder.itemView.findViewById<TextView>(R.id.tv_watch_num).text = "${data.cert_num}人获得"
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, RzxCourseDetailsActivity::class.java)
            intent.putExtra("id", data.id)
            intent.putExtra("KC_ID", data.kecheng_xs_id)
            intent.putExtra("TOPIC_TITLE", data.title)
            mContext.startActivity(intent)
        }
        // Taps on this button are handled by its own listener, not the row's, so keep its extras
        // in step with the row's.
        holder.itemView.findViewById<TextView>(R.id.tv_check_details).setOnClickListener {
            val intent = Intent(mContext, RzxCourseDetailsActivity::class.java)
            intent.putExtra("id", data.id)
            intent.putExtra("KC_ID", data.kecheng_xs_id)
            intent.putExtra("TOPIC_TITLE", data.title)
            mContext.startActivity(intent)
        }
    }

}
