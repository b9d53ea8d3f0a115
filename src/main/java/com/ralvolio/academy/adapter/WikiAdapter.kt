/*
 * Binds wiki entries to rows showing a cover image, a title and the counts for learners, plays,
 * likes, comments and favourites. Tapping the row opens ArticleActivity for that entry. Tapping
 * the share area hands the whole entry to the registered ShareListener, so the two taps lead to
 * separate paths.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.WikiOneBeanInfo
import com.ralvolio.academy.ui.main.ArticleActivity

class WikiAdapter : BaseRVAdapter<WikiOneBeanInfo>(R.layout.adapter_wiki) {

    /**
     * Must be registered before any share tap, because the handler below uses !! and throws when
     * this is null.
     */
    private var shareListener: ShareListener? = null

    override fun onBindVH(holder: BaseRVHolder, t: WikiOneBeanInfo, position: Int) {
        Glide.with(mContext).load(t.tu).into(holder.itemView.findViewById<ImageView>(R.id.img))
        holder.itemView.findViewById<TextView>(R.id.title).text = t.title
        holder.itemView.findViewById<TextView>(R.id.xuexi).text = "${t.xuexi_num}人学习"
        holder.itemView.findViewById<TextView>(R.id.bofang).text = "${t.bofang_num}次播放"
        // These three counts are shown as bare numbers, while the learner and play counts carry a
        // unit suffix.
        holder.itemView.findViewById<TextView>(R.id.zan_num).text = t.dianzan_num.toString()
        holder.itemView.findViewById<TextView>(R.id.pinlun_num).text = t.pinglu_num.toString()
        holder.itemView.findViewById<TextView>(R.id.shoucang_num).text = t.shoucang_num.toString()

        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, ArticleActivity::class.java)
            // The article screen receives this entry's id under the "id" key.
            intent.putExtra("id", t.id)
            mContext.startActivity(intent)
        }
        holder.itemView.findViewById<LinearLayout>(R.id.share_layout).setOnClickListener {
            shareListener!!.onClick(t)//分享回调
        }
    }

    fun setShareListener(listener: ShareListener) {
        this.shareListener = listener
    }

    interface ShareListener {
        fun onClick(data: WikiOneBeanInfo)
    }
}
