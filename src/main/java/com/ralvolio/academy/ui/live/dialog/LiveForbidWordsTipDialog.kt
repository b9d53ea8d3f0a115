/*
 * Shows one user's avatar and nickname and, when the forbid control is tapped, sends a mute
 * request for that user in a group. The host fills mIMUid, mGroupId, mNickName and mFaceUrl before
 * show, because initialize reads the avatar and name only once. The request reads mGroupId and
 * mIMUid at tap time. It is serialized to JSON with the stored token, a timestamp and an MD5
 * signature and sent through the presenter. Success shows a toast and dismisses the dialog;
 * failure shows a toast and leaves it open.
 */
package com.ralvolio.academy.ui.live.dialog

import android.widget.ImageView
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
import com.ralvolio.academy.ui.live.bean.ForbiddenWordsRequestBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util

/**禁言提示dilog
 *
 */
class LiveForbidWordsTipDialog : BaseDialogFragment<MainMvpPresenter>() {
    /**
     * Unlike the other fields this one is nullable and is passed to the request unchanged. Gson
     * drops null fields by default, so an unset id leaves that field out of the body.
     */
    var mIMUid:String? = null
    var mGroupId = ""
    var mNickName = ""
    var mFaceUrl = ""
    override fun getLayoutId()= R.layout.dialog_live_forbid_words_tip

    override fun initContentView(){
        super.initContentView()
        // Same fixed 500 by 320 dp window as the exit dialog, converted to pixels for the density.
        dialog!!.window!!.setLayout(DensityUtil.dip2px(activity,  500f), DensityUtil.dip2px(activity, 320f))
        isCancelable = true
    }

    override fun initialize() {
        // Loads mFaceUrl into the avatar view through GlideUtil, using the dialog's activity.
        GlideUtil.loadPicOSSIMG(mFaceUrl, view?.findViewById<ImageView>(R.id.iv_avatar), activity)
        view?.findViewById<TextView>(R.id.tv_nickname)!!.text = mNickName
        view?.findViewById<TextView>(R.id.tv_forbid_words)!!.setOnClickListener { setMute() }
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    private fun setMute(){
        // The literals 1 and 2 are sent as given, and the token defaults to an empty string when
        // none is stored. If presenter is null nothing is sent.
        presenter?.mute(HttpUtils.getRequestBody(Gson().toJson(ForbiddenWordsRequestBean(mGroupId, mIMUid,1,2,SPUtil.get("token", "").toString(), DateUtil.getTimeStame(),MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER", "mute")))))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    // Success dismisses only this dialog; the host activity keeps running.
                    override fun onRececived(data: Any) {
                        ToastUtil.s("禁言成功")
                        dismiss()
                    }

                    // The dialog stays open, so the user can tap the forbid control again.
                    override fun onFailed(msg: String) {
                        ToastUtil.s(msg)
                    }
                })
    }

}
