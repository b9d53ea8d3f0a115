/*
 * Bottom-anchored, full-width dialog offering three tappable choices; each tap reports its index,
 * 0, 1 or 2, to every registered callback and then dismisses. Callers set hideCancelBtn and the
 * listeners through the chaining setters before calling show, because initialize reads them once
 * when wiring the views. Window size, gravity, animation and input-method flag are adjusted in
 * initContentView and onCreateView before delegating to the base class.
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
import kotlinx.android.synthetic.main.dialog_share_round_new_3.*

class ActTopicDialog : BaseDialogFragment<MainMvpPresenter>() {

    /**
     * 0：分享到朋友
     * 1：朋友圈
     * 2：复制链接
     */
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * 0：分享到朋友
     * 1：朋友圈
     * 2：复制链接
     */
    private var onItemClick: ((Int) -> Unit)? = null  //Kotlin DSL方式
    // Read only in initialize, so it must be set before the dialog is shown to take effect.
    var hideCancelBtn: Boolean = false

    override fun initContentView() {
        super.initContentView()
        // Full width with content height, and cancelable, so a back press can close it.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        isCancelable = true
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setGravity(Gravity.BOTTOM);

        val wlp = dialog?.window?.attributes
        wlp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = wlp

        dialog?.window?.attributes?.apply {
            windowAnimations = R.style.dialogAnim
        }

        dialog?.window?.addFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initialize() {
        tv_cancel.visibility = if (hideCancelBtn) View.GONE else View.VISIBLE
        tv_cancel.setOnClickListener {
            dismiss()
        }
        iv_wx_friends.setOnClickListener {
            // Both callback styles fire, interface first and then lambda; either may be unset and
            // is then skipped by the safe call.
            onItemClickListener?.onItemClick(0)
            onItemClick?.invoke(0)
            dismiss()
        }
        iv_wx_room.setOnClickListener {
            onItemClickListener?.onItemClick(1)
            onItemClick?.invoke(1)
            dismiss()
        }
        iv_copy.setOnClickListener {
            onItemClickListener?.onItemClick(2)
            onItemClick?.invoke(2)
            dismiss()
        }
    }

    // The two overloads fill separate slots, so registering one keeps the other; both return this
    // so calls can be chained.
    fun setOnItemClickListener(onItemClick: (Int) -> Unit): ActTopicDialog {
        this.onItemClick = onItemClick
        return this
    }


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?): ActTopicDialog {
        this.onItemClickListener = onItemClickListener
        return this
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_round_new_3
    }

    interface OnItemClickListener {
        /**
         * 0：分享到朋友
         * 1：朋友圈
         * 2：复制链接
         */
        fun onItemClick(position: Int)
    }
}
