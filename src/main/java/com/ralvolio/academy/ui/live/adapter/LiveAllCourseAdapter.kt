/*
 * Shows course rows with cover, title and price. A mode flag picks between showing a rank number
 * and showing a send button that reports the course id to a listener.
 */
package com.ralvolio.academy.ui.live.adapter

import android.view.View
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.live.ClassLiveNewInfo
import com.ralvolio.academy.utils.GlideUtil
import kotlinx.android.synthetic.main.item_live_all_courses.view.*

/**
 * 直播间所有课程适配器
 */
class LiveAllCourseAdapter : BaseRVAdapter<ClassLiveNewInfo>(R.layout.item_live_all_courses) {

    private var mListener: OnItemClickListener? = null
    // Read only while rows are bound. setRecommend does not redraw the list, so call it before
    // data is set or refresh the list afterwards.
    private var mIsRecommend = false

    fun setRecommend(isReco: Boolean) {
        mIsRecommend = isReco
    }

    override fun onBindVH(holder: BaseRVHolder?, data: ClassLiveNewInfo, position: Int) {
        GlideUtil.loadPicOSSIMG(data.information.img, holder!!.itemView.iv_course_cover, mContext)
        holder.itemView.tv_title.text = data.information.title
        holder.itemView.tv_price.text = data.information.price

        if (mIsRecommend) {
            holder.itemView.tv_rank.visibility = View.VISIBLE
            holder.itemView.tv_send.visibility = View.GONE

            // Rank is one-based: position 0 shows "1".
            holder.itemView.tv_rank.text = "${position + 1}"
        } else {
            holder.itemView.tv_rank.visibility = View.GONE
            holder.itemView.tv_send.visibility = View.VISIBLE

            holder.itemView.tv_send.setOnClickListener {
                // Reports the course id rather than the row position.
                mListener?.onClick(data.id)
            }
        }
    }

    // Optional; until it is set, send taps do nothing.
    fun setOnIteemClickListener(listener: OnItemClickListener) {
        this.mListener = listener
    }

    interface OnItemClickListener {
        fun onClick(id: String)
    }
}
