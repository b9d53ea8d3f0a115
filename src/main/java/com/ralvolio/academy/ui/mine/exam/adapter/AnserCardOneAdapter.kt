/*
 * Binds one numbered cell per AnswerCard, marked selected with white text when it has an answer. A
 * tap reports the card's own index to the listener set through setOnItemClickListener.
 */
package com.ralvolio.academy.ui.mine.exam.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.mine.exam.AnswerCard

class AnserCardOneAdapter : BaseRVAdapter<AnswerCard>(R.layout.item_one_answer_card){

    private var mListener: OnItemClickListener? = null

    override fun onBindVH(holder: BaseRVHolder?, data: AnswerCard, position: Int) {
        holder!!.apply {
            // Both branches set selection and colour so that a recycled view never keeps the
            // previous card's state.
            if (data.answer.isNotEmpty()) {
                itemView.findViewById<TextView>(R.id.tv_mark).isSelected = true
                itemView.findViewById<TextView>(R.id.tv_mark).setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                itemView.findViewById<TextView>(R.id.tv_mark).isSelected = false
                itemView.findViewById<TextView>(R.id.tv_mark).setTextColor(ContextCompat.getColor(mContext, R.color.text_light_black))
            }
            // The label is one-based: index 0 shows "1".
            itemView.findViewById<TextView>(R.id.tv_mark).text = (data.index + 1).toString()
            // Passes data.index rather than the adapter position; nothing happens when no listener
            // has been set.
            itemView.findViewById<TextView>(R.id.tv_mark).setOnClickListener { mListener?.onClick(data.index) }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

}
