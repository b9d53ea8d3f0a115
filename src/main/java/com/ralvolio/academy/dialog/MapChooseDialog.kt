/*
 * Shows a bottom-anchored, cancelable dialog with two text options and reports which one was
 * tapped to an optional listener as a position before closing. The base class calls the overrides:
 * onCreateView styles the window, initContentView sizes it, getLayoutId supplies the layout and
 * initialize wires the taps. Callers create it, attach a listener through the chaining setter,
 * then call show with an activity.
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
import com.ralvolio.academy.view.SansRegularTextView

class MapChooseDialog : BaseDialogFragment<MainMvpPresenter>() {
    private var onItemClickListener: OnItemClickListener? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        val params = dialog!!.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        params?.dimAmount = 1f // 设置dialog以外的部分变暗，值为0~1，范围从透明到全黑
        dialog!!.window?.attributes = params
        dialog!!.window?.attributes?.windowAnimations = R.style.dialogAnim
        dialog!!.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        // The window ends up with whichever height is applied last: content height from this call
        // or full screen from the attributes set in onCreateView.
        dialog!!.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT)
        isCancelable = true
    }

    override fun getLayoutId(): Int{
        return R.layout.dialog_choose_map
    }

    fun show(activity: FragmentActivity) {
        // The empty tag means this dialog can't be told apart by tag from other fragments added
        // the same way.
        show(activity.supportFragmentManager, "")
    }

    override fun initialize() {
        // This view reports position 0 and tv_bd reports 1. The listener runs before dismiss. With
        // no listener set, a tap only closes the dialog.
        view!!.findViewById<SansRegularTextView>(R.id.tv_gd).setOnClickListener {
            onItemClickListener?.onItemClick(0)
            dismiss()
        }
        view!!.findViewById<SansRegularTextView>(R.id.tv_bd).setOnClickListener {
            onItemClickListener?.onItemClick(1)
            dismiss()
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?): MapChooseDialog {
        this.onItemClickListener = onItemClickListener
        return this
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
