/*
 * Shows a dialog pinned to the bottom of the screen, holding a three-column grid of PiaoInfo
 * tickets, and reports which one is tapped. Callers set the starting position, the list and a
 * listener before showing it, because initialize reads those fields once when it wires up the
 * adapter. A tap goes to the caller's listener first, then moves the adapter's highlight.
 */
package com.ralvolio.academy.ui.course.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.course.adapter.NewRzkChooseTicketAdapter
import com.ralvolio.academy.ui.course.bean.PiaoInfo
import com.ralvolio.academy.ui.main.MainMvpPresenter

class ChooseTicketDialog : BaseDialogFragment<MainMvpPresenter>() {

    private var mAdapter: NewRzkChooseTicketAdapter? = null
    /**
     * Held only until initialize hands it to the adapter; a null or empty list leaves the grid
     * without data.
     */
    private var mList: List<PiaoInfo>? = null
    private var mListener: OnItemClickListener? = null
    /**
     * Initial highlighted index, read once in initialize; taps move the adapter's highlight but
     * leave this field unchanged.
     */
    var position: Int = 0

    interface OnItemClickListener {
        fun onClick(position: Int, datas: PiaoInfo)
    }


    override fun getLayoutId() = R.layout.dialog_choose_ticket


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Pins the window to the bottom edge at full width before the base class builds the view.
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        dialog!!.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog!!.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window?.attributes = dialog!!.window?.attributes
        dialog!!.window?.attributes?.windowAnimations = R.style.dialogAnim
        // With the dialog focusable, this flag stops the window from interacting with the input
        // method, so it raises no soft keyboard.
        dialog!!.window?.setFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()

        //获取屏幕宽高
        val wm = requireActivity()
                .window!!.windowManager!!
        val outMetrics = wm.defaultDisplay
        val params = dialog!!.window?.attributes
        params?.width = outMetrics.width
        // Sizes the dialog to the full display width and 60% of its height; a 2000 px tall display
        // gives 1200 px.
        params?.height = (outMetrics.height * 0.6).toInt()
        dialog!!.window?.attributes = params
        // 点击外部是否能取消，默认为true
        isCancelable = true
    }


    override fun initialize() {
        mAdapter = NewRzkChooseTicketAdapter()
        mAdapter!!.setPosition(position)
        requireView().findViewById<RecyclerView>(R.id.rv_tickets).layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_tickets).addItemDecoration(SpaceItemDecoration(activity!!).setSpaceColor(ContextCompat.getColor(requireActivity(), R.color.transparent)).setSpace(52f))
        requireView().findViewById<RecyclerView>(R.id.rv_tickets).adapter = mAdapter
        mAdapter!!.setOnItemClickListener(object : NewRzkChooseTicketAdapter.ItemClickListener {
            override fun onClick(position: Int, datas: PiaoInfo) {
                // The caller's listener runs before the highlight moves, and the whole grid is
                // redrawn, not just the two changed cells.
                mListener?.onClick(position, datas)
                mAdapter?.setPosition(position)
                mAdapter?.notifyDataSetChanged()
            }
        })
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        if (mList != null && mList!!.isNotEmpty()) {
            mAdapter?.setNewData(mList)
        }
    }

    fun setList(list: List<PiaoInfo>?) {
        this.mList = list
    }

    fun show(activity: FragmentActivity) {
        // Adds the dialog under an empty tag on the activity's support fragment manager.
        show(activity.supportFragmentManager, "")
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mListener = listener
    }
}
