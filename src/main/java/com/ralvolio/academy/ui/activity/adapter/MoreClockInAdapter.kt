/*
 * Binds each `TopicDakaBean` to a check-in card. The status icon and text appear only for joined
 * items, and their content depends on `is_daka`. The cover is loaded with Glide, and the title and
 * `con` text are filled in. Tapping the card opens `ClockInActivity` with the item's id as
 * `DAKA_ID`.
 */
package com.ralvolio.academy.ui.activity.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.TopicDakaBean
import com.ralvolio.academy.ui.activity.ClockInActivity
import com.ralvolio.academy.view.SansMediumTextView
import com.ralvolio.academy.view.SansRegularTextView

class MoreClockInAdapter : BaseRVAdapter<TopicDakaBean>(R.layout.item_clockin_layout) {
    override fun onBindVH(holder: BaseRVHolder?, data: TopicDakaBean?, position: Int) {
        // Both branches set visibility, because recycled holders keep whatever state the previous
        // item left.
        if (!data!!.is_jiaru) {
            holder!!.itemView.findViewById<ImageView>(R.id.iv_clockin_status).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_clockin_status).visibility = View.GONE
        } else {
            holder!!.itemView.findViewById<ImageView>(R.id.iv_clockin_status).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_clockin_status).visibility = View.VISIBLE
        }
        // Runs whatever `is_jiaru` is, so hidden status views still hold today's state.
        if (data.is_daka) {
            holder.itemView.findViewById<ImageView>(R.id.iv_clockin_status).background =
                ContextCompat.getDrawable(mContext, R.mipmap.icon_clockin_radio)
            holder.itemView.findViewById<TextView>(R.id.tv_clockin_status).text = "今日已完成打卡"
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_clockin_status).background = ContextCompat.getDrawable(
                mContext,
                R.mipmap.icon_not_clockin_radio
            )
            holder.itemView.findViewById<TextView>(R.id.tv_clockin_status).text = "今日未完成打卡"
        }
        Glide.with(mContext).load(data.img).into(holder.itemView.findViewById<RoundedImageView>(R.id.riv_clockin_cover))
        holder.itemView.findViewById<SansMediumTextView>(R.id.tv_title_clockin_race).text = data.title
        holder.itemView.findViewById<SansRegularTextView>(R.id.tv_subtitle_clockin_race).text = data.con
        // A new listener replaces the old one on every bind, so a recycled row opens its current
        // item's id.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, ClockInActivity::class.java)
            intent.putExtra("DAKA_ID", data.id)
            mContext.startActivity(intent)
        }
    }
}
