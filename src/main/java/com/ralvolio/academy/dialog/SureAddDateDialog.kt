/*
 * Shows a centered, cancelable confirmation dialog of fixed size with a text line and two buttons.
 * The text comes from setTxt and the commit action from setOnItemClickListener; both are read in
 * initialize, so callers set them before showing. Cancel dismisses the dialog itself, but commit
 * only forwards onSureClick to the listener and leaves dismissal to the caller.
 */
package com.ralvolio.academy.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.softgarden.baselibrary.base.BaseDialogFragment
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.ui.main.MainMvpPresenter

class SureAddDateDialog : BaseDialogFragment<MainMvpPresenter>() {
    /**
     * If this stays null, tapping commit does nothing at all.
     */
    private var mListener: OnItemClickListener? = null
    private var txt = ""

    fun setTxt(text: String) { txt = text }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setGravity(Gravity.CENTER)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        // The window is fixed at 542 by 208 dp, converted through DensityUtil.dip2px.
        requireDialog()!!.window!!.setLayout(
            DensityUtil.dip2px(
                activity,
                542f
            ),
            DensityUtil.dip2px(activity, 208f)
        );

        isCancelable = true
    }
    override fun initialize() {
        requireView().findViewById<TextView>(R.id.tv_exit_warn).text = txt
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // The dialog stays open after this call; the listener must dismiss it if needed.
        requireView().findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            mListener?.onSureClick()
        }
    }

    override fun getLayoutId() = R.layout.dialog__rzk_add_date

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    interface OnItemClickListener {
        fun onSureClick()
    }

}
