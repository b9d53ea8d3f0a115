/*
 * Binds each TiInfo option to a row that shows ti_1 as the mark and ti_2 as the answer text. Rows
 * are sized from a shared scale and highlighted when ti_1 is in the chosen set. The setters only
 * store values and do not refresh the list, so changes show on the next bind. Clicks report the
 * position the row was bound at to the listener.
 */
package com.ralvolio.academy.ui.mine.exam.adapter

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.ui.mine.exam.bean.TiInfo
import kotlinx.android.synthetic.main.item_one_answer.view.*

class OneAnswerAdapter : BaseRVAdapter<TiInfo>(R.layout.item_one_answer) {

    private var mListener: OnItemClickListener? = null
    // Base answer text size in dp; the mark text and the mark box size are both derived from it.
    private var mScale = 36f
    private var mChosenSet: HashSet<String>? = null

    override fun onBindVH(holder: BaseRVHolder?, data: TiInfo?, position: Int) {
        // With the default scale of 36, the mark text is 28dp and the answer text is 36dp.
        holder!!.itemView.tv_mark.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mScale - 8f)
        holder.itemView.tv_answer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mScale)
        changeViewScale(holder, mScale)
        // Selection colours are only touched once a chosen set has been supplied
        val chosenSet = mChosenSet
        if (chosenSet != null) {
            // Matching is by the ti_1 string, so options with equal marks highlight together.
            if (chosenSet.contains(data!!.ti_1)) {
                holder.itemView.tv_mark.isSelected = true
                holder.itemView.tv_mark.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                holder.itemView.tv_answer.setTextColor(ContextCompat.getColor(mContext,R.color.cata_text_color2))
            } else {
                holder.itemView.tv_mark.isSelected = false
                holder.itemView.tv_mark.setTextColor(ContextCompat.getColor(mContext,R.color.text_light_black))
                holder.itemView.tv_answer.setTextColor(ContextCompat.getColor(mContext,R.color.text_light_black))
            }
        }
        holder.itemView.tv_mark.text = data!!.ti_1
        holder.itemView.tv_answer.text = data.ti_2
        holder.itemView.setOnClickListener {
            mListener?.onClick(position)
        }

    }

    private fun changeViewScale(holder: BaseRVHolder?, scale: Float) {
        val scaleX = holder!!.itemView.tv_mark.layoutParams
        // The square box side is scale * 2 - 16 dp, so a scale of 36 gives a 56dp box.
        val size = scale * 2 - 16
        scaleX.width = DensityUtil.dip2px(mContext, size)
        scaleX.height = DensityUtil.dip2px(mContext, size)
        holder.itemView.tv_mark.layoutParams = scaleX
    }


    fun setTextSize(scale: Float) {
        mScale = scale
    }

    fun setChosenData(chosenData: HashSet<String>) {
        // The set is kept by reference, so later edits to it show up on the next bind.
        mChosenSet = chosenData
    }



    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

}
