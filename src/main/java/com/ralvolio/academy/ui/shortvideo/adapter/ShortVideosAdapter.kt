/*
 * Binds each DataInfo to the item_ones_video layout: the cover comes from the item, while the
 * avatar and name are shared by every row and set once through setPersonInfo. The item's like
 * state picks the iv_zan icon and the colour of the count. Tapping the row opens
 * ShortVideoListActivity for that item, and tapping iv_zan passes the position and item to the
 * listener set through setZanListener. Call setPersonInfo before rows bind, or refresh the adapter
 * afterwards, because onBindVH reads mImage and mName only at bind time.
 */
package com.ralvolio.academy.ui.shortvideo.adapter

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.shortvideo.ShortVideoListActivity
import com.ralvolio.academy.ui.shortvideo.bean.DataInfo
import com.ralvolio.academy.utils.GlideUtil

class ShortVideosAdapter:
    BaseRVAdapter<DataInfo>(R.layout.item_ones_video) {

    /**
     * Stays null until setZanListener runs, and the safe call at the iv_zan click then makes a tap
     * do nothing.
     */
    private var mListener: ZanListener?=null

    /**
     * Both fields stay empty strings until setPersonInfo runs, and every row shows these same
     * values rather than per-item data.
     */
    private var mImage = ""
    private var mName = ""

    override fun onBindVH(holder: BaseRVHolder?, data: DataInfo?, position: Int) {
        // Both data and holder are forced non-null here, so a null item throws a
        // NullPointerException.
        val img =  data!!.video_picture
        holder!!.itemView.findViewById<RoundedImageView>(R.id.iv_cover).run {
            GlideUtil.loadPicOSSIMG(img, this,mContext)
        }

        holder.itemView.findViewById<RoundedImageView>(R.id.iv_avatar).run {
            GlideUtil.loadPicOSSIMG(mImage, this,mContext)
        }

        holder.itemView.findViewById<TextView>(R.id.tv_name).run {
            text = mName
        }
        // A null or whitespace-only title hides the view; for example "  " trims to "" and is
        // hidden. The text is still assigned below.
        if (data.title?.trim().isNullOrEmpty()){
            holder.itemView.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        }
        holder.itemView.findViewById<TextView>(R.id.tv_title).run {
            text = data.title
        }
        holder.itemView.findViewById<TextView>(R.id.tv_zan_num).run {
            text = data.like_num
        }
        // Both branches set the icon and the text colour, so a recycled view never keeps the
        // previous item's like styling.
        if (data.if_like){
            holder.itemView.findViewById<ImageView>(R.id.iv_zan).run{
                setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_zan))
            }
            holder.itemView.findViewById<TextView>(R.id.tv_zan_num).run{
                setTextColor(ContextCompat.getColor(mContext,R.color.cata_text_color))
            }
        }else{
            holder.itemView.findViewById<ImageView>(R.id.iv_zan).run{
                setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_zan_false))
            }
            holder.itemView.findViewById<TextView>(R.id.tv_zan_num).run{
                setTextColor(Color.parseColor("#8C8C8C"))
            }
        }
        // The item's uid goes in as "id" and its id as "shuo_id", with INTENT_TYPE set to true.
        holder.itemView.run {
            setOnClickListener {
                val intent = Intent(mContext, ShortVideoListActivity::class.java)
                intent.putExtra("id",data.uid)
                intent.putExtra("shuo_id",data.id)
                intent.putExtra("INTENT_TYPE",true)
                mContext.startActivity(intent)
            }
        }
        holder.itemView.findViewById<ImageView>(R.id.iv_zan).run {
            setOnClickListener {
                // Passes the position and item captured when this row was last bound.
                mListener?.onClick(position,data)
            }
        }
    }

    /**
     * 设置头像和老师姓名
     */
    public fun setPersonInfo(imageUrl:String, name:String){
        mImage = imageUrl
        mName = name
    }

    interface ZanListener{
        fun onClick(position: Int, datas: DataInfo)
    }

    public fun setZanListener(listener: ZanListener){
        mListener = listener
    }
}
