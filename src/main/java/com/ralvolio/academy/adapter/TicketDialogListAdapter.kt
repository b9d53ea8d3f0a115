/*
 * Shows a list of Piao entries as ticket cards, each with its title, yupiao count and piaojia
 * price. The card whose index equals mPosition gets the red background and white text, and every
 * other card gets the white background and dark text. A tap sends the card's index to the optional
 * OnItemClickListener and then redraws the whole list. The adapter never changes mPosition itself,
 * so the highlight moves only if something calls setPosition.
 */
package com.ralvolio.academy.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.Piao

class TicketDialogListAdapter : BaseRVAdapter<Piao>(R.layout.item_dialog_ticket) {

    /**
     * Optional; when it is null, a tap still redraws the list but reports nothing.
     */
    private var mListener: OnItemClickListener? = null
    /**
     * Starts at 0, so the first card is highlighted until setPosition is called.
     */
    private var mPosition = 0
    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    override fun onBindVH(holder: BaseRVHolder, data: Piao?, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_ticket_title).text = data?.title
        // If data is null, the nullable toString() call gives the text "null" rather than
        // throwing.
        holder.itemView.findViewById<TextView>(R.id.tv_ticket_num).text = data?.yupiao.toString()
        holder.itemView.findViewById<TextView>(R.id.tv_ticket_price).text = "预付报名费：${data?.piaojia}"
        // Both branches set the background and all four text colours, so a reused holder never
        // keeps another row's styling.
        if (position == getPosition()) {
            holder.itemView.findViewById<ImageView>(R.id.iv_bg_ticket).setImageDrawable(mContext.resources.getDrawable(R.mipmap.bg_ticket_red))
            holder.setTextColor(R.id.tv_ticket_title, ContextCompat.getColor(mContext, R.color.white))
            holder.setTextColor(R.id.tv_ticket_num, ContextCompat.getColor(mContext, R.color.white))
            holder.setTextColor(R.id.tv_ticket_left, ContextCompat.getColor(mContext, R.color.white))
            holder.setTextColor(R.id.tv_ticket_price, ContextCompat.getColor(mContext, R.color.white))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_bg_ticket).setImageDrawable(mContext.resources.getDrawable(R.mipmap.bg_ticket_white))
            holder.setTextColor(R.id.tv_ticket_title, ContextCompat.getColor(mContext, R.color.text_light_black))
            holder.setTextColor(R.id.tv_ticket_num, ContextCompat.getColor(mContext, R.color.text_light_black))
            holder.setTextColor(R.id.tv_ticket_left, ContextCompat.getColor(mContext, R.color.text_light_black))
            holder.setTextColor(R.id.tv_ticket_price, ContextCompat.getColor(mContext, R.color.text_light_black))
        }
        // The index is captured when the row is bound, not read again when the tap happens.
        holder.itemView.setOnClickListener {
            if (mListener != null) mListener!!.onClick(position)
            // Runs after the listener, so a setPosition call inside onClick is already in place
            // when every row is bound again and both the old and new highlight repaint.
            notifyDataSetChanged()
        }

    }

    /**
     * Does not refresh the list; outside a tap the caller must trigger a redraw.
     */
    fun setPosition(position: Int) {
        this.mPosition = position
    }

    fun getPosition(): Int {
        return mPosition
    }


    interface OnItemClickListener {
        fun onClick(position: Int)
    }
}
