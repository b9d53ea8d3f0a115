/*
 * Supplies text tags to a list view, inflating adapter_flow1 for each tag and reporting the tapped
 * text to an optional listener. After setData the adapter holds the caller's own list. setNewData
 * appends to that same list and clearData empties it, so the caller's list changes too. Every one
 * of these methods refreshes the view.
 */
package com.ralvolio.academy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ralvolio.academy.R

class Flow1Adapter (context: Context) : BaseAdapter() {
    private var mList: MutableList<String>? = null
    private var listener: OnItemClickListener? = null
    var context = context
    interface OnItemClickListener {
        fun onClick(text: String)
    }
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
    override fun getCount(): Int {
        // A null list counts as empty, so there are no rows before setData.
        return if (mList != null) mList!!.size else 0
    }

    override fun getItem(position: Int): Any? {
        return if (mList == null) null else mList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
         // A recycled view is reused when given, so inflation happens only when a row slot is
         // first filled.
         if (convertView == null) {
             convertView =
                LayoutInflater.from(context).inflate(R.layout.adapter_flow1, parent, false)
        }
        val view: TextView = convertView!!.findViewById(R.id.tt)
        view.text = mList!![position]
        // A fresh click handler is set on every bind, so a recycled view reports the text at its
        // current position. Taps are ignored while no listener is set.
        view.setOnClickListener {
            listener?.onClick(mList!![position])

        }
        return convertView
    }

    fun setData(list: MutableList<String>) {
        mList = list
        notifyDataSetChanged()
    }


    fun setNewData(newlist: List<String>) {
        // Before setData, mList is null, so the new items are dropped, yet the view is still
        // refreshed.
        if (mList != null) {
            mList!!.addAll(newlist)
        }
        notifyDataSetChanged()
    }
    fun clearData() {
        if (mList != null) {
            mList!!.clear()
        }
        notifyDataSetChanged()
    }
}
