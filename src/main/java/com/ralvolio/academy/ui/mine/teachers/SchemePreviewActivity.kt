/*
 * Shows the activity_scheme_preview layout through the ToolbarActivity base, with an empty
 * initialize step.
 */
package com.ralvolio.academy.ui.mine.teachers

import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter

class SchemePreviewActivity : ToolbarActivity<MainMvpPresenter>() {
    /**
     * Returning null gives the base class no toolbar builder.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId() = R.layout.activity_scheme_preview

    override fun initialize() {
    }
}
