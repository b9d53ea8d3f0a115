/*
 * Bottom share sheet for garden posts. initialize() gives each of the five target views a listener
 * that sends the target's index in the targets list and then dismisses the sheet. Callers may
 * register a lambda, an OnItemClickListener or both. Both setters return the dialog for chaining
 * with show(), and on a tap both listeners are called, the interface one first.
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
 * Bottom share sheet for garden posts with five targets: 0 for iv_dongtai (forward in the app),
 * 1 for iv_wx_friends, 2 for iv_wx_room, 3 for iv_load_pic (poster) and 4 for iv_copy (link).
 * A tap reports the position to both listener styles, if set, and closes the sheet.
 */
class ShareGardenDialog : BaseDialogFragment<MainMvpPresenter>() {

    private var onItemClick: ((Int) -> Unit)? = null
    private var onItemClickListener: OnItemClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_round_new
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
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
        // The cancel view only closes the sheet; no position is reported.
        view?.findViewById<AppCompatTextView>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
        // A target's position is its index in this list, so reordering the list changes what every
        // caller receives. A layout without one of these ids just leaves that target without a
        // listener.
        val targets = listOf(R.id.iv_dongtai, R.id.iv_wx_friends, R.id.iv_wx_room, R.id.iv_load_pic, R.id.iv_copy)
        targets.forEachIndexed { position, id ->
            view?.findViewById<ImageView>(id)?.setOnClickListener {
                onItemClickListener?.onItemClick(position)
                onItemClick?.invoke(position)
                dismiss()
            }
        }
    }

    fun setOnItemClickListener(onItemClick: (Int) -> Unit): ShareGardenDialog {
        this.onItemClick = onItemClick
        return this
    }

    /**
     * Passing null clears the interface listener; the lambda, if set, still fires.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?): ShareGardenDialog {
        this.onItemClickListener = onItemClickListener
        return this
    }

    /**
     * Does nothing without an activity.
     */
    fun show(activity: FragmentActivity?) {
        if (activity == null) return
        // Shown untagged, through the activity's fragment manager.
        show(activity.supportFragmentManager, "")
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
