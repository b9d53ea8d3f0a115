/*
 * Uses the same ranked row layout as HotActCourseAdapter, but the study count gets the "人学习"
 * suffix. A tap opens CommonCourseMainDetailActivity with only the item's id and no INTENT_TYPE.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import com.bumptech.glide.Glide
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.KcHot
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity
import kotlinx.android.synthetic.main.item_hot_course.view.*

class HotOnlineCourseAdapter : BaseRVAdapter<KcHot>(R.layout.item_hot_course) {
    override fun onBindVH(holder: BaseRVHolder?, data: KcHot?, position: Int) {
        // Position 0 shows "1" and position 9 shows "10".
        holder!!.itemView.tv_num.text = "${position.plus(1)}"
        Glide.with(mContext).load(data!!.img).into(holder.itemView.riv_course)
        holder.itemView.tv_title.text = data.title
        // A study_num of "120" displays as "120人学习".
        holder.itemView.tv_study_num.text = data.study_num+"人学习"
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext,CommonCourseMainDetailActivity::class.java)
            intent.putExtra("id",data.id)
            mContext.startActivity(intent)
        }
    }
}
