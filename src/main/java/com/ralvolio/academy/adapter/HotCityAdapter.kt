/*
 * Supplies a grid of city names; tapping a cell records that name and closes the screen. Each
 * getView call inflates a new item_grid_cities view instead of reusing convertView. When mList is
 * null, the count falls back to 0 and items fall back to "".
 */
package com.ralvolio.academy.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R

/**
 * 热门城市
 *
 */
class HotCityAdapter(var mList: List<String>?, var mContext: Context?) : BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_cities,null,)
        view.setOnClickListener {
            // A null list stores "定位中..." in place of a city. The context must be an Activity for
            // the cast that follows to finish it.
            val address = mList?.get(position) ?: "定位中..."
            SPUtil.put("ADDRESS", address)
            (mContext as Activity).finish()
        }
        view.findViewById<TextView>(R.id.tv_city_name).text = mList?.get(position)
        return view
    }

    override fun getItem(position: Int): Any {
        return mList?.get(position) ?: ""
    }

    override fun getCount(): Int {
        return mList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
