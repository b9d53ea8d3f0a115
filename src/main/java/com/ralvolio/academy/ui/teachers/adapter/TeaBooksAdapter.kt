/*
 * Shows each ChuBanBean as a cover, loaded from its img field through GlideUtil.loadPicOSSIMG, and
 * a title; no click handling is attached to these rows.
 */
package com.ralvolio.academy.ui.teachers.adapter

import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.teachers.bean.ChuBanBean
import com.ralvolio.academy.utils.GlideUtil

class TeaBooksAdapter : BaseRVAdapter<ChuBanBean>(R.layout.item_part_publish_book) {
    override fun onBindVH(holder: BaseRVHolder, data: ChuBanBean, position: Int) {
        val img = data.img
        GlideUtil.loadPicOSSIMG(img, holder.itemView.findViewById(R.id.iv_books_cover), mContext)
        holder.itemView.findViewById<TextView>(R.id.tv_books_title).text = data.title
    }
}
