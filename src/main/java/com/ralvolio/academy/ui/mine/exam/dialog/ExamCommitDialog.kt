/*
 * Shows a fixed-size two-button prompt whose title and button labels come from public properties,
 * and reports the tapped button to the listener as index 0 or 1.
 */
package com.ralvolio.academy.ui.mine.exam.dialog

import android.view.Window
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.ui.main.MainMvpPresenter

class ExamCommitDialog : BaseDialogFragment<MainMvpPresenter>() {

    override fun initContentView() {
        super.initContentView()
        val window: Window = dialog!!.window!!
        // The size is fixed at 638 by 312, converted by DensityUtil.dip2px, whatever the content.
        window.setLayout(
            DensityUtil.dip2px(activity, 638F),
            DensityUtil.dip2px(activity, 312F)
        )
        isCancelable = true
    }

    override fun initialize() {
        // title, btn_one_txt and btn_two_txt are read only here, so they must be set before the
        // dialog is shown; later changes do not reach the views.
        view?.findViewById<TextView>(R.id.tv_title)!!.text = title
        view?.findViewById<TextView>(R.id.tv_one)!!.text = btn_one_txt
        view?.findViewById<TextView>(R.id.tv_two)!!.text = btn_two_txt
        // Neither button dismisses the dialog; the clicks only notify the listener.
        view?.findViewById<TextView>(R.id.tv_one)!!.setOnClickListener {
            mListener?.onItemClick(0)
        }
        view?.findViewById<TextView>(R.id.tv_two)!!.setOnClickListener {
            mListener?.onItemClick(1)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_exam_commit
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mListener = listener
    }


    private var mListener: OnItemClickListener? = null
    fun interface OnItemClickListener {
        fun onItemClick(index: Int)
    }

    var title: String = ""
    var btn_one_txt: String = ""
    var btn_two_txt: String = ""

}
