/*
 * Asks the user to confirm ending a live session. Cancel dismisses the dialog. Confirm builds a
 * LiveExitRequestBean from live_id, num, the stored token, a timestamp and an MD5 signature,
 * serializes it to a JSON body and sends it through the presenter's closeLive. On success the
 * hosting activity finishes with result -1. On failure only the message is shown and the dialog
 * stays open.
 */
package com.ralvolio.academy.ui.live.dialog

import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.live.bean.LiveExitRequestBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

/**退出直播间
 *
 */
class LiveExitDialog : BaseDialogFragment<MainMvpPresenter>() {
    override fun getLayoutId()= R.layout.dialog_live_exit_tip

    /**
     * Both values are read only when confirm is tapped, so they can be set after show as long as
     * that happens before the tap.
     */
    var live_id = ""
    var num = 0
    override fun initContentView(){
        super.initContentView()
        // The window is fixed at 500 by 320 dp, converted to pixels for the screen density.
        dialog!!.window!!.setLayout(DensityUtil.dip2px(activity,  500f), DensityUtil.dip2px(activity, 320f))
        isCancelable = true
    }

    override fun initialize() {
        view?.findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
        view?.findViewById<TextView>(R.id.tv_commit)!!.setOnClickListener { closeLive() }
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    private fun closeLive(){
        // The token falls back to an empty string when none is stored; if presenter is null no
        // request is sent and the dialog stays open.
        presenter?.closeLive(HttpUtils.getRequestBody(Gson().toJson(LiveExitRequestBean(live_id, num,2,SPUtil.get("token", "").toString(), DateUtil.getTimeStame(),MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER", "close-live")))))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
            // Success with or without a data payload ends the same way, and -1 equals
            // Activity.RESULT_OK, so the caller's result handling sees the close as successful.
            override fun onReceivedWithNull() {
                ToastUtil.s("直播关闭成功")
                activity?.setResult(-1)
                activity?.finish()
            }
            // The dialog is not dismissed, so the user can retry or cancel.
            override fun onFailed(msg: String) {
                ToastUtil.s(msg)
            }
            override fun onRececived(data: Any) {
                ToastUtil.s("直播关闭成功")
                activity?.setResult(-1)
                activity?.finish()
            }
        })
    }
}
