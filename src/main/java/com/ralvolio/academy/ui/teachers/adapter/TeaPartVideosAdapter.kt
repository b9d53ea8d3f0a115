/*
 * Lists a teacher's videos with a cover and title. Tapping a row starts TeacherVideoPlayActivity
 * with the video's sp_id and the teacher's js_id as extras.
 */
package com.ralvolio.academy.ui.teachers.adapter

import android.content.Intent
import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.teachers.TeacherVideoPlayActivity
import com.ralvolio.academy.ui.teachers.bean.ShiPinBean
import com.ralvolio.academy.utils.GlideUtil

class TeaPartVideosAdapter : BaseRVAdapter<ShiPinBean>(R.layout.item_part_video) {
    override fun onBindVH(holder: BaseRVHolder, data: ShiPinBean, position: Int) {
        val img = data.img
        GlideUtil.loadPicOSSIMG(img, holder.itemView.findViewById(R.id.riv_cover), mContext)
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.title
        holder.itemView.setOnClickListener {
            // The ids come from the item captured when this row was bound, so a rebound row sends
            // its new item's ids.
            val intent= Intent(mContext, TeacherVideoPlayActivity::class.java)
            intent.putExtra("KE_VID",data.sp_id)
            intent.putExtra("TEACHER_ID",data.js_id)
            mContext.startActivity(intent)
        }
    }
}
