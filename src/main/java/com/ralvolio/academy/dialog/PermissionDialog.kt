/*
 * Shows a centered message dialog that the user can't dismiss by back key or outside touch. It
 * closes only through its OK button, which then notifies an optional listener.
 */
package com.ralvolio.academy.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.ralvolio.academy.R
import com.ralvolio.academy.base.BaseDialogFragment

class PermissionDialog : BaseDialogFragment() {


    private var mListener: OnItemClickListener? = null

    private var message: String = ""

    /**
     * Besides returning the layout, this configures the live dialog, so the base class must call
     * it after the dialog exists.
     */
    override fun getLayoutRes(): Int {

        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)//点击边缘不可消失

        dialog!!.window?.setGravity(Gravity.CENTER)//位置(此处为居中)
        //点击返回键不能取消
        dialog!!.setOnKeyListener(object : DialogInterface.OnKeyListener {
            // The back key is consumed on every event. With cancelable false, the OK button is the
            // only way out.
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                return keyCode == KeyEvent.KEYCODE_BACK
            }
        })

        return R.layout.dialog_permission
    }

    /**
     * Call this before bindView, because the text is copied into the view once and later calls
     * won't update it.
     */
    fun setMessage(message: String) {
        this.message = message
    }

    override fun bindView(view: View?) {
        val tv_message = view?.findViewById<TextView>(R.id.tv_message)
        val btn_ok = view?.findViewById<TextView>(R.id.btn_ok)
        tv_message?.text = message
        btn_ok?.setOnClickListener {
            this.dismiss()
            mListener?.onClick()
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    interface OnItemClickListener {
        fun onClick()
    }
}
