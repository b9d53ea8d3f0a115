/*
 * Loads each string item as the Glide source into the row's image view.
 */
package com.ralvolio.academy.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import kotlinx.android.synthetic.main.adapter_image_item.view.*

class ImageAutoZipAdapter : BaseRVAdapter<String>(R.layout.adapter_image_item) {


    override fun onBindVH(holder: BaseRVHolder?, data: String?, position: Int) {
        // The cata_bg color fills the view while the image loads and when loading fails.
        // dontAnimate skips the fade-in, and DiskCacheStrategy.ALL caches both the source and the
        // transformed images.
        Glide.with(mContext).load(data).apply(
                RequestOptions.placeholderOf(R.color.cata_bg).error(R.color.cata_bg).dontAnimate()
                .diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )).into(holder!!.itemView.img)
    }
}
