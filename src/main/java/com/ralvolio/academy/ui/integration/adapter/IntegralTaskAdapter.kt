/*
 * Lists integral tasks with a title, an HTML-rendered intro and either a "to finish" button or a
 * finished marker. The button routes by hyType. Type 4 opens the daily sign-in screen. Every other
 * type posts a ScrollEvent carrying a tab index on the default EventBus and then starts
 * MainActivity. The event goes out through post, not postSticky, so only subscribers registered at
 * that moment receive it.
 */
package com.ralvolio.academy.ui.integration.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.event.ScrollEvent
import com.ralvolio.academy.ui.integration.EverydaySignInActivity
import com.ralvolio.academy.ui.integration.bean.TaskBean
import com.ralvolio.academy.ui.main.MainActivity
import org.greenrobot.eventbus.EventBus

class IntegralTaskAdapter : BaseRVAdapter<TaskBean>(R.layout.item_task_detail) {
    override fun onBindVH(holder: BaseRVHolder, data: TaskBean, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.title
        // The intro is rendered the same way in both branches; only the visibility of the two
        // markers differs.
        if (data.if_finish) {
            holder.itemView.findViewById<TextView>(R.id.tv_subtitle).text = HtmlCompat.fromHtml(data.intro, HtmlCompat.FROM_HTML_MODE_LEGACY)
            holder.itemView.findViewById<TextView>(R.id.tv_to_finish).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_already_finish).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_subtitle).text = HtmlCompat.fromHtml(data.intro, HtmlCompat.FROM_HTML_MODE_LEGACY)
            holder.itemView.findViewById<TextView>(R.id.tv_to_finish).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_already_finish).visibility = View.GONE
        }
        // The listener is attached even for finished tasks, whose button is hidden.
        holder.itemView.findViewById<TextView>(R.id.tv_to_finish).setOnClickListener {
            when (data.hyType) {
                // Types 2, 5, 6 and 7 map to index 1, type 3 to index 2, and any unlisted type to
                // index 0.
                2, 5, 6, 7 -> {
                    EventBus.getDefault().post(ScrollEvent(true,1))
                    mContext.startActivity(Intent(mContext, MainActivity::class.java))
                }
                3 -> {
                    EventBus.getDefault().post(ScrollEvent(true,2))
                    mContext.startActivity(Intent(mContext, MainActivity::class.java))
                }
                4 -> {
                    //每日签到
                    mContext.startActivity(Intent(mContext, EverydaySignInActivity::class.java))
                }
                else -> {
                    EventBus.getDefault().post(ScrollEvent(true,0))
                    mContext.startActivity(Intent(mContext, MainActivity::class.java))
                }
            }
        }
    }
}
