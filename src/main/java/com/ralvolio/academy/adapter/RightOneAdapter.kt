/*
 * Third level of the category tree, following the same pattern as the level above. SubFenlei3 rows
 * feed their subFenlei4 into one shared RightTwoAdapter. A row is expanded only when both boolean
 * and redboolean are true. A click notifies the registered listener, flips redboolean on a
 * selected row and redraws the list.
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
import com.ralvolio.academy.bean.SubFenlei3
import com.ralvolio.academy.bean.TextBeanInfo

import java.util.ArrayList

/**
 * 第三层
 */
class RightOneAdapter: BaseRVAdapter<SubFenlei3>(R.layout.adapter_right) {
    /**
     * Despite the field name, this holds a RightTwoAdapter. It is shared by every row's nested
     * list, and binding a selected row overwrites its data.
     */
    val rightOneAdapter = RightTwoAdapter()
    private var listener: OnItemClickListener? = null
    private var list: List<TextBeanInfo> = ArrayList()

    override fun onBindVH(holder: BaseRVHolder?, data: SubFenlei3?, position: Int) {
        holder!!.itemView.findViewById<TextView>(R.id.text).text = data!!.title

        holder.itemView.findViewById<RecyclerView>(R.id.recyclerview).adapter = rightOneAdapter
        // An unselected row is always collapsed with the plain arrow, whatever its redboolean
        // holds.
        if (data.boolean){
            if (!data.redboolean){
                holder.itemView.findViewById<ImageView>(R.id.img).background = ContextCompat.getDrawable(mContext,R.mipmap.icon_right_back_true_left)
                holder.itemView.findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
            }else{
                holder.itemView.findViewById<ImageView>(R.id.img).background = ContextCompat.getDrawable(mContext,R.mipmap.icon_right_back_true)
                holder.itemView.findViewById<RecyclerView>(R.id.recyclerview).visibility = View.VISIBLE
            }
            holder.itemView.findViewById<TextView>(R.id.text).setTextColor(ContextCompat.getColor(mContext,R.color.cata_text_color))
            rightOneAdapter.setNewData(data.subFenlei4)
        }else{
            holder.itemView.findViewById<TextView>(R.id.text).setTextColor(ContextCompat.getColor(mContext,R.color.font_color))
            holder.itemView.findViewById<ImageView>(R.id.img).background = ContextCompat.getDrawable(mContext,R.mipmap.icon_right_back)
            holder.itemView.findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            // The listener must be registered first, or the forced call throws. It receives the
            // position before redboolean is flipped.
            listener!!.onClick(position)
            if(data.boolean){
                data.redboolean = !data.redboolean
            }
            // The whole list is redrawn so that the arrow and visibility follow the new
            // redboolean.
            notifyDataSetChanged()
        }
        holder.itemView.findViewById<ConstraintLayout>(R.id.top_layout).background = ContextCompat.getDrawable(mContext,R.drawable.shape_right)
        holder.itemView.findViewById<ImageView>(R.id.img).visibility = View.VISIBLE
        // The handler is replaced on each bind of a selected row. Clicking child index i sets
        // boolean true on subFenlei4[i] only and false on every other entry.
        if (data.boolean) rightOneAdapter.setOnItemClick(object : RightTwoAdapter.OnItemClickListener{
            override fun onClick(position: Int) {
                for (i in 0 until data.subFenlei4.size) {
                    data.subFenlei4[i].boolean = i == position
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
