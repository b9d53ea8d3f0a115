/*
 * Binds course catalog entries into a list and styles each row as playing, ready or locked.
 * onBindVH sets the title, then cantPlay picks the style from the entry's bofang flag and from how
 * the row index compares with the public position property. Setting position redraws every row,
 * which moves the highlight. Row clicks go to the listener registered through
 * addOnItemClickListener.
 */
package com.ralvolio.academy.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.Catalog

class RectCourseDetailAdapter : BaseRVAdapter<Catalog>(R.layout.item_rect_course) {
    private var mListener: HolderItemClickListener? = null

    /**
     * Both holder and data are forced non-null, so a null from the base adapter throws here.
     */
    override fun onBindVH(holder: BaseRVHolder?, data: Catalog?, position: Int) {
        holder!!.itemView.findViewById<TextView>(R.id.tv_rect_title).text = data!!.title
        cantPlay(holder,position,data.bofang)
        holder.itemView.setOnClickListener {
            // With no listener registered, a click does nothing. A null vid is passed on as an
            // empty string.
            mListener?.setOnItenClickListener(position, data.vid ?: "")
        }
    }
    private fun cantPlay(holder: BaseRVHolder, position: Int, cantplay: Boolean) {
        if (cantplay){
            // this.position is the adapter property, not the row parameter. For example, with the
            // property set to 2 and every entry playable, row 2 gets the orange style and rows 0,
            // 1 and 3 get the black play icon.
            when(position){
                this.position -> changePlayingStatus(holder)
                else -> changeReadyplayStatus(holder)
            }
        }else{
            changeUnplayStatus(holder)
        }
    }
    /**
     * Each style sets the text colour, the background and the icon together, because recycled
     * holders keep whatever the previous row left behind.
     */
    private fun changePlayingStatus(holder: BaseRVHolder) {
        holder.setTextColor(
                R.id.tv_rect_title,
                ContextCompat.getColor(mContext,R.color.text_orange)
        )
        holder.itemView.findViewById<ConstraintLayout>(R.id.cl_rect).setBackgroundResource(R.drawable.bg_course_chosen)
        holder.itemView.findViewById<ImageView>(R.id.iv_rect_play).setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_play_orange))

    }

    private fun changeReadyplayStatus(holder: BaseRVHolder) {
        holder.setTextColor(
                R.id.tv_rect_title,
                ContextCompat.getColor(mContext,R.color.text_light_black)
        )
        holder.itemView.findViewById<ConstraintLayout>(R.id.cl_rect).setBackgroundResource(R.drawable.bg_course_unchosen)
        holder.itemView.findViewById<ImageView>(R.id.iv_rect_play).setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_play_black))
    }

    /**
     * Locked rows share the ready style's colour and background and differ only in the lock icon.
     */
    private fun changeUnplayStatus(holder: BaseRVHolder) {
        holder.setTextColor(
                R.id.tv_rect_title,
                ContextCompat.getColor(mContext,R.color.text_light_black)
        )
        holder.itemView.findViewById<ConstraintLayout>(R.id.cl_rect).setBackgroundResource(R.drawable.bg_course_unchosen)
        holder.itemView.findViewById<ImageView>(R.id.iv_rect_play).setImageDrawable(ContextCompat.getDrawable(mContext,R.mipmap.icon_play_lock))
    }
    /**
     * The setter redraws the whole list on every assignment, even when the value is unchanged. The
     * default of 0 highlights the first row if it is playable.
     */
    var position : Int = 0
    set(value) {
        field=value
        notifyDataSetChanged()
    }
    private var yz:Boolean=false
    fun setYZ(yz: Boolean) {
        this.yz = yz
    }
    interface HolderItemClickListener {
        fun setOnItenClickListener(position: Int, vid: String)
    }

    fun addOnItemClickListener(listener: HolderItemClickListener) {
        mListener = listener
    }
}
