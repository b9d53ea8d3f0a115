/*
 * Shows the agency cooperation agreement fetched from the server. When opened with INTENT_TYPE 3,
 * it also lets the user accept the terms and continue to the cashier screen. initialize reads the
 * extras into the fields, sets up the checkbox and apply button, then calls initNetwork, whose
 * callback fills tv_content with the agreement HTML. The isChecked field is shared: the checkbox
 * listener writes it and the apply handler reads it.
 */
package com.ralvolio.academy.ui.mine

import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.View

import androidx.core.text.HtmlCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.bean.JoinInfoRequestBean
import com.ralvolio.academy.ui.mine.bean.JoinInfoResponseBean
import com.ralvolio.academy.ui.mine.purchase.CashierActivity
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.activity_agency_apply.*

//代理申请
class AgencyApplyActivity : ToolbarActivity<MainMvpPresenter>() {

    override fun initialize() {
        // A missing INTENT_TYPE defaults to 1, which hides the signing controls below. The same
        // value is sent as the first field of the join-info request.
        mType = intent.getIntExtra("INTENT_TYPE", 1)
        nie_id = intent.getStringExtra("NIE_ID") ?:""
        name = intent.getStringExtra("USER_NAME") ?:""
        id_card =  intent.getStringExtra("id_card") ?:""
        title_t.text = "代理合作"
        tv_content.movementMethod = ScrollingMovementMethod.getInstance()
        // Seeds isChecked from the checkbox's initial state so the button shows dimmed (0.5) or
        // full alpha correctly before the user touches anything.
        isChecked = cb_secret.isChecked
        if (isChecked) {
            btn_apply.alpha = 1.0f
        } else {
            btn_apply.alpha = 0.5f
        }

        // Only type 3 keeps the signing image, checkbox, terms label and apply button visible. Any
        // other value, such as the default 1, hides all four and leaves a read-only agreement
        // page.
        when (mType) {
            3 -> {}
            else -> {
                iv_qianyue.visibility = View.GONE
                cb_secret.visibility = View.GONE
                tv_secret.visibility = View.GONE
                btn_apply.visibility = View.GONE

            }
        }

        back_btn.setOnClickListener {
            finish()
        }
        // Keeps the field in step with the checkbox, because the apply handler checks the field
        // rather than the checkbox.
        cb_secret.setOnCheckedChangeListener { buttonView, isChecked ->
            this.isChecked = isChecked
            if (isChecked) btn_apply.alpha = 1.0f else btn_apply.alpha = 0.5f
        }

        // Shows a toast and stops until the terms are ticked. Otherwise it forwards the same id,
        // name and id card extras to the cashier with PURCHASE_KIND "12" and closes this screen,
        // so Back does not return here.
        btn_apply.setOnClickListener {
            if (!isChecked) {
                ToastUtil.s("请先勾选同意条款")
                return@setOnClickListener
            }
            var intent = Intent(activity, CashierActivity::class.java)
            intent.putExtra("PURCHASE_KIND", "12")
            intent.putExtra("NIE_ID",nie_id)
            intent.putExtra("USER_NAME",name)
            intent.putExtra("id_card",id_card)
            startActivity(intent)
            finish()
        }
        initNetwork()
    }
    private var isChecked = false
    // Builds the request from mType, the constant 2, the stored token (empty string when absent),
    // a DateUtil timestamp and an MD5Util signature, serializes it with Gson and sends it through
    // the presenter. Nothing is sent when presenter is null.
    private fun initNetwork() {
        val joinInfoReq = JoinInfoRequestBean(
            mType,
            2,
            SPUtil["token", ""].toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("authorliu", "joinininfo")
        )
        presenter?.joininInfo(HttpUtils.getRequestBody(Gson().toJson(joinInfoReq)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    // The untyped data is serialized back to JSON and parsed as
                    // JoinInfoResponseBean, then pact_info.con is rendered as compact-mode HTML.
                    val type = object : TypeToken<JoinInfoResponseBean>() {}.type
                    val joinInfoObj = Gson().fromJson<JoinInfoResponseBean>(Gson().toJson(data), type)
                    tv_content.text = HtmlCompat.fromHtml(joinInfoObj.pact_info.con, HtmlCompat.FROM_HTML_MODE_COMPACT)
                }

            })

    }

    private var mType = 1
    private var nie_id = ""
    private var name = ""
    private var id_card = ""


    override fun getLayoutId() = R.layout.activity_agency_apply

    override fun setToolbar(builder: BaseToolbar.Builder) = null
}
