/*
 * Shows a bottom-anchored sheet listing Piao tickets and sends the chosen one to CashierActivity.
 * The caller passes tickets through setList and then calls show. initialize builds the adapter,
 * makes each row tap record the selected index in both mPosition and the adapter, and loads the
 * adapter from mList. The commit button reads mList at mPosition to fill the cashier intent, then
 * closes the dialog.
 */
package com.ralvolio.academy.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.softgarden.baselibrary.base.BaseDialogFragment
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.TicketDialogListAdapter
import com.ralvolio.academy.bean.Piao
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.purchase.CashierActivity

class TicketListDialog : BaseDialogFragment<MainMvpPresenter>() {

    //选择的position
    private var mPosition = 0
    /**
     * Read both when loading the adapter and when committing; it stays empty until setList is
     * called.
     */
    private var mList: List<Piao> = ArrayList()
    private var mAdapter: TicketDialogListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_buy_tickets
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Pins the window to the bottom edge at full width with a content-wrapping height, using
        // the dialogAnim style for its animations.
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        dialog!!.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog!!.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window?.setAttributes(dialog!!.window?.attributes)
        dialog!!.window?.attributes?.windowAnimations = R.style.dialogAnim
        dialog!!.window?.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SuppressLint("NewApi")
    override fun initContentView() {
        super.initContentView()
        val defaultDisplay = this.activity!!.window.windowManager.defaultDisplay
        val dialogLayoutParams = dialog!!.window?.attributes
        // Replaces the earlier size with the display's full width and half its height, so a
        // display 1920 px tall gives a sheet 960 px tall.
        dialogLayoutParams?.width = defaultDisplay.width
        dialogLayoutParams?.height = (defaultDisplay.height * 0.5).toInt()
        dialog!!.window?.setAttributes(dialogLayoutParams)
        isCancelable = true
    }

    override fun initialize() {
        mAdapter = TicketDialogListAdapter()
        view?.findViewById<RecyclerView>(R.id.rv_ticket_list)!!.adapter = mAdapter
        mAdapter?.setOnItemClickListener(object : TicketDialogListAdapter.OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onClick(position: Int) {
                // Kept apart from the adapter's own position because the commit button reads this
                // field, not the adapter.
                mPosition = position
                mAdapter?.setPosition(position)
                // Refreshes every row so that both the previously selected row and the newly
                // selected one are redrawn.
                mAdapter?.notifyDataSetChanged()
            }

        })
        initNetWork()
    }

    private fun initNetWork() {
        initClick()
        // Fills the adapter only while it has no items, so tickets appear only if setList ran
        // before initialize; an empty mList leaves the sheet empty.
        if (mAdapter!!.itemCount <= 0) {
            mAdapter?.setNewData(mList)
        }
    }

    private fun initClick() {
        view?.findViewById<ImageView>(R.id.iv_dialog_exit)!!.setOnClickListener {
            dismiss()
        }
        view?.findViewById<Button>(R.id.btn_commit)!!.setOnClickListener {
            if (mPosition !in mList.indices) return@setOnClickListener
            startActivity(
                Intent(activity, CashierActivity::class.java).apply {
                    putExtra("PURCHASE_KIND", "3")
                    // mPosition starts at 0, so committing without tapping a row buys the first
                    // ticket. With an empty list, the button does nothing.
                    putExtra("NIE_ID", mList[mPosition]?.keid)
                    putExtra("PIAO_ID", mList[mPosition]?.id)
                }
            )
            dismiss()
        }
    }

    fun setList(list: List<Piao>) {
        this.mList = list
    }

    fun show(activity: FragmentActivity) {
        // Uses an empty tag, so the fragment manager cannot tell this dialog apart from others
        // shown the same way.
        show(activity.supportFragmentManager, "")
    }
}
