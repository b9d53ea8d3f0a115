/*
 * Shows a static promotional screen whose layout comes from the vipKind extra. "vip" selects
 * activity_preferential; any other value, or a missing extra, selects activity_preferential2. The
 * back button only closes the activity.
 */
package com.ralvolio.academy.ui.purchase

import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import kotlinx.android.synthetic.main.activity_preferential.*

class PreferentialActivity : ToolbarActivity<MainMvpPresenter>() {
    override fun getLayoutId(): Int {
        return if(intent.getStringExtra("vipKind")=="vip") R.layout.activity_preferential else R.layout.activity_preferential2
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        initClickEvent()
    }

    fun initClickEvent() {
        back_btn.setOnClickListener {
            finish()
        }
    }
}
