/*
 * Binds NewLiveBean items into item_new_live rows with a GlideUtil cover, a state badge, an action
 * button image, the title and start_time. yz decides both images and what the button does. For
 * "2", the tap goes to the listener set through setItemClickListener with the item id. For "3" and
 * every other value, the button opens LiveDetailsActivity, as the row tap does for every item.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.NewLiveBean
import com.ralvolio.academy.ui.live.LiveDetailsActivity
import com.ralvolio.academy.utils.GlideUtil

class NewLiveAdapter : BaseRVAdapter<NewLiveBean>(R.layout.item_new_live) {

    /**
     * Stays null until setItemClickListener is called. While it is null, button taps on yz "2"
     * items do nothing.
     */
    private var listener: OnItemButtonClickListener? = null

    interface OnItemButtonClickListener {
        fun onItemClick(zhibo_id: String)
    }

    override fun onBindVH(holder: BaseRVHolder, data: NewLiveBean, position: Int) {
        val img: String? = data.tu
        GlideUtil.loadPicOSSIMG(img, holder.itemView.findViewById<RoundedImageView>(R.id.img), mContext)
        // "2" pairs icon_yuyuezhong with icon_go_order, and "3" pairs icon_zhibozhong with
        // icon_go_watch. Any other value, null included, pairs icon_yijieshu with icon_watch_last.
        if (data.yz == "2") {
            holder.itemView.findViewById<ImageView>(R.id.state)
                .setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_yuyuezhong))
            holder.itemView.findViewById<ImageView>(R.id.btn)
                .setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_go_order))
            // Every branch sets a new button listener, so a recycled row never keeps the previous
            // item's action.
            holder.itemView.findViewById<ImageView>(R.id.btn).setOnClickListener {
                listener?.onItemClick(data.id)

            }
        } else if (data.yz == "3") {
            holder.itemView.findViewById<ImageView>(R.id.state)
                .setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_zhibozhong))
            holder.itemView.findViewById<ImageView>(R.id.btn)
                .setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_go_watch))

            holder.itemView.findViewById<ImageView>(R.id.btn).setOnClickListener {

                val intent = Intent(mContext, LiveDetailsActivity::class.java)
                intent.putExtra("live_id", data.id)
                mContext.startActivity(intent)
            }
        } else {
            holder.itemView.findViewById<ImageView>(R.id.state)
                .setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_yijieshu))
            holder.itemView.findViewById<ImageView>(R.id.btn)
                .setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_watch_last))
            holder.itemView.findViewById<ImageView>(R.id.btn).setOnClickListener {
                val intent = Intent(mContext, LiveDetailsActivity::class.java)
                intent.putExtra("live_id", data.id)
                mContext.startActivity(intent)
            }
        }
        holder.itemView.findViewById<TextView>(R.id.title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.date).text = data.start_time
        // The row tap ignores yz and always sends data.id under "live_id".
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, LiveDetailsActivity::class.java)
            intent.putExtra("live_id", data.id)
            mContext.startActivity(intent)
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setItemClickListener(listener: OnItemButtonClickListener) {
        this.listener = listener
    }

}
