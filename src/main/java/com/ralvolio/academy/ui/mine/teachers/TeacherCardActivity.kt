/*
 * Teacher card screen whose onCreate runs the base class setup and then sets activity_teacher_card
 * as its content view; initialize does nothing.
 */
package com.ralvolio.academy.ui.mine.teachers

import android.os.Bundle
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter

/**
 * 老师名片
 */
class TeacherCardActivity: ToolbarActivity<MainMvpPresenter>() {

    override fun getLayoutId(): Int {
        TODO("Not yet implemented")
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call comes after super.onCreate, so the base setup runs first and this layout then
        // becomes the content view.
        setContentView(R.layout.activity_teacher_card)
    }

    override fun initialize() {

    }
}
