package com.ralvolio.academy.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.ArticleListBean

class ArticleAdapter : BaseRVAdapter<ArticleListBean>(R.layout.adapter_article) {

    /**
     * Receives the adapter position of the tapped image.
     */
    interface OnItemClickListener{
        fun onClick(position: Int)
    }
    private var itemClickListener: OnItemClickListener?=null

    override fun onBindVH(holder: BaseRVHolder?, data: ArticleListBean?, position: Int) {
        holder!!.itemView.findViewById<TextView>(R.id.text).text = data!!.text

        // Visibility is set on both branches because holders are recycled. A row hidden for empty
        // text must be shown again for a later item with text.
        if(data.text.isEmpty()){
            holder.itemView.findViewById<TextView>(R.id.text).visibility = View.GONE
        }else{
            holder.itemView.findViewById<TextView>(R.id.text).visibility = View.VISIBLE
        }

        // Decodes as RGB_565, skips the memory cache and keeps only the transformed result on
        // disk. This trades image quality for lower memory use in long lists. The picture keeps
        // its own size, so the image view's bounds follow it rather than crop it.
        val requestOptions = RequestOptions()
            .centerCrop()
            .format(DecodeFormat.PREFER_RGB_565)
            .priority(Priority.LOW)
            .skipMemoryCache(true)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .override(Target.SIZE_ORIGINAL)

        Glide.with(mContext)
            .asBitmap()
            .load(data.img)
            .apply(requestOptions)
            .into(holder.itemView.findViewById<ImageView>(R.id.img))

        // Only the image reacts to taps. The position captured at bind time is passed on, and
        // nothing happens if no listener is set.
        holder.itemView.findViewById<ImageView>(R.id.img).setOnClickListener {
            itemClickListener?.onClick(position)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.itemClickListener = listener
    }

}
