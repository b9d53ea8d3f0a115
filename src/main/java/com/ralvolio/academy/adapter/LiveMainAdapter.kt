/*
 * Binds live-stream rows whose yz field picks one of three states: "2" is waiting and shows a
 * booking icon, "3" is live and shows a watch button, and any other value is treated as finished
 * and shows a replay button. The live and replay buttons open H5WebViewActivity on a web page
 * whose URL carries the stream id and the stored login token. Tapping the row itself opens a fixed
 * detail page, and the stream id reaches that page only as an extra. The title, start time and
 * viewer count are set the same way in every state.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.LiveMainBeanInfo
import com.ralvolio.academy.ui.webView.H5WebViewActivity
import com.ralvolio.academy.utils.GlideUtil

class LiveMainAdapter : BaseRVAdapter<LiveMainBeanInfo>(R.layout.adapter_livemain) {

    override fun onBindVH(holder: BaseRVHolder?, data: LiveMainBeanInfo?, position: Int) {
        var tu = data!!.tu
        GlideUtil.loadPicOSSIMG(tu, holder!!.itemView.findViewById<RoundedImageView>(R.id.img), mContext)
        if (data.yz.equals("2")) {//直播预约中
            holder.itemView.findViewById<ImageView>(R.id.state).setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_yuyuezhong))
            // subscribe only picks the btn icon, booked or not. Any click handler left on btn from
            // an earlier binding is cleared in this state.
            holder.itemView.findViewById<ImageView>(R.id.btn).setOnClickListener(null)
            holder.itemView.findViewById<ImageView>(R.id.btn).isClickable = false
            if (data.subscribe) {
                holder.itemView.findViewById<ImageView>(R.id.btn).setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_yiyuyue))
            } else {
                holder.itemView.findViewById<ImageView>(R.id.btn).setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_go_order))
            }
        } else if (data.yz.equals("3")) {//正在直播中
            holder.itemView.findViewById<ImageView>(R.id.state).setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_zhibozhong))
            holder.itemView.findViewById<ImageView>(R.id.btn).setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_go_watch))

            // A new listener is set on every bind, replacing whatever a recycled row had from an
            // earlier state.
            holder.itemView.findViewById<ImageView>(R.id.btn).setOnClickListener {
                mContext.startActivity(
                    Intent(mContext, H5WebViewActivity::class.java)
                        .putExtra("title", "直播间")
                        .putExtra("zhibo_id", data.zhibo_id)
                        .putExtra("url", "https://wx.edu-portal.example/m/apph5zb/index?id=" + data.zhibo_id + "&token=" + SPUtil.get("token",""))
                )
            }

        } else {//直播结束
            holder.itemView.findViewById<ImageView>(R.id.state).setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_yijieshu))
            holder.itemView.findViewById<ImageView>(R.id.btn).setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_watch_last))

            // Replay uses a different page path and, unlike the live button, passes no zhibo_id
            // extra.
            holder.itemView.findViewById<ImageView>(R.id.btn).setOnClickListener {
                mContext.startActivity(
                    Intent(mContext, H5WebViewActivity::class.java)
                        .putExtra("title", "回放")
                        .putExtra(
                            "url",
                            "https://wx.edu-portal.example/m/apph5zb/zbvideo?id=" + data.zhibo_id + "&token=" + SPUtil.get(
                                "token",
                                ""
                            )
                        )
                )
            }

        }
        holder.itemView.findViewById<TextView>(R.id.title).setText(data.title)
        holder.itemView.findViewById<TextView>(R.id.date).setText(data.startime)
        holder.itemView.findViewById<TextView>(R.id.guankan_num).setText(data.num)

        // This row click is separate from the btn click; the detail URL is fixed, so the page
        // learns which stream to show only through the zhibo_id extra.
        holder.itemView.setOnClickListener {
            mContext.startActivity(
                Intent(mContext, H5WebViewActivity::class.java)
                    .putExtra("title", "直播详情")
                    .putExtra("zhibo_id", data.zhibo_id)
                    .putExtra("url", "https://wx2.edu-portal.example/lbdetail" )
            )

        }
    }


}
