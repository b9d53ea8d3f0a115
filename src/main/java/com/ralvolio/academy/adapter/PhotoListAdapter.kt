/*
 * Lays out photos in two columns of fixed width whose heights follow each photo's proportions, and
 * asks the image server for a copy cut to that size. Taps report the cell position to a listener
 * the host sets.
 */
package com.ralvolio.academy.adapter

import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.PhotoInfo
import com.ralvolio.academy.utils.ScreenUtils

class PhotoListAdapter :
    BaseRVAdapter<PhotoInfo>(R.layout.adapter_photo_item) {
    override fun onBindVH(holder: BaseRVHolder, data: PhotoInfo, position: Int) {
        val img =
            holder.itemView.findViewById<ImageView>(R.id.img)
        // Screen width minus 45 pixels of spacing, split between two columns; on a 1080-pixel
        // screen each column is 517.
        val width1 = (ScreenUtils.getWidth(mContext) - 45) / 2
        // This is the width-to-height ratio. The cell height is the column width
        // divided by this ratio.
        val ratio = data.width / data.height
        // With that 517 width and a ratio of 2, the cell becomes 258 high.
        val height1 = (width1 / ratio).toInt()
        val so: ViewGroup.LayoutParams = img.layoutParams
        so.width = width1
        so.height = height1
        img.layoutParams = so
        // The query asks the server to resize in fill mode to the cell's width and height, so the
        // downloaded bitmap matches the laid-out size.
        Glide.with(mContext).load("${data.img}?x-oss-process=image/resize,w_${width1},h_${height1},m_fill").into(img)
        holder.itemView.setOnClickListener {
            mlistener!!.onClick(position)
        }
    }

    private var mlistener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mlistener = listener
    }

}
