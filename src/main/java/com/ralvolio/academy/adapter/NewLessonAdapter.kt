/*
 * Binds YuerInfo items into item_try_listen rows with a Glide-loaded room_img, the title and a
 * duration label. It starts no screen itself. Row taps go to the one OnItemClickListener set
 * through addOnItemClickListener, and taps before that do nothing.
 */
package com.ralvolio.academy.adapter

import android.widget.TextView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.YuerInfo

class NewLessonAdapter : BaseRVAdapter<YuerInfo>(R.layout.item_try_listen){
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener{
        fun onItemClick(position: Int, shuo_id: String,uid:String)
    }

    override fun onBindVH(holder: BaseRVHolder, data: YuerInfo, position: Int) {
        Glide.with(mContext)
            .load(data.room_img)
            .into(holder.itemView.findViewById<RoundedImageView>(R.id.iv_try_lis))
        holder.itemView.findViewById<TextView>(R.id.tv_title_lis).text = data.title
        // A duration of 45 reads "时长：45分钟".
        holder.itemView.findViewById<TextView>(R.id.tv_time_long).text = "时长：" + data.duration + "分钟"
        holder.itemView.setOnClickListener {
            // Passes the position this row had when it was bound, along with shuo_id and uid.
            listener?.onItemClick(position, data.shuo_id,data.uid)

        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun addOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

}
