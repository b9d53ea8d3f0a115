/*
 * Binds LearnInfo items into rows that show the title between corner brackets and the tu image
 * loaded by Glide. It also stores an mPosition integer and a ClickListener, both set from outside
 * through their setters.
 */
package com.ralvolio.academy.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.LearnInfo

/**
 * 课程列表适配器
 *
 */
class LearnListAdapter : BaseRVAdapter<LearnInfo>(R.layout.adapter_learn_item) {

    /**
     * Starts at 0 and changes only through setmPosition.
     */
    private var mPosition = 0
    fun getmPosition(): Int {
        return mPosition
    }

    fun setmPosition(mPosition: Int) {
        this.mPosition = mPosition
    }

    override fun onBindVH(holder: BaseRVHolder?, learnInfo: LearnInfo?, position: Int) {
        holder!!.itemView.findViewById<TextView>(R.id.title).setText("\u300a"+learnInfo!!.title+"\u300b")

        Glide.with(mContext).load(learnInfo.tu).into(holder.itemView.findViewById<ImageView>(R.id.img))

    }


    private var mListener: ClickListener? = null
    fun setOnItemListener(mListener: ClickListener) {
        this.mListener = mListener
    }

    interface ClickListener {
        fun onClick(position: Int)
    }

}
