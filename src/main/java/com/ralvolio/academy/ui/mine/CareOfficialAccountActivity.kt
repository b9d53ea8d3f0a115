/*
 * Shows the official account page. Long-pressing the QR code image renders it to a bitmap with
 * AppUtils.loadBitmapFromView and passes that to AppUtils.sourceVideoSnapShot. The copy button
 * hands a fixed name string to AppUtils.copyToBoard.
 */
package com.ralvolio.academy.ui.mine

import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils

import kotlinx.android.synthetic.main.activity_care_official_account.*

/**
 * 关注公众号
 */
class CareOfficialAccountActivity : ToolbarActivity<MainMvpPresenter>() {

    override fun initialize() {
        title_t.text = "关注公众号"
        back_btn.setOnClickListener {
            finish()
        }
        iv_qrcode.setOnLongClickListener {
            AppUtils.sourceVideoSnapShot(this, AppUtils.loadBitmapFromView(v = iv_qrcode))
            // Returning true consumes the long press so no ordinary click follows it.
            true
        }
        btn_copy.setOnClickListener { AppUtils.copyToBoard(this, "示例学堂") }
    }

    override fun getLayoutId() = R.layout.activity_care_official_account

    override fun setToolbar(builder: BaseToolbar.Builder) = null
}
