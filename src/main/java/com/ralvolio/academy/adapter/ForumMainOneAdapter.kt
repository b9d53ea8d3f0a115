/*
 * Binds each activity entry to a list row: cover image through Glide, title, start time, a state
 * badge and a registration label. Each bind sets a fresh click listener that captures that row's
 * data, so a tap opens the activity detail screen for the item that is currently shown.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.ForumMainOneBeanInfo
import com.ralvolio.academy.ui.course.NewActivityContentActivity
import kotlinx.android.synthetic.main.adapter_forummainone.view.*

class ForumMainOneAdapter : BaseRVAdapter<ForumMainOneBeanInfo>(R.layout.adapter_forummainone) {


    // Both holder and data must be non-null, or the !! casts throw a NullPointerException.
    override fun onBindVH(holder: BaseRVHolder?, data: ForumMainOneBeanInfo?, position: Int) {

        Glide.with(mContext).load(data!!.img).into(holder!!.itemView.img)
        holder.itemView.title.text = data.title
        holder.itemView.date.text = "活动时间：" + data.time_hd_kaishi
        // A true state picks the icon_act_ing badge and false picks icon_act_over; the drawable is
        // set as the view's background, not its image.
        if(data.state){
            holder.itemView.iv_state.background = ContextCompat.getDrawable(mContext,R.mipmap.icon_act_ing)
        }else{
            holder.itemView.iv_state.background = ContextCompat.getDrawable(mContext,R.mipmap.icon_act_over)
        }
        if(data.if_join){
            holder.itemView.status.text = "已报名"
        }else{
            holder.itemView.status.text = "未报名"
        }

        // The extras id and INTENT_TYPE "KE_ACT" are the same pair that HotActCourseAdapter sends
        // to NewActivityContentActivity.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, NewActivityContentActivity::class.java)
            intent.putExtra("id",data.hd_id)
            intent.putExtra("INTENT_TYPE","KE_ACT")
            mContext.startActivity(intent)
        }
    }
}
