/*
 * Sells one item of a live session through a bottom sheet. Its content (cover, title, price,
 * purchase kind, live id and the item's position) is pushed in by the setters before show().
 * initialize() fills the views and wires the two pay rows to choose(), which keeps payByWeChat and
 * the two radio icons in step. On btn_pay, pay() runs while the fragment is still attached, then
 * the listener is told, then the sheet is dismissed, so the server reply for a WeChat order is
 * handled after the sheet has closed.
 */
package com.ralvolio.academy.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.PaymentRequestBean
import com.ralvolio.academy.bean.WxPayBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.WxUtil
import com.ralvolio.academy.utils.ZfbUtil

/**
 * Bottom sheet to buy one item of a live session (e.g. a replay): shows its cover, title and
 * price and lets the user pay with WeChat (the default) or Alipay. btn_pay starts the payment,
 * tells the OnSureClickListener and closes the sheet.
 */
class PayStyleDialog : BaseDialogFragment<MainMvpPresenter>() {

    /**
     * Sent to the server as text by pay(); stays 0 unless setStyle is called.
     */
    private var position = 0
    private var cover = ""
    private var title = ""
    private var price = ""
    private var type = ""
    private var liveId = ""
    /**
     * Starts true, so WeChat is preselected when the sheet opens.
     */
    private var payByWeChat = true
    private var onSureClickListener: OnSureClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_pay_style
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog already exists when onCreateView runs, so the bottom gravity and the slide
        // animation are set on its window before the content is inflated.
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
        val root = view ?: return
        root.findViewById<ImageView>(R.id.iv_course_cover)?.let { Glide.with(this).load(cover).into(it) }
        root.findViewById<TextView>(R.id.tv_title)?.text = title
        // The price string is shown as given after a yuan sign, e.g. "99" becomes "¥99".
        root.findViewById<TextView>(R.id.tv_price)?.text = "¥$price"
        root.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }
        root.findViewById<View>(R.id.ll_wx)?.setOnClickListener { choose(true) }
        root.findViewById<View>(R.id.ll_zfb)?.setOnClickListener { choose(false) }
        root.findViewById<TextView>(R.id.btn_pay)?.setOnClickListener {
            pay()
            onSureClickListener?.onSureClick()
            dismiss()
        }
        // Brings the radio icons in line with payByWeChat once the views exist.
        choose(payByWeChat)
    }

    private fun choose(weChat: Boolean) {
        // Recorded before the view check, so a choice made while there is no view still decides
        // the method pay() uses.
        payByWeChat = weChat
        val root = view ?: return
        val chosen = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_chosen_round)
        val unchosen = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_unchosen_round)
        root.findViewById<ImageView>(R.id.iv_radio_wx)?.setImageDrawable(if (weChat) chosen else unchosen)
        root.findViewById<ImageView>(R.id.iv_radio_zfb)?.setImageDrawable(if (weChat) unchosen else chosen)
    }

    /**
     * WeChat: asks the server for an order of the item (kind [type], the live session and the
     * item's position in it) and hands it to WeChat. Alipay: the order is built and signed on the
     * device by ZfbUtil.
     */
    private fun pay() {
        // Captured here because the sheet is dismissed right after pay() returns; the WeChat
        // callback later uses host rather than the fragment's activity.
        val host = activity ?: return
        if (!payByWeChat) {
            ZfbUtil.payV2(host, "")
            return
        }
        // Carries the purchase kind, the position as text, the live id, the stored phone number,
        // the token, a timestamp and an MD5 sign, plus fixed values.
        val request = PaymentRequestBean(
            type, position.toString(), "", liveId, "1", "",
            SPUtil.get("USER_PHONE", "").toString(), "", 2,
            SPUtil.get("token", "").toString(), DateUtil.getTimeStame(), MD5Util.ToMD5("newzhifu", "payment")
        )
        presenter?.getPayment(HttpUtils.getRequestBody(Gson().toJson(request)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    // data arrives untyped, so it is written back to JSON and read again as a
                    // WxPayBean, whose fields go to WeChat unchanged.
                    val order: WxPayBean = Gson().fromJson(Gson().toJson(data), object : TypeToken<WxPayBean>() {}.type)
                    WxUtil.startWechatPay(order, host)
                }

                override fun onFailed(msg: String) {
                    ToastUtil.s(msg)
                }
            })
    }

    /**
     * Position of the chosen item in the live session's list.
     */
    fun setStyle(position: Int) {
        this.position = position
    }

    fun setIv_course_cover(url: String) {
        this.cover = url
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setPrice(price: String) {
        this.price = price
    }

    /**
     * Kind of purchase sent to the server, e.g. ConstantData.PAYTYPE_KEC.
     */
    fun setType(type: String) {
        this.type = type
    }

    fun setLive_id(liveId: String) {
        this.liveId = liveId
    }

    fun setOnSureClickListener(listener: OnSureClickListener) {
        this.onSureClickListener = listener
    }

    /**
     * Does nothing without an activity.
     */
    fun show(activity: FragmentActivity?) {
        if (activity == null) return
        show(activity.supportFragmentManager, "")
    }

    /**
     * Told as soon as pay() has started, whether or not the payment later succeeds.
     */
    interface OnSureClickListener {
        fun onSureClick()
    }
}
