/*
 * Shows medals in a grid, dimming those with no count, and reports taps by medal_id to an optional
 * listener.
 */
package com.ralvolio.academy.ui.integration.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.integration.bean.NorMedalBean
import com.ralvolio.academy.utils.GlideUtil

class MedalPictrueAdapter:BaseRVAdapter<NorMedalBean>(R.layout.item_medal_pictrue){
    private  var listener : OnItemClickListener?=null
    override fun onBindVH(holder: BaseRVHolder, data: NorMedalBean, position: Int) {
        // A count of zero or below dims the image to half opacity and hides the count label.
        if(data.num<=0){
            holder.itemView.findViewById<ImageView>(R.id.iv_medal).alpha=0.5f
        }else{
            holder.itemView.findViewById<ImageView>(R.id.iv_medal).alpha=1f
        }

        if(data.num<=0){
            holder.itemView.findViewById<TextView>(R.id.tv_medal_num).visibility=View.GONE
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_medal_num).visibility=View.VISIBLE
        }
        // The count text is set even when hidden, so the label is correct if the row is later
        // rebound as visible.
        holder.itemView.findViewById<TextView>(R.id.tv_medal_num).text=data.num.toString()+"枚"
        holder.itemView.findViewById<TextView>(R.id.tv_medal_name).text=data.title
        val img = data.img
        // img is a list and only its last element is loaded; a null or empty list passes an empty
        // string.
        GlideUtil.loadPicOSSIMG(
            if (img.isNullOrEmpty()) "" else img[img.size-1], holder.itemView.findViewById<ImageView>(R.id.iv_medal),
            mContext
        )
        // Taps do nothing until setOnItemClickListener has been called.
        holder.itemView.setOnClickListener {
            if (listener != null) {
                listener!!.OnItemClick(data.medal_id)
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
    interface OnItemClickListener{
        fun OnItemClick(medal_id: String)
    }
}
