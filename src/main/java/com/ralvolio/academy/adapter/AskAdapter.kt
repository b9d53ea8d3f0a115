/*
 * Fills each adapter_ask_item row from an AskBeanInfo. tiwen is shown as it is, the asker's
 * nicheng and time_charu are joined by a full-width bar, and huida follows a fixed bracketed
 * label; no click handling is attached.
 */
package com.ralvolio.academy.adapter

import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.AskBeanInfo

class AskAdapter : BaseRVAdapter<AskBeanInfo>(R.layout.adapter_ask_item) {

    override fun onBindVH(holder: BaseRVHolder?, data: AskBeanInfo?, position: Int) {
        holder!!.itemView.findViewById<TextView>(R.id.tiwen).text = data!!.tiwen

        holder.itemView.findViewById<TextView>(R.id.name_date).text = data.account.nicheng +"｜"+data.time_charu

        holder.itemView.findViewById<TextView>(R.id.huida).text = "[老师的回答]"+data.huida

    }
}
