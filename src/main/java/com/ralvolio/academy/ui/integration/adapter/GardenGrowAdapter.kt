/*
 * Renders a wall of garden levels, one row per level, styled against the user's current level and
 * flower count. Those two values are shared by every row and come from setLevel and setAlreadyGet.
 * Neither setter refreshes the list, so the values must be set before binding or be followed by a
 * refresh. Each row is put into one of three states (achieved, current with progress, or pending)
 * by comparing the current level with the row's level_pro. Text and background colors come from
 * hex strings on the bean.
 */
package com.ralvolio.academy.ui.integration.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.integration.bean.GardenGrowResponseBean
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.view.BubbleProgressView

class GardenGrowAdapter : BaseRVAdapter<GardenGrowResponseBean>(R.layout.item_garden_level_wall) {
    /**
     * Compared with each row's level_pro; the value 10 makes every row show as achieved.
     */
    private var mAlreadyLevel: Int = 0
    /**
     * Flower count used for the progress fraction and the remaining-flowers text of the current
     * row.
     */
    private var mAlreadyGet: Int = 0

    override fun onBindVH(holder: BaseRVHolder?, data: GardenGrowResponseBean?, position: Int) {
        // Color.parseColor throws on a malformed hex string, for example one without '#'. The
        // catch then leaves these texts with whatever color they already had, which on a recycled
        // row may be another item's color.
        val hex = data?.font_color?.trim()
        if (hex != null) {
            try {
            holder!!.itemView.findViewById<TextView>(R.id.tv_level_name).setTextColor(Color.parseColor(hex))//title
            holder.itemView.findViewById<TextView>(R.id.tv_level_up_need).setTextColor(Color.parseColor(hex))//当前等级需要
            holder.itemView.findViewById<TextView>(R.id.tv_current_flowers).setTextColor(Color.parseColor(hex))//当前花朵
            holder.itemView.findViewById<TextView>(R.id.tv_sequare).setTextColor(Color.parseColor(hex))//花朵斜杠
            holder.itemView.findViewById<TextView>(R.id.tv_top_flowers).setTextColor(Color.parseColor(hex))//花朵
            holder.itemView.findViewById<TextView>(R.id.tv_flower_name).setTextColor(Color.parseColor(hex))//花朵 text
            holder.itemView.findViewById<TextView>(R.id.tv_already_get).setTextColor(Color.parseColor(hex))//已获得
            holder.itemView.findViewById<TextView>(R.id.tv_not_get).setTextColor(Color.parseColor(hex))//未获得
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //背景颜色
        val levelColor = data?.level_color
        // The level background color follows the same parse-and-catch pattern, applied to riv_bg.
        if (levelColor != null && holder != null) {
            try {
                val bgColor: String = levelColor.trim()
                holder.itemView?.findViewById<RoundedImageView>(R.id.riv_bg)
                    ?.setBackgroundColor(
                        Color.parseColor(bgColor)
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // From here holder and data are dereferenced with !!, so both must be non-null.
        holder!!.itemView.findViewById<TextView>(R.id.tv_level_name)
            .text = data?.level_title
        val level = mAlreadyLevel
        // Example with current level 3: a row with level_pro 2 is achieved, level_pro 3 is
        // current, level_pro 4 is pending.
        if (level > data!!.level_pro || level == 10) {
            holder.itemView.findViewById<TextView>(R.id.tv_current_level).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_level_up_need).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_current_flowers).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_sequare).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_top_flowers).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_flower_name).visibility =
                View.GONE
            holder.itemView.findViewById<BubbleProgressView>(R.id.progress).visibility =
                View.GONE

            holder.itemView.findViewById<TextView>(R.id.tv_already_get).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_not_get).visibility =
                View.GONE
        } else if (level == data.level_pro) {
            holder.itemView.findViewById<TextView>(R.id.tv_current_level).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_level_up_need).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_current_flowers).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_sequare).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_top_flowers).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_flower_name).visibility =
                View.VISIBLE
            holder.itemView.findViewById<BubbleProgressView>(R.id.progress).visibility =
                View.VISIBLE

            holder.itemView.findViewById<TextView>(R.id.tv_already_get).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_not_get).visibility =
                View.GONE
            // The fraction is mAlreadyGet divided by next_exper as a float, for example 30 and 120
            // give 0.25. A next_exper of 0 gives Infinity, or NaN when the count is also 0.
            holder.itemView.findViewById<BubbleProgressView>(R.id.progress)
                .progress = mAlreadyGet.toFloat() / data.next_exper
            holder.itemView.findViewById<TextView>(R.id.tv_current_level).background =
                ContextCompat.getDrawable(mContext, R.drawable.bg_orange_top_left)
            holder.itemView.findViewById<TextView>(R.id.tv_current_level).text = "当前等级"
            // Remaining is next_exper minus the count, for example 120 - 30 = 90; it goes negative
            // if the count already exceeds next_exper.
            holder.itemView.findViewById<TextView>(R.id.tv_level_up_need).text =
                "升级还需 ${data.next_exper - mAlreadyGet} 花朵"
            holder.itemView.findViewById<TextView>(R.id.tv_current_flowers).text =
                mAlreadyGet.toString()
            holder.itemView.findViewById<TextView>(R.id.tv_top_flowers).text =
                data.next_exper.toString()
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_current_level).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_level_up_need).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_current_flowers).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_sequare).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_top_flowers).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_flower_name).visibility =
                View.GONE
            holder.itemView.findViewById<BubbleProgressView>(R.id.progress).visibility =
                View.GONE

            holder.itemView.findViewById<TextView>(R.id.tv_already_get).visibility =
                View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_not_get).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_current_level)
                .background = ContextCompat.getDrawable(mContext, R.drawable.bg_black_top_left)

            holder.itemView.findViewById<TextView>(R.id.tv_current_level).text = "待升级"
            // Pending rows show level_num as the flowers needed to reach that level.
            holder.itemView.findViewById<TextView>(R.id.tv_not_get).text =
                "达到此等级\n需要${data.level_num}花朵"
        }

        // The medal image is loaded in all three states.
        GlideUtil.loadPicWOPlaceholder(
            data.medal_img, holder.itemView.findViewById<ImageView>(R.id.iv_medal),
            mContext
        )
    }

    /**
     * 设置已经获得
     */
    fun setAlreadyGet(alreadyGet: Int) {
        mAlreadyGet = alreadyGet
    }

    /**
     * Like setAlreadyGet, this only stores the value; rows change on their next bind.
     */
    fun setLevel(level: Int) {
        mAlreadyLevel = level
    }

}
