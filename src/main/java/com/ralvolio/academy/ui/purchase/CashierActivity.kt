/*
 * Shows a checkout screen: it reads purchase identifiers from the launching intent, asks the
 * server for the item details to display, and lets the user pick between two payment options.
 * Tapping the pay button builds a signed payment request and passes the returned order data to
 * WxUtil.startWechatPay. The four fields are filled by initAppearance, which runs before
 * initNetwork because both request beans read them. onNewIntent finishes the screen when the new
 * intent carries pay=0, and otherwise runs initAppearance again.
 */
package com.ralvolio.academy.ui.purchase

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.CashierInfoBean
import com.ralvolio.academy.bean.CashierRequestBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.PaymentRequestBean
import com.ralvolio.academy.bean.WxPayBean
import com.ralvolio.academy.http.HttpCallback
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.WxUtil
import kotlinx.android.synthetic.main.activity_cashier.*

import java.text.SimpleDateFormat

class CashierActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * Starts at 1, the option tied to cl_wx; tapping cl_zfb sets 2 and tapping cl_wx sets it back
     * to 1; pay() sends a request only when it is 1.
     */
    private var select = 1
    private var nie_id = ""
    private var piao_id = "" //票的id
    private var purchase_kind = "" //区分购买的类型，"99"按"3"处理

    override fun getLayoutId() = R.layout.activity_cashier
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The -1 default means a missing "pay" extra does not finish the screen, and neither does
        // a null intent, because the safe call then yields null; only an explicit 0 closes it.
        if (intent?.getIntExtra("pay", -1) == 0) {
            finish()
        } else {
            initAppearance()
        }
    }

    override fun initialize() {
        initAppearance()
        initNetwork()
        initClick()
    }


    private fun initAppearance() {
        title_t.text = "礼坊收银台"
        // Missing extras become empty strings, so the request beans never receive null for these
        // ids.
        nie_id = intent.getStringExtra("NIE_ID") ?: ""
        piao_id = intent.getStringExtra("PIAO_ID") ?: ""
        purchase_kind = intent.getStringExtra("PURCHASE_KIND") ?: ""
        // Example: "99" is rewritten to "3", so both requests send "3" and the block for name and
        // phone is shown; other kinds leave cl_userinfo as the layout sets it.
        if (purchase_kind == "3" || purchase_kind == "99") {
            purchase_kind = "3"
            cl_userinfo.visibility = View.VISIBLE
        }


    }

    private fun initNetwork() {

        // Besides the three ids, this sends a fixed empty string and 2, the stored token (empty if
        // none is stored), a timestamp from DateUtil and a hash from MD5Util.
        val request = CashierRequestBean(
                purchase_kind,
                nie_id,
                piao_id,
                "",
                2,
                SPUtil.get("token", "").toString(),
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("newzhifu", "cashier")
        )
        val rc = Gson().toJson(request)
        presenter.getCashier(HttpUtils.getRequestBody(rc)).subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val typeToken = object : TypeToken<CashierInfoBean>() {}.type
                // The payload arrives as Any, so it is serialized back to JSON and parsed again as
                // CashierInfoBean.
                val bean = Gson().fromJson<CashierInfoBean>(Gson().toJson(data), typeToken)

                // With no image URL, a bundled picture is chosen by kind: "1" gives bg_order_vip,
                // "8" gives bg_order_svip, and anything else, including "3", gives bg_mine_vip.
                if (bean.info.img.length == 0) {
                    if (purchase_kind == "1") {
                        iv_course_show.setImageDrawable(this@CashierActivity.resources.getDrawable(R.mipmap.bg_order_vip))
                    } else if (purchase_kind == "8") {
                        iv_course_show.setImageDrawable(this@CashierActivity.resources.getDrawable(R.mipmap.bg_order_svip))
                    } else {
                        iv_course_show.setImageDrawable(this@CashierActivity.resources.getDrawable(R.mipmap.bg_mine_vip))
                    }
                } else {
                    GlideUtil.loadPicOSSIMG(bean.info.img, iv_course_show, this@CashierActivity)
                }
                tv_title.text = bean.info.title
                tv_price.text = bean.info.price
                // pay() reads this view back, so the phone number sent with the payment is the one
                // returned here.
                tv_phonenum.text = bean.info.iphone

            }

            override fun onFailed(msg: String) {
                super.onFailed(msg)
                // A failed lookup closes the cashier, so payment cannot start without the item
                // details.
                finish()
            }
        })
    }

    private fun initClick() {
        cl_zfb.setOnClickListener {
            select = 2
            iv_radio_zfb.setImageDrawable(this@CashierActivity.resources.getDrawable(R.mipmap.icon_chosen_round))
            iv_radio_wx.setImageDrawable(this@CashierActivity.resources.getDrawable(R.mipmap.icon_unchosen_round))
        }
        cl_wx.setOnClickListener {
            select = 1
            iv_radio_zfb.setImageDrawable(this@CashierActivity.resources.getDrawable(R.mipmap.icon_unchosen_round))
            iv_radio_wx.setImageDrawable(this@CashierActivity.resources.getDrawable(R.mipmap.icon_chosen_round))
        }
        btn_pay.setOnClickListener {
            pay()
        }
        back_btn.setOnClickListener {
            finish()
        }
    }


    private fun pay() {
        //选择支付方式
        if (select == 1) {
            // Unlike the cashier request, this one adds "1", the name typed into et_name and the
            // phone shown in tv_phonenum.
            val requestBean = PaymentRequestBean(purchase_kind
                    , nie_id
                    , piao_id
                    , "1"
                    , et_name.text.toString()
                    , tv_phonenum.text.toString()
                    , ""
                    , 2
                    , SPUtil.get("token", "").toString()
                    , DateUtil.getTimeStame()
                    , MD5Util.ToMD5("newzhifu", "payment")
            )
            val rq = Gson().toJson(requestBean)
            presenter!!.getPayment(HttpUtils.getRequestBody(rq)).subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>?) {
                    // Uses the same JSON round trip, this time into JsonBean<WxPayBean>; null data
                    // means no order was created, so the server's msg is shown instead of starting
                    // payment.
                    val response: JsonBean<WxPayBean> = Gson().fromJson(Gson().toJson(data), object : TypeToken<JsonBean<WxPayBean>>() {}.type)
                    if (response.data == null) {
                        ToastUtil.s(response.msg)
                        return
                    }
                    WxUtil.startWechatPay(response.data, activity)
                }
            })
        }

    }

    //格式化时间
    @SuppressLint("SimpleDateFormat")
    private fun formatTime(date: Any): String {
        // DateFormat.format accepts a Date or a Number of epoch milliseconds; any other type
        // throws IllegalArgumentException.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
    }
}
