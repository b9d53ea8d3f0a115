/*
 * A bottom-anchored, full-width dialog that shows a share title and image, and sends a share
 * request for one item when its share button is tapped. Callers pass the title, image URL and item
 * id through setData, then open the dialog with show; initialize reads those fields when the view
 * is built. The request goes through the presenter's turnScyuan. When the server answers with no
 * data, the dialog posts a MessageEvent(true) on the default EventBus and closes itself. The
 * keyboard stays blocked until showSoftInputFromWindow lifts that block.
 */
package com.ralvolio.academy.ui.mine.subject.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.ShareDialog
import com.ralvolio.academy.event.MessageEvent
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.subject.bean.SubSendGardenRequestBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils

import org.greenrobot.eventbus.EventBus

/**
 *分享弹窗//底部dialog
 */
class ForwordDialog : BaseDialogFragment<MainMvpPresenter>(){

    interface OnItemClickListener {//暴露一个接口
        fun onItemClick(dialog: ShareDialog, position: Int)
    }
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * These three fields start empty and are set only by setData, so setData must run before the
     * view is built, or the dialog shows an empty title and loads an empty image path.
     */
    private var title = "" //分享的标题
    private var img = "" //分享的图片地址
    private var sc_id = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window is placed at the bottom, filling the width and wrapping its height, with the
        // dialogAnim style as its animation.
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        val lp = dialog!!.window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window?.attributes = lp
        dialog!!.window?.attributes?.windowAnimations = R.style.dialogAnim
        // Passing the flag as both value and mask sets only that bit, which keeps this window from
        // taking the soft keyboard.
        dialog!!.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutId() = R.layout.dialog_forward

    override fun initContentView() {
        super.initContentView()
        dialog!!.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCancelable(true)
    }

    fun showSoftInputFromWindow(editText: EditText) { //获取焦点,弹出软键盘
        // This lifts the keyboard block set in onCreateView; without it, the keyboard would not
        // appear for this window.
        dialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // The 200 ms wait runs off the main thread, so focus can settle before showSoftInput is
        // called. An interrupted sleep skips the call, and no keyboard is shown.
        ThreadUtils.runOnSubThread {
            try {
                Thread.sleep(200)
                val inputManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(editText, 0)
            } catch (e: InterruptedException) {
            }
        }
    }
    override fun initialize() {
        // The text field is hidden and v_bottom is shown, so this shared layout appears in its
        // form without text input.
        view!!.findViewById<EditText>(R.id.edit_text).visibility =View.GONE
        view!!.findViewById<View>(R.id.v_bottom).visibility =View.VISIBLE
        view!!.findViewById<TextView>(R.id.title_text).text = title
        Glide.with(requireActivity()).load(img).into(view!!.findViewById<ImageView>(R.id.img_img))
        view!!.findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        view!!.findViewById<TextView>(R.id.share_btn).setOnClickListener {
            // The body carries sc_id, the constant 2, the stored token (or an empty string if none
            // is saved), a time stamp and a fixed MD5 value, serialized with Gson.
            val requestBody = SubSendGardenRequestBean(sc_id, 2,
                SPUtil.get("token","").toString(),
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("sucai","scyuan")
                )
            // With a null presenter, the safe call skips both the request and the subscription,
            // and a tap has no effect.
            presenter?.turnScyuan(HttpUtils.getRequestBody(Gson().toJson(requestBody)))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                    }

                    // An empty-body reply counts as success. Subscribers get MessageEvent(true)
                    // before the dialog closes.
                    override fun onReceivedWithNull() {
                        EventBus.getDefault().post(MessageEvent(true))
                        dismiss()
                    }

                })
        }
    }

    fun setData(
        title: String,
        img: String,
        sc_id:String,
    ) {
        this.title = title
        this.img = img
        this.sc_id = sc_id
    }

    //设置监听事件
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener): ForwordDialog {
        this.onItemClickListener = onItemClickListener
        return this
    }

    fun show(activity: FragmentActivity) {
        // The dialog is added with an empty fragment tag on the activity's support fragment
        // manager.
        this.show(activity.supportFragmentManager, "")
    }
}
