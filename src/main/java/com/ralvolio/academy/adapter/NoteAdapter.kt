/*
 * Binds AskBeanInfo entries into adapter_note_item rows, showing con, the nested account nicheng
 * and time_charu. No click handling is set here.
 */
package com.ralvolio.academy.adapter

import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.AskBeanInfo

class NoteAdapter : BaseRVAdapter<AskBeanInfo>(R.layout.adapter_note_item){

    override fun onBindVH(holder: BaseRVHolder, data: AskBeanInfo, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tiwen).text = data.con
        holder.itemView.findViewById<TextView>(R.id.name).text = data.account.nicheng
        holder.itemView.findViewById<TextView>(R.id.date).text = data.time_charu
    }
}
