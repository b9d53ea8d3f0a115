/*
 * Shows tag strings as pressable chips. The caller passes chosen positions through setChosenData
 * and gets taps back through OnItemClickListener. On each bind, a tag whose position is in that
 * set is drawn pressed in one text color. Any other tag is drawn unpressed in a second color.
 */
package com.ralvolio.academy.ui.mine.teachers.adapter

import androidx.core.content.ContextCompat

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import kotlinx.android.synthetic.main.item_teacher_tag.view.*

class ScreenTagsChooseAdapter : BaseRVAdapter<String>(R.layout.item_teacher_tag) {

    private var mListener: OnItemClickListener? = null
    /**已选中的位置*/
    private var mChosenDataSet: Set<Int>? = null

    override fun onBindVH(holder: BaseRVHolder?, data: String?, position: Int) {
        holder!!.itemView.tv_tag.background = ContextCompat.getDrawable(mContext, R.drawable.bg_sign_chosen)
        mChosenDataSet?.let {
            if (it.contains(position)) {
                holder.itemView.tv_tag.isPressed = true
                holder.itemView.tv_tag.setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color))
            } else {
                holder.itemView.tv_tag.isPressed = false
                holder.itemView.tv_tag.setTextColor(ContextCompat.getColor(mContext, R.color.text_light_black))
            }
        }
        holder.itemView.tv_tag.text = data

        holder.itemView.tv_tag.setOnClickListener {
            // Reads the position at click time rather than the bound position, so the reported
            // index matches the row's current place.
            val pos = holder.layoutPosition
            mListener?.onItemClick(pos)
        }

    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    fun setChosenData(chosenDataSet: Set<Int>) {
        mChosenDataSet = chosenDataSet
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

}
