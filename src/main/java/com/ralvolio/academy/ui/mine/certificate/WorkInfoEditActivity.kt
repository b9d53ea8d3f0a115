/*
 * Screen that shows its own layout with no toolbar builder; initialize does nothing, so the layout
 * appears exactly as inflated.
 */
package com.ralvolio.academy.ui.mine.certificate

import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter

class WorkInfoEditActivity: ToolbarActivity<MainMvpPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_work_info_edit;
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {

    }
}
