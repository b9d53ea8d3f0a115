/*
 * Shows the VIP membership page by loading the user's VIP account and course list from the server
 * and filling the price, the card and a course list. initEventAndData wires the clicks and creates
 * the adapter, and lazyLoad then posts a signed request through the presenter's getVip. onSuccess
 * re-parses the reply, stores the level under USER_LEVEL, fills the views and passes the level to
 * initVipCard. initVipCard hides the purchase controls for level 2 and up and posts a
 * VipLevelEvent. An activity result of RESULT_OK repeats the request.
 */
package com.ralvolio.academy.ui.mine.purchase

import android.app.Activity
import android.content.Intent
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.VipCourseAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.NoToolbarFragment
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.VipInfoBean
import com.ralvolio.academy.bean.VipLevelEvent
import com.ralvolio.academy.bean.VipRequestInfo
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.fragment_vip_content.*

import org.greenrobot.eventbus.EventBus

class VipContentFragment : NoToolbarFragment<MainMvpPresenter>() {
    /**
     * Created in initEventAndData and dereferenced with !! in onSuccess, so initEventAndData must
     * have run before any response is handled.
     */
    private var adapter: VipCourseAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_vip_content


    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun initEventAndData() {
        initClickEvent()
        adapter = VipCourseAdapter()
        rv_recommend_vipcourse.adapter = adapter

    }

    override fun lazyLoad() {
        initNetWork()
    }

    fun initNetWork() {

        // Falls back to an empty string when no token is stored.
        val token = SPUtil.get("token", "").toString()
        val version = DateUtil.getTimeStame()
        // Both arguments are constants, so the sign does not change between calls. The SVIP page
        // passes "svip", "svip".
        val sign = MD5Util.ToMD5("svip", "vip")
        val request = VipRequestInfo(token, "2", version, sign)
        getPresenter()!!.getVip(HttpUtils.getRequestBody(Gson().toJson(request)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>?) {

                    // Re-parse the generic response so its data is a VipInfoBean
                    val type = object : TypeToken<JsonBean<VipInfoBean>>() {}.type
                    // The data is serialised back to JSON and read again with the concrete
                    // TypeToken, so the casts to VipInfoBean below work.
                    val response = Gson().fromJson<JsonBean<*>>(Gson().toJson(data), type)
                    // A code other than 200 only shows the server message and leaves the views
                    // unchanged.
                    if (response.code != 200) {
                        ToastUtil.s(response.msg)
                        return
                    } else {
                        if (response.data == null) {
                            ToastUtil.s(response.msg)

                        } else {
                            // The level is saved before any view is touched, so it is stored on
                            // every successful reply that has data.
                            SPUtil.put("USER_LEVEL", (response.data as VipInfoBean).info.account.jibie)
                            val responceData = ((response.data) as VipInfoBean).info
                            // May be cleared right away by initVipCard when the level is 2 or
                            // more.
                            tv_price_vip.text = responceData.account.price
                            initVipCard((response.data as VipInfoBean).info.account.jibie)
                            // The list is filled only while empty, so later reloads keep the first
                            // course list.
                            if (adapter!!.itemCount <= 0)
                                adapter!!.setNewData(responceData.kecheng)
                        }
                    }
                }

            })

    }

    private fun initClickEvent() {
        // The five image listeners and the text link all open PreferentialActivity with vipKind
        // "vip".
        iv_jingpin.setOnClickListener {
            var intent = Intent(activity, PreferentialActivity::class.java)
            intent.putExtra("vipKind", "vip")
            startActivity(intent)
        }
        iv_shalong.setOnClickListener {
            var intent = Intent(activity, PreferentialActivity::class.java)
            intent.putExtra("vipKind", "vip")

            startActivity(intent)
        }
        iv_quanyi.setOnClickListener {
            var intent = Intent(activity, PreferentialActivity::class.java)
            intent.putExtra("vipKind", "vip")

            startActivity(intent)
        }
        iv_youhui.setOnClickListener {
            var intent = Intent(activity, PreferentialActivity::class.java)
            intent.putExtra("vipKind", "vip")

            startActivity(intent)
        }
        iv_gengduo.setOnClickListener {
            var intent = Intent(activity, PreferentialActivity::class.java)
            intent.putExtra("vipKind", "vip")

            startActivity(intent)
        }
        tv_vip_more.setOnClickListener {
            var intent = Intent(activity, PreferentialActivity::class.java)
            intent.putExtra("vipKind", "vip")

            startActivity(intent)
        }
        iv_startvip.setOnClickListener {
            val intent = Intent(activity, CashierActivity::class.java)
            // "1" is the VIP purchase kind, while the SVIP page passes "8".
            intent.putExtra("PURCHASE_KIND", "1")
            startActivity(intent)
        }

    }

    /**
     * A null or empty level does nothing and posts no event. For example, "3" hides the purchase
     * text, price and button, and "1" leaves them shown; both post an event of type 0. A level
     * that is not an integer makes toInt throw a NumberFormatException.
     */
    private fun initVipCard(jibie: String?) {
        if (!jibie.isNullOrEmpty()) {
            if (jibie.toInt() >= 2) {
                tv_name_vipcard.text = "您已经是礼坊VIP会员"
                tv_price_vip.text = ""
                tv_jiejian_vip.text = "开启您的礼仪新生活吧"
                iv_startvip.visibility = View.GONE
                tv_price_money.visibility = View.GONE
            }
            // The flag is always false here; only the SVIP page sends its own flag.
            EventBus.getDefault().post(VipLevelEvent(0, jibie, false))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code leaves the page as it is.
        if (resultCode == Activity.RESULT_OK) {
            initNetWork()
        }
    }
}
