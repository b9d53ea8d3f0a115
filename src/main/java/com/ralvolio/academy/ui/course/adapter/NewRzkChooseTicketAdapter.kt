/*
 * Shows ticket options as address-and-date rows, highlights the row at position mIndex and hands
 * taps to an optional ItemClickListener. The caller stores a choice with setPosition, and rows
 * show it when they are next bound.
 */
package com.ralvolio.academy.ui.course.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.course.bean.PiaoInfo

class NewRzkChooseTicketAdapter : BaseRVAdapter<PiaoInfo>(R.layout.item_date_ticket) {

    /**
     * Starts at 0, so the first row is selected until setPosition is called.
     */
    private var mIndex = 0
    private  var mListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onClick(position: Int, datas: PiaoInfo)
    }

    override fun onBindVH(holder: BaseRVHolder?, data: PiaoInfo?, position: Int) {
        holder!!.itemView.findViewById<TextView>(R.id.tv_address).setText(data!!.f_title)
        holder.itemView.findViewById<TextView>(R.id.tv_date).setText(data.format_time3)
        // Example: with mIndex 2, row 2 gets isSelected and cata_text_color, and every other row
        // gets text_light_black. Both branches set every property because recycled rows keep their
        // old state.
        if (mIndex == position){
            holder.itemView.isSelected =  true
            holder.itemView.findViewById<TextView>(R.id.tv_address).setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color))
            holder.itemView.findViewById<TextView>(R.id.tv_date).setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color))
        }else{
            holder.itemView.isSelected =  false
            holder.itemView.findViewById<TextView>(R.id.tv_address).setTextColor(ContextCompat.getColor(mContext, R.color.text_light_black))
            holder.itemView.findViewById<TextView>(R.id.tv_date).setTextColor(ContextCompat.getColor(mContext, R.color.text_light_black))
        }
        holder.itemView.setOnClickListener {
            // With no listener set, a tap does nothing.
            mListener?.onClick(position,data)
        }
    }

    fun setPosition(index: Int){
        mIndex = index
    }

    fun setOnItemClickListener(listener: ItemClickListener){
        mListener = listener
    }

}
