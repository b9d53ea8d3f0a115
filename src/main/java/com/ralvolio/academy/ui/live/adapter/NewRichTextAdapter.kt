/*
 * Binds each PersonalChatBean message into an item_new_rich_text row, whose rich text
 * AppUtils.setRichText builds from the group id, a local emoticon map and the message's own
 * fields. A share label shows when the message is flagged for sharing or its content equals a
 * fixed phrase, and taps on it go to the listener registered through setOnShareItemClickListener.
 * Each bind reads mGroupId, so setGroupId should run before rows bind.
 */
package com.ralvolio.academy.ui.live.adapter

import android.text.method.LinkMovementMethod
import android.view.View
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
class NewRichTextAdapter :
    BaseRVAdapter<PersonalChatBean?>(R.layout.item_new_rich_text) {

    private var utils: ResourceUtils? = null// 资源工具类
    /**
     * Maps resource string values to drawable ids and is refilled with the same two keys on every
     * bind, so repeated binds overwrite entries instead of growing the map.
     */
    private val localMap: MutableMap<String, Int> = HashMap()// 本地表情集合

    private var mListener: ShareOnItemCLickListener? = null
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
        localMap[utils!!.getString("avatar_example")] =
            utils!!.getDrawableId("icon_avatat")


        // LinkMovementMethod is needed for clickable spans in the rich text to receive taps.
        holder!!.itemView.findViewById<TextView>(R.id.tv_richtext)
            .movementMethod = LinkMovementMethod.getInstance()


        if (data!!.isShowShare || data.content == "分享了这则直播") {
            holder.itemView.findViewById<TextView>(R.id.tv_share)
                .visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_share)
                .visibility = View.GONE
        }

        AppUtils.setRichText(
            mContext,
            mGroupId,
            data.id,
            localMap,
            data.isZhubo,
            false,
            data.img,
            data.nickName,
            data.content,
            holder.itemView.findViewById<TextView>(R.id.tv_richtext)
        )



        // Long-press copying is enabled only when a nickname exists; clearing the listener
        // otherwise stops a recycled row from keeping a previous message's copy action.
        if (!data.nickName.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.tv_richtext)
                .setOnLongClickListener { v ->
                    AppUtils.copyToBoard(mContext, data.content)
                    true
                }
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_richtext)
                .setOnLongClickListener(null)
        }

        // With no listener registered, mListener is null and the tap does nothing.
        holder.itemView.findViewById<TextView>(R.id.tv_share)
            .setOnClickListener {
                mListener?.onShareClick()
            }
    }

    /**
     * 分享点击回调
     */
    interface ShareOnItemCLickListener {
        fun onShareClick()
    }

    fun setOnShareItemClickListener(listener: ShareOnItemCLickListener) {
        mListener = listener
    }
}
