/*
 * Renders live chat entries and picks one of three row layouts from each entry's type. The row
 * layout holds all three blocks, and each branch sets the visibility of all three because recycled
 * rows keep the previous entry's layout. Avatars in the two message blocks are loaded with Glide.
 */
package com.ralvolio.academy.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.LiveChatBean
import com.ralvolio.academy.view.BubbleTextView
import com.ralvolio.academy.view.SansMediumTextView
import com.ralvolio.academy.view.SansRegularTextView

class LiveChatAdapter : BaseRVAdapter<LiveChatBean>(R.layout.item_live_chat) {


    override fun onBindVH(holder: BaseRVHolder?, data: LiveChatBean?, position: Int) {
        // Type 0 uses the cl_mine_msg block, which is filled through the views ending in 2
        // (riv_live_head2, tv_nickname2, tv_content2).
        if (data!!.type == 0) {
            holder!!.itemView.findViewById<ConstraintLayout>(R.id.cl_others_msg).visibility = View.GONE
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_mine_msg).visibility = View.VISIBLE
            holder.itemView.findViewById<SansMediumTextView>(R.id.tv_who_join).visibility = View.GONE
            Glide.with(mContext).load(data.imgUrl).into(holder.itemView.findViewById<RoundedImageView>(R.id.riv_live_head2))
            holder.itemView.findViewById<SansRegularTextView>(R.id.tv_nickname2).text = data.nickname
            holder.itemView.findViewById<BubbleTextView>(R.id.tv_content2).text = data.content
        } else if (data.type == -1){
            holder!!.itemView.findViewById<ConstraintLayout>(R.id.cl_others_msg).visibility = View.GONE
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_mine_msg).visibility = View.GONE
            holder.itemView.findViewById<SansMediumTextView>(R.id.tv_who_join).visibility = View.VISIBLE
            holder.itemView.findViewById<SansMediumTextView>(R.id.tv_who_join).text = data.nickname+data.content
        }else {
            holder!!.itemView.findViewById<ConstraintLayout>(R.id.cl_others_msg).visibility = View.VISIBLE
            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_mine_msg).visibility = View.GONE
            holder.itemView.findViewById<SansMediumTextView>(R.id.tv_who_join).visibility = View.GONE
            Glide.with(mContext).load(data.imgUrl).into(holder.itemView.findViewById<RoundedImageView>(R.id.riv_live_head))
            holder.itemView.findViewById<SansRegularTextView>(R.id.tv_nickname).text = data.nickname
            holder.itemView.findViewById<BubbleTextView>(R.id.tv_content).text = data.content
        }

    }
}
