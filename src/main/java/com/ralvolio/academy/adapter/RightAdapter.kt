/*
 * Second level of a nested category tree. Each SubFenlei row shows a title, an arrow and a nested
 * list backed by one shared RightOneAdapter. The boolean flag marks a row as selected; on a
 * selected row, redboolean decides whether the child list is expanded, and the shared adapter is
 * loaded with that row's subFenlei3. A row click reports its position, toggles expansion on a
 * selected row and redraws everything.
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
import com.ralvolio.academy.bean.SubFenlei

/**
 * 第二层
 */
class RightAdapter: BaseRVAdapter<SubFenlei>(R.layout.adapter_right) {
    /**
     * This single instance is attached to every row's nested list, so each bind of a selected row
     * replaces its data and its click handler.
     */
    val rightOneAdapter = RightOneAdapter()
    private var listener: OnItemClickListener? = null
    override fun onBindVH(holder: BaseRVHolder?, data: SubFenlei?, position: Int) {
        holder!!.itemView.findViewById<TextView>(R.id.text).text = data!!.title

        holder.itemView.findViewById<RecyclerView>(R.id.recyclerview).adapter = rightOneAdapter
        // There are three states: not selected (plain arrow, collapsed); selected with redboolean
        // false (left arrow, collapsed); selected with redboolean true (expanded).
        if (data.boolean){
            if (!data.redboolean){
                holder.itemView.findViewById<ImageView>(R.id.img).background = ContextCompat.getDrawable(mContext,R.mipmap.icon_right_back_true_left)
                holder.itemView.findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
            }else{
                holder.itemView.findViewById<ImageView>(R.id.img).background = ContextCompat.getDrawable(mContext,R.mipmap.icon_right_back_true)
                holder.itemView.findViewById<RecyclerView>(R.id.recyclerview).visibility = View.VISIBLE
            }
            holder.itemView.findViewById<TextView>(R.id.text).setTextColor(ContextCompat.getColor(mContext,R.color.cata_text_color))
            rightOneAdapter.setNewData(data.subFenlei3)
        }else{
            holder.itemView.findViewById<TextView>(R.id.text).setTextColor(ContextCompat.getColor(mContext,R.color.font_color))
            holder.itemView.findViewById<ImageView>(R.id.img).background = ContextCompat.getDrawable(mContext,R.mipmap.icon_right_back)
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            // setOnItemClick must be called before any click, or the forced call throws. The
            // listener runs before the toggle, so it still sees the old redboolean.
            listener!!.onClick(position)
            if(data.boolean){
                data.redboolean = !data.redboolean
            }
            notifyDataSetChanged()
        }
        holder.itemView.findViewById<ConstraintLayout>(R.id.top_layout).background = ContextCompat.getDrawable(mContext,R.drawable.shape_right)
        holder.itemView.findViewById<ImageView>(R.id.img).visibility = View.VISIBLE
        // A child click leaves exactly one subFenlei3 entry selected. For example, tapping index 1
        // of three gives false, true, false.
        if (data.boolean) rightOneAdapter.setOnItemClick(object : RightOneAdapter.OnItemClickListener{
            override fun onClick(position: Int) {
                for (i in 0 until data.subFenlei3.size) {
                    data.subFenlei3[i].boolean = i == position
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
