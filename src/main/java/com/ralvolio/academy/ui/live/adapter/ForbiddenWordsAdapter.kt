/*
 * Fills each row with a muted member's nicheng and avatar and a "cancel" button. A tap on that
 * button is passed to the registered listener, and the adapter changes no mute state itself.
 */
package com.ralvolio.academy.ui.live.adapter

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.live.bean.ImPeopleListResponseBean
import com.ralvolio.academy.utils.GlideUtil
import kotlinx.android.synthetic.main.item_live_forbidden_word.view.*

/**
 * 禁言成员适配器
 */
class ForbiddenWordsAdapter : BaseRVAdapter<ImPeopleListResponseBean>(R.layout.item_live_forbidden_word) {

    // Optional; until it is set, taps on the cancel button do nothing.
    private var mListener: OnItemClickListener? = null

    override fun onBindVH(holder: BaseRVHolder?, data: ImPeopleListResponseBean?, position: Int) {

        holder!!.itemView.tv_nickname.text = data!!.nicheng
        GlideUtil.loadPicOSSIMG(data.avater, holder.itemView.riv_avatar, mContext)
        holder.itemView.tv_cancel_forbidden_words.text = "取消禁言"

        holder.itemView.tv_cancel_forbidden_words.setOnClickListener {
            // A null Member_Account is sent as an empty string. The flag is always true from this
            // adapter, and position is the one captured at bind time.
            mListener?.onClick(position, data.Member_Account ?: "", true)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mListener = listener
    }

    interface OnItemClickListener {
        fun onClick(position: Int, userid: String, if_mute: Boolean)
    }
}
