/*
 * Shows answer options with a letter label chosen by position, and runs in one of two modes picked
 * by type. With "1" (single choice), the highlight follows mPosition, and a tap reports the
 * position to the listener and then redraws all rows. With any other value (multiple choice), each
 * tap flips the item's selectBoolean and repaints that row in place. Call setType and setmPosition
 * before binding, because both are read only at bind time.
 */
package com.ralvolio.academy.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.ComplexBean

class SelectAdapter : BaseRVAdapter<ComplexBean>(R.layout.adapter_select_item) {
    /**
     * The value -1 matches no row, so nothing is highlighted in single-choice mode. A tap never
     * changes this value; only setmPosition does.
     */
    private var mPosition = -1
    private var mListener: ClickListener? = null
    /**
     * Any value other than "1", including the default empty string, gives multiple-choice
     * behaviour.
     */
    internal var type = ""
    override fun onBindVH(holder: BaseRVHolder?, data: ComplexBean?, position: Int) {
        holder!!.itemView.findViewById<TextView>(R.id.select_text).text = data!!.text
        // For example, position 2 gets "C", and position 5 and every later position all get "F".
        when (position) {
            0 -> {
                holder.itemView.findViewById<TextView>(R.id.select_num).text = "A"
            }
            1 -> {
                holder.itemView.findViewById<TextView>(R.id.select_num).text = "B"
            }
            2 -> {
                holder.itemView.findViewById<TextView>(R.id.select_num).text = "C"
            }
            3 -> {
                holder.itemView.findViewById<TextView>(R.id.select_num).text = "D"
            }
            4 -> {
                holder.itemView.findViewById<TextView>(R.id.select_num).text = "E"
            }
            else -> {
                holder.itemView.findViewById<TextView>(R.id.select_num).text = "F"
            }
        }

        if (type == "1") {//单选
            // The highlight moves to the tapped row only if the listener calls setmPosition before
            // the notifyDataSetChanged that follows.
            holder.itemView.setOnClickListener {
                mListener!!.onClick(position)
                notifyDataSetChanged()
            }
            if (position == getmPosition()) {
                holder.setTextColor(
                    R.id.select_text,
                    ContextCompat.getColor(mContext, R.color.white)
                )
                holder.itemView.findViewById<TextView>(R.id.select_num).background =
                    ContextCompat.getDrawable(mContext, R.drawable.shape_a)
            } else {
                holder.setTextColor(
                    R.id.select_text,
                    ContextCompat.getColor(mContext, R.color.font_color)
                )
                holder.itemView.findViewById<TextView>(R.id.select_num).background =
                    ContextCompat.getDrawable(mContext, R.drawable.shape_a_false)
            }
        } else {//多选
            // The tap flips the stored flag and recolours only this row directly, without
            // notifying the adapter.
            holder.itemView.setOnClickListener {
                if (!data.selectBoolean) {
                    holder.setTextColor(
                        R.id.select_text,
                        ContextCompat.getColor(mContext, R.color.white)
                    )
                    holder.itemView.findViewById<TextView>(R.id.select_num).background =
                        ContextCompat.getDrawable(mContext, R.drawable.shape_a)
                    data.selectBoolean = true
                } else {
                    holder.setTextColor(
                        R.id.select_text,
                        ContextCompat.getColor(mContext, R.color.font_color)
                    )
                    holder.itemView.findViewById<TextView>(R.id.select_num).background =
                        ContextCompat.getDrawable(mContext, R.drawable.shape_a_false)
                    data.selectBoolean = false
                }
            }
            // The row is painted from selectBoolean at every bind, so a recycled view shows its
            // item's own stored choice.
            holder.setTextColor(
                R.id.select_text,
                ContextCompat.getColor(mContext, if (data.selectBoolean) R.color.white else R.color.font_color)
            )
            holder.itemView.findViewById<TextView>(R.id.select_num).background = ContextCompat.getDrawable(
                mContext, if (data.selectBoolean) R.drawable.shape_a else R.drawable.shape_a_false
            )
        }


    }

    fun setType(type: String) {
        this.type = type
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

    fun interface ClickListener {
        fun onClick(position: Int)
    }
}
