/*
 * Binds a ranked list of hot KcHot items: each row shows its rank, cover, title and study count. A
 * tap opens NewActivityContentActivity for that item's id, with INTENT_TYPE "KE_ACT".
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import com.bumptech.glide.Glide
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.KcHot
import com.ralvolio.academy.ui.course.NewActivityContentActivity
import kotlinx.android.synthetic.main.item_hot_course.view.*

class HotActCourseAdapter : BaseRVAdapter<KcHot>(R.layout.item_hot_course) {
    override fun onBindVH(holder: BaseRVHolder?, data: KcHot?, position: Int) {
        // The rank comes from the adapter position, so position 0 shows "1". The numbering follows
        // list order, not any field of the item.
        holder!!.itemView.tv_num.text = "${position.plus(1)}"
        Glide.with(mContext).load(data!!.img).into(holder.itemView.riv_course)
        holder.itemView.tv_title.text = data.title
        holder.itemView.tv_study_num.text = data.study_num
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, NewActivityContentActivity::class.java)
            intent.putExtra("id",data.id)
            intent.putExtra("INTENT_TYPE","KE_ACT")
            mContext.startActivity(intent)
        }
    }
}
