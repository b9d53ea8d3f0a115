/*
 * Binds each H5NewsInfo to a message row: title, content and date go into three text views, and
 * one image view is reused per type_b as a picture, a follow toggle or a review-status icon. Every
 * bind first clears the image's background, drawable and click listener, then the when on type_b
 * resizes the image and fills it in. The new content therefore always lands on an empty view. A
 * tap on the follow icon goes to the AttentionListener registered through setAttentionListener,
 * along with the item and its position.
 */
package com.ralvolio.academy.ui.main.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.ui.main.bean.H5NewsInfo
import com.ralvolio.academy.utils.GlideUtil

class MsgNotificationAdapter : BaseRVAdapter<H5NewsInfo>(R.layout.item_message_notification) {

    /**
     * Both holder and data are asserted non-null with !!, so binding a null item throws a
     * NullPointerException rather than skipping the row.
     */
    override fun onBindVH(holder: BaseRVHolder?, data: H5NewsInfo?, position: Int) {
        //找到id等于itemView里面的控件id
        holder!!.itemView.findViewById<TextView>(R.id.tv_title).text = data!!.title
        holder.itemView.findViewById<TextView>(R.id.tv_content).text = data.con
        holder.itemView.findViewById<TextView>(R.id.tv_date).text = data.cretime

        //先清空图片的背景和内容，避免复用时残留
        holder.itemView.findViewById<ImageView>(R.id.iv_image).background = null
        // Both the background and the drawable are cleared because the branches below fill the
        // image in different ways (a load through GlideUtil, a white colour, or an icon set as
        // background), and a reused row must not keep the previous row's picture.
        holder.itemView.findViewById<ImageView>(R.id.iv_image).setImageDrawable(null)
        // Removing the listener means only the branches that set a new one react to image taps, so
        // a recycled row cannot fire the previous row's follow callback.
        holder.itemView.findViewById<ImageView>(R.id.iv_image).setOnClickListener(null)
        // For a type_b other than "1", "2", "5" or "7", the image stays cleared and has no click
        // listener, but a recycled view keeps the size from its last binding.
        when (data.type_b) {
            "1", "2"
            -> {
                // The image is sized 72dp by 72dp; only tmc_type 1 loads tmc.
                //动态大小设置，需要先拿到布局参数，再动态设置宽高
                val layoutParams =
                    holder.itemView.findViewById<ImageView>(R.id.iv_image).layoutParams
                //通过自定义dip2px方法，将dp转为px设置宽高值
                layoutParams.width = DensityUtil.dip2px(mContext, 72f)
                layoutParams.height = DensityUtil.dip2px(mContext, 72f)
                //layoutParams设置给它
                holder.itemView.findViewById<ImageView>(R.id.iv_image).layoutParams =
                    layoutParams
                // tmc_type chooses the source: 1 loads tmc through GlideUtil, and any other value
                // leaves the drawable empty and paints a white background instead.
                if (data.tmc_type == 1) {
                    GlideUtil.loadPicOSSIMG(
                        data.tmc,
                        holder.itemView.findViewById(R.id.iv_image),
                        mContext
                    )
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.iv_image)
                        .setBackgroundColor(Color.WHITE)
                }
                // An empty listener still makes the image clickable, so a tap on it is consumed by
                // the image rather than passed to the row.
                holder.itemView.findViewById<ImageView>(R.id.iv_image).setOnClickListener {
                    //点击图片不处理
                }
            }

            "5"
            -> {
                //设置一个关注和关注了的icon切换
                val layoutParams =
                    holder.itemView.findViewById<ImageView>(R.id.iv_image).layoutParams
                // The follow button is 120dp wide by 48dp high, a wide shape unlike the square
                // images of the other branches.
                layoutParams.width = DensityUtil.dip2px(mContext, 120f)
                layoutParams.height = DensityUtil.dip2px(mContext, 48f)
                holder.itemView.findViewById<ImageView>(R.id.iv_image).layoutParams =
                    layoutParams
                // if_gz true shows icon_cared and false shows icon_care, set as background so the
                // cleared drawable stays empty.
                if (data.if_gz) {
                    holder.itemView.findViewById<ImageView>(R.id.iv_image)
                        .setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_cared))
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.iv_image)
                        .setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_care))
                }
                holder.itemView.findViewById<ImageView>(R.id.iv_image).setOnClickListener {
                    // The safe call ignores the tap while no listener is registered; position is
                    // the value captured when this row was bound.
                    attentionlistener?.onClick(data,position)
                }
            }

            "7"
            -> {
                //动态规范成 88dp * 88dp 的大小
                val layoutParams =
                    holder.itemView.findViewById<ImageView>(R.id.iv_image).layoutParams
                // Review rows use a square 88dp image, larger than the 72dp upload and comment
                // rows.
                layoutParams.width = DensityUtil.dip2px(mContext, 88f)
                layoutParams.height = DensityUtil.dip2px(mContext, 88f)
                holder.itemView.findViewById<ImageView>(R.id.iv_image).layoutParams =
                    layoutParams
                //根据投稿是否审核通过切换图标
                if (data.if_adopt) {
                    // if_adopt true shows icon_exam_passed and false shows icon_exam_unpassed.
                    holder.itemView.findViewById<ImageView>(R.id.iv_image).setBackground(
                        ContextCompat.getDrawable(
                            mContext, R.mipmap.icon_exam_passed
                        )
                    )
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.iv_image).setBackground(
                        ContextCompat.getDrawable(
                            mContext, R.mipmap.icon_exam_unpassed
                        )
                    )
                }
                holder.itemView.setOnClickListener {
                }
                holder.itemView.findViewById<ImageView>(R.id.iv_image).setOnClickListener {
                    //点击图片不处理
                }
            }
        }

        //点击条目不处理
        holder.itemView.setOnClickListener {
        }
    }

    /**
     * Stays null until setAttentionListener is called.
     */
    private var attentionlistener: AttentionListener? = null


    /**
     * Receives taps on the follow icon of type_b "5" rows, with the tapped item and its bound
     * position.
     */
    interface AttentionListener {
        fun onClick(datas:H5NewsInfo,position:Int)
    }

    fun setAttentionListener(listener: AttentionListener) {
        // A later call replaces the previous listener, and rows already bound use the new one
        // because their click lambdas read this field at tap time.
        this@MsgNotificationAdapter.attentionlistener = listener
    }

}
