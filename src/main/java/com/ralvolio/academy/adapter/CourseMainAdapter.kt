/*
 * Binds OnlineBeanInfo items to course cards showing the cover, the title, an updated-section
 * count from speed and a learner count from study_num, and opens CommonCourseMainDetailActivity on
 * tap.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.OnlineBeanInfo
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity
import com.ralvolio.academy.utils.GlideUtil

class CourseMainAdapter : BaseRVAdapter<OnlineBeanInfo>(R.layout.adapter_coursemain) {
    override fun onBindVH(holder: BaseRVHolder, data: OnlineBeanInfo, position: Int) {
        GlideUtil.loadPicOSSIMG(data.img,holder.itemView.findViewById<RoundedImageView>(R.id.img),mContext)
        holder.itemView.findViewById<TextView>(R.id.title).text = data.title
        // speed is inserted as-is between the two text pieces, so 12 reads as section 12.
        holder.itemView.findViewById<TextView>(R.id.zhangjie).text = "已更新第"+data.speed+"节"
        holder.itemView.findViewById<TextView>(R.id.xuexi).text = data.study_num.toString()+"人学习"
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, CommonCourseMainDetailActivity::class.java)

            // The detail screen receives kc_id under the "id" key.
            intent.putExtra("id",data.kc_id)
            mContext.startActivity(intent)
        }

    }

}
