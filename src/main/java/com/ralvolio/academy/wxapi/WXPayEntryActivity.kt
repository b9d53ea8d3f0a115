/*
 * Receives WeChat Pay results. onCreate builds the SDK API, and handleIntent dispatches the
 * launching intent to onReq or onResp on this activity. onNewIntent repeats that dispatch when an
 * existing instance is reused. Only pay-type responses are acted on, and each of them ends the
 * activity.
 */
package com.ralvolio.academy.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.softgarden.baselibrary.utils.L
import com.softgarden.baselibrary.utils.ToastUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ralvolio.academy.ui.mine.purchase.CashierActivity

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp?) {
        if (resp == null) {
            return
        }
        // Responses of other types are ignored, and the activity stays open.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                // Success opens CashierActivity with the extra pay set to 0.
                0 -> {
                    L.d("onResp: resp.errCode = 0   支付成功")
                    startActivity(Intent(this, CashierActivity::class.java).putExtra("pay", 0))
                }
                -1 -> {
                    ToastUtil.s("支付错误")
                    L.d("onResp: resp.errCode = -1  支付错误")
                }
                -2 -> {
                    ToastUtil.s("用户取消")
                    L.d("onResp: resp.errCode = -2  用户取消")
                }
            }
            // This is reached for every pay result, including codes other than 0, -1 and -2, which
            // get no message.
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the new intent rather than the original
        // one.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }
}
