/*
 * Shows a list of clock-in entries from MyDakaListResponseBean, with the status and progress views
 * chosen by two adapter-wide flags set from outside. isAll hides status and progress entirely.
 * Otherwise isOver picks between showing only the accumulated-days text, or the today status icon
 * and text plus a second days text. The flags are read at bind time, so they must be set before
 * rows are bound, or the list refreshed afterwards, to take effect. Tapping a row opens
 * ClockInActivity with the entry id.
 */
package com.ralvolio.academy.ui.course.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.activity.ClockInActivity
import com.ralvolio.academy.ui.activity.bean.MyDakaListResponseBean
import com.ralvolio.academy.view.SansMediumTextView
import com.ralvolio.academy.view.SansRegularTextView

class ClockInListAdapte : BaseRVAdapter<MyDakaListResponseBean>(R.layout.item_clockin_layout_new) {

    /**
     * When true and isAll is false, rows show only tv_finish_days_one; one value applies to every
     * row.
     */
    private var isOver = false

    /**
     * When true, overrides isOver and hides all four status and progress views in every row.
     */
    private var isAll = false

    fun setClockInActStatus(isOver:Boolean){
        this.isOver = isOver
    }

    fun setClockInActIsAll(isAll:Boolean){
        this.isAll = isAll
    }


    override fun onBindVH(holder: BaseRVHolder, data: MyDakaListResponseBean, position: Int) {

        // Every branch sets the visibility of all four views, so a recycled holder never keeps a
        // view shown or hidden by an earlier bind.
        if (isAll){
            holder.itemView.findViewById<ImageView>(R.id.iv_clockin_status).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_clockin_status).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_finish_days_one).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_finish_days_two).visibility = View.GONE
        }else{
            if (isOver){
                holder.itemView.findViewById<ImageView>(R.id.iv_clockin_status).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_clockin_status).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_finish_days_one).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_finish_days_two).visibility = View.GONE
                // fromHtml with flag 0 renders the font tag, so day_num 7 appears as 已累计完成7天 with
                // the 7 in the given color.
                holder.itemView.findViewById<TextView>(R.id.tv_finish_days_one).text = HtmlCompat.fromHtml("已累计完成<font color='#E54360'>${data.day_num}</font>天", 0)
            }else{
                holder.itemView.findViewById<ImageView>(R.id.iv_clockin_status).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_clockin_status).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_finish_days_one).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_finish_days_two).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_finish_days_two).text = HtmlCompat.fromHtml("已累计完成<font color='#E54360'>${data.day_num}</font>天", 0)
            }
        }

            // Runs whatever the flags are, so the icon background and status text are filled even
            // when they were just hidden; if_daka picks the checked or unchecked icon and the
            // matching message.
            if (data.if_daka){
                holder.itemView.findViewById<ImageView>(R.id.iv_clockin_status).background = ContextCompat.getDrawable(mContext,R.mipmap.icon_clockin_radio)
                holder.itemView.findViewById<TextView>(R.id.tv_clockin_status).text = "今日已完成打卡"
            }else{
                holder.itemView.findViewById<ImageView>(R.id.iv_clockin_status).background = ContextCompat.getDrawable(mContext,R.mipmap.icon_not_clockin_radio)
                holder.itemView.findViewById<TextView>(R.id.tv_clockin_status).text = "今日未完成打卡"
            }

        // The cover is loaded directly through Glide from img rather than through GlideUtil.
        Glide.with(mContext).load(data.img).into(holder.itemView.findViewById<RoundedImageView>(R.id.riv_clockin_cover))

        holder.itemView.findViewById<SansMediumTextView>(R.id.tv_title_clockin_race).text = data.title

        holder.itemView.findViewById<SansRegularTextView>(R.id.tv_subtitle_clockin_race).text = data.title_f

        // The entry id is sent under the "DAKA_ID" extra key.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext,ClockInActivity::class.java)
            intent.putExtra("DAKA_ID",data.id)
            mContext.startActivity(intent)
        }
    }
}
