/*
 * Opens the education edit layout with no toolbar builder and nothing set up in initialize, so the
 * screen shows only what the layout itself defines.
 */
package com.ralvolio.academy.ui.mine.certificate

import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter

class EducationEditActivity : ToolbarActivity<MainMvpPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_education_edit
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
    }
}
