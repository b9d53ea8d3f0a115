/*
 * Binds invite-ranking rows from UserExampleBean. Positions 0 to 2 show the icon_clock_in_no1 to
 * no3 images, and later positions show their one-based rank as text. Every row also shows the
 * touxiang avatar, the nicheng text and the yq_num count.
 */
package com.ralvolio.academy.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.UserExampleBean
import com.ralvolio.academy.utils.GlideUtil

/**
 * 邀请排行榜
 */
class InviteRankAdapter : BaseRVAdapter<UserExampleBean>(R.layout.item_clock_in_rank) {
    override fun onBindVH(holder: BaseRVHolder?, r: UserExampleBean?, position: Int) {
        //set the rank background
        holder!!.itemView.findViewById<ImageView>(R.id.iv_rank_num).visibility = View.VISIBLE;
        holder.itemView.findViewById<TextView>(R.id.tv_my_title).visibility = View.GONE;
        when (position) {
            0 -> {
                holder!!.itemView.findViewById<ImageView>(R.id.iv_rank_num).background =
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_clock_in_no1);
            }
            1 -> {
                holder!!.itemView.findViewById<ImageView>(R.id.iv_rank_num).background =
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_clock_in_no2);
            }
            2 -> {
                holder!!.itemView.findViewById<ImageView>(R.id.iv_rank_num).background =
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_clock_in_no3);
            }
            else -> {
                holder!!.itemView.findViewById<ImageView>(R.id.iv_rank_num).visibility = View.GONE;
                holder.itemView.findViewById<TextView>(R.id.tv_my_title).visibility = View.VISIBLE;
                // The rank shown is one-based, so position 3 displays "4".
                holder.itemView.findViewById<TextView>(R.id.tv_my_title).text = ((position + 1).toString());
            }
        }
        // The item must not be null here; GlideUtil loads the avatar into the rounded view, and
        // the count below is shown through toString().
        GlideUtil.loadPicOSSIMG(r!!.touxiang, holder.itemView.findViewById<RoundedImageView>(R.id.riv_avator), mContext);
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = r.nicheng;

        //set the show text
        holder.itemView.findViewById<TextView>(R.id.tv_num).text = r.yq_num.toString();
    }

}
