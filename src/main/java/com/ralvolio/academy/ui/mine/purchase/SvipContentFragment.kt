/*
 * Shows the SVIP membership page by loading the user's SVIP account and course list from the
 * server and filling the price, the card and a course list. initEventAndData wires the clicks and
 * creates the adapter, and lazyLoad then sends a signed request through the presenter. onSuccess
 * re-parses the reply, fills the views and hands the level data to initSvipCard, which may hide
 * the purchase controls and posts a VipLevelEvent. An activity result of RESULT_OK repeats the
 * request, so the card can change after a purchase.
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

import kotlinx.android.synthetic.main.fragment_svip_content.*

import org.greenrobot.eventbus.EventBus

class SvipContentFragment : NoToolbarFragment<MainMvpPresenter>() {
    /**
     * Created in initEventAndData and dereferenced with !! in onSuccess, so initEventAndData must
     * have run before any response is handled.
     */
    private var adapter: VipCourseAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_svip_content


    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun initEventAndData() {
        initClickEvent()
        adapter = VipCourseAdapter()
        rv_recommend_svipcourse.adapter = adapter

    }

    /**
     * The request is sent here on lazy load and again from onActivityResult when the result is
     * RESULT_OK.
     */
    override fun lazyLoad() {
        initNetWork()
    }

    fun initNetWork() {
        // Falls back to an empty string when no token is stored, and that value is sent as it is.
        val token = SPUtil.get("token", "").toString()
        val version = DateUtil.getTimeStame()
        // Both arguments are constants, so the sign is the same on every call. The VIP page passes
        // "svip", "vip" here instead.
        val sign = MD5Util.ToMD5("svip", "svip")
        val request = VipRequestInfo(token, "2", version, sign)
        // getPresenter() is asserted non-null, so this must only run while the fragment is
        // attached to its presenter.
        getPresenter()!!.getSVip(HttpUtils.getRequestBody(Gson().toJson(request)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>?) {

                    // Re-parse the generic response so its data is a VipInfoBean
                    val type = object : TypeToken<JsonBean<VipInfoBean>>() {}.type
                    // The parsed data is first serialised back to JSON and then read again with
                    // the concrete TypeToken. Without that round trip, the data would not be a
                    // VipInfoBean and the cast below would fail.
                    val response = Gson().fromJson<JsonBean<*>>(Gson().toJson(data), type)
                    // A code other than 200 only shows the server message, and the views keep
                    // their old values.
                    if (response.code != 200) {
                        ToastUtil.s(response.msg)
                        return
                    } else {
                        // A 200 reply with null data also just shows the message.
                        if (response.data == null) {
                            ToastUtil.s(response.msg)

                        } else {
                            val responceData = ((response.data) as VipInfoBean).info
                            // The price may be cleared right away by initSvipCard when the account
                            // is already SVIP.
                            tv_price_svip.text = responceData.account.price
                            initSvipCard((response.data as VipInfoBean).info.account.jibie, (response.data as VipInfoBean).info.account.yz)
                            // The course list is filled only while empty, so a reload after a
                            // purchase refreshes the card but keeps the first list.
                            if (adapter!!.itemCount <= 0)
                                adapter!!.setNewData(responceData.kecheng)
                        }
                    }
                }

            })
    }

    private fun initClickEvent() {
        // The five image listeners and the text link all open PreferentialActivity with vipKind
        // "svip".
        iv_svip_jingpin.setOnClickListener {
            var intent = Intent(activity, PreferentialActivity::class.java)
            intent.putExtra("vipKind", "svip")
            startActivity(intent)
        }
        iv_svip_shalong.setOnClickListener {
            var intent = Intent(activity, PreferentialActivity::class.java)
            intent.putExtra("vipKind", "svip")

            startActivity(intent)
        }
        iv_svip_quanyi.setOnClickListener {
            var intent = Intent(activity, PreferentialActivity::class.java)
            intent.putExtra("vipKind", "svip")

            startActivity(intent)
        }
        iv_svip_youhui.setOnClickListener {
            var intent = Intent(activity, PreferentialActivity::class.java)
            intent.putExtra("vipKind", "svip")

            startActivity(intent)
        }
        iv_svip_more.setOnClickListener {
            var intent = Intent(activity, PreferentialActivity::class.java)
            intent.putExtra("vipKind", "svip")
            startActivity(intent)
        }
        tv_svip_more.setOnClickListener {
            var intent = Intent(activity, PreferentialActivity::class.java)
            intent.putExtra("vipKind", "svip")

            startActivity(intent)
        }
        iv_startsvip.setOnClickListener {
            val intent = Intent(activity, CashierActivity::class.java)
            // "8" is the SVIP purchase kind, while the VIP page passes "1".
            intent.putExtra("PURCHASE_KIND", "8")
            startActivity(intent)
        }

    }

    /**
     * With isSvip true, the purchase text, price and button are hidden. With false, the view is
     * left as is, but the event with type 1 is still posted. With null, nothing happens and no
     * event is posted.
     */
    private fun initSvipCard(jibie: String?, isSvip: Boolean?) {
        isSvip?.let {
            if (it) {
                tv_price_svip.text = ""
                tv_name_svipcard.text = "您已经是礼坊SVIP会员"
                tv_jianjie_svip.text = "开启您的礼仪新生活吧"
                iv_startsvip.visibility = View.GONE
                tv_price_money.visibility = View.GONE
            }
            EventBus.getDefault().post(VipLevelEvent(1, jibie, isSvip))
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other result codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            initNetWork()
        }
    }
}
