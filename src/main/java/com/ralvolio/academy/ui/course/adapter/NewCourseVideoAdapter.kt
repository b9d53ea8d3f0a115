/*
 * Shows each item's cover from `fengmian` and, on tap, plays that item's video inside the row
 * through the one shared SimpleVideoPlayer instance. The player is created on first use, given a
 * VidAuth built from the item's playAuth, and then attached to the row's fl_video container.
 */
package com.ralvolio.academy.ui.course.adapter

import android.widget.FrameLayout
import com.aliyun.player.source.VidAuth
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.course.bean.ClassVideoBean
import com.ralvolio.academy.ui.singleplayer.SimpleVideoPlayer
import com.ralvolio.academy.utils.GlideUtil

class NewCourseVideoAdapter : BaseRVAdapter<ClassVideoBean>(R.layout.item_course_video) {

    override fun onBindVH(holder: BaseRVHolder?, data: ClassVideoBean?, position: Int) {
        GlideUtil.loadPicOSSIMG(data!!.fengmian, holder!!.itemView.findViewById(R.id.iv_cover), mContext)
        holder.itemView.setOnClickListener {
            // The player is initialised only if none exists yet, so later taps reuse the same one.
            if (SimpleVideoPlayer.getInstance().getPlayer() == null){
                SimpleVideoPlayer.getInstance().initPlayer(mContext)
            }
            val videoInfo = VidAuth()
            videoInfo.vid = data.playAuth.videoMeta.videoId
            videoInfo.playAuth = data.playAuth.playAuth
            // The row position goes along with the source.
            SimpleVideoPlayer.getInstance().startPlay(position, videoInfo)
            holder.itemView.findViewById<FrameLayout>(R.id.fl_video).addView(SimpleVideoPlayer.getInstance().getAliyunVodPlayerView())
        }
    }

}
