/*
 * Binds TagsShowInfo rows into a recycler list and shows the check image only for rows whose
 * lei_id is in the selected-id set. Row taps are passed to the listener by position. The caller
 * supplies both the listener and the set.
 */
package com.ralvolio.academy.ui.mine.subject.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.mine.subject.bean.TagsShowInfo

/**
 *  标签的增加
 *
 * @property mListener OnItemClickListener?
 */
class TagsAddAdapter : BaseRVAdapter<TagsShowInfo>(R.layout.item_sub_tags_update) {

    /**
     * Read when a tap happens, not at bind time, so a listener set after binding still receives
     * taps.
     */
    private var mListener: OnItemClickListener? = null

    //选中的id的key
    private var mIdSet: HashSet<String> = HashSet()


    /**
     * Rows with null data are left as the recycled view last showed them.
     */
    override fun onBindVH(holder: BaseRVHolder?, data: TagsShowInfo?, position: Int) {
        if (data == null) return
        // Both branches set visibility because holders are reused: without the GONE branch, a
        // reused row would keep the previous row's check mark.
        if (mIdSet.contains(data!!.lei_id)) {
            holder!!.itemView.findViewById<ImageView>(R.id.iv_chosen).visibility = View.VISIBLE
        } else {
            holder!!.itemView.findViewById<ImageView>(R.id.iv_chosen).visibility = View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.title

        // The position is captured at bind time, so it is only correct until the list changes and
        // rows rebind.
        holder.itemView.run { setOnClickListener { mListener?.onItemClick(position) } }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    /**
     * Keeps the caller's own set, so later edits by the caller appear after the next rebind.
     */
    fun setIdSet(idSet: HashSet<String>) {
        this.mIdSet = idSet
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
