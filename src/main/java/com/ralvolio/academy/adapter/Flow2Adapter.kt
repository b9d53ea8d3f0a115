/*
 * Supplies text tags from a caller-owned list, inflating adapter_flow1 per row. The first three
 * tags are coloured cata_text_color and the rest font_color_gray. Taps are reported to a listener.
 * setData keeps the caller's list reference, setNewData appends to that list, and both refresh the
 * view.
 */
package com.ralvolio.academy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvolio.academy.R

class Flow2Adapter(context: Context) : BaseAdapter() {
    private var mList: MutableList<String>? = null
    var context = context
    interface OnItemClickListener {
        fun onClick(text: String)
    }

    /**
     * Must be set before any tag is tapped, because the click handler dereferences it with !!.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getCount(): Int {
        // A null list counts as empty, so there are no rows before setData.
        return if (mList == null) 0 else mList!!.size
    }

    override fun getItem(position: Int): Any? {
        return if (mList == null) null else mList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            convertView =
                LayoutInflater.from(context).inflate(R.layout.adapter_flow1, parent, false)
        }
        val view: TextView = convertView!!.findViewById(R.id.tt)
        view.text = mList!![position]
        // Positions 0, 1 and 2 get the highlight colour and position 3 onward gets gray. Both
        // branches set the colour because recycled views keep their previous one.
        if (position == 0 || position == 1 || position == 2){
            view.setTextColor(ContextCompat.getColor(context, R.color.cata_text_color))
        } else {
            view.setTextColor(ContextCompat.getColor(context, R.color.font_color_gray))
        }

        view.setOnClickListener {
            // The list is read at tap time, so the reported text is whatever is at that position
            // when tapped.
            listener!!.onClick(mList!![position])
        }
        return convertView
    }
    fun setData(list: MutableList<String>) {
        mList = list
        notifyDataSetChanged()
    }
    fun setNewData(newlist: List<String>) {
        // Before setData, mList is null, so the new items are dropped while the view is still
        // refreshed.
        if (mList != null) {
            mList!!.addAll(newlist)
        }
        notifyDataSetChanged()
    }
}
