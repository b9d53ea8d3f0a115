/*
 * Lists Wiki items with their tu picture loaded through GlideUtil into a rounded image, the title,
 * and xuexi_num followed by a fixed suffix; tapping any row opens CommonCourseMainDetailActivity.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.Wiki
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity
import com.ralvolio.academy.utils.GlideUtil

class BaikeAdapter : BaseRVAdapter<Wiki>(R.layout.adapter_baike) {
    override fun onBindVH(holder: BaseRVHolder?, data: Wiki?, position: Int) {
        GlideUtil.loadPicOSSIMG(data!!.tu, holder!!.itemView.findViewById<RoundedImageView>(R.id.img), mContext)
        holder.itemView.findViewById<TextView>(R.id.title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.xuexi).text = data.xuexi_num.toString() + "人学习"
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, CommonCourseMainDetailActivity::class.java)
            // The item's id is the only extra passed, under the key "id".
            intent.putExtra("id",data.id)
            mContext.startActivity(intent)
        }
    }
}
