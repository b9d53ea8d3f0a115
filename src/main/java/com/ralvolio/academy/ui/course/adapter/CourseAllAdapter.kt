/*
 * Binds each KeTwoBean to a course card in item_common_course, showing cover, title, section
 * count, learner count and price. Tapping a card opens CommonCourseMainDetailActivity for that
 * course. HomePageCoursesAdapter uses it as the inner list when a home-page group has free_type
 * "1".
 */
package com.ralvolio.academy.ui.course.adapter

import android.content.Intent
import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity
import com.ralvolio.academy.ui.course.bean.KeTwoBean
import com.ralvolio.academy.utils.GlideUtil

class CourseAllAdapter : BaseRVAdapter<KeTwoBean>(R.layout.item_common_course) {
    override fun onBindVH(holder: BaseRVHolder, data: KeTwoBean, position: Int) {
        GlideUtil.loadPicOSSIMG(data.kecheng_tu, holder.itemView.findViewById(R.id.iv_hot_course), mContext)
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.title
        // Counts are shown as received and joined to fixed text, e.g. countid 12 gives 共12节.
        holder.itemView.findViewById<TextView>(R.id.tv_update).text = "共" + data.countid + "节"
        holder.itemView.findViewById<TextView>(R.id.tv_study_num).text = data.bofang + "人学习"
        holder.itemView.findViewById<TextView>(R.id.tv_price).text = data.jiage
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, CommonCourseMainDetailActivity::class.java)
            // The detail screen gets kc_id, with KE_KIND fixed to "KE_ONLINE".
            intent.putExtra("id", data.kc_id)
            intent.putExtra("KE_KIND", "KE_ONLINE")
            mContext.startActivity(intent)
        }
    }
}
