/*
 * Leaf level of the category tree. SubFenlei5 rows show only a title and an arrow, with colour and
 * icon chosen by boolean. A click reports the position to the listener and redraws the list. This
 * adapter never changes boolean itself, so the new selection shows only if the listener updates
 * the entries first.
 */
package com.ralvolio.academy.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.SubFenlei5
import com.ralvolio.academy.bean.TextBeanInfo

import java.util.ArrayList

class RightThreeAdapter : BaseRVAdapter<SubFenlei5>(R.layout.adapter_right) {
    private var listener: OnItemClickListener? = null
    private var list: List<TextBeanInfo> = ArrayList()

    override fun onBindVH(holder: BaseRVHolder?, data: SubFenlei5?, position: Int) {
        holder!!.itemView.findViewById<TextView>(R.id.text).text = data!!.title
        // The row layout is shared with the upper levels and includes a nested list, which is
        // hidden here because leaf rows have no children.
        holder.itemView.findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
        if (data.boolean) {
            holder.itemView.findViewById<TextView>(R.id.text).setTextColor(ContextCompat.getColor(mContext,R.color.cata_text_color))
            holder.itemView.findViewById<ImageView>(R.id.img).background = ContextCompat.getDrawable(mContext,R.mipmap.icon_right_back_true)
        } else {
            holder.itemView.findViewById<TextView>(R.id.text).setTextColor(ContextCompat.getColor(mContext,R.color.font_color))
            holder.itemView.findViewById<ImageView>(R.id.img).background = ContextCompat.getDrawable(mContext,R.mipmap.icon_right_back)
        }
        holder.itemView.setOnClickListener {
            // A listener must be registered through setOnItemClick, or this forced call throws.
            // The listener runs before the redraw, so any selection it sets appears immediately.
            listener!!.onClick(position)
            notifyDataSetChanged()
        }
        // The background and arrow visibility are reset on every bind, so recycled holders always
        // look consistent.
        holder.itemView.findViewById<ConstraintLayout>(R.id.top_layout).background = ContextCompat.getDrawable(mContext,R.drawable.shape_right)
        holder.itemView.findViewById<ImageView>(R.id.img).visibility = View.VISIBLE
    }

    fun setOnItemClick(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }


}
