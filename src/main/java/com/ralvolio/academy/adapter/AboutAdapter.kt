/*
 * Binds each Tuijian entry to an adapter_about row: Glide loads tu into the img view, title fills
 * one text view, and xuexi_num is shown in another followed by a fixed suffix.
 */
package com.ralvolio.academy.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.Tuijian

class AboutAdapter : BaseRVAdapter<Tuijian>(R.layout.adapter_about) {
    override fun onBindVH(holder: BaseRVHolder?, data: Tuijian?, position: Int) {
        Glide.with(mContext).load(data!!.tu).into(holder!!.itemView.findViewById<ImageView>(R.id.img))
        holder.itemView.findViewById<TextView>(R.id.title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.xuexi_text).text = data.xuexi_num.toString()+"人学习过"
    }
}
