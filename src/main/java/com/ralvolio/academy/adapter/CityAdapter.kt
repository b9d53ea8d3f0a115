/*
 * Lists cities in a RecyclerView with sticky letter headers, keeping position 0 for a block that
 * holds the located city and a hot-city grid driven by gridAdapter. Every other position shows
 * list[position].name, and tapping it saves that name under "ADDRESS" through SPUtil and finishes
 * the hosting Activity. The header methods give position 0 its own id and a hidden header, while
 * other rows are keyed by their firstChar.
 */
package com.ralvolio.academy.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.stikyheader.StickyHeaderAdapter
import com.ralvolio.academy.bean.CityBean

class CityAdapter(
    private val mContext: Context,
    private var list: List<CityBean>?,
    var gridAdapter: HotCityAdapter
) : RecyclerView.Adapter<CityAdapter.MyViewHolder>(),
    StickyHeaderAdapter<CityAdapter.MyHeaderViewHolder> {
    /**
     * setCity sets this without a refresh, so the value appears when row 0 is next bound; until
     * then null shows "定位中...".
     */
    private var city: String? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_one_text, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // list[0] is never read for display because its slot holds the hot-city block, so the list
        // needs a leading element for every name to appear.
        if (position == 0) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_scroll)?.visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_name_city).visibility = View.GONE
            holder.itemView.findViewById<GridView>(R.id.gv_hot_city)?.adapter = gridAdapter
            // Rows are recycled, so this clears any city-click listener left on the view, and each
            // branch sets both visibilities again.
            holder.itemView.setOnClickListener(null)
            holder.itemView.findViewById<TextView>(R.id.tv_city)?.text = city ?: "定位中..."
        } else {
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_scroll)?.visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_name_city).visibility = View.VISIBLE
            val s = list?.get(position)?.name
            holder.itemView.findViewById<TextView>(R.id.tv_name_city).text = s
            holder.itemView.setOnClickListener {
                SPUtil.put("ADDRESS", s ?: "定位中...")
                (mContext as Activity).finish()
            }

        }

    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getHeaderId(childAdapterPosition: Int): Long {
        /**
         * For example, two rows whose firstChar values are equal get equal ids, while row 0 always
         * gets -2.
         */
        return if (childAdapterPosition == 0) {
            (-2).toLong()
        } else {
            list?.get(childAdapterPosition)?.firstChar?.toLong() ?: 0
        }

    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): MyHeaderViewHolder {
        return MyHeaderViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_one_text_head, parent, false)
        )
    }

    override fun onBindHeaderViewHolder(holder: MyHeaderViewHolder?, childAdapterPosition: Int) {
        if (childAdapterPosition == 0) {
            holder?.itemView?.findViewById<TextView>(R.id.tv_firt_char)?.visibility = View.GONE
        } else {
            val char = list?.get(childAdapterPosition)?.firstChar
            holder?.itemView?.findViewById<TextView>(R.id.tv_firt_char)?.text = char.toString()
        }
    }

    class MyHeaderViewHolder(headerView: View) : RecyclerView.ViewHolder(headerView)

    fun setCity(city: String) {
        this.city = city
    }
}
