/*
 * Binds recommended courses to cards showing the title, a Glide-loaded cover, a lesson-count label
 * built from speed and a learner-count label built from study_num. Tapping a card opens
 * CommonCourseMainDetailActivity with the course's kc_id under the "id" extra.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.widget.TextView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.Recommend
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity

class CourseFineCourseAdapter : BaseRVAdapter<Recommend>(R.layout.item_good_course) {
    override fun onBindVH(holder: BaseRVHolder, data: Recommend, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_title).text=data.title
        Glide.with(mContext).load(data.img).into(holder.itemView.findViewById<RoundedImageView>(R.id.iv_hot_course))
        holder.itemView.findViewById<TextView>(R.id.tv_update).text="共"+data.speed+"节"
        holder.itemView.findViewById<TextView>(R.id.tv_study_num).text =data.study_num.toString()+"人学习过"
        // No KE_KIND extra is set here, unlike in CourseFineZLAdapter, so the detail screen
        // receives only the id.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, CommonCourseMainDetailActivity::class.java)
            intent.putExtra("id",data.kc_id)
            mContext.startActivity(intent)
        }
    }
}
