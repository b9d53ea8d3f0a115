/*
 * Shows a QR code for a questionnaire URL with its title and subtitle, and lets the user save that
 * panel as an image. initialize reads all intent extras once into fields. mToMine then decides
 * what back does, for both the on-screen button and the hardware key: go back to
 * MyQuestionnaireActivity, or just finish.
 */
package com.ralvolio.academy.ui.mine.questionnaire

import android.content.Intent
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.Qrutils

/**
 * 问卷分享界面
 */
class QuestionnaireShareActivity    : ToolbarActivity<MainMvpPresenter>() {
    private var mUrl = ""
    private var mTitle = ""
    private var mSubTitle =""
    private var mToMine = false
    override fun getLayoutId(): Int {
        return R.layout.activity_questionnaire_share
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        findViewById<TextView>(R.id.title_t).setText("生成二维码")
        // Missing extras become empty strings, and mToMine defaults to false, so a plain launch
        // just finishes on back.
        mUrl = intent.getStringExtra("url") ?: ""
        mTitle = intent.getStringExtra("title") ?: ""
        mSubTitle = intent.getStringExtra("subtitle") ?: ""
        mToMine = intent.getBooleanExtra("toMine", false)
        // Title and subtitle are shown on two lines. If both are empty, only the line break
        // remains.
        findViewById<TextView>(R.id.tv_title).text = mTitle + "\n" + mSubTitle
        // With an empty URL no QR bitmap is made, and iv_qrcode keeps whatever the layout gives
        // it.
        if (mUrl.isNotEmpty()){
            // The code is drawn as a square, with the same 400dp size turned into pixels for width
            // and height.
            val bitmap = Qrutils.generateBitmap(mUrl, DensityUtil.dip2px(this, 400f), DensityUtil.dip2px(this, 400f))
            findViewById<ImageView>(R.id.iv_qrcode).setImageBitmap(bitmap)
        }
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            if (mToMine){
                val intent = Intent(this, MyQuestionnaireActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing
                // MyQuestionnaireActivity, this one included. That instance is then reused instead
                // of a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }else{
                finish()
            }

        }
        // The whole ll_qrcode container, with the QR code and title text, is drawn into a bitmap
        // and passed on to be saved.
        findViewById<TextView>(R.id.tv_save_photo).setOnClickListener {
            AppUtils.sourceVideoSnapShot(
                this,
                AppUtils.loadBitmapFromView(findViewById<LinearLayout>(R.id.ll_qrcode))
            )
        }
    }


    /**
     * 屏蔽menu按钮
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Back is handled on key-down with the same choice as the back button, so both paths lead
        // to the same screen.
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            //点击返回
            if (mToMine){
                val intent = Intent(this, MyQuestionnaireActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }else{
                finish()
            }
            return false
        } else if (event.keyCode == KeyEvent.KEYCODE_MENU) {
            // Menu key events are consumed on both down and up, so the menu never opens.
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
