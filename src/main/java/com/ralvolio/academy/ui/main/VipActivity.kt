/*
 * Shows a screen with a fixed title and a back button that finishes it, with no other behaviour.
 */
package com.ralvolio.academy.ui.main

import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import kotlinx.android.synthetic.main.activity_vip.*

class VipActivity: ToolbarActivity<MainMvpPresenter>() {

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int = R.layout.activity_vip

    override fun initialize() {
        // The title is written into the layout's own title_t view.
        title_t.text = "VIP会员"
        back_btn.setOnClickListener { finish() }
    }
}
