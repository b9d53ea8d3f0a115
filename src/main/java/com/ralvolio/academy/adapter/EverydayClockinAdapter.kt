/*
 * Binds one cell per day in a clock-in grid from a list of booleans. Each cell is labelled with
 * its 1-based day number and styled as clocked in (true) or not yet (false).
 */
package com.ralvolio.academy.adapter

import androidx.core.content.ContextCompat
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import kotlinx.android.synthetic.main.item_clock_in_pic.view.*

class EverydayClockinAdapter : BaseRVAdapter<Boolean>(R.layout.item_clock_in_pic) {

    override fun onBindVH(holder: BaseRVHolder?, data: Boolean?, position: Int) {

        // Position 0 shows day 1 and position 6 shows day 7.
        holder!!.itemView.tv_day.text = (position + 1).toString()



        // A clocked-in cell has its status view disabled. Both branches reset the enabled state
        // and both backgrounds, because cells are recycled.
        if (data!!) {
            holder.itemView.iv_status.isEnabled = false
            holder.itemView.background = ContextCompat.getDrawable(mContext, R.drawable.bg_already_clockin)
            holder.itemView.iv_status.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_already_clockin_mark)
        } else {
            holder.itemView.iv_status.isEnabled = true
            holder.itemView.background = ContextCompat.getDrawable(mContext, R.drawable.bg_start_clockin)
            holder.itemView.iv_status.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_not_clockin_mark)
        }

    }

    interface setOnItemClickListener {
        fun onClick()
    }
}
