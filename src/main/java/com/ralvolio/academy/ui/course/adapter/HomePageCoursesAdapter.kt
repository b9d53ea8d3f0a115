/*
 * Builds the home-page course groups, each row holding a title, a cover image and a nested
 * RecyclerView whose adapter depends on free_type. Type "1" fills the nested list with
 * CourseAllAdapter from ke_two and takes the cover from ke_one. Any other value uses
 * CourseOneAdapter from jie_two and jie_one. In both cases tapping the cover opens
 * CommonCourseMainDetailActivity for the lead course.
 */
package com.ralvolio.academy.ui.course.adapter

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity
import com.ralvolio.academy.ui.course.bean.HomePageCoursesInfo
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.view.SansMediumTextView

/**
 * 首页课程集合
 */
class HomePageCoursesAdapter : BaseRVAdapter<HomePageCoursesInfo>(R.layout.item_homepage_courses) {
    override fun onBindVH(holder: BaseRVHolder, data: HomePageCoursesInfo, position: Int) {
        val tvTitle = holder.itemView.findViewById<SansMediumTextView>(R.id.tv_everyday_free)
        tvTitle.text = data.free_title
        // Only the exact string "1" selects the whole-course branch; every other value, including
        // null, falls to the section branch.
        if(data.free_type == "1"){
            GlideUtil.loadPicOSSIMG(data.ke_one.kecheng_tu, holder.itemView.findViewById(R.id.riv_everyday_free), mContext)
            // A fresh inner adapter is created and attached on every bind, so a recycled row never
            // shows the previous group's items.
            val adapter = CourseAllAdapter()
            val rv = holder.itemView.findViewById<RecyclerView>(R.id.rv_everyday_free)
            rv.adapter = adapter
            adapter.setNewData(data.ke_two)
            holder.itemView.findViewById<RoundedImageView>(R.id.riv_everyday_free).setOnClickListener {
                val intent = Intent(mContext, CommonCourseMainDetailActivity::class.java)
                intent.putExtra("id", data.ke_one.kc_id)
                intent.putExtra("KE_KIND", "KE_ONLINE")
                mContext.startActivity(intent)
            }
        }else{
            GlideUtil.loadPicOSSIMG(data.jie_one.kecheng_tu, holder.itemView.findViewById(R.id.riv_everyday_free), mContext)
            val adapter = CourseOneAdapter()
            // CourseOneAdapter sends this shared id, not anything from each section, when a
            // section is tapped, so every section in this group opens under jie_one.kc_id.
            adapter.setKCID(data.jie_one.kc_id)
            val rv = holder.itemView.findViewById<RecyclerView>(R.id.rv_everyday_free)
            rv.adapter = adapter
            adapter.setNewData(data.jie_two)
            // The cover click uses jie_one.kc_id, the same id handed to the inner adapter above.
            holder.itemView.findViewById<RoundedImageView>(R.id.riv_everyday_free).setOnClickListener {
                val intent = Intent(mContext, CommonCourseMainDetailActivity::class.java)
                intent.putExtra("id", data.jie_one.kc_id)
                intent.putExtra("KE_KIND", "KE_ONLINE")
                mContext.startActivity(intent)
            }
        }
    }
}
