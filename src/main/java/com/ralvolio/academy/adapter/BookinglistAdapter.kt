/*
 * Binds each FansBeanInfo into a row of adapter_boolinglist: Glide loads the avatar, nicheng and
 * jibie_z fill the text, and if_guanzhu picks the attention background. Taps on attention go to
 * the registered AttentionListener, while taps on the avatar open PersonPageActivity with that
 * item's uid.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.FansBeanInfo
import com.ralvolio.academy.ui.mine.PersonPageActivity
import kotlinx.android.synthetic.main.adapter_boolinglist.view.*

class BookinglistAdapter : BaseRVAdapter<FansBeanInfo>(R.layout.adapter_boolinglist) {
    private var attentionlistener: AttentionListener? = null
    override fun onBindVH(holder: BaseRVHolder, data: FansBeanInfo, position: Int) {
        Glide.with(mContext).load(data.touxiang).into(holder.itemView.avatar)
        holder.itemView.name.text = data.nicheng
        holder.itemView.level.text = data.jibie_z
        // Both branches set the background, so a recycled row never keeps the icon of the item it
        // showed before.
        if (data.if_guanzhu) {
            holder.itemView.attention.background =
                ContextCompat.getDrawable(mContext, R.mipmap.icon_cared)
        } else {
            holder.itemView.attention.background =
                ContextCompat.getDrawable(mContext, R.mipmap.icon_care)
        }
        // setAttentionListener has to be called before any row is tapped, because the listener is
        // read with !! here.
        holder.itemView.attention.setOnClickListener {
            attentionlistener!!.onClick(data)
        }
        holder.itemView.avatar.setOnClickListener {
            val intent = Intent(mContext, PersonPageActivity::class.java)
            intent.putExtra("uid", data.uid)
            mContext.startActivity(intent)
        }
    }

    fun setAttentionListener(listener: AttentionListener) {
        attentionlistener = listener
    }

    interface AttentionListener {
        fun onClick(dataFloindex: FansBeanInfo)
    }
}
