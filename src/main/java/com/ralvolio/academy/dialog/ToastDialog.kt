/*
 * Shows a centred, undimmed message box with two lines of text that the user cannot cancel and
 * that closes itself one second after show. show records the activity and restarts a
 * CountDownTimer whose onFinish calls dismiss. dismiss stops the timer and, when
 * setFinishActivity(true) was called, also finishes that activity. Both texts must be set before
 * the view is initialized.
 */
package com.ralvolio.academy.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity

import com.softgarden.baselibrary.base.BaseDialogFragment
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.ui.main.MainMvpPresenter

class ToastDialog : BaseDialogFragment<MainMvpPresenter>() {

    private var mActivity: FragmentActivity? = null
    private var textOne = "签到成功"
    private var textTwo = "+200花朵"

    override fun getLayoutId(): Int {
        return R.layout.dialog_toast
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setGravity(Gravity.CENTER)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SuppressLint("NewApi")
    override fun initContentView() {
        super.initContentView()
        dialog!!.window?.setDimAmount(0f)
        // Gives the box a fixed size of 532 by 292 dp, converted to pixels for the screen density.
        dialog!!.window?.setLayout(DensityUtil.dip2px(this.activity, 532f), DensityUtil.dip2px(this.activity, 292f))
        // Because the dialog cannot be cancelled, only the timer or a direct dismiss call closes
        // it.
        isCancelable = false
    }

    override fun initialize() {
        view?.findViewById<AppCompatTextView>(R.id.mLoadingTextView)!!.text = this.textOne
        view?.findViewById<AppCompatTextView>(R.id.mToastTextView)!!.text = this.textTwo
    }

    //是否退出当前销毁
    private var isFinishActivity = false

    fun setTextOne(text: String) { textOne = text }

    fun setTextTwo(text: String) { textTwo = text }

    fun setFinishActivity(finish: Boolean) { isFinishActivity = finish }

    /**
     * Uses dismissAllowingStateLoss so that a timer firing after the activity has saved its state
     * does not throw. Cancelling the timer here keeps a manual dismiss from being followed by a
     * second one from onFinish.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
        countDownTimer.cancel()
        if (isFinishActivity && mActivity != null) {
            mActivity!!.finish()
        }
    }

    fun setMessage(msgOne: String, msgTwo: String) {
        this.textOne = msgOne
        this.textTwo = msgTwo
    }

    fun show(activity: FragmentActivity) {
        this.mActivity = activity
        show(activity.supportFragmentManager, "")
        // Cancelling first makes a repeated show restart the full 1000 ms window instead of
        // keeping the old countdown.
        countDownTimer.cancel()
        countDownTimer.start()
    }

    /**
     * Ticks every millisecond but does nothing on each tick; only onFinish, after 1000 ms, has any
     * effect.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(1000, 1) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            dismiss()
        }
    }
}
