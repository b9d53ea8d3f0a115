/*
 * Shows topic entries as a selectable list in which row 0 is a title-only header and every other
 * row shows an image, a title and a subtitle. The selected index lives in mPosition, which is read
 * and written through the position property. Each bind marks only the row whose index matches it.
 * A tap passes the entry and its index to the listener and then redraws all rows, so a listener
 * that sets position inside onClick sees the new mark at once.
 */
package com.ralvolio.academy.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.TopicTitlesInfo

class TopicTitlesAdapter : BaseRVAdapter<TopicTitlesInfo>(R.layout.item_topic_tile) {

    /**
     * Optional; when it is null, a tap still redraws the rows but reports nothing.
     */
    private var mListener: OnItemClickListener? = null
    /**
     * Starts at 0, so the header row is marked until position is changed.
     */
    private var mPosition: Int = 0

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    override fun onBindVH(holder: BaseRVHolder, t: TopicTitlesInfo, position: Int) {
        if (position == 0) {
            holder.itemView.findViewById<TextView>(R.id.tv_subtitle).visibility = View.GONE
            // Clearing stops a recycled view from keeping an image that was loaded for another
            // row.
            Glide.with(mContext).clear(holder.itemView.findViewById<RoundedImageView>(R.id.riv_topic))
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = t.title
        } else {
            Glide.with(mContext).load(t.img).into(holder.itemView.findViewById<RoundedImageView>(R.id.riv_topic))
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = t.title
            holder.itemView.findViewById<TextView>(R.id.tv_subtitle).text = t.title_f
            // Visibility is restored here because a recycled header view arrives with the subtitle
            // gone.
            holder.itemView.findViewById<TextView>(R.id.tv_subtitle).visibility = View.VISIBLE
        }

        if (position == mPosition) {
            holder.itemView.findViewById<ImageView>(R.id.iv_choose).background = ContextCompat.getDrawable(mContext, R.mipmap.icon_position_chosen)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_choose).background = ContextCompat.getDrawable(mContext, R.mipmap.icon_position_unchosen)
        }

        holder.itemView.setOnClickListener {
            mListener?.onClick(t, position)
            notifyDataSetChanged()
        }
    }

    var position: Int
        get() = mPosition
        set(mPosition) {
            this.mPosition = mPosition
        }

    interface OnItemClickListener {
        fun onClick(info: TopicTitlesInfo, position: Int)
    }
}
