/*
 * Lists learning videos, and each row embeds its own AliyunVodPlayerView. A bind sets the title
 * and formatted duration, then builds a VidAuth from the entry's videoId and playAuth. The player
 * is configured to decode per GlobalPlayerConfig, hide its title bar, control bar and screen-mode
 * button, and loop. The entry's flags then decide the player's state on every bind: isBoolean
 * destroys the player, otherwise isPlay starts or pauses it. Taps on the img view report only the
 * row index to the ClickListener.
 */
package com.ralvolio.academy.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.aliyun.player.source.VidAuth
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.AliyunVodPlayerView
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig
import com.ralvolio.academy.bean.VideoLearnVideoMeta
import com.ralvolio.academy.utils.DateUtil

class VideoLearnAdapter : BaseRVAdapter<VideoLearnVideoMeta>(R.layout.adapter_videolearn_item) {

    /**
     * Must be set before any tap on img, because the handler uses !! and throws when this is null.
     */
    private var mListener: ClickListener? = null
    /**
     * Stored through getmPosition and setmPosition but never read during binding.
     */
    private var mPosition: Int = 0

    fun setOnItemListener(mListener: ClickListener){
        this.mListener = mListener
    }

    fun getmPosition(): Int {
        return mPosition
    }

    fun setmPosition(mPosition: Int) {
        this.mPosition = mPosition
    }

    override fun onBindVH(holder: BaseRVHolder, t: VideoLearnVideoMeta, position: Int) {
        // Wraps the title in book-title marks, so "X" is shown as 《X》.
        holder.itemView.findViewById<TextView>(R.id.title).text = "《"+t.title+"》"
        holder.itemView.findViewById<TextView>(R.id.date).text = DateUtil.secToTimeStrLL(t.duration.toLong())

        val mVidAuth = VidAuth()
        mVidAuth.vid = t.videoId
        mVidAuth.playAuth = t.playAuth
        // The null check lets layouts without a player view still get their title and duration.
        if (holder.itemView.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView) != null) {
            holder.itemView.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType)
            holder.itemView.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setTitleBarCanShow(false)
            holder.itemView.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setControlBarCanShow(false)
            holder.itemView.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setScreenModeBtnHide()
            holder.itemView.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setLoop(true)
            holder.itemView.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).setAuthInfo(mVidAuth)

            // isBoolean overrides isPlay: a flagged row has onDestroy called on its player right
            // after the auth info is set, whatever isPlay holds.
            if (t.isBoolean){
                holder.itemView.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).onDestroy()
            }else{
                // A playing row hides the play icon, and a paused row shows it, so the icon always
                // reflects isPlay.
                if (t.isPlay){
                    holder.itemView.findViewById<ImageView>(R.id.img_play).visibility = View.GONE
                    holder.itemView.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).start()
                }else{
                    holder.itemView.findViewById<ImageView>(R.id.img_play).visibility = View.VISIBLE
                    holder.itemView.findViewById<AliyunVodPlayerView>(R.id.mAliyunVodPlayerView).pause()
                }
            }
        }

        holder.itemView.findViewById<ImageView>(R.id.img).setOnClickListener {
            mListener!!.onClick(position)
        }
    }

    interface ClickListener{
        fun onClick(position: Int)
    }
}
