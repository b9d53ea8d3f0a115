/*
 * Shows the lecturer join screen. initialize wires the title, back button, refresh and apply
 * controls, then calls initNetwork. Load-more is turned off, and the apply control opens
 * TeacherApplyActivity.
 */
package com.ralvolio.academy.ui.mine.teachers

import android.content.Intent

import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import kotlinx.android.synthetic.main.activity_teacher_join.*

class TeacherJoinActivity : ToolbarActivity<MainMvpPresenter>() {
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {

        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_join
    }

    override fun initialize() {

        initEvents()
        initNetwork()
    }

    private fun initEvents() {
        title_t.text = "讲师入驻"

        refreshLayout.setOnRefreshListener {
            initNetwork();
        }
        refreshLayout.setEnableLoadMore(false)
        back_btn.setOnClickListener {
            finish()
        }

        tv_aduit.setOnClickListener {
            startActivity(Intent(this, TeacherApplyActivity::class.java))
        }
    }

    /**
     * 数据未接入
     */
    private fun initNetwork() {
        // This call is the only thing refresh does, and it ends the spinner started by the pull
        // gesture. Without it the refresh indicator would keep spinning.
        refreshLayout.finishRefresh()
    }
}
