/*
 * Binds each NoticeBean to a notice row, loading img into the rounded avatar through GlideUtil and
 * showing title, title_j and time_charu as text. Tapping a row starts H5WebViewActivity with
 * title_j as the page title, a fixed detail URL and the row's notice_id as extras.
 */
package com.ralvolio.academy.ui.main.adapter

import android.content.Intent
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.main.bean.NoticeBean
import com.ralvolio.academy.ui.webView.H5WebViewActivity
import com.ralvolio.academy.utils.GlideUtil

class MsgThingsAdapter() : BaseRVAdapter<NoticeBean>(R.layout.item_message_activity) {

    override fun onBindVH(holder: BaseRVHolder?, data: NoticeBean?, position: Int) {
        //数据为空时不加载
        if (data == null) {
            return
        }
        data?.let {

            val avataUrl = data.img
            GlideUtil.loadPicOSSIMG(
                avataUrl,
                holder!!.itemView.findViewById<RoundedImageView>(R.id.riv_avatar),
                mContext
            )
            //找到id等于itemView里面的控件id
            holder.itemView.findViewById<TextView>(R.id.tv_title).text =
                data.title

            holder.itemView.findViewById<TextView>(R.id.tv_content).text =
                data.title_j
            holder.itemView.findViewById<TextView>(R.id.tv_date).text =
                data.time_charu

            //点击跳转到网页详情界面
            holder.itemView.setOnClickListener {
                //传title作名字，再传公告地址和公告id
                val intent = Intent(
                    mContext,
                    H5WebViewActivity::class.java
                )
                intent.putExtra("title",data.title_j)
                val url = "https://wx2.notice-host.example/noticedetail"
                intent.putExtra("url", url)
                // The URL is the same for every row, so notice_id and the title are the only
                // extras that differ per notice.
                intent.putExtra("notice_id", data.notice_id)
                mContext!!.startActivity(intent)
            }
        }
    }
}
