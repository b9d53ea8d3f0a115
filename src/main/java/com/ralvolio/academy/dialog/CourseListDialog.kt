/*
 * Shows a course catalog as a list and highlights the selected entry; a tap moves the highlight
 * and reports the position and vid to a listener. In portrait it is a full-width sheet at the
 * bottom; in landscape it is a fixed-size panel in the bottom-right corner. The window is
 * configured in onCreateView and configured again in initContentView. Callers fill the list,
 * flags, title, selected index and listener through setters before showing it, because initialize
 * reads those values only when it builds the view.
 */
package com.ralvolio.academy.dialog

import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.CourseListDialogAdapter
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.bean.Catalog
import com.ralvolio.academy.ui.main.MainMvpPresenter

import kotlinx.android.synthetic.main.dialog_course_mulu.*

/**
 *@Description 课程目录dialog
 **/
class CourseListDialog : FullScreenDialogFragment<MainMvpPresenter>() {


    // Created in initialize; the item click handler below reuses it to move the highlight.
    private var mAdapter: CourseListDialogAdapter? = null

    // Empty by default and handed to the adapter only in initialize, so a later setList does not
    // change a list already on screen.
    private var list: List<Catalog> = ArrayList()

    // Passed to the adapter as the first highlighted row; taps change the highlight inside the
    // adapter, not this field.
    var mPosition: Int = 0

    /**
     * 是否为回放视频列表
     */
    private var isBackVideo: Boolean = false

    // Written into tv_title_mulu in initialize.
    var topTitle: String = "课程目录"

    fun isBackVideo(): Boolean {
        return isBackVideo
    }

    fun setBackVideo(backVideo: Boolean) {
        isBackVideo = backVideo
    }

    // Forwarded unchanged to the adapter through setYZ in initialize.
    var yz : Boolean = false

    // Chooses between the landscape and portrait branches in both onCreateView and
    // initContentView.
    private var isLand: Boolean = false
    fun isLand(): Boolean {
        return isLand
    }

    fun setLand(land: Boolean) {
        isLand = land
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (isLand) {
            // The landscape panel is fixed at 670 by 706 dp, converted to pixels, and slides in
            // with rightDialogAnim.
            dialog!!.window?.setGravity(Gravity.END or Gravity.BOTTOM)
            dialog!!.window?.attributes?.windowAnimations = R.style.rightDialogAnim
            dialog!!.window?.setLayout(
                DensityUtil.dip2px(context, 670f),
                DensityUtil.dip2px(context, 706f)
            )
        } else {
            dialog!!.window?.setGravity(Gravity.BOTTOM)
            val wlp: WindowManager.LayoutParams? = dialog!!.window?.attributes
            wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog!!.window?.attributes = wlp
            dialog!!.window?.attributes?.windowAnimations = R.style.dialogAnim
            // Passing FLAG_ALT_FOCUSABLE_IM as both value and mask changes only that bit and
            // leaves the other window flags alone.
            dialog!!.window?.setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        if (isLand) {
            dialog!!.window?.setGravity(Gravity.END or Gravity.BOTTOM)
            dialog!!.window?.attributes?.windowAnimations = R.style.rightDialogAnim
            dialog!!.window?.setLayout(
                DensityUtil.dip2px(context, 670f),
                DensityUtil.dip2px(context, 706f)
            )
            isCancelable = true
        } else {
            // The portrait size comes from the default display: a 1080 by 1920 display gives a
            // width of 1080 and a height of (1920 * 0.6).toInt() = 1152. This replaces the
            // WRAP_CONTENT height set in onCreateView.
            val wm: WindowManager = requireActivity().window.windowManager
            val d: Display = wm.defaultDisplay

            val wlp: WindowManager.LayoutParams? = dialog!!.window?.attributes
            wlp?.width = d.width
            wlp?.height = (d.height * 0.6).toInt()
            dialog!!.window?.attributes = wlp
            isCancelable = true

        }

    }

    override fun initialize() {
        mAdapter = CourseListDialogAdapter()
        mAdapter?.setYZ(yz)
        mAdapter?.isbackVideo = isBackVideo
        // The list is loaded only when the new adapter reports no items.
        if (mAdapter!!.itemCount <= 0) {
            mAdapter!!.setNewData(list)
        }
        mAdapter?.setmPosition(mPosition)
        rv_course_list.adapter = mAdapter
        rv_course_list.addItemDecoration(
            SpaceItemDecoration(activity)
                .setSpaceColor(ContextCompat.getColor(requireActivity(), R.color.line_hint_color_3))
                .setSpace(1f)
        )
        iv_dialog_exit.setOnClickListener { dismiss() }

        tv_title_mulu.text = topTitle
        if (isBackVideo) {
            iv_rect.visibility = View.INVISIBLE
        }
        // Each tap moves the adapter's selection and redraws the whole list before notifying the
        // listener. With no listener set, only the highlight changes.
        mAdapter!!.setOnItemListener(object : CourseListDialogAdapter.ClickListener {
            override fun onClick(position: Int, vid: String) {
                mAdapter?.setmPosition(position)
                mAdapter?.notifyDataSetChanged()
                if (listener != null) {
                    listener!!.onItemClick(position, vid)
                }

            }
        })
    }

    fun setList(list: List<Catalog>) {
        this.list = list
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_course_mulu
    }

    // Shown through the activity's supportFragmentManager with an empty tag.
    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    private var listener: OnItemClickListener? = null

    // Returns this so the call can be chained before show.
    fun setOnItemClickListener(listener: OnItemClickListener): CourseListDialog {
        this.listener = listener
        return this
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, vid : String)
    }
}
