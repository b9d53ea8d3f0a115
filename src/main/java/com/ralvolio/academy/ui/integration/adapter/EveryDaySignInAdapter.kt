/*
 * Binds each daily post entry into a card row showing its image, avatar, nickname, like and
 * comment counts, and a QR code for a share link built from the entry id and a stored invitation
 * value. Taps on the comment area and the image open ArticleSayActivity directly. Share and like
 * taps go to the single listener set through setEveryOnItemOnClickListener, with an integer code
 * telling them apart. Until a listener is set, share and like taps do nothing.
 */
package com.ralvolio.academy.ui.integration.adapter

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.EveryBeanInfo
import com.ralvolio.academy.ui.main.ArticleSayActivity
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.Qrutils

class EveryDaySignInAdapter : BaseRVAdapter<EveryBeanInfo>(R.layout.item_everyday_sign_in) {
    private var onItemOnClickListener: OnItemOnClickListener? = null

    override fun onBindVH(holder: BaseRVHolder, data: EveryBeanInfo, position: Int) {

        // The marker view appears only on the first row; both branches set visibility so a
        // recycled holder does not keep the previous row's state.
        if(position==0){
            holder.itemView.findViewById<View>(R.id.view).visibility=View.VISIBLE
        }else{
            holder.itemView.findViewById<View>(R.id.view).visibility=View.GONE
        }
        GlideUtil.loadPicOSSIMG(data.img,
                holder.itemView.findViewById(R.id.img),
                mContext)
        GlideUtil.loadPicOSSAVATAR(data.touxiang,
                holder.itemView.findViewById(R.id.avatar),
                mContext)
        holder.itemView.findViewById<TextView>(R.id.name).text = data.nicheng

        // The liked flag picks both the icon background and the count color, and each branch sets
        // both so recycled rows stay consistent.
        if (data.if_dianzan) {
            holder.itemView.findViewById<ImageView>(R.id.zan_img)
                    .background = ContextCompat.getDrawable(mContext, R.mipmap.icon_zan)
            holder.itemView.findViewById<TextView>(R.id.zan_num).setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.zan_img)
                    .background = ContextCompat.getDrawable(mContext, R.mipmap.icon_zan_false)
            holder.itemView.findViewById<TextView>(R.id.zan_num).setTextColor(ContextCompat.getColor(mContext, R.color.alivc_player_font_more))

        }
        // Only the exact string "0" is blanked; any other value, including an empty string, is
        // shown as given.
        if (data.comment_num=="0"){
            holder.itemView.findViewById<TextView>(R.id.pinlun_num).text=""
        }else{
            holder.itemView.findViewById<TextView>(R.id.pinlun_num).text=data.comment_num
        }

        holder.itemView.findViewById<TextView>(R.id.zan_num).text = data.dianzan_num
        //生成二维码
        val purl =
            "https://h5.example/m/apph5/indexss?id=${data.shuoshuo_id}&token=${SPUtil.get("invitation", "")}"
        // A new 400 by 400 QR bitmap is built on every bind, encoding the entry id and the value
        // stored under "invitation", or an empty string when none is stored.
        val bitmap: Bitmap = Qrutils.generateBitmap(purl, 400, 400)
        holder.itemView.findViewById<ImageView>(R.id.img_erweima).setImageBitmap(bitmap)

        //评论跳转
        holder.itemView.findViewById<LinearLayout>(R.id.pinlun_layout).setOnClickListener {
            val intent = Intent(mContext, ArticleSayActivity::class.java)
            intent.putExtra("id",data.shuoshuo_id)
            // This extra separates a comment tap from an image tap, which opens the same activity
            // with only the id.
            intent.putExtra("pinlunBoolean",true)
            mContext.startActivity(intent)
        }
        holder.itemView.findViewById<RoundedImageView>(R.id.img).setOnClickListener {
            mContext.startActivity(Intent(mContext, ArticleSayActivity::class.java)
                    .putExtra("id", data.shuoshuo_id))
        }
        // Share reports code 2 with the row's bottom_layout view, while like reports code 0 with a
        // null view, so listeners must handle both.
        holder.itemView.findViewById<LinearLayout>(R.id.share_layout).setOnClickListener {
            if (onItemOnClickListener != null) {
                onItemOnClickListener!!.onClick(
                    2,
                    holder.itemView.findViewById<ConstraintLayout>(R.id.bottom_layout),
                    data,
                    position
                )
            }
        }

        holder.itemView.findViewById<LinearLayout>(R.id.zan_layout).setOnClickListener {
            if (onItemOnClickListener != null) {
                onItemOnClickListener!!.onClick(
                    0,
                    null,
                    data,
                    position
                )
            }
        }
    }

    fun setEveryOnItemOnClickListener(listener: OnItemOnClickListener) {
        this.onItemOnClickListener = listener
    }



    /**
     * index is the action code, 0 for like and 2 for share; view is null for like.
     */
    interface OnItemOnClickListener {
        fun onClick(index: Int, view: View?, datass: EveryBeanInfo, position: Int)
    }
}
