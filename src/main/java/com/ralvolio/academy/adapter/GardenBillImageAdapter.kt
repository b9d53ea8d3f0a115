/*
 * Shows one image per string item: URLs starting with "http" load through GlideUtil.loadPicOSSIMG,
 * and the literal "video" shows the bg_video_aduiting drawable.
 */
package com.ralvolio.academy.adapter

import androidx.core.content.ContextCompat
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.utils.GlideUtil
import kotlinx.android.synthetic.main.item_round_image.view.*

class GardenBillImageAdapter : BaseRVAdapter<String>(R.layout.item_round_image) {

    private var spanNum = 1

    override fun onBindVH(holder: BaseRVHolder?, data: String?, position: Int) {
        // A null item, or any other string, leaves the image view untouched, so a recycled row
        // keeps the picture it showed before.
        if (data != null) {
            if (data.startsWith("http")) {
                GlideUtil.loadPicOSSIMG(data, holder!!.itemView.img, mContext)
            } else if (data == "video") {
                holder!!.itemView.img.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.bg_video_aduiting
                    )
                )
            }
        }
    }

    fun setColumns(spanNum: Int) {
        this.spanNum = spanNum
    }
}
