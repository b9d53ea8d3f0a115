/*
 * Binds each tag title into a list row. A tap sends the row's position, lei_id and title to the
 * registered listener, and nothing happens on tap until a listener is set.
 */
package com.ralvolio.academy.ui.mine.subject.adapter

import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.mine.subject.bean.TagsShowInfo

class TagsManageAdapter : BaseRVAdapter<TagsShowInfo>(R.layout.item_sub_tags_add) {

    private var mListener: OnItemClickListener? = null

    override fun onBindVH(holder: BaseRVHolder?, data: TagsShowInfo?, position: Int) {
        // Both the holder and its row view are required here; a null holder throws.
        holder!!.itemView.run {
            findViewById<TextView>(R.id.tv_title).text = data?.title
            setOnClickListener {
                mListener?.run {
                    // A null row or field becomes an empty string, so the listener always receives
                    // non-null id and title.
                    onClick(position,data?.lei_id ?: "",data?.title ?: "")
                }
            }
        }
    }


    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    interface OnItemClickListener {
        fun onClick(position: Int,id:String,title:String)
    }
}
