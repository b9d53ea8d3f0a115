/*
 * Shows a full-width dialog anchored to the bottom of the screen, where the user types a report
 * about the item whose id is in shuo_id and sends it through the presenter. onCreateView sets the
 * window's position, size and animation, and sets a flag that keeps the keyboard hidden until
 * initialize calls showSoftInputFromWindow to clear it and focus the field. On commit, empty text
 * only shows a toast. Otherwise Gson serializes the text, id, stored token, a timestamp and a hash
 * into a request body. The dialog closes whether the call succeeds or fails.
 */
package com.ralvolio.academy.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.ReportRequestBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class ReportDialog : BaseDialogFragment<MainMvpPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_report
    }

    /**
     * Read only when commit is tapped, so it can be set through this field or setShuo_id at any
     * time before that tap.
     */
    @JvmField var shuo_id = ""
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        val params = dialog!!.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window?.attributes = params
        dialog!!.window?.attributes?.windowAnimations = R.style.dialogAnim
        // Passing FLAG_ALT_FOCUSABLE_IM as both value and mask turns the flag on, which keeps the
        // soft keyboard from showing for this window until showSoftInputFromWindow clears it.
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

    /**
     * The flag must be cleared first, because with FLAG_ALT_FOCUSABLE_IM still set, showSoftInput
     * would not raise the keyboard for this window.
     */
    fun showSoftInputFromWindow(editText: EditText) {
        dialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // Asks for the keyboard 200 ms later, on the main thread.
        editText.postDelayed({
            val inputManager =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(editText, 0);
        }, 200)
    }

    override fun initialize() {
        val editText = view?.findViewById<EditText>(R.id.et_content)!!
        showSoftInputFromWindow(editText)
        view!!.findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            val str = view!!.findViewById<EditText>(R.id.et_content).text
            // An empty field stops here, so no request is sent and the dialog stays open.
            if (str.isEmpty()) {
                ToastUtil.s("请输入举报内容～")
                return@setOnClickListener
            }
            val s = view!!.findViewById<EditText>(R.id.et_content)?.text
            // Fields go in this order: the id, the typed text (or an empty string if the field is
            // gone), the constant 2, the token stored under "token" (empty by default), a DateUtil
            // timestamp and an MD5Util hash of two fixed strings.
            val shuo = HttpUtils.getRequestBody(
                Gson().toJson(
                    ReportRequestBean(
                        shuo_id,
                        s?.toString() ?: "",
                        2,
                        SPUtil["token", ""].toString(),
                        DateUtil.getTimeStame(),
                        MD5Util.ToMD5("flower", "floreport"),
                    )
                )
            )
            // Both callbacks dismiss, so the dialog closes on any outcome; on failure the base
            // callback handles the message first.
            this.presenter!!.reportGarden(shuo)
                .subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        dismiss()
                    }

                    override fun onFailed(msg: String) {
                        super.onFailed(msg)
                        dismiss()
                    }
                })
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener): ReportDialog {
        this.onItemClickListener = onItemClickListener
        return this
    }

    fun setShuo_id(id: String) {
        shuo_id = id
    }

    /**
     * Uses the activity's supportFragmentManager with an empty tag.
     */
    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    interface OnItemClickListener {
        fun onItemClick(dialog: ShareDialog, position: Int)
    }
}
