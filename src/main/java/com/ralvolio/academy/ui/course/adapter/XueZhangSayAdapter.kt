/*
 * Shows each short video's cover from video_picture. When its play icon is tapped, it opens
 * ShortVideoListActivity with the adapter-wide rzk_id, two true flags and the item's id as
 * shuo_id.
 */
package com.ralvolio.academy.ui.course.adapter

import android.content.Intent
import android.widget.ImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.course.bean.ListBean
import com.ralvolio.academy.ui.shortvideo.ShortVideoListActivity
import com.ralvolio.academy.utils.GlideUtil

class XueZhangSayAdapter : BaseRVAdapter<ListBean>(R.layout.item_xuezhang_shuo) {

    /**
     * It is read when the icon is tapped, so the caller must set it before then.
     */
    var rzk_id : String = ""

    override fun onBindVH(holder: BaseRVHolder?, data: ListBean, position: Int) {
        GlideUtil.loadPicOSSIMG(data.video_picture, holder!!.itemView.findViewById<RoundedImageView>(R.id.iv_cover), mContext)
        // This adapter sets no row listener, so only the play icon opens the list.
        holder.itemView.findViewById<ImageView>(R.id.iv_play).setOnClickListener {
            val intent = Intent(mContext, ShortVideoListActivity::class.java)
            intent.putExtra("id", rzk_id)
            intent.putExtra("INTENT_TYPE", true)
            intent.putExtra("isFromXZSay", true)
            intent.putExtra("shuo_id", data.id)
            mContext.startActivity(intent)
        }


    }

}
