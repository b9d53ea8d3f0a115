/*
 * Fragment that supplies its layout, declines a toolbar by returning null from setToolbar, and
 * leaves both the event and data setup hook and the lazy-load hook empty.
 */
package com.ralvolio.academy.ui.course

import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.ui.main.MainMvpPresenter

class LeavingMessageFragment : ToolbarFragment<MainMvpPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_leaving_message
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initEventAndData() {
    }

    override fun lazyLoad() {
    }

}
