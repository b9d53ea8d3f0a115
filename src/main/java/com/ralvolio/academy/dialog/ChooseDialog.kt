/*
 * Shows a bottom sheet with two action rows and a cancel row, and reports taps on the first and
 * second rows as positions 0 and 1 to an OnItemClickListener. onCreateView sets gravity, size,
 * dimming and flags on the window before the base inflates the view. initContentView then resizes
 * the window to full width and content height. initialize applies any labels from setAdapterText
 * and wires the rows, so setAdapterText has to run before the dialog is shown for its labels to
 * appear.
 */
package com.ralvolio.academy.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.softgarden.baselibrary.base.BaseDialogFragment
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.view.SansMediumTextView
import com.ralvolio.academy.view.SansRegularTextView

class ChooseDialog : BaseDialogFragment<MainMvpPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_more
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        dialog!!.window?.setGravity(Gravity.BOTTOM)

        val lp = dialog!!.window?.attributes

        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        // The height set here is replaced by WRAP_CONTENT in initContentView, so the sheet ends up
        // only as tall as its content.
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        // 1.0 is the maximum dim amount.
        lp?.dimAmount = 1.0f
        dialog!!.window?.attributes = lp

        dialog!!.window?.attributes?.windowAnimations = R.style.dialogAnim

        dialog!!.window?.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        return super.onCreateView(inflater, container, savedInstanceState)
    }



    override fun initContentView() {
        super.initContentView()

        dialog!!.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // Back and outside touches dismiss the sheet, and OnItemClickListener is not called.
        isCancelable = true
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }
    private var onItemClickListener: OnItemClickListener? = null

    private var itemTextOne=""
    private var itemTextTwo=""

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?): ChooseDialog {
        this.onItemClickListener = onItemClickListener
        // Returns this so the call can be chained after construction; with a null listener the
        // rows only dismiss the sheet.
        return this
    }

    override fun initialize() {

        // Labels are replaced only when both are non-empty; if either is empty, the layout's own
        // texts and colour stay.
        if(itemTextOne.isNotEmpty()&&itemTextTwo.isNotEmpty()){
            view?.findViewById<SansRegularTextView>(R.id.tv_report)!!.setTextColor(ContextCompat.getColor(requireActivity(),R.color.text_light_blue))
            view?.findViewById<SansRegularTextView>(R.id.tv_share)!!.text=itemTextOne
            view?.findViewById<SansRegularTextView>(R.id.tv_report)!!.text=itemTextTwo
        }

        view?.findViewById<SansRegularTextView>(R.id.tv_share)!!.setOnClickListener {
            onItemClickListener?.onItemClick(0)
            // isAutoDismiss is read at tap time; when it is false the sheet stays open after an
            // item tap, while cancel always closes it.
            if (isAutoDismiss)
                dismiss()
        }

        view?.findViewById<SansRegularTextView>(R.id.tv_report)!!.setOnClickListener {
            onItemClickListener?.onItemClick(1)
            if (isAutoDismiss)
                dismiss()
        }

        view?.findViewById<SansMediumTextView>(R.id.tv_cancel)!!.setOnClickListener {
            dismiss()
        }
    }

    fun interface OnItemClickListener {
        /**
         * Item click callback.
         *
         * @param position 0 for the first item, 1 for the second
         */
        fun onItemClick(position: Int)
    }

    private var isAutoDismiss=true

    fun setAdapterText(itemone: String, itemtwo: String,isAutoDismiss: Boolean=true) {
        this.itemTextOne=itemone
        this.itemTextTwo=itemtwo
        this.isAutoDismiss=isAutoDismiss
    }
}
