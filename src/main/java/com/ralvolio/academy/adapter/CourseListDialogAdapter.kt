/*
 * Binds Catalog entries in a course dialog list and marks one row, the index held in mPosition, as
 * the current one. yz selects the styling path. canPlay styles every row as playable and gives the
 * current row the watching icon. cantPlay highlights the current row only when its bofang flag is
 * set, and shows the try-watch label there. A row tap reports its position and vid to the
 * ClickListener and then rebinds all rows. Nothing here changes mPosition, so the highlight moves
 * only if the caller calls setmPosition. yz and mPosition are read on each bind, so changing
 * either takes effect at the next rebind.
 */
package com.ralvolio.academy.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.Catalog

class CourseListDialogAdapter : BaseRVAdapter<Catalog>(R.layout.item_dialog_course) {
    private var mListener: ClickListener? = null
    /**
     * When true, titles are numbered from 1 and canPlay switches to the single-title layout.
     */
    var isbackVideo: Boolean = false
    private var yz: Boolean = false
    /**
     * -1 matches no row, so nothing is highlighted until setmPosition is called.
     */
    private var mPosition = -1
    override fun onBindVH(holder: BaseRVHolder, data: Catalog?, position: Int) {

        // Position is zero-based, so the row at position 2 titled "Intro" shows "3.Intro"; without
        // isbackVideo the prefix is empty.
        val backvideotitle = if (isbackVideo) (position + 1).toString() + "." else ""
        // The same text goes into all three title views, because the branches below choose which
        // one is visible.
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = backvideotitle + data?.title
        holder.itemView.findViewById<TextView>(R.id.tv_noimg_title).text = backvideotitle + data?.title
        holder.itemView.findViewById<TextView>(R.id.tv_noimg_title2).text = backvideotitle + data?.title

        if (yz) {
            canPlay(holder, position)
        } else {
            // Only this path reads bofang.
            cantPlay(holder, position, data!!.bofang)
        }

        holder.itemView.setOnClickListener {
            // A null vid is sent as an empty string.
            mListener!!.onClick(position, data?.vid ?: "")
            // Rebinds every row so the highlight follows mPosition as it stands after the listener
            // returns.
            notifyDataSetChanged()
        }
    }

    private fun canPlay(holder: BaseRVHolder, position: Int) {
        //正在播放的视频
        if (position == mPosition) {
            holder.itemView.findViewById<ImageView>(R.id.iv_playing).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_noimg_title).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_watch).background = ContextCompat.getDrawable(mContext, R.mipmap.icon_backvideo_watching)
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.cata_text_color))
            holder.setTextColor(R.id.tv_noimg_title, ContextCompat.getColor(mContext, R.color.cata_text_color))
            holder.setTextColor(R.id.tv_noimg_title2, ContextCompat.getColor(mContext, R.color.cata_text_color))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_playing).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_noimg_title).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            //已观看过
            holder.itemView.findViewById<ImageView>(R.id.iv_watch).background = ContextCompat.getDrawable(mContext, R.mipmap.icon_backvideo_watched)
            holder.setTextColor(R.id.tv_title, Color.parseColor("#666666"))
            holder.setTextColor(R.id.tv_noimg_title, Color.parseColor("#666666"))
            holder.setTextColor(R.id.tv_noimg_title2, Color.parseColor("#666666"))

        }
        //不能试看
        holder.itemView.findViewById<TextView>(R.id.tv_trywatch).visibility = View.GONE
        //回看视频隐藏左侧图标
        if (isbackVideo) {
            holder.itemView.findViewById<ImageView>(R.id.iv_playing).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.iv_watch).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_noimg_title).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_noimg_title2).visibility = View.VISIBLE
        }

    }

    private fun cantPlay(holder: BaseRVHolder, position: Int, bofang: Boolean) {

        // Both conditions are needed; a current row without bofang is drawn like any other row.
        if (bofang && position == mPosition) {
            holder.itemView.findViewById<ImageView>(R.id.iv_playing).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_noimg_title).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.cata_text_color))
            holder.setTextColor(R.id.tv_noimg_title, ContextCompat.getColor(mContext, R.color.cata_text_color))
            //可以试看
            holder.itemView.findViewById<TextView>(R.id.tv_trywatch).visibility = View.VISIBLE
        } else {
            // Unlike canPlay, this path never touches iv_watch or the colour and visibility of
            // tv_noimg_title2.
            holder.itemView.findViewById<ImageView>(R.id.iv_playing).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_noimg_title).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            holder.setTextColor(R.id.tv_title, Color.parseColor("#666666"))
            holder.setTextColor(R.id.tv_noimg_title, Color.parseColor("#666666"))
            //不可以试看
            holder.itemView.findViewById<TextView>(R.id.tv_trywatch).visibility = View.GONE
        }

    }

    fun setOnItemListener(mListener: ClickListener) {
        this.mListener = mListener
    }

    fun getmPosition(): Int {
        return mPosition
    }

    fun setmPosition(mPosition: Int) {
        this.mPosition = mPosition
    }

    interface ClickListener {
        /**
         * position is the adapter index of the tapped row.
         */
        fun onClick(position: Int, vid: String)
    }

    fun setYZ(yz: Boolean) {
        this.yz = yz
    }
}
