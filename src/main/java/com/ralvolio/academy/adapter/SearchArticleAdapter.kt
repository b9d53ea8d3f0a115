/*
 * Binds search results, showing each article's content and title. When search text is set, the
 * matching parts of the title are coloured, and tapping a row opens ArticleActivity with the
 * article id.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.SearchArticleBeanInfo
import com.ralvolio.academy.ui.main.ArticleActivity
import com.ralvolio.academy.view.MyTextView

class SearchArticleAdapter(activity: FragmentActivity) :
    BaseRVAdapter<SearchArticleBeanInfo>(R.layout.adapter_searcharticle) {
    private val ac: FragmentActivity = activity
    /**
     * An empty value means titles are shown plainly. A new value from setTxt applies only to rows
     * bound after it is set.
     */
    private var text = ""
    override fun onBindVH(holder: BaseRVHolder?, data: SearchArticleBeanInfo?, position: Int) {
        holder!!.itemView.findViewById<TextView>(R.id.text).text = data!!.con
        if (text.isEmpty()) {
            holder.itemView.findViewById<MyTextView>(R.id.title).text = data.title
        } else {
            holder.itemView.findViewById<MyTextView>(R.id.title)
                .setSpecifiedTextsColor(data.title, text)
        }

        holder.itemView.setOnClickListener {
            mContext.startActivity(Intent(mContext, ArticleActivity::class.java).apply {
                putExtra("id", data.id)
            })
        }
    }

    fun setTxt(text: String) {
        this.text = text
    }
}
