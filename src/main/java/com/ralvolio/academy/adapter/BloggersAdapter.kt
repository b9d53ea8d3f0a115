/*
 * Shows FloindexBeanUsers as rows with an avatar, nicheng, jibie_z and a follow icon chosen from
 * if_guanzhu. Tapping the icon passes the whole bean to AttentionListener. The adapter never
 * changes if_guanzhu, so the icon only switches after the caller updates the data and rebinds the
 * row.
 */
package com.ralvolio.academy.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.FloindexBeanUsers

class BloggersAdapter : BaseRVAdapter<FloindexBeanUsers>(R.layout.adapter_bloggers) {

    private var attentionlistener: AttentionListener? = null

    interface AttentionListener {
        fun onClick(dataFloindex: FloindexBeanUsers)
    }

    override fun onBindVH(holder: BaseRVHolder?, data: FloindexBeanUsers?, position: Int) {
        Glide.with(mContext).load(data!!.touxiang).into(holder!!.itemView.findViewById<RoundedImageView>(R.id.avatar))
        holder.itemView.findViewById<TextView>(R.id.name).text = data.nicheng
        holder.itemView.findViewById<TextView>(R.id.level).text = data.jibie_z

        if (data.if_guanzhu) {
            holder.itemView.findViewById<ImageView>(R.id.attention).background = ContextCompat.getDrawable(mContext, R.mipmap.icon_cared)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.attention).background = ContextCompat.getDrawable(mContext, R.mipmap.icon_care)
        }
        // setAttentionListener must be called before any icon is tapped, because the listener is
        // force-unwrapped here.
        holder.itemView.findViewById<ImageView>(R.id.attention).setOnClickListener {
            attentionlistener!!.onClick(data)
        }
    }

    fun setAttentionListener(listener: AttentionListener) {
        this.attentionlistener = listener
    }
}
