/*
 * Shows RzcMuluInfo entries as catalog rows whose colour, icon and label depend on the
 * adapter-wide yz value and on each item's suo flag. Through setYZ, yz picks canPlay for "1" or
 * "2" and cantPlay for anything else, including the initial "0". Both helpers draw rows with suo
 * true in black and the others in light black with the lock icon and "未解锁". A row tap reports
 * position, rzx_id and id to the ClickListener and then redraws every row.
 */
package com.ralvolio.academy.adapter

import androidx.core.content.ContextCompat
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.RzcMuluInfo
import kotlinx.android.synthetic.main.adapter_mulu.view.*

class CatalogListAdapter : BaseRVAdapter<RzcMuluInfo>(R.layout.adapter_mulu) {
    private var mListener: ClickListener? = null
    // setYZ does not refresh the list, so a new value shows only on rows bound afterwards, for
    // example after the next notifyDataSetChanged.
    private var yz: String? = "0"
    private var mPosition = 0
    override fun onBindVH(holder: BaseRVHolder, data: RzcMuluInfo, position: Int) {
        holder.itemView.title.text = data.title
        // setOnItemListener has to be called before a tap, because the listener is read with !!;
        // the notifyDataSetChanged that follows binds every visible row again once the callback
        // returns.
        holder.itemView.setOnClickListener {
            mListener!!.onClick(position, data.rzx_id, data.id)
            notifyDataSetChanged()
        }
        if (yz == "1" || yz == "2") {
            canPlay(holder, data.suo)
        } else {
            cantPlay(holder, data.suo)
        }
    }

    private fun canPlay(holder: BaseRVHolder, bofang: Boolean) {
        // With suo true the label reads "播放"; this label is the only difference between the two
        // helpers, since cantPlay shows "试看" in the same case.
        if (bofang) {
            holder.itemView.title.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            holder.itemView.tv_play.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            holder.itemView.iv_play.setImageDrawable(mContext.resources.getDrawable(R.mipmap.icon_play_black))
            holder.itemView.tv_play.text = "播放"
        } else {
            holder.itemView.title.setTextColor(
                ContextCompat.getColor(mContext, R.color.text_light_black)
            )
            holder.itemView.tv_play.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_light_black
                )
            )
            holder.itemView.iv_play.setImageDrawable(mContext.resources.getDrawable(R.mipmap.icon_lock))
            holder.itemView.tv_play.text = "未解锁"
        }
    }

    private fun cantPlay(holder: BaseRVHolder, bofang: Boolean) {
        if (bofang) {
            holder.itemView.title.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            holder.itemView.tv_play.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            holder.itemView.iv_play.setImageDrawable(mContext.resources.getDrawable(R.mipmap.icon_play_black))
            holder.itemView.tv_play.text = "试看"
        } else {
            holder.itemView.title.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_light_black
                )
            )
            holder.itemView.tv_play.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_light_black
                )
            )
            holder.itemView.iv_play.setImageDrawable(mContext.resources.getDrawable(R.mipmap.icon_lock))
            holder.itemView.tv_play.text = "未解锁"
        }
    }


    interface ClickListener {
        fun onClick(position: Int, rzx_id: String, vid: String)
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

    fun setYZ(yz: String) {
        this.yz = yz
    }


}
