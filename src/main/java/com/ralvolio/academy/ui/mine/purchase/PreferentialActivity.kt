/*
 * Shows one of two static layouts, chosen by the "vipKind" intent extra, and closes when back_btn
 * is tapped.
 */
package com.ralvolio.academy.ui.mine.purchase

import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter

import kotlinx.android.synthetic.main.activity_preferential.*

class PreferentialActivity : ToolbarActivity<MainMvpPresenter>() {


    override fun getLayoutId(): Int {
        //判断是否是vip的跳转
        return if (intent.getStringExtra("vipKind") == "vip") {
            R.layout.activity_preferential
        } else {
            R.layout.activity_preferential2
        }
    }

    override fun initialize() {
        initClickEvent()
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
    fun initClickEvent(){
        back_btn.setOnClickListener {
            finish()
        }

    }
}
