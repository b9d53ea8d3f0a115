/*
 * Shows notice rows with an avatar, two titles, a time and an unread marker. The read and delete
 * icons pass their events to listeners registered through the two setters, and the adapter does
 * not change its own data, so callers must update the list and refresh it. A tap anywhere else on
 * the row opens H5WebViewActivity for that notice.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.Notice
import com.ralvolio.academy.ui.webView.H5WebViewActivity
import com.ralvolio.academy.utils.GlideUtil

class MessageAdapter() : BaseRVAdapter<Notice>(R.layout.adapter_message) {

    private var deleteOnItemClickListener: DeleteOnItemClickListener? = null
    private var readOnItemClickListener: ReadOnItemClickListener? = null

    override fun onBindVH(holder: BaseRVHolder, data: Notice, position: Int) {
        GlideUtil.loadPicOSSIMG(data.img,holder.itemView.findViewById<RoundedImageView>(R.id.avatar),mContext)
        // The name view shows title_j and the dec view shows title.
        holder.itemView.findViewById<TextView>(R.id.name).setText(data.title_j)
        holder.itemView.findViewById<TextView>(R.id.dec).setText(data.title)
        holder.itemView.findViewById<TextView>(R.id.date).setText(data.time_charu)
        // If status is true, the notice counts as read and both the news_num badge and the read
        // icon are hidden. If it is false, both are shown. Each branch sets both views because
        // rows are recycled.
        if (data.status){
            holder.itemView.findViewById<TextView>(R.id.news_num).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.read).visibility = View.GONE
        }else {
            holder.itemView.findViewById<ImageView>(R.id.read).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.news_num).visibility = View.VISIBLE
        }

        holder.itemView.findViewById<ImageView>(R.id.read).setOnClickListener {
            // The read listener receives the whole Notice, while the delete listener receives only
            // notice_id. Both are dereferenced with !!, so each must be registered before its icon
            // is tapped.
            readOnItemClickListener!!.onClick(data,position)
        }

        holder.itemView.findViewById<ImageView>(R.id.delete).setOnClickListener {
            deleteOnItemClickListener!!.onClick(data.notice_id ,position)
        }
        // The detail URL is the same for every row; only the notice_id extra identifies which
        // notice the page shows, and title_j becomes the page title.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, H5WebViewActivity::class.java)
            intent.putExtra("title",data.title_j)
            intent.putExtra("url", "https://wx2.app-host.example/noticedetail")
            intent.putExtra("notice_id",data.notice_id)
            mContext!!.startActivity(intent)
        }
    }

    /**
     * 是否已读接口
     */
    fun setReadOnItemClickListener(listener: ReadOnItemClickListener){
        this.readOnItemClickListener = listener
    }

    interface ReadOnItemClickListener{
        fun onClick(notice: Notice, position: Int)
    }

    /**
     * 是否删除接口
     */
    fun setDeleteOnItemClickListener(listener: DeleteOnItemClickListener){
        this.deleteOnItemClickListener = listener
    }

    interface DeleteOnItemClickListener{
        fun onClick(notice_id: String, position: Int)
    }
}
