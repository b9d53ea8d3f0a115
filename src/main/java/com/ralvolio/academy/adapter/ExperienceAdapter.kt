/*
 * Binds each experience item by loading its img into the row's image view with Glide, and holds a
 * listener and a position set by the caller.
 */
package com.ralvolio.academy.adapter

import com.bumptech.glide.Glide
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.ExperienceInfo
import kotlinx.android.synthetic.main.adapter_experience_item.view.*

class ExperienceAdapter : BaseRVAdapter<ExperienceInfo>(R.layout.adapter_experience_item) {
    private var mListener: ClickListener? = null
    // Starts at 0 and changes only through setmPosition; binding does not touch it.
    private var mPosition = 0

    override fun onBindVH(holder: BaseRVHolder?, data: ExperienceInfo?, position: Int) {
        // Data and holder must be non-null. Glide.with ties the load to mContext's lifecycle.
        Glide.with(mContext).load(data!!.img).into(holder!!.itemView.img)
    }
    interface ClickListener{
        fun onClick(position: Int)
    }
    fun setOnItemListener(mListener: ClickListener) {
        this.mListener = mListener
    }

    fun getmPosition(): Int {
        return mPosition
    }

    fun setmPosition(mPosition: Int) {
        this.mPosition = mPosition
    }
}
