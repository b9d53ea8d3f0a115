/*
 * Binds each string directly into a single text view, one row per entry; a null string leaves the
 * text empty.
 */
package com.ralvolio.academy.ui.teachers.adapter

import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R

class TeaTouXianAdapter : BaseRVAdapter<String>(R.layout.item_main_rank) {
    override fun onBindVH(holder: BaseRVHolder, data: String?, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_one_rank).text = data
    }
}
