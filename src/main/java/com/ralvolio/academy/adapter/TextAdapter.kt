/*
 * Shows each string in its own row and passes the tapped string to the listener. The listener is
 * dereferenced with !!, so it must be set before any tap.
 */
package com.ralvolio.academy.adapter

import android.widget.TextView

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R

class TextAdapter : BaseRVAdapter<String>(R.layout.adapter_text) {
    private var listener: OnItemListener? = null
    override fun onBindVH(holder: BaseRVHolder?, data: String?, position: Int) {
        holder!!.itemView.findViewById<TextView>(R.id.text).text = data
        holder.itemView.setOnClickListener {
            listener!!.onClick(data)
        }
    }

    fun setOnItemListener(listener: OnItemListener) {
        this.listener = listener
    }

    interface OnItemListener {
        fun onClick(data: String?)
    }
}
