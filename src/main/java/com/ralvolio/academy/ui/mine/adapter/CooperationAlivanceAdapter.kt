/*
 * Binds each FangzhuBean to a row built from item_coop_alivance_fz, using the holder and mContext
 * supplied by BaseRVAdapter. Rows at positions 0 to 2 get ranked backgrounds and medal icons.
 * Every row has its three text views tinted with the bean's color string, and shows the bean's
 * title and price_power.
 */
package com.ralvolio.academy.ui.mine.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.mine.FangzhuBean

class CooperationAlivanceAdapter : BaseRVAdapter<FangzhuBean>(R.layout.item_coop_alivance_fz) {
    override fun onBindVH(holder: BaseRVHolder?, data: FangzhuBean?, position: Int) {
        // Positions past 2 have their background and medal cleared, since views are reused.
        when (position) {
            // Position 0 gets the one-star background, 1 the two-star and 2 the three-star. The
            // medal is set as the ImageView background, not its image source, which is why the
            // else branch clears it by nulling the background.
            0 -> {
                holder!!.itemView.background = ContextCompat.getDrawable(mContext, R.mipmap.bg_itemview_fz_onestar)
                val iv = holder.itemView.findViewById<ImageView>(R.id.iv_medal)
                iv.background = ContextCompat.getDrawable(mContext,R.mipmap.icon_fz_one_star)
            }
            1 -> {
                holder!!.itemView.background = ContextCompat.getDrawable(mContext,R.mipmap.bg_itemview_fz_twostar)
                val iv = holder.itemView.findViewById<ImageView>(R.id.iv_medal)
                iv.background = ContextCompat.getDrawable(mContext,R.mipmap.icon_fz_two_star)
            }
            2 -> {
                holder!!.itemView.background = ContextCompat.getDrawable(mContext,R.mipmap.bg_itemview_fz_threestar)
                val iv = holder.itemView.findViewById<ImageView>(R.id.iv_medal)
                iv.background = ContextCompat.getDrawable(mContext,R.mipmap.icon_fz_three_star)
            }
            else -> {
                holder!!.itemView.background = null
                holder.itemView.findViewById<ImageView>(R.id.iv_medal).background = null
            }
        }
        val tvTitle = holder!!.itemView.findViewById<TextView>(R.id.tv_title)
        // Color.parseColor throws IllegalArgumentException when the color string is in no
        // recognized format such as "#RRGGBB". The same string is parsed once each for tv_title,
        // tv_front and tv_back. A null data fails here through the !! operator.
        tvTitle.setTextColor(Color.parseColor(data!!.color))
        holder.itemView.findViewById<TextView>(R.id.tv_front).setTextColor(Color.parseColor(data.color))
        holder.itemView.findViewById<TextView>(R.id.tv_back).setTextColor(Color.parseColor(data.color))
        // This looks up tv_title again; it is the same view as tvTitle above.
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.tv_content).text = data.price_power
    }
}
