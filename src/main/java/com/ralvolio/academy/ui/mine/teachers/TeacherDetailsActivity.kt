/*
 * Shows the teacher-details layout. initialize runs initNetwork, which performs no work, so the
 * screen shows only what its layout defines.
 */
package com.ralvolio.academy.ui.mine.teachers

import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter

class TeacherDetailsActivity : ToolbarActivity<MainMvpPresenter>() {
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {

        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_details
    }

    override fun initialize() {
        initNetwork()
    }

    private fun initNetwork() {

    }
}
