/*
 * Presents a bottom action sheet with three options and a cancel row. Tapping an option reports
 * its index to the listener set through setOnItemClickListener and then dismisses the sheet. The
 * cancel row only dismisses. The first option's label comes from setFirstText, which must be
 * called before the view is initialized because initialize copies the label once.
 */
package com.ralvolio.academy.dialog

import android.annotation.SuppressLint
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

class TopicHostDialog  : BaseDialogFragment<MainMvpPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_topic_host
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        dialog!!.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog!!.window?.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        // Darkens the content behind the window fully.
        dialog!!.window?.attributes?.dimAmount = 1f
        dialog!!.window?.setAttributes(dialog!!.window?.attributes)
        dialog!!.window?.attributes?.windowAnimations = R.style.dialogAnim
        dialog!!.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SuppressLint("NewApi")
    override fun initContentView() {
        super.initContentView()
        // Sizes the window to full width and a height that wraps its rows.
        dialog!!.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        isCancelable = true
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    private var mJingxuan = ""
    override fun initialize() {
        // The label is empty by default, so the first row shows no text unless setFirstText ran
        // first.
        view?.findViewById<SansRegularTextView>(R.id.tv_jx)!!.text=mJingxuan
        view?.findViewById<SansRegularTextView>(R.id.tv_jx)!!.setOnClickListener {
            // Each row has a fixed index: 0 for tv_jx, 1 for tv_share and 2 for tv_report. The
            // listener is optional; without one, a tap only dismisses.
            onItemClickListener?.onItemClick(0)
            dismiss()
        }
        view?.findViewById<SansRegularTextView>(R.id.tv_share)!!.setOnClickListener {
            onItemClickListener?.onItemClick(1)
            dismiss()
        }
        view?.findViewById<SansRegularTextView>(R.id.tv_report)!!.setOnClickListener {
            onItemClickListener?.onItemClick(2)
            dismiss()
        }
        view?.findViewById<SansMediumTextView>(R.id.tv_cancel)!!.setOnClickListener {
            dismiss()
        }

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Returns the dialog itself so this call can be chained before show.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?): TopicHostDialog {
        this.onItemClickListener = onItemClickListener
        return this
    }

    fun setFirstText(text:String){
        mJingxuan=text
    }

}
