/*
 * Renders up to three reply lines for one comment as HTML text. The third position becomes a
 * summary showing the count set by the parent, and taps on that row go out through a no-argument
 * listener.
 */
package com.ralvolio.academy.adapter

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.ErjiPinglu
import com.ralvolio.academy.utils.EmojiUtils

class CommentTwoAdapter : BaseRVAdapter<ErjiPinglu>(R.layout.adapter_commentwo) {
    private var listener : CommentListener? = null
    /**
     * Total number of replies shown in the summary row. It stays 0 unless setCount is called, and
     * the parent only calls it when there are more than two replies.
     */
    private var count = 0
    interface  CommentListener{
        fun onClick()
    }
    override fun onBindVH(holder: BaseRVHolder?, data: ErjiPinglu?, position: Int) {
        if(position == 2){
            holder!!.itemView.findViewById<TextView>(R.id.text).text= HtmlCompat.fromHtml("<font color='#E54360'>查看全部${count}条回复</font>",HtmlCompat.FROM_HTML_MODE_LEGACY)
            holder.itemView.setOnClickListener {
                listener!!.onClick()
            }
        }else{
            holder!!.itemView.findViewById<TextView>(R.id.text).text= HtmlCompat.fromHtml("<font color='#E54360'>${data!!.nicheng}</font>: ${EmojiUtils.decode(data.con)}",HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun setCommentListener(listener: CommentListener) {
        this.listener = listener
    }
}
