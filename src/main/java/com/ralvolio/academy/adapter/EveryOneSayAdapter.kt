/*
 * Binds each post row in a RecyclerView. For each row it loads the image and avatar, shows the
 * name, time, like count and comment count, and draws a QR code for a share link built from the
 * post id. Tapping the comment area or the image opens ArticleSayActivity with the post id. A tap
 * on the comment area also sets pinlunBoolean to true. Share and like taps are not handled here:
 * they go to the listener set through setEveryOnItemOnClickListener, with index 2 for share and 0
 * for like.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.EveryBeanInfo
import com.ralvolio.academy.ui.main.ArticleSayActivity
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.Qrutils
import kotlinx.android.synthetic.main.adapter_every_one_say.view.*

class EveryOneSayAdapter  : BaseRVAdapter<EveryBeanInfo>(R.layout.adapter_every_one_say) {

    // Null until setEveryOnItemOnClickListener is called; while it is null, share and like taps do
    // nothing.
    private var onItemOnClickListener: OnItemOnClickListener? = null

    // Holder and data must be non-null, since both are dereferenced with !!.
    override fun onBindVH(holder: BaseRVHolder?, data: EveryBeanInfo?, position: Int) {
        // 仅第一条显示
        if (position == 0) {
            // Rows are recycled, so both branches set the visibility. Without the else, a holder
            // reused from position 0 would keep the view shown at a later position.
            holder!!.itemView.view.visibility = View.VISIBLE
        } else {
            holder!!.itemView.view.visibility = View.GONE
        }
        // 图片
        GlideUtil.loadPicOSSIMG(data!!.img, holder.itemView.img, mContext)
        // 头像
        GlideUtil.loadPicOSSAVATAR(data.touxiang, holder.itemView.avatar, mContext)
        // 名字
        holder.itemView.name.text = data.nicheng
        // 时间
        holder.itemView.date_text.text = data.cretime
        // 点赞
        // 是否点赞
        if (data.if_dianzan) {
            // Each branch sets both the icon and the count colour, so a recycled row never keeps
            // the other like state's look.
            holder.itemView.zan_img.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_zan)
            holder.itemView.zan_num.setTextColor(ContextCompat.getColor(mContext, R.color.cata_text_color))
        } else {
            holder.itemView.zan_img.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_zan_false)
            holder.itemView.zan_num.setTextColor(ContextCompat.getColor(mContext, R.color.alivc_player_font_more))
        }
        // 评论条数
        if (data.comment_num == "0"){
            // Only the exact string "0" shows as blank text; any other comment count string,
            // including an empty one, is shown as is.
            holder.itemView.pinlun_num.text = ""
        }else{
            holder.itemView.pinlun_num.text = data.comment_num
        }
        // 获赞条数
        holder.itemView.zan_num.text = data.dianzan_num

        // 二维码
        val url = "https://wx.app.example/m/apph5/indexss?id=${data.shuoshuo_id}&token=${SPUtil.get("invitation","")}"
        // The bitmap is generated again on every bind, at 400 by 400 pixels, from the post id and
        // the stored invitation value.
        val bit = Qrutils.generateBitmap(url, 400, 400)
        holder.itemView.img_erweima.setImageBitmap(bit)

        // 点击跳转
        holder.itemView.pinlun_layout.setOnClickListener {
            // The pinlunBoolean extra set to true marks an entry from the comment area; the image
            // tap below opens the same screen without it.
            val intent = Intent(mContext, ArticleSayActivity::class.java)
            intent.putExtra("id",data.shuoshuo_id)
            intent.putExtra("pinlunBoolean",true)
            mContext.startActivity(intent)
        }

        // 跳转
        holder.itemView.img.setOnClickListener {
            val intent = Intent(mContext, ArticleSayActivity::class.java)
            intent.putExtra("id",data.shuoshuo_id)
            mContext.startActivity(intent)
        }

        // 分享
        holder.itemView.share_layout.setOnClickListener {
            // Share passes index 2 with bottom_layout as the view, while like passes index 0 with
            // a null view. The listener must check the index before using the view.
            onItemOnClickListener?.onClick(2, holder.itemView.bottom_layout, data, position)
        }
        // 点赞
        holder.itemView.zan_layout.setOnClickListener {
            onItemOnClickListener?.onClick(0, null, data, position)
        }

    }

    // A single callback serves share and like; index tells them apart and view may be null.
    interface OnItemOnClickListener {
        fun onClick(index: Int, view: View?, datass: EveryBeanInfo, position: Int)
    }

    fun setEveryOnItemOnClickListener(listener: OnItemOnClickListener) {
        this.onItemOnClickListener = listener
    }

}
