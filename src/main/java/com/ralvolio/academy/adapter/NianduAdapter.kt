/*
 * A ListView-style BaseAdapter over a list of strings. The count and items come straight from
 * nameList, and each item id is its position. getView returns a newly inflated adapter_tuijian
 * view on every call.
 */
package com.ralvolio.academy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.ralvolio.academy.R

class NianduAdapter(var context: Context, private val nameList: List<String>) : BaseAdapter() {

    override fun getCount(): Int {
        return nameList.size
    }

    /**
     * A position outside 0 until nameList.size throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Any {
        return nameList[position]
    }

    /**
     * Ids equal positions, so they change whenever the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View? = LayoutInflater.from(context).inflate(R.layout.adapter_tuijian, null)

        return view!!
    }
}
