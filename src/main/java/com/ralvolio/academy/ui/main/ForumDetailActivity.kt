/*
 * Shows a fixed list of five placeholder strings, "0index" to "4index", in a RecyclerView with a
 * 15-unit gap colored line_hint_color between items. The list is handed to ForumDetailAdapter in
 * one setNewData call.
 */
package com.ralvolio.academy.ui.main

import android.content.Intent
import androidx.core.content.ContextCompat
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.ForumDetailAdapter
import com.ralvolio.academy.base.ToolbarActivity
import kotlinx.android.synthetic.main.activity_forum_detail.*

class ForumDetailActivity : ToolbarActivity<MainMvpPresenter>() {
    private var forumDetailAdapter: ForumDetailAdapter?= null
    private var list:MutableList<String> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_forum_detail
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        // The range 0..4 is inclusive, so five entries are added, each at the end.
        for (i in 0..4){
            list.add(i,"${i}" + "index")
        }
        forumDetailAdapter = ForumDetailAdapter()
        recyclerView.adapter = forumDetailAdapter
        recyclerView.addItemDecoration(SpaceItemDecoration(activity)
            .setSpace(15F)
            .setSpaceColor(ContextCompat.getColor(activity, R.color.line_hint_color)))
        forumDetailAdapter!!.setNewData(list)
        initListener()
    }
    private fun initListener(){
        back_btn.setOnClickListener { finish() }
        // enroll opens SelectTicketActivity on top of this screen, while back_btn closes it.
        enroll.setOnClickListener { activity.startActivity(Intent(activity,SelectTicketActivity::class.java)) }
    }
}
