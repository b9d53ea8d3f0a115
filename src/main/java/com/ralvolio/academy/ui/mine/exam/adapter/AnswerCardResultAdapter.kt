/*
 * Binds one numbered cell per Q_AnswerCard, colouring it by the card's answer and if_cuo fields. A
 * tap reports the card's own index to the listener set through setOnItemClickListener.
 */
package com.ralvolio.academy.ui.mine.exam.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.mine.exam.Q_AnswerCard

class AnswerCardResultAdapter : BaseRVAdapter<Q_AnswerCard> (R.layout.item_one_answer_card){

    private var mListener: OnItemClickListener? = null

    override fun onBindVH(holder: BaseRVHolder?, data: Q_AnswerCard, position: Int) {
        holder!!.apply {
            // The cell is green only when answer is non-empty and if_cuo is true. An empty answer,
            // or one with if_cuo false, gives the orange background, and the text is white in
            // every case.
            if (data.answer.isEmpty()) {
                itemView.findViewById<TextView>(R.id.tv_mark).background = ContextCompat.getDrawable(mContext, R.drawable.bg_orange_radius_16)
                itemView.findViewById<TextView>(R.id.tv_mark).setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }else{
                if (data.if_cuo){
                    itemView.findViewById<TextView>(R.id.tv_mark).background = ContextCompat.getDrawable(mContext, R.drawable.bg_green_radius_16)
                    itemView.findViewById<TextView>(R.id.tv_mark).setTextColor(ContextCompat.getColor(mContext, R.color.white))
                }else{
                    itemView.findViewById<TextView>(R.id.tv_mark).background = ContextCompat.getDrawable(mContext, R.drawable.bg_orange_radius_16)
                    itemView.findViewById<TextView>(R.id.tv_mark).setTextColor(ContextCompat.getColor(mContext, R.color.white))
                }
            }
            // One-based label: index 4 shows "5".
            itemView.findViewById<TextView>(R.id.tv_mark).text = (data.index + 1).toString()
            // Sends data.index, not the adapter position, and does nothing when no listener is
            // set.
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
