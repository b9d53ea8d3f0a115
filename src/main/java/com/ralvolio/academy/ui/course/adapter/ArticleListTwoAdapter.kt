/*
 * Does the same work as ArticleListAdapter, but against the item_homepage_audio_2 layout. Each
 * ArticleListResponseBean row shows cover, title and learner count. A tap opens H5WebViewActivity
 * with the article id, title, image and a page address. The subtitle extra is recomputed from the
 * same fields as the row label, so the two texts agree.
 */
package com.ralvolio.academy.ui.course.adapter

import android.content.Intent
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.course.bean.ArticleListResponseBean
import com.ralvolio.academy.ui.webView.H5WebViewActivity
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.view.SansMediumTextView
import com.ralvolio.academy.view.SansRegularTextView

/**
 * 文章列表
 */
class ArticleListTwoAdapter : BaseRVAdapter<ArticleListResponseBean>(R.layout.item_homepage_audio_2) {
    override fun onBindVH(holder: BaseRVHolder, data: ArticleListResponseBean, position: Int) {
        GlideUtil.loadPicOSSIMG(data.tu, holder.itemView.findViewById(R.id.riv_audio), mContext)
        holder.itemView.findViewById<SansMediumTextView>(R.id.tv_title).text = data.title
        // yuedu and yuedu_x are each converted with toInt and then summed, e.g. 40 and 10 give
        // 50人已学习.
        holder.itemView.findViewById<SansRegularTextView>(R.id.tv_study_num).text = "${data.yuedu.toInt() + data.yuedu_x.toInt()}人已学习"
        holder.itemView.setOnClickListener {
            /**
             * 跳转到文章页面
             */
            val intent = Intent(mContext, H5WebViewActivity::class.java)
            intent.putExtra("id", data.id)
            intent.putExtra("title", data.title)
            // The token is looked up through SPUtil inside the click lambda, so each tap uses the
            // value stored at that moment.
            intent.putExtra("url", "https://app.example/wechat?id=" + data.id + "&token=" + SPUtil.get("token", ""))
            intent.putExtra("img", data.tu)
            intent.putExtra("subtitle", "${data.yuedu.toInt() + data.yuedu_x.toInt()}人已学习")
            mContext.startActivity(intent)
        }
    }
}
