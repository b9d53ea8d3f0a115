/*
 * Binds AudioListBeanInfo items to adapter_audiolist rows: Glide loads img, title and con fill two
 * text views, and time, a fixed play-count label and yuedu are joined into one line.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.AudioListBeanInfo
import com.ralvolio.academy.ui.main.AudioActivity

class AudioListAdapter : BaseRVAdapter<AudioListBeanInfo>(R.layout.adapter_audiolist) {
    override fun onBindVH(holder: BaseRVHolder?, data: AudioListBeanInfo?, position: Int) {
        Glide.with(mContext).load(data!!.img).into(holder!!.itemView.findViewById<ImageView>(R.id.img))
        holder.itemView.findViewById<TextView>(R.id.title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.text).text = data.con
        holder.itemView.findViewById<TextView>(R.id.shijian).text = data.time + " | 播放量" + data.yuedu


        // The whole row is clickable and opens AudioActivity with the item's wz_id under the "id"
        // extra.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, AudioActivity::class.java)
            intent.putExtra("id", data.wz_id)
            mContext.startActivity(intent)
        }
    }
}
