/*
 * Binds each fan row with an avatar, a nickname and a follow button whose icon reflects
 * if_guanzhu. Tapping the button hands the row's data to the AttentionListener, which decides
 * whether to follow or unfollow. Tapping the avatar opens PersonPageActivity with the fan's uid.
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
import kotlinx.android.synthetic.main.adapter_fans.view.*

class FansAdapter : BaseRVAdapter<FansBeanInfo>(R.layout.adapter_fans) {


    // Must be set through setAttentionListener before any follow button is tapped, because the
    // click handler dereferences it with !!.
    private var attentionlistener: AttentionListener? = null


    override fun onBindVH(holder: BaseRVHolder?, data: FansBeanInfo?, position: Int) {

        Glide.with(mContext).load(data!!.touxiang).into(holder!!.itemView.avatar)
        holder.itemView.name.text = data.nicheng

        // 未关注
        if (!data.if_guanzhu) {
            // Both branches set the background, so a recycled row never keeps another fan's follow
            // icon.
            holder.itemView.attention.background = ContextCompat.getDrawable(mContext,R.mipmap.icon_fans_attention)
        } else {
            holder.itemView.attention.background = ContextCompat.getDrawable(mContext,R.mipmap.icon_fans_attention_true)
        }

        // 取关、关注
        holder.itemView.attention.setOnClickListener {
            // The adapter never changes if_guanzhu itself, so the icon updates only when the row
            // is bound again.
            attentionlistener!!.onClick(data)
        }

        // 跳转个人主页
        holder.itemView.avatar.setOnClickListener {
            val intent = Intent(mContext,PersonPageActivity::class.java)
            intent.putExtra("uid", data.uid)
            mContext.startActivity(intent)
        }

    }

    // 关注
    interface AttentionListener {
        fun onClick(dataFloindex: FansBeanInfo)
    }

    fun setAttentionListener(listener: AttentionListener) {
        this.attentionlistener = listener
    }

}
