/*
 * Binds PersonalChatBean messages into item_live_im_chat rows in the same way as
 * NewRichTextAdapter, but with no share label or long-press copy, a single emoticon entry and true
 * as the sixth setRichText argument.
 */
package com.ralvolio.academy.ui.live.adapter

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.live.bean.PersonalChatBean
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.ResourceUtils

/**
 *IM聊天适配器
 */
class RichTextAdapter :
    BaseRVAdapter<PersonalChatBean?>(R.layout.item_live_im_chat) {

    private var utils: ResourceUtils? = null// 资源工具类
    /**
     * Holds only the one entry keyed by the "actor" string, rewritten on every bind.
     */
    private val localMap: MutableMap<String, Int> = HashMap()// 本地表情集合

    private var mGroupId: String = ""
    fun setGroupId(groupid: String?) {
        mGroupId = groupid ?: ""
    }

    override fun onBindVH(holder: BaseRVHolder?, data: PersonalChatBean?, position: Int) {
        // 资源工具类
        utils = ResourceUtils.getInstance(mContext)
        //存放本地表情
        localMap[utils!!.getString("actor")] =
            utils!!.getDrawableId("icon_actor")
        // Without LinkMovementMethod, clickable spans that setRichText places in the text would
        // not respond to taps.
        holder!!.itemView.findViewById<TextView>(R.id.tv_richtext)
            .movementMethod = LinkMovementMethod.getInstance()

        AppUtils.setRichText(
            mContext,
            mGroupId,
            data!!.id,
            localMap,
            data.isZhubo, true,
            data.img,
            data.nickName,
            data.content,
            holder.itemView.findViewById<TextView>(R.id.tv_richtext)
        )
    }
}
