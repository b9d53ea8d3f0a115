/*
 * Shows a feedback sheet at the bottom of the screen with three option buttons and an optional
 * cancel button. The window is placed at the bottom, full width with wrapped height, in
 * onCreateView, and its size is set again in initContentView. Each option button shows the same
 * success toast and closes the dialog. The hideCancelBtn flag is read only in initialize, so it
 * has to be set before the view is built.
 */
package com.ralvolio.academy.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.softgarden.baselibrary.base.BaseDialogFragment
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.main.MainMvpPresenter

import kotlinx.android.synthetic.main.dialog_feeddback.*

/**
 *@Description 反馈dialog
 **/
class FeedBackDailog : BaseDialogFragment<MainMvpPresenter>() {


    // Read once in initialize: true removes tvCancel from the layout with GONE, false keeps it
    // visible.
    private var hideCancelBtn = false

    fun getHideCancelBtn(): Boolean {
        return hideCancelBtn
    }

    fun setHideCancelBtn(hideCancelBtn: Boolean) {
        this.hideCancelBtn = hideCancelBtn
    }

    // Declared with a star projection, so it holds the String-typed listener that the setter
    // accepts.
    private var onItemClickListener: OnItemClickListener<*>? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<String>): FeedBackDailog {
        this.onItemClickListener = onItemClickListener
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Bottom gravity, full width and wrapped height, with the dialogAnim transition.
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        val wlp: WindowManager.LayoutParams? = dialog!!.window?.attributes
        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window?.attributes = wlp
        dialog!!.window?.attributes?.windowAnimations = R.style.dialogAnim
        dialog!!.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        // Sets full width and wrapped height again. Cancelable true lets the back key and an
        // outside touch close the dialog.
        dialog!!.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        isCancelable = true
    }

    private var tvCancel: TextView? = null

    override fun initialize() {
        tvCancel = findViewById(R.id.tvCancel)
        tvCancel!!.visibility = if (hideCancelBtn) View.GONE else View.VISIBLE
        tvCancel!!.setOnClickListener { dismiss() }
        // All three buttons do the same thing: show a toast and dismiss. No choice is passed to
        // any caller.
        btn_1.setOnClickListener {
            ToastUtil.s("反馈成功")
            dismiss()
        }
        btn_2.setOnClickListener {
            ToastUtil.s("反馈成功")
            dismiss()
        }
        btn_3.setOnClickListener {
            ToastUtil.s("反馈成功")
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_feeddback
    }

    // Chainable shortcut for setHideCancelBtn(true).
    fun hideCancelBtn(): FeedBackDailog {
        hideCancelBtn = true
        return this
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    interface OnItemClickListener<T> {
        fun onItemClick(dialog: ShareDialog, data: T, position: Int)
    }
}
