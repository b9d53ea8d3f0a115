/*
 * Shows each image at its own aspect ratio using two Glide passes. The first pass loads the path
 * into a SimpleTarget to read the image's intrinsic size. The second reloads the decoded drawable
 * into the ImageView with an override size. The target is stored as a view tag under R.id.img, so
 * a rebind can clear the earlier request and a late callback can tell that the view has since been
 * reused.
 */
package com.ralvolio.academy.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R

/**
 * 按原图比例显示图片的适配器
 */
class ImageOriginalAdapter() : BaseRVAdapter<String>(R.layout.adapter_image_item) {


    override fun onBindVH(holder: BaseRVHolder?, path: String?, position: Int) {
        //先获取原图的宽度和高度
        val img = holder!!.itemView.findViewById<ImageView>(R.id.img)
        (img.getTag(R.id.img) as? SimpleTarget<*>)?.let { Glide.with(mContext).clear(it) }
        val target = object : SimpleTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {  }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // A callback from an earlier bind's target stops here, so a recycled view never
                // shows a stale image.
                if (img.getTag(R.id.img) !== this) return
                val imgWidth: Int = resource.intrinsicWidth
                val imgHeight: Int = resource.intrinsicHeight
                //宽度最大为960，然后按照原图的比例修改图片的高度
                var width: Int
                width = if (imgWidth < 960) {
                    imgWidth
                } else {
                    960
                }
                // Example: a 1920×1080 image gets width 960 and height 1080*960/1920 = 540; a
                // 600×400 image keeps 600×400.
                val height = imgHeight * width / imgWidth
                val options = RequestOptions.placeholderOf(R.color.cata_bg)
                    .error(R.color.cata_bg).skipMemoryCache(true)
                    .override(width,height)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate()
                Glide.with(mContext).load(resource).apply(options)
                    .into(img)
            }
        }
        img.setTag(R.id.img, target)
        Glide.with(mContext).load(path).into(target)
    }
}
