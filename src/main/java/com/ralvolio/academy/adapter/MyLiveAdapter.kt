/*
 * Binds MyLiveBean items into item_my_live rows from the nested liveb record. Each row shows the
 * cover image through GlideUtil, a state badge chosen from yz, the title, and the start time
 * followed by "开播". Tapping the row opens LiveDetailsActivity with the outer bean's zhibo_id. Rows
 * are recycled, so the null branch clears each view that the normal path fills.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.MyLiveBean
import com.ralvolio.academy.ui.live.LiveDetailsActivity
import com.ralvolio.academy.utils.GlideUtil

class MyLiveAdapter : BaseRVAdapter<MyLiveBean>(R.layout.item_my_live) {
    override fun onBindVH(holder: BaseRVHolder, data: MyLiveBean, position: Int) {
        // The action button is hidden before the null check, so both paths leave it GONE.
        holder.itemView.findViewById<ImageView>(R.id.btn).visibility = View.GONE
        // Items with no liveb stop here. Their image, state, title, date and click listener are
        // cleared.
        if (data.liveb == null) {
            holder.itemView.findViewById<RoundedImageView>(R.id.img).setImageDrawable(null)
            holder.itemView.findViewById<ImageView>(R.id.state).setBackground(null)
            holder.itemView.findViewById<TextView>(R.id.title).text = ""
            holder.itemView.findViewById<TextView>(R.id.date).text = ""
            holder.itemView.setOnClickListener(null)
            return
        }
        // liveb is known to be non-null here. A null tu reaches GlideUtil as an empty string.
        var img: String? = data?.liveb?.tu ?: ""
        GlideUtil.loadPicOSSIMG(img, holder.itemView.findViewById<RoundedImageView>(R.id.img), mContext)

        // yz "2" shows icon_yuyuezhong and "3" shows icon_zhibozhong. Any other value, null
        // included, shows icon_yijieshu.
        if (data.liveb!!.yz == "2") {
            holder.itemView.findViewById<ImageView>(R.id.state)
                .setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_yuyuezhong))
        } else if (data.liveb!!.yz == "3") {
            holder.itemView.findViewById<ImageView>(R.id.state)
                .setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_zhibozhong))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.state)
                .setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_yijieshu))
        }
        holder.itemView.findViewById<TextView>(R.id.title).text = data.liveb!!.title
        holder.itemView.findViewById<TextView>(R.id.date).text =
            data.liveb!!.startime + "开播"

        // The listener is replaced on every bind, so a recycled row opens its current item.
        // zhibo_id is sent under the "live_id" key.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, LiveDetailsActivity::class.java)
            intent.putExtra("live_id", data.zhibo_id)
            mContext.startActivity(intent)
        }

    }

}
