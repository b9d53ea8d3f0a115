/*
 * Lets the image picker library load local image files through Glide. displayImage turns the path
 * into a file Uri and loads it into the view with a colour placeholder and full disk caching. The
 * preview and memory-clearing hooks do nothing.
 */
package com.ralvolio.academy.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lzy.imagepicker.loader.ImageLoader
import com.ralvolio.academy.R
import java.io.File

class GlideImageLoader : ImageLoader {
    /**
     * 加载图片
     */
    override fun displayImage(activity: Activity?, path: String?, imageView: ImageView?,  width: Int, height: Int) {
        // A null activity or imageView throws NullPointerException here, and so does a null path
        // when File is built.
        val builder: RequestBuilder<Drawable> = Glide.with(activity!!) //配置上下文
            .load(Uri.fromFile(File(path))) //设置图片路径
            .apply(RequestOptions.placeholderOf(R.color.cata_bg).error(R.color.cata_bg)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            ) //设置占位图和错误图片
        builder.into(imageView!!)
    }

    /**
     * 预览图片，空实现
     */
    override fun displayImagePreview(activity: Activity?, path: String?, imageView: ImageView?,  width: Int, height: Int) {

    }

    /**
     * 清理内存
     */
    override fun clearMemoryCache() {}
}
