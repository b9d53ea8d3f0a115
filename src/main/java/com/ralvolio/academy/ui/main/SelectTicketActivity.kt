/*
 * Shows a screen with a fixed title and a back button that closes it.
 */
package com.ralvolio.academy.ui.main

import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import kotlinx.android.synthetic.main.activity_select_ticket.*

class SelectTicketActivity: ToolbarActivity<MainMvpPresenter>() {

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int = R.layout.activity_select_ticket

    override fun initialize() {
        // The title is set in code instead of through setToolbar, which returns null.
        title_t.text = "选择票种"
        initListener()
    }

    private fun initListener() {
        back_btn.setOnClickListener { finish() }
    }
}
