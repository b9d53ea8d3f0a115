/*
 * Shows each catalog entry's title as a text row and passes the tapped Catalog to the registered
 * listener.
 */
package com.ralvolio.academy.adapter

import android.widget.TextView

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.Catalog

class WzAdapter : BaseRVAdapter<Catalog>(R.layout.adapter_text) {

    /**
     * Must be set before the first tap, because the handler in onBindVH uses !! and throws when
     * this is null.
     */
    private var listener: OnItemListener? = null
    fun setOnItemListener(listener: OnItemListener) {
        this.listener = listener
    }

    override fun onBindVH(holder: BaseRVHolder, t: Catalog, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.text).text = t.title

        holder.itemView.setOnClickListener {
            listener!!.onClick(t)
        }
    }

    interface OnItemListener {
        fun onClick(data: Catalog)
    }
}
