/*
 * Shows a bottom-anchored, cancelable dialog with share and report options plus a cancel button,
 * and passes the chosen option to an optional listener as a position. The base class drives setup:
 * onCreateView styles the window, initContentView sizes it, getLayoutId picks the layout and
 * initialize attaches the click handlers. The listener must be set before a tap for that tap to be
 * reported.
 */
package com.ralvolio.academy.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import com.softgarden.baselibrary.base.BaseDialogFragment
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.view.SansMediumTextView
import com.ralvolio.academy.view.SansRegularTextView

class MoreDialog : BaseDialogFragment<MainMvpPresenter>() {
    private var onItemClickListener: OnItemClickListener? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog is already non-null here, because DialogFragment creates its dialog before it
        // inflates the content view whenever the fragment is shown as a dialog.
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        val params = dialog!!.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        params?.dimAmount = 1f // 设置dialog以外的部分变暗，值为0~1，范围从透明到全黑
        dialog!!.window?.attributes = params
        dialog!!.window?.attributes?.windowAnimations = R.style.dialogAnim
        // Passing FLAG_ALT_FOCUSABLE_IM as both the value and the mask switches that one flag on,
        // changing how this window relates to the soft keyboard.
        dialog!!.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        dialog!!.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT)
        isCancelable = true
    }

    override fun getLayoutId(): Int{
        return R.layout.dialog_more
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    override fun initialize() {
        // Share reports position 0 and report reports 1. The listener is called before the dialog
        // closes.
        view!!.findViewById<SansRegularTextView>(R.id.tv_share).setOnClickListener {
            onItemClickListener?.onItemClick(0)
            dismiss()
        }
        view!!.findViewById<SansRegularTextView>(R.id.tv_report).setOnClickListener {
            onItemClickListener?.onItemClick(1)
            dismiss()
        }
        // Cancel only closes the dialog and reports no position.
        view!!.findViewById<SansMediumTextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?): MoreDialog {
        this.onItemClickListener = onItemClickListener
        return this
    }

    /**
     * Declared as a fun interface so Kotlin callers can pass a lambda to setOnItemClickListener.
     */
    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
