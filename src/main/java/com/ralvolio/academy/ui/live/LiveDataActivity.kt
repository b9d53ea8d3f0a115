/*
 * Shows the figures for one live session. initialize reads the live and group ids from the
 * launching intent and then starts two independent requests through the presenter. Each request
 * builds a bean with its id, type 2, the stored token, a timestamp and an MD5 sign, and sends it
 * as a Gson JSON body. On success, the callback turns the returned data into a typed response bean
 * and writes its fields into the text views. The two requests share only the id fields and fill
 * separate views, so either may finish first.
 */
package com.ralvolio.academy.ui.live

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.live.bean.LiveDataRequestBean
import com.ralvolio.academy.ui.live.bean.LiveDataResponseBean
import com.ralvolio.academy.ui.live.bean.LiveOrderRequestBean
import com.ralvolio.academy.ui.live.bean.LiveOrderResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_live_data.*
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LiveDataActivity : ToolbarActivity<MainMvpPresenter>() {
    /**
     * Set in initialize before either request copies it; it falls back to an empty string when the
     * intent has no "live_id" extra.
     */
    private var mLiveId: String = ""
    private var mGroupId: String = ""

    override fun getLayoutId() = R.layout.activity_live_data

    /**
     * Returning null leaves out the builder toolbar, and the layout's own title_t and back_btn
     * take its place.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        this.title_t.text = "直播数据"
        this.back_btn.setOnClickListener { finish() }

        mLiveId = intent.getStringExtra("live_id") ?: ""
        mGroupId = intent.getStringExtra("group_id") ?: ""


        // Both loaders run inside lifecycleScope, and each one only sets up a subscription, so the
        // results arrive later through the HttpCallback overrides.
        lifecycleScope.launch {
            async {
                getLiveDataOne()
            }
            async {
                getLiveDataTwo()
            }
        }


    }

    /**
     * 直播订单数据
     */
   private fun getLiveDataOne() {
        val liveId = mLiveId
        val type = 2
        // The token is read from shared preferences with "" as the default, so with no stored
        // token the request carries an empty one.
        val tk = SPUtil.get("token", "").toString()
        val time = DateUtil.getTimeStame()
        // The sign comes from a fixed key plus the tag "live-order"; getLiveDataTwo builds its
        // sign the same way with "live-item".
        val sign = MD5Util.ToMD5("YOUR_SIGN_SECRET", "live-order")
        val liveOrderRequest = LiveOrderRequestBean(liveId, type, tk, time, sign)
        val body = HttpUtils.getRequestBody(Gson().toJson(liveOrderRequest))
        // If presenter is null, the safe call skips both the request and the subscription, and the
        // views are left unchanged.
        presenter?.getLiveOrder(body)
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    // data arrives as an untyped Any; converting it to JSON and back through the
                    // TypeToken gives the typed LiveOrderResponseBean.
                    val jsonObject = Gson().toJson(data)
                    val beanType = object : TypeToken<LiveOrderResponseBean>() {
                    }.type
                    val bean = Gson().fromJson<LiveOrderResponseBean>(jsonObject, beanType)
                    tv_total_deal_num.text = bean.orderPrice
                    tv_deal_num.text = bean.orderNum
                }
            })
    }

    /**
     * 直播间人数、聊天数与时长数据
     */
  private fun getLiveDataTwo(){
        val groupId = mGroupId
        val type = 2
        val tk = SPUtil.get("token", "").toString()
        val time = DateUtil.getTimeStame()
        val sign = MD5Util.ToMD5("YOUR_SIGN_SECRET", "live-item")
        val livedataRequest = LiveDataRequestBean(groupId, type, tk, time, sign)
        val body = HttpUtils.getRequestBody(Gson().toJson(livedataRequest))
        presenter?.getRoomLiveItem(body)
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        val jsonObject = Gson().toJson(data)
                        val beanType = object : TypeToken<LiveDataResponseBean>() {
                        }.type
                        val bean = Gson().fromJson<LiveDataResponseBean>(jsonObject, beanType)
                        // userNum and sendMsg go through toString before display, while
                        // hasShowTime and averageTime are assigned as they are.
                        tv_total_num.text = bean.userNum.toString()
                        tv_chat_num.text = bean.sendMsg.toString()
                        tv_live_duration.text = bean.hasShowTime
                        tv_live_average_duration.text = bean.averageTime
                    }
                })
    }
}
