/*
 * Loads a list of image URLs into RecyclerView cells with Glide, and attaches click handling to
 * the same image view. The nums and one_num values are set before binding and affect every cell
 * bound after that. one_num makes each image a square, and a nums value other than "0" shows a
 * "+count" overlay on the item at position 2. A tap on an image passes its position to
 * OnItemListener, while a tap on the overlay calls OnItemPlusListener with no position. If binding
 * throws, the exception is printed and the cell keeps whatever was already set.
 */
package com.ralvolio.academy.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.utils.ScreenUtils

/**
 * 图片适配器
 */
class ImageHomeAdapter(
) : BaseRVAdapter<String>(R.layout.adapter_image_home) {

    /**
     * Receives the adapter position of a tapped image; while it is null, taps on images do
     * nothing.
     */
    private var onItemListener: OnItemListener? = null
    fun setOnItemListener(listener: OnItemListener) {
        this.onItemListener = listener
    }

    private var onItemPlusListener: OnItemPlusListener? = null
    fun setOnItemPlusListener(listener: OnItemPlusListener) {
        this.onItemPlusListener = listener
    }

    /**
     * Text shown as "+nums" on the overlay; the value "0" hides the overlay in every cell, and any
     * other string shows it at position 2 only.
     */
    private var nums:String = "0"
    fun setNums(nums:String){
        this.nums = nums
    }

    /**
     * When true, each bound image is sized to a square; when false, this adapter leaves the
     * image's layout params as they are.
     */
    private var one_num:Boolean = false
    fun setOneNum(one_num:Boolean){
        this.one_num = one_num
    }



    override fun onBindVH(holder: BaseRVHolder?, data: String?, position: Int) {
        var img = data!!
        if(img.startsWith("http://")){
            img = img.replace("http://","https://")
        }
        try {
            if (one_num==true){
                //只有一张图片时，宽高都设为屏幕宽度的0.6
                val w = (ScreenUtils.getWidth(mContext)*0.6).toInt()
                val h = (ScreenUtils.getWidth(mContext)*0.6).toInt()
                //动态修改图片的宽度和高度
                val params: ViewGroup.LayoutParams = holder!!.itemView.findViewById<RoundedImageView>(R.id.img).layoutParams
                // Example: on a screen 1080 pixels wide, both sides become (1080*0.6).toInt() =
                // 648 pixels.
                params.width = w
                params.height = h
                holder.itemView.findViewById<RoundedImageView>(R.id.img).layoutParams = params
            }

            // RGB_565 uses two bytes per pixel instead of four, so it has no alpha channel, and
            // the placeholder color shows until the decode finishes.
            val options = RequestOptions.placeholderOf(R.color.cata_bg)
                .centerCrop()
                .format(DecodeFormat.PREFER_RGB_565)
                .priority(Priority.IMMEDIATE)
                .skipMemoryCache(false)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

            //构造RequestManager对象
            val manager = Glide.with(mContext)
            val builder: RequestBuilder<Drawable> = manager.load(img).apply(options)
            builder.into(holder!!.itemView.findViewById<ImageView>(R.id.img))
            holder.itemView.findViewById<RoundedImageView>(R.id.img).setOnClickListener {
                // position is captured when the cell is bound, so the index reported is the one
                // the item had at its last bind.
                onItemListener?.onClick(position)
            }


            //下面是对某一张图片添加蒙板
            if (nums!="0"){
                // Only the third cell gets the overlay, so a list with fewer than three items
                // never shows it; other cells hide it again because cells are recycled.
                if (position==2){
                    holder.itemView.findViewById<RelativeLayout>(R.id.rel).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.nums).text = "+"+nums
                    holder.itemView.findViewById<RelativeLayout>(R.id.rel).setOnClickListener {
                        onItemPlusListener!!.onClick()
                    }
                }else{
                    holder.itemView.findViewById<RelativeLayout>(R.id.rel).visibility = View.GONE
                }
            }else{
                holder.itemView.findViewById<RelativeLayout>(R.id.rel).visibility = View.GONE
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    interface OnItemListener {
        fun onClick(position: Int)
    }

    interface OnItemPlusListener {
        fun onClick()
    }


}
