/*
 * Binds category rows that each show a title, an arrow image and a nested list, and every row's
 * nested list uses the single RightThreeAdapter held in rightOneAdapter. A row's boolean flag
 * marks it as selected, and redboolean marks whether it is expanded. Together these two flags
 * choose the arrow drawable, the title colour and whether the nested list is visible. A tap
 * reports the row position to the listener, toggles expansion only on a row that is already
 * selected, and then rebinds every row.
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
import com.ralvolio.academy.bean.SubFenlei4

class RightTwoAdapter : BaseRVAdapter<SubFenlei4>(R.layout.adapter_right) {

    private var listener: OnItemClickListener? = null
    /**
     * This one instance is attached to every row's nested list, so it holds the children of
     * whichever selected row was bound last.
     */
    val rightOneAdapter = RightThreeAdapter()

    override fun onBindVH(holder: BaseRVHolder?, data: SubFenlei4?, position: Int) {
        val text = holder!!.itemView.findViewById<TextView>(R.id.text)
        text.text = data!!.title
        holder.itemView.findViewById<RecyclerView>(R.id.recyclerview).adapter = rightOneAdapter
        // A selected, collapsed row shows the left-pointing arrow and hides its list. A selected,
        // expanded row shows the other arrow and its list. An unselected row shows the plain arrow
        // with the list hidden.
        if (data.boolean) {
            if (!data.redboolean) {
                holder.itemView.findViewById<ImageView>(R.id.img).background =
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_right_back_true_left)
                holder.itemView.findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.img).background =
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_right_back_true)
                holder.itemView.findViewById<RecyclerView>(R.id.recyclerview).visibility =
                    View.VISIBLE
            }
            holder.itemView.findViewById<TextView>(R.id.text)
                .setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color))
            rightOneAdapter.setNewData(data.subFenlei5)
        } else {
            holder.itemView.findViewById<TextView>(R.id.text)
                .setTextColor(ContextCompat.getColor(mContext, R.color.font_color))
            holder.itemView.findViewById<ImageView>(R.id.img).background =
                ContextCompat.getDrawable(mContext, R.mipmap.icon_right_back)
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
        }

        // The listener is dereferenced with !!, so setOnItemClick must be called before any tap.
        // On an unselected row the tap leaves redboolean as it is, and the rebind then draws
        // whatever the listener has changed.
        holder.itemView.setOnClickListener {
            listener!!.onClick(position)
            if (data.boolean) {
                data.redboolean = !data.redboolean
            }
            notifyDataSetChanged()
        }
        holder.itemView.findViewById<ConstraintLayout>(R.id.top_layout).background =
            ContextCompat.getDrawable(mContext, R.drawable.shape_right)
        holder.itemView.findViewById<ImageView>(R.id.img).visibility = View.VISIBLE
        // Registered again on each bind of a selected row, so this handler refers to the data
        // the shared inner adapter shows.
        if (data.boolean) rightOneAdapter.setOnItemClick(object : RightThreeAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                // Only the tapped child stays chosen: with three children and position 1, the
                // flags become false, true, false.
                for (i in 0 until data.subFenlei5.size) {
                    data.subFenlei5[i].boolean = i == position
                }
                rightOneAdapter.notifyDataSetChanged()
            }
        })
    }

    fun setOnItemClick(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }
}
