/*
 * Fills a row of item_audio_book_info from an AudioBookListResponseBean and opens
 * CourseAudioListActivity with the book id when the row is tapped. The whole bind runs inside one
 * try block. An exception at any step is printed, and the steps after it are skipped for that row,
 * leaving those views as the holder last had them.
 */
package com.ralvolio.academy.ui.course.adapter

import android.content.Intent
import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.course.CourseAudioListActivity
import com.ralvolio.academy.ui.course.bean.AudioBookListResponseBean
import com.ralvolio.academy.utils.GlideUtil

class AudioBookListAdapter : BaseRVAdapter<AudioBookListResponseBean>(R.layout.item_audio_book_info) {
    override fun onBindVH(holder: BaseRVHolder, data: AudioBookListResponseBean, position: Int) {
        try {
            GlideUtil.loadPicOSSIMG(data.kecheng_tu, holder.itemView.findViewById(R.id.iv_book_cover), mContext)
            holder.itemView.findViewById<TextView>(R.id.tv_book_title).text = "${data.title} | ${data.js_name}领读"
            holder.itemView.findViewById<TextView>(R.id.tv_subtitle).text = data.jianjie
            // A null shipin shows as 0, for example 1200人学习 | 更新至0节.
            holder.itemView.findViewById<TextView>(R.id.tv_book_info).text = "${data.studay_num}人学习 | 更新至${data.shipin?.count ?: 0}节"

            holder.itemView.setOnClickListener {
                val intent = Intent(mContext, CourseAudioListActivity::class.java)
                intent.putExtra("id", data.id)
                mContext.startActivity(intent)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
