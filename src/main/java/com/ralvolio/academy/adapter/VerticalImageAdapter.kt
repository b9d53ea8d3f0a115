/*
 * Loads each entry's img value into the row's ImageView through GlideUtil.loadPicOSSIMG, and binds
 * nothing else.
 */
package com.ralvolio.academy.adapter

import android.widget.ImageView

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.RzxXindeBean
import com.ralvolio.academy.utils.GlideUtil

class VerticalImageAdapter : BaseRVAdapter<RzxXindeBean>(R.layout.item_vertical_img) {

    override fun onBindVH(holder: BaseRVHolder, t: RzxXindeBean, position: Int) {
        val img = t.img

        GlideUtil.loadPicOSSIMG(img, holder.itemView.findViewById<ImageView>(R.id.img), mContext)
    }
}
