/*
 * Shows a ranked list of OthersBean rows. Positions 0 to 2 get medal images in iv_rank_num, and
 * every later row hides the image and shows its rank as text. Each row also shows the avatar,
 * nicheng and yq_num.
 */
package com.ralvolio.academy.ui.live.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.live.bean.OthersBean
import com.ralvolio.academy.utils.GlideUtil
import kotlinx.android.synthetic.main.item_clock_in_rank.view.*

class InviteRankAdapter : BaseRVAdapter<OthersBean>(R.layout.item_clock_in_rank) {

    override fun onBindVH(holder: BaseRVHolder?, data: OthersBean?, position: Int) {
        // Reset views that may have been changed for a recycled row
        holder!!.itemView.iv_rank_num.visibility = View.VISIBLE
        // Both views are reset because a recycled holder may come from the other branch of the
        // when below.
        holder.itemView.tv_my_title.visibility = View.GONE
        when (position) {
            0 -> {
                holder.itemView.iv_rank_num.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_clock_in_no1)
            }
            1 -> {
                holder.itemView.iv_rank_num.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_clock_in_no2)
            }
            2 -> {
                holder.itemView.iv_rank_num.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_clock_in_no3)
            }
            else -> {
                holder.itemView.iv_rank_num.visibility = View.GONE
                holder.itemView.tv_my_title.visibility = View.VISIBLE
                // Position is zero-based, so the row at position 4 shows "5".
                holder.itemView.tv_my_title.text = "${position + 1}"
            }
        }

        // data is asserted non-null, so a null item throws here.
        GlideUtil.loadPicOSSIMG(data!!.touxiang, holder.itemView.riv_avator, mContext)
        holder.itemView.tv_name.text = data.nicheng
        holder.itemView.tv_num.text = data.yq_num
    }
}
