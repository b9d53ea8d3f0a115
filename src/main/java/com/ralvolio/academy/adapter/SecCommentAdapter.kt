/*
 * Binds reply rows showing the avatar (loaded with Glide), the nickname, the decoded comment text,
 * the creation time and the like count. The if_dianzan flag chooses the like icon and the count
 * colour. Tapping the like area hands the whole item to ZanListener. The adapter itself never
 * changes the flag or the count, so the row changes only when the data is rebound.
 */
package com.ralvolio.academy.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.FloanswerBeanErjiPinglu
import com.ralvolio.academy.utils.EmojiUtils

class SecCommentAdapter : BaseRVAdapter<FloanswerBeanErjiPinglu>(R.layout.adapter_seccomment) {
    private var zanlistener: ZanListener? = null

    override fun onBindVH(holder: BaseRVHolder?, data: FloanswerBeanErjiPinglu?, position: Int) {
        Glide.with(mContext).load(data!!.touxiang)
            .into(holder!!.itemView.findViewById<RoundedImageView>(R.id.avatar))
        holder.itemView.findViewById<TextView>(R.id.name).text = data.nicheng
        // The content is passed through EmojiUtils.decode rather than being shown as stored.
        holder.itemView.findViewById<TextView>(R.id.text).text = EmojiUtils.decode(data.con)
        holder.itemView.findViewById<TextView>(R.id.date).text = data.create_time
        // Both branches set the icon and the colour, so a recycled view never keeps the liked look
        // of an earlier item.
        if (data.if_dianzan) {
            holder.itemView.findViewById<ImageView>(R.id.zan_img).background =
                ContextCompat.getDrawable(mContext, R.mipmap.icon_zan)
            holder.itemView.findViewById<TextView>(R.id.zan_num)
                .setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.zan_img).background =
                ContextCompat.getDrawable(mContext, R.mipmap.icon_zan_false)
            holder.itemView.findViewById<TextView>(R.id.zan_num)
                .setTextColor(ContextCompat.getColor(mContext, R.color.font_color))
        }
        holder.itemView.findViewById<TextView>(R.id.zan_num).text = data.one_num.toString()

        // zanlistener is dereferenced with !!, so setZanListener must run before any like tap.
        holder.itemView.findViewById<LinearLayout>(R.id.zan_layout).setOnClickListener {
            zanlistener!!.onClick(data)
        }

    }

    fun setZanListener(listener: ZanListener) {
        this.zanlistener = listener
    }

    interface ZanListener {
        fun onClick(datas: FloanswerBeanErjiPinglu)
    }

}
