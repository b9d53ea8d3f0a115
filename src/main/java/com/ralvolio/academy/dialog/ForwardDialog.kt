package com.ralvolio.academy.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.bean.ForwardInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.event.MessageEvent
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import org.greenrobot.eventbus.EventBus

/**
 * Bottom sheet that forwards a garden item to the user's own garden with an optional comment.
 * It shows the item's title and picture; share_btn posts the forward, and on success the garden
 * is told to refresh (MessageEvent(true)) and the sheet closes.
 */
class ForwardDialog : BaseDialogFragment<MainMvpPresenter>() {

    private var title = ""
    private var img = ""
    private var itemId = ""
    private var zhuanfaType = ""

    override fun getLayoutId() = R.layout.dialog_forward

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.attributes?.windowAnimations = R.style.dialogAnim
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        isCancelable = true
    }

    override fun initialize() {
        val root = view ?: return
        root.findViewById<TextView>(R.id.title_text)?.text = title
        val image = root.findViewById<ImageView>(R.id.img_img)
        if (image != null) {
            if (img.isEmpty()) {
                image.visibility = View.GONE
            } else {
                Glide.with(this).load(img).into(image)
            }
        }
        root.findViewById<ImageView>(R.id.close)?.setOnClickListener { dismiss() }
        root.findViewById<TextView>(R.id.share_btn)?.setOnClickListener {
            val comment = root.findViewById<EditText>(R.id.edit_text)?.text?.toString() ?: ""
            forward(comment)
        }
    }

    /**
     * Posts the forward as a ForwardInfo: the user's comment as its title, the item id
     * (zhuanfa_id), its kind (zhuanfa_type: "1" article, "2" video or wiki entry) and the usual
     * type, timestamp, sign and token.
     */
    private fun forward(comment: String) {
        val body = ForwardInfo(comment, itemId, zhuanfaType, 2, DateUtil.getTimeStame(),
            MD5Util.ToMD5("flower", "flozhuanfa"), SPUtil.get("token", "").toString())
        presenter?.getflozhuanfa(HttpUtils.getRequestBody(Gson().toJson(body)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    done()
                }

                override fun onReceivedWithNull() {
                    done()
                }
            })
    }

    private fun done() {
        ToastUtil.s("转发成功")
        EventBus.getDefault().post(MessageEvent(true))
        if (isAdded) dismiss()
    }

    /**
     * Call before show(): the item's title, picture url (may be empty), id and kind.
     */
    fun setData(title: String, img: String?, id: String, type: String?) {
        this.title = title
        this.img = img ?: ""
        this.itemId = id
        this.zhuanfaType = type ?: ""
    }

    /**
     * Does nothing without an activity.
     */
    fun show(activity: FragmentActivity?) {
        if (activity == null) return
        show(activity.supportFragmentManager, "")
    }
}
