/*
 * Renders tag entries where some rows are section titles and the rest are selectable tags.
 * mChosenId, read and written through chosenData, marks which tag id is highlighted with the
 * pressed state and a darker text colour. Taps on a tag go to the registered listener. Setting
 * chosenData does not rebind anything itself, so rows change only when they are next bound.
 */
package com.ralvolio.academy.ui.teachers.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.teachers.bean.CommonTagInfo

class ScreenTagsChooseAdapter : BaseRVAdapter<CommonTagInfo>(R.layout.item_screen) {

    private var mListener: OnItemClickListener?=null
    /**
     * Null means nothing is chosen yet.
     */
    private var mChosenId: String?=null

    override fun onBindVH(holder: BaseRVHolder, data: CommonTagInfo?, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_tag).background= ContextCompat.getDrawable(mContext, R.drawable.bg_sign_chosen)
        // When no id is chosen this block is skipped, so a recycled view keeps the pressed state
        // and text colour from its previous binding.
        if(mChosenId!=null){
            // Items must be non-null here and below; the !! throws on a null item.
            if(mChosenId==data!!.id){
                holder.itemView.findViewById<TextView>(R.id.tv_tag).isPressed=true
                holder.itemView.findViewById<TextView>(R.id.tv_tag).setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color))
            }else{
                holder.itemView.findViewById<TextView>(R.id.tv_tag).isPressed=false
                holder.itemView.findViewById<TextView>(R.id.tv_tag).setTextColor(ContextCompat.getColor(mContext, R.color.text_light_black))
            }
        }
        if(data!!.isTitle){
            holder.itemView.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_tag).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.title
        } else{
            holder.itemView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_tag).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_tag).text = data.title
        }
        holder.itemView.findViewById<TextView>(R.id.tv_tag).setOnClickListener {
            // The layout position is read when tapped rather than captured at bind time, so it
            // reflects where the row currently sits.
            mListener?.onItemClick(holder.layoutPosition)
        }
    }

    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        mListener=listener
    }

    var chosenData: String?
        get() = mChosenId
        set(id) { mChosenId = id }
}
