/*
 * Loads each string as an image URL into a fixed image slot. A colour placeholder is used while
 * loading and on error, and disk caching is on for everything. Taps go to one optional listener,
 * identified by position.
 */
package com.ralvolio.academy.ui.teachers.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R

class SchemeFCAdapter : BaseRVAdapter<String>(R.layout.item_one_image_fixed) {

    private var listener:OnItemClickListener?=null

    override fun onBindVH(holder: BaseRVHolder, data: String?, position: Int) {
        Glide.with(mContext).load(data).apply(RequestOptions.placeholderOf(R.color.cata_bg).error(R.color.cata_bg).dontAnimate().diskCacheStrategy(
            DiskCacheStrategy.ALL)).into(holder.itemView.findViewById(R.id.img))
        holder.itemView.setOnClickListener {
            // Reports the position captured at bind time; nothing happens if no listener has been
            // set.
            listener?.onItemClick(position)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener=listener
    }

    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }
}
