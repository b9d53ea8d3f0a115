/*
 * Runs a checkout page. It reads purchase details from the launching intent, fetches the item's
 * title, price, image and phone number, and then sends a payment request that hands the returned
 * data to WeChat pay. initialize fixes the order: initAppearance fills the id and kind fields,
 * initNetwork builds the cashier request from them, and initClick wires the payment choice and pay
 * button. Those fields, together with select, are the state shared by all steps. A later intent
 * with a "pay" extra of 0 is handled in onNewIntent as the end of the flow.
 */
package com.ralvolio.academy.ui.mine.purchase

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.CashierInfoBean
import com.ralvolio.academy.bean.CashierRequestBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.PaymentRequestBean
import com.ralvolio.academy.bean.WxPayBean
import com.ralvolio.academy.ui.main.MainActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.WxUtil
import java.text.SimpleDateFormat

class CashierActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * A value of 1 selects the WeChat row, which is the default, and 2 selects the other row.
     * pay() branches on this value.
     */
    private var select = 1

    /**
     * These extras default to empty strings, so the request beans never receive null for them.
     */
    private var nie_id = ""
    private var piao_id = ""
    private var live_id = ""
    private var purchase_kind = ""
    private var mName = ""
    private var mIdCade = ""
    private var mHetongType = ""

    /**
     * A "pay" extra of 0 is taken as success: a toast is shown and the page closes, and kind "12"
     * also opens MainActivity so the contract can be signed. A missing extra reads as -1 and a
     * null intent fails the comparison, so both cases fall through to initAppearance.
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.getIntExtra("pay", -1) == 0) {
            if (purchase_kind == "12") {
                ToastUtil.s("支付成功，请点击合同签署签约合同")
                startActivity(Intent(this.getActivity(), MainActivity::class.java))
            } else {
                ToastUtil.s("支付成功")
            }
            this.finish()
        } else {
            initAppearance()
        }
    }

    /**
     * Returns no toolbar builder. The title text and back button come from layout views that
     * initAppearance and initClick set up.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cashier
    }

    override fun initialize() {
        // initAppearance must run first because initNetwork builds its request from the fields it
        // fills.
        initAppearance()
        initNetwork()
        initClick()
    }

    private fun initAppearance() {
        findViewById<TextView>(R.id.title_t).text = "礼坊收银台"

        nie_id = intent.getStringExtra("NIE_ID") ?: ""
        piao_id = intent.getStringExtra("PIAO_ID") ?: ""
        live_id = intent.getStringExtra("live_id") ?: ""
        mName = intent.getStringExtra("USER_NAME") ?: ""
        mIdCade = intent.getStringExtra("id_card") ?: ""
        mHetongType = intent.getStringExtra("hetong_type") ?: ""

        purchase_kind = intent.getStringExtra("PURCHASE_KIND") ?: ""
        // Kinds "3" and "99" are merged into "3" before any request is built, and only these two
        // kinds show the user info block.
        if (purchase_kind == "3" || purchase_kind == "99") {
            purchase_kind = "3"
            findViewById<ConstraintLayout>(R.id.cl_userinfo).run {
                visibility = View.VISIBLE
            }
        }
    }

    private fun initNetwork() {

        // The bean carries the purchase ids, name, ID number, stored token, a timestamp and a
        // signature string from MD5Util. The fixed "2" and 2 arguments are passed as given.
        val bean = CashierRequestBean(
            purchase_kind,
            nie_id,
            piao_id,//票id
            mName,
            mIdCade,//证件号
            "2",
            "",
            2,//固定传2
            SPUtil.get("token", "").toString(),//令牌
            DateUtil.getTimeStame(),//时间戳
            MD5Util.ToMD5("newzhifu", "cashier")//签名串
        )
        val json = Gson().toJson(bean)
        presenter!!.getCashier(HttpUtils.getRequestBody(json))
            .subscribe(object : HttpCallback<JsonBean<*>>(){
                override fun onRececived(data: Any) {
                    // The untyped data is serialized back to JSON and parsed with a TypeToken to
                    // get a typed CashierInfoBean.
                    val type = object : TypeToken<CashierInfoBean>() {}.type
                    var bean = Gson().fromJson<CashierInfoBean>(Gson().toJson(data), type)

                    // With no image URL, a local drawable is chosen by kind: "1" and "8" each get
                    // their own background. Any other kind, including the merged "3", gets
                    // bg_mine_vip.
                    if (bean.info.img.isEmpty()) {
                        if (purchase_kind == "1") {
                            findViewById<RoundedImageView>(R.id.iv_course_show).setImageDrawable(
                                resources.getDrawable(
                                    R.mipmap.bg_order_vip
                                )
                            )
                        } else if (purchase_kind == "8") {
                            findViewById<RoundedImageView>(R.id.iv_course_show).setImageDrawable(
                                resources.getDrawable(
                                    R.mipmap.bg_order_svip
                                )
                            )
                        } else {
                            findViewById<RoundedImageView>(R.id.iv_course_show).setImageDrawable(
                                resources.getDrawable(
                                    R.mipmap.bg_mine_vip
                                )
                            )
                        }
                    } else {
                        GlideUtil.loadPicOSSIMG(
                            bean.info.img,
                            findViewById<RoundedImageView>(R.id.iv_course_show),
                            this@CashierActivity
                        )
                    }

                    findViewById<TextView>(R.id.tv_title).text = bean.info.title
                    findViewById<TextView>(R.id.tv_price).text = bean.info.price
                    // This phone number is later read back by pay() as the payment contact number.
                    findViewById<TextView>(R.id.tv_phonenum).text = bean.info.iphone
                }

                override fun onFailed(msg: String) {
                    super.onFailed(msg)
                    // If the cashier info cannot be loaded, the page closes instead of showing
                    // empty fields.
                    this@CashierActivity.finish()
                }
            })
    }

    private fun initClick() {
        // The two rows act as a radio pair: each one sets select and swaps the chosen and unchosen
        // icons.
        findViewById<ConstraintLayout>(R.id.cl_zfb).setOnClickListener {
            select = 2
            findViewById<ImageView>(R.id.iv_radio_zfb).setImageDrawable(
                resources.getDrawable(
                    R.mipmap.icon_chosen_round
                )
            )
            findViewById<ImageView>(R.id.iv_radio_wx).setImageDrawable(
                resources.getDrawable(
                    R.mipmap.icon_unchosen_round
                )
            )
        }
        findViewById<ConstraintLayout>(R.id.cl_wx).setOnClickListener {
            select = 1
            findViewById<ImageView>(R.id.iv_radio_zfb).setImageDrawable(
                resources.getDrawable(
                    R.mipmap.icon_unchosen_round
                )
            )
            findViewById<ImageView>(R.id.iv_radio_wx).setImageDrawable(
                resources.getDrawable(
                    R.mipmap.icon_chosen_round
                )
            )
        }
        findViewById<ImageView>(R.id.btn_pay).setOnClickListener {
            pay()
        }
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
    }

    private fun pay() {

        // The request uses the name typed into et_name and the phone text filled by initNetwork.
        // It also carries live_id, the token, a timestamp and a payment signature.
        if (select == 1) {
            val bean = PaymentRequestBean(
                purchase_kind,
                nie_id,
                piao_id,//票id
                live_id,//直播id
                "1",
                findViewById<EditText>(R.id.et_name).text.toString(),
                findViewById<TextView>(R.id.tv_phonenum).text.toString(),
                "",
                2,
                SPUtil.get("token", "").toString(),//令牌
                DateUtil.getTimeStame(),//时间戳
                MD5Util.ToMD5("newzhifu", "payment")//签名串
            )
            presenter!!.getPayment(HttpUtils.getRequestBody(Gson().toJson(bean)))
                .subscribe(object : RxCallback<JsonBean<*>>() {
                    override fun onSuccess(data: JsonBean<*>?) {
                        // Uses the same JSON round trip as initNetwork, here into
                        // JsonBean<WxPayBean>. A null data field means the msg is toasted and
                        // WeChat pay is not started.
                        val type = object : TypeToken<JsonBean<WxPayBean>>() {}.type
                        var bean: JsonBean<WxPayBean> =
                            Gson().fromJson(Gson().toJson(data), type)
                        if (bean.data == null) {
                            ToastUtil.s(bean.msg)
                            return
                        }
                        WxUtil.startWechatPay(bean.data, getActivity())
                    }
                })

        }
    }


    private fun formatTime(time: Any?): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        return sdf.format(time)
    }
}
