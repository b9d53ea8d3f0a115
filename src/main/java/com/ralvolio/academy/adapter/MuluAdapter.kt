/*
 * Lists catalog entries with a title and a play state. Entries whose bofang is true are drawn in
 * black with a play icon and labelled "播放" or "试看", depending on the flag set through setYZ. Other
 * entries are greyed out with a lock icon and labelled "未解锁". Taps on every row, locked ones
 * included, report the position, vid and zl_id.
 */
package com.ralvolio.academy.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.Catalog

/**
 * 目录
 */
class MuluAdapter() : BaseRVAdapter<Catalog>(R.layout.adapter_mulu) {

    /**
     * yz is read only in cantPlay while a row is being bound, so after setYZ the caller must
     * refresh the list for existing rows to change.
     */
    private var yz = false
    private var mListener: ClickListener? = null

    override fun onBindVH(holder: BaseRVHolder?, data: Catalog?, position: Int) {

        holder!!.itemView.findViewById<TextView>(R.id.title).text = data!!.title
        cantPlay(holder, data.bofang)

        holder.itemView.setOnClickListener {
            // A null vid or zl_id is passed to the listener as an empty string. If no listener is
            // set, the tap does nothing.
            mListener?.onClick(position, data.vid ?: "", data.zl_id ?: "")
        }
    }


    /**
     * Both branches set the title color, the label color, the icon and the label text, so a
     * recycled row never keeps the previous entry's state.
     */
    private fun cantPlay(holder: BaseRVHolder, bofang: Boolean) {
        if (bofang) {
            holder.itemView.findViewById<TextView>(R.id.title).setTextColor(ContextCompat.getColor(mContext, R.color.black))
            holder.itemView.findViewById<TextView>(R.id.tv_play).setTextColor(ContextCompat.getColor(mContext, R.color.black))
            holder.itemView.findViewById<ImageView>(R.id.iv_play).setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_play_black))
            holder.itemView.findViewById<TextView>(R.id.tv_play).text = if (yz) "播放" else "试看"
        } else {
            holder.itemView.findViewById<TextView>(R.id.title).setTextColor(ContextCompat.getColor(mContext, R.color.text_light_black))
            holder.itemView.findViewById<TextView>(R.id.tv_play).setTextColor(ContextCompat.getColor(mContext, R.color.text_light_black))
            holder.itemView.findViewById<ImageView>(R.id.iv_play).setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_lock))
            holder.itemView.findViewById<TextView>(R.id.tv_play).text = "未解锁"
        }
    }

    fun setOnItemListener(mListener: ClickListener) {
        this.mListener = mListener
    }

    fun setYZ(yz: Boolean) {
        this.yz = yz
    }

    interface ClickListener {
        fun onClick(position: Int, vid: String, zl_id: String)
    }
}
