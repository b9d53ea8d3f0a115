/*
 * Hosts a ToastDialog that shows up to two lines of text taken from the "textOne" and "textTwo"
 * intent extras, and asks the dialog to finish this activity.
 */
package com.ralvolio.academy.ui

import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.dialog.ToastDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter

class ToastActivity : ToolbarActivity<MainMvpPresenter>() {

    override fun getLayoutId(): Int{
        isImmer = true
        isShow = false
        return R.layout.activity_toast
    }


    override fun initialize() {

        //获取上一个页面传过来的text1和text2
        val intent = intent
        val text1 = intent.getStringExtra("textOne")
        val text2 = intent.getStringExtra("textTwo")

        var toastDialog = ToastDialog()

        // A missing extra leaves that dialog line unset instead of passing null.
        if(text1!=null){
            toastDialog.setTextOne(text1.toString())
        }

        if(text2!=null){
            toastDialog.setTextTwo(text2.toString())
        }
        toastDialog.setFinishActivity(true)
        toastDialog.show(activity)
    }


    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }




}
