/*
 * Shows AudioBeanGendu items as rows with an avatar, a name, a like counter and a playable clip.
 * All rows share one MediaPlayer, taken from the AudioPlayer singleton on the first bind. Tapping
 * a clip first reports the position through OnItemClickListener, then stops that player if it is
 * playing, then asks AudioPlayer to play the clip's url. Tapping the like icon hands the whole
 * item to ZanListener. The adapter never changes if_dianzan, dianzan_num or playBoolean itself, so
 * the caller must update the data and rebind before the icons change.
 */
package com.ralvolio.academy.adapter

import android.media.MediaPlayer
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.AudioBeanGendu
import com.ralvolio.academy.ui.singleplayer.AudioPlayer

class AudioAdapter : BaseRVAdapter<AudioBeanGendu>(R.layout.adapter_audio) {
    var listener: OnItemClickListener? = null
    private var mediaPlayer: MediaPlayer? = null

    private var zanlistener: ZanListener? = null

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    interface ZanListener {
        fun onClick(datas: AudioBeanGendu)
    }

    override fun onBindVH(holder: BaseRVHolder?, data: AudioBeanGendu?, position: Int) {
        Glide.with(mContext).load(data!!.touxiang).into(holder!!.itemView.findViewById<RoundedImageView>(R.id.avatar))
        holder.itemView.findViewById<TextView>(R.id.name).text = data.nicheng
        holder.itemView.findViewById<TextView>(R.id.zan_num).text = "${data.dianzan_num}"
        // Both branches set the icon and the text colour, so a recycled row never keeps the
        // previous item's like state.
        if (data.if_dianzan) {
            holder.itemView.findViewById<ImageView>(R.id.zan_img).background = ContextCompat.getDrawable(mContext, R.mipmap.icon_zan)
            holder.itemView.findViewById<TextView>(R.id.zan_num).setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.zan_img).background = ContextCompat.getDrawable(mContext, R.mipmap.icon_zan_false)
            holder.itemView.findViewById<TextView>(R.id.zan_num).setTextColor(ContextCompat.getColor(mContext, R.color.font_color))
        }
        // setZanListener must be called before the icon is tapped, because the listener is
        // force-unwrapped here.
        holder.itemView.findViewById<ImageView>(R.id.zan_img).setOnClickListener {
            zanlistener!!.onClick(data)
        }

        // Only the first bind reads the player from AudioPlayer; later binds keep that reference.
        if (mediaPlayer == null) {
            mediaPlayer = AudioPlayer.getInstance().mediaPlayer
        }

        holder.itemView.findViewById<TextView>(R.id.audio_shijian).text = "${data.duration.toInt()}s"
        if (data.playBoolean) {
            holder.itemView.findViewById<ImageView>(R.id.play_status_img).background = ContextCompat.getDrawable(mContext, R.mipmap.icon_float_play)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.play_status_img).background = ContextCompat.getDrawable(mContext, R.mipmap.icon_float_pause)
        }
        holder.itemView.findViewById<ConstraintLayout>(R.id.audio_layout).setOnClickListener {
            // An item without a url ignores the tap, so neither the listener nor the player is
            // touched.
            if (data.url == null) {
                return@setOnClickListener
            }
            listener!!.onClick(position)
            // MediaPlayer's isPlaying and stop throw IllegalStateException in states that don't
            // allow them. Any such exception from these three calls is only printed, and if it
            // comes from the check or from stop, playUrl is not reached.
            try {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer?.stop()
                }
                AudioPlayer.getInstance().playUrl(data.url, false)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setZanListener(listener: ZanListener) {
        this.zanlistener = listener
    }
}
