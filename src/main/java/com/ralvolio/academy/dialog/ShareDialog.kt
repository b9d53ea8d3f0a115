/*
 * Turns a tap on one of three image views into an index for the caller's callback, then dismisses
 * itself. Callers chain setOnItemClickListener before show(activity); the window is pinned to the
 * bottom with the dialogAnim animation in onCreateView and stretched to full width in
 * initContentView.
 */
package com.ralvolio.academy.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.main.MainMvpPresenter

/**
 * Bottom share sheet with three targets: 0 for iv_wx_friends, 1 for iv_wx_room and 2 for
 * iv_save. A tap reports the position and closes the sheet; what each position does is up to the
 * caller.
 */
class ShareDialog : BaseDialogFragment<MainMvpPresenter>() {

    /**
     * Null until setOnItemClickListener is called; a tap then only closes the sheet.
     */
    private var onItemClick: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_round
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window settings go through dialog?.window, so they are skipped when no dialog exists.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.attributes?.windowAnimations = R.style.dialogAnim
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        isCancelable = true
    }

    override fun initialize() {
        view?.findViewById<AppCompatTextView>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
        val targets = listOf(R.id.iv_wx_friends, R.id.iv_wx_room, R.id.iv_save)
        // The list index is the reported position, so reordering these ids changes what callers
        // receive; moving iv_save first would make it report 0 instead of 2.
        targets.forEachIndexed { position, id ->
            view?.findViewById<ImageView>(id)?.setOnClickListener {
                // The callback runs before dismiss(), while the sheet is still attached.
                onItemClick?.invoke(position)
                dismiss()
            }
        }
    }

    /**
     * Returns this so show() can be chained after setting the listener.
     */
    fun setOnItemClickListener(onItemClick: (Int) -> Unit): ShareDialog {
        this.onItemClick = onItemClick
        return this
    }

    /**
     * Does nothing without an activity.
     */
    fun show(activity: FragmentActivity?) {
        if (activity == null) return
        show(activity.supportFragmentManager, "")
    }
}
