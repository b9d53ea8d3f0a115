/*
 * Binds each ClassImgBean by loading its `img` into the row's rounded iv_cover with Glide; this
 * adapter sets no click handling.
 */
package com.ralvolio.academy.ui.course.adapter

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.course.bean.ClassImgBean

class NewFengcaiAdapter : BaseRVAdapter<ClassImgBean>(R.layout.item_trainess_style) {

    /**
     * Unlike most adapters here, data is declared non-null, so no `!!` is needed.
     */
    override fun onBindVH(holder: BaseRVHolder?, data: ClassImgBean, position: Int) {
        Glide.with(mContext)
                .load(data.img)
                .into(holder!!.itemView.findViewById<RoundedImageView>(R.id.iv_cover))
    }

}
