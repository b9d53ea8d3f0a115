/*
 * Opens a preview screen that supplies only its layout, with no toolbar builder and an empty
 * initialize.
 */
package com.ralvolio.academy.ui.teachers

import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter

class SchemePreviewActivity : ToolbarActivity<MainMvpPresenter>(){

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId() = R.layout.activity_scheme_preview

    override fun initialize() {
    }
}
