/*
 * Binds cover image slots. Each PhotoPInfo's boolean marks a filled slot, which loads path into
 * img and shows the delete button. Otherwise the slot is an empty placeholder with a grey
 * background and a plus icon. Any tap on the whole row goes to one listener with no arguments, and
 * delete taps report the row position.
 */
package com.ralvolio.academy.ui.live.adapter

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.PhotoPInfo
import kotlinx.android.synthetic.main.item_live_cover.view.*

/**
 *  直播封面图片适配器
 */
class LivePhotoAdapter : BaseRVAdapter<PhotoPInfo>(R.layout.item_live_cover) {

    private var mlistener : OnItemOnClick? = null
    private var mDeletelistener : OnItemOnDeleteClick ?= null

     override fun onBindVH(holder: BaseRVHolder?, data: PhotoPInfo?,position:Int) {
         // Reset on every bind, because recycled holders may carry state from an earlier row.
         holder!!.itemView.img.visibility=View.VISIBLE
         if(data!!.boolean) {
             // Clears the background so the grey of a recycled empty slot does not show behind the
             // photo.
             holder.itemView.img.background=null
             Glide.with(mContext).load(data.path).into(holder.itemView.img)
             holder.itemView.plus.visibility = View.GONE
             holder.itemView.delete.visibility = View.VISIBLE
         }else{
             // Removes any photo left on a recycled row before it becomes a placeholder.
             holder.itemView.img.setImageDrawable(null)
             holder.itemView.img.setBackgroundColor(Color.parseColor("#EFEFEF"))
             holder.itemView.plus.visibility=View.VISIBLE
             holder.itemView.delete.visibility=View.GONE

         }

        // Filled and empty slots both call the same callback, and no position is passed.
        holder.itemView.setOnClickListener {
            mlistener?.onClick()
        }

         holder.itemView.delete.setOnClickListener {
             // Uses the position captured at bind time; delete is only visible on filled slots.
             mDeletelistener?.onClick(position)
         }
     }

    interface OnItemOnClick{
        fun onClick()
    }
    interface OnItemOnDeleteClick{
        fun onClick(position:Int)
    }

    fun setOnItemOnClick(listener: OnItemOnClick?){
        this.mlistener=listener
    }

    fun setOnItemOnDeleteClick(listener:OnItemOnDeleteClick?){
        this.mDeletelistener=listener
    }
}
