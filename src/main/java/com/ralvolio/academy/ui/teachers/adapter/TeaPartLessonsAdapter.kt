/*
 * Lists a teacher's courses with cover, title, lesson count, learner count and price, and opens
 * CommonCourseMainDetailActivity for the tapped course.
 */
package com.ralvolio.academy.ui.teachers.adapter

import android.content.Intent
import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity
import com.ralvolio.academy.ui.teachers.bean.KeChengBean
import com.ralvolio.academy.utils.GlideUtil

class TeaPartLessonsAdapter : BaseRVAdapter<KeChengBean>(R.layout.item_part_course) {
    override fun onBindVH(holder: BaseRVHolder, data: KeChengBean, position: Int) {
        val img = data.img
        GlideUtil.loadPicOSSIMG(img, holder.itemView.findViewById(R.id.iv_hot_course), mContext)
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.title
        // A speed of 12 renders as 共12节, and a study_num of 30 renders as 30人学习.
        holder.itemView.findViewById<TextView>(R.id.tv_update).text = "共${data.speed}节"
        holder.itemView.findViewById<TextView>(R.id.tv_study_num).text = "${data.study_num}人学习"
        holder.itemView.findViewById<TextView>(R.id.tv_price).text = data.jiage
        holder.itemView.setOnClickListener {
            // The activity starts only when mContext is non-null. It receives kc_id under the "id"
            // extra, together with the fixed kind "KE_ONLINE".
            mContext?.let {
                val intent= Intent(it, CommonCourseMainDetailActivity::class.java)
                intent.putExtra("id",data.kc_id)
                intent.putExtra("KE_KIND","KE_ONLINE")
                it.startActivity(intent)
            }
        }
    }
}
