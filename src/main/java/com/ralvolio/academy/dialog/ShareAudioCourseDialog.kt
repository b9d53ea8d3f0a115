/*
 * Shows a full-width share sheet at the bottom of the screen with three targets and a cancel
 * button that can be hidden. initialize gives each image a fixed index: 0 for iv_wx_friends, 1 for
 * iv_wx_room and 2 for iv_copy. A tap passes that index to the interface listener and then to the
 * lambda, whichever are set, and then dismisses. hideCancelBtn is read only in initialize, so it
 * must be set before the view is built.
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

class ShareAudioCourseDialog : BaseDialogFragment<MainMvpPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_share_round_new_3
    }

    var hideCancelBtn = false

    private var mPosition: Int = 0
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        val params = dialog!!.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window?.attributes = params
        dialog!!.window?.attributes?.windowAnimations = R.style.dialogAnim
        dialog!!.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    override fun initContentView() {
        super.initContentView()
        dialog!!.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        this.isCancelable = true
    }

    override fun initialize() {
        // GONE rather than INVISIBLE, so a hidden cancel button takes no space in the sheet.
        view?.findViewById<AppCompatTextView>(R.id.tv_cancel)!!.visibility = if (hideCancelBtn) View.GONE else View.VISIBLE
        view!!.findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        view!!.findViewById<ImageView>(R.id.iv_wx_friends).setOnClickListener {
            // The interface listener runs before the lambda; a null one is skipped.
            onItemClickListener?.onItemClick(0)
            onItemClick?.invoke(0)
            dismiss()
        }
        view!!.findViewById<ImageView>(R.id.iv_wx_room).setOnClickListener {
            onItemClickListener?.onItemClick(1)
            onItemClick?.invoke(1)
            dismiss()
        }
        view!!.findViewById<ImageView>(R.id.iv_copy).setOnClickListener {
            onItemClickListener?.onItemClick(2)
            onItemClick?.invoke(2)
            dismiss()
        }
    }

    /**
     * Kept apart from onItemClickListener; setting one does not clear the other, so one tap can
     * fire both.
     */
    private var onItemClick: ((Int) -> Unit)? = null

    fun setOnItemClickListener(onItemClick: (Int) -> Unit): ShareAudioCourseDialog {
        this.onItemClick = onItemClick
        return this
    }

    /**
     * Passing null clears the interface listener; both overloads return this so calls can be
     * chained before show.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?): ShareAudioCourseDialog {
        this.onItemClickListener = onItemClickListener
        return this
    }

    /**
     * Uses the activity's supportFragmentManager with an empty tag.
     */
    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
