/*
 * Binds each LanmuBean chapter row: the title, an optional intro, an icon chosen by yz_leixing,
 * the lock state, and whether the row is the selected one. The selected row is the index in
 * mPosition, which only the owner changes through setmPosition; after a click the adapter repaints
 * with notifyDataSetChanged. A row whose suo is null gets the lock icon, and tapping it shows a
 * toast and reports an empty suo. Clicks go to the ClickListener, which is dereferenced with !!,
 * so it must be set through setOnItemListener before any row is tapped.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.LanmuBean
import com.ralvolio.academy.ui.course.SelectActivity

class ChapterAdapter : BaseRVAdapter<LanmuBean>(R.layout.adapter_chapter_item) {
    private var mListener: ClickListener? = null
    /**
     * -1 matches no adapter position, so no row is highlighted until setmPosition is called.
     */
    private var mPosition: Int = -1

    override fun onBindVH(holder: BaseRVHolder?, data: LanmuBean?, position: Int) {
        val title = holder!!.itemView.findViewById<TextView>(R.id.title)
        val img = holder.itemView.findViewById<ImageView>(R.id.img)
        // This is the default icon; the yz_leixing branches below replace it, and the lock check
        // runs last, so the lock icon wins.
        img.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_zhangjie_true))
        title.setText(data!!.title)
        if (data.yz_leixing.equals("1")) {
            holder.itemView.findViewById<TextView>(R.id.jianjie).setText(data.jianjie)
            // An empty intro is hidden so it takes no space; a recycled row gets VISIBLE back when
            // its intro is not empty.
            if (data.jianjie.length == 0) {
                holder.itemView.findViewById<TextView>(R.id.jianjie).setVisibility(View.GONE)
            } else {
                holder.itemView.findViewById<TextView>(R.id.jianjie).setVisibility(View.VISIBLE)
            }
            if (position == mPosition) {
                holder.setTextColor(R.id.title,ContextCompat.getColor(mContext, R.color.cata_text_color))
                val img = holder.itemView.findViewById<ImageView>(R.id.img)
                img.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_zhangjie_true))
            } else {
                holder.setTextColor(R.id.title,ContextCompat.getColor(mContext, R.color.font_color))
                val img = holder.itemView.findViewById<ImageView>(R.id.img)
                img.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_zhangjie))
            }
        } else {
            if (position == mPosition) {
                holder.setTextColor(R.id.title,ContextCompat.getColor(mContext, R.color.cata_text_color))
            } else {
                holder.setTextColor(R.id.title,ContextCompat.getColor(mContext, R.color.font_color))
            }
            holder.setTextColor(R.id.title,ContextCompat.getColor(mContext, R.color.font_color))
            val img = holder.itemView.findViewById<ImageView>(R.id.img)
            img.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_contact))
            holder.itemView.findViewById<TextView>(R.id.jianjie).setVisibility(View.GONE)
            // This is the last colour set on title in this branch, so a selected row still ends up
            // with cata_text_color.
            if (position == mPosition) {
                holder.setTextColor(R.id.title,ContextCompat.getColor(mContext, R.color.cata_text_color))
            } else {
                holder.setTextColor(R.id.title,ContextCompat.getColor(mContext, R.color.font_color))
            }
        }

        // A chapter without a lock value is still locked
        if (data.suo == null) {
            val img = holder.itemView.findViewById<ImageView>(R.id.img)
            img.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_suo))
        }
        holder.itemView.setOnClickListener {
            // For a locked row the listener gets "" as suo; for a row whose type is not "1" it
            // gets suo here, before SelectActivity opens below.
            if (data.suo == null) {
                mListener!!.onClick(position, data.id, "")
            } else if (!data.yz_leixing.equals("1")) {
                mListener!!.onClick(position, data.id, data.suo)
            }
            notifyDataSetChanged()


            if (data.suo == null) {
                ToastUtil.s("请先学习前面的内容哦～")
            } else {
                // Unlocked rows of type "1" only report the click and repaint; other unlocked rows
                // open SelectActivity with rzx_id as id and the chapter id as zj_id.
                if (data.yz_leixing.equals("1")) {
                    mListener!!.onClick(position, data.id, data.suo)
                    notifyDataSetChanged()
                } else {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            SelectActivity::class.java
                        ).putExtra("id", data.rzx_id).putExtra("zj_id", data.id)
                    )
                }
            }
        }
    }

    interface ClickListener {
        fun onClick(position: Int, zj_id: String, suo: String)
    }

    fun setOnItemListener(mListener: ClickListener) {
        this.mListener = mListener
    }

    fun getmPosition(): Int {
        return mPosition
    }

    /**
     * This only stores the index; the caller must refresh the list for the highlight to move.
     */
    fun setmPosition(mPosition: Int) {
        this.mPosition = mPosition
    }
}
