/*
 * Shows the users who booked the live session named by the "zhibo_id" intent extra and lets the
 * viewer follow or unfollow each one. initialize sets up the back button, the title and a
 * BookinglistAdapter on the recycler view. It then registers a click listener that sends a follow
 * request and asks the presenter for the booking list. Both requests send a Gson-serialized
 * request object through the presenter. Each reply is serialized again and re-parsed against a
 * concrete TypeToken so that code, msg and data can be read. The follow callback changes the
 * clicked item in place and redraws the whole adapter.
 */
package com.ralvolio.academy.ui.live

import android.annotation.SuppressLint
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.BookinglistAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.AttentionInfo
import com.ralvolio.academy.bean.BookinglistInfo
import com.ralvolio.academy.bean.FansBean
import com.ralvolio.academy.bean.FansBeanInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_boolinglist.*

class BookinglistActivity : ToolbarActivity<MainMvpPresenter>() {


    // Assigned in initialize before either callback is registered, so the non-null assertions
    // below depend on initialize having run first.
    private var fansAdapter: BookinglistAdapter? = null

    override fun initialize() {
        back_btn.setOnClickListener {
            finish()
        }
        title_t.text = "最新预约的礼友"

        fansAdapter = BookinglistAdapter()
        recyclerView.adapter = fansAdapter
        recyclerView.addItemDecoration(
            SpaceItemDecoration(activity)
                .setSpace(1f)
                .setSpaceColor(ContextCompat.getColor(activity, R.color.line_hint_color))
        )

        // The adapter passes in the clicked row's FansBeanInfo, and the status sent follows its
        // current if_guanzhu. For example, a followed user (true) sends "2" and an unfollowed one
        // sends "1".
        fansAdapter!!.setAttentionListener(object : BookinglistAdapter.AttentionListener {
            @SuppressLint("CheckResult")
            override fun onClick(dataFloindex: FansBeanInfo) {
                // "1" 关注，"2" 取消关注
                var attention_status = "1"
                if (dataFloindex.if_guanzhu){
                    attention_status = "2"
                }else{
                    attention_status = "1"
                }
                // The constant 2, the current timestamp, the MD5 of two fixed strings and the
                // stored token (an empty string when none is saved) are common fields, also sent
                // with the booking list request below.
                val info = AttentionInfo(
                    dataFloindex.uid,
                    attention_status,
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("wiki", "wikiguanzhu"),
                    SPUtil.get("token", "").toString()
                )
                presenter.getwikiguanzhu(HttpUtils.getRequestBody(Gson().toJson(info)))
                    .subscribe(object : RxCallback<JsonBean<*>?>() {
                        override fun onSuccess(data: JsonBean<*>?) {
                            val type = object : TypeToken<JsonBean<ArticleBean>>() {}.type
                            // Serializes the untyped reply back to JSON and parses it again with a
                            // concrete generic type; only code and msg are read from the result
                            // here.
                            val bean = Gson().fromJson<JsonBean<*>>(
                                Gson().toJson(data),
                                type
                            )
                            if (bean.code != 200) {
                                ScreenUtil.adaptScreenPortrait(activity, 750)
                                ToastUtil.s(bean.msg)
                            } else {
                                ToastUtil.s(bean.msg)
                                // After a successful reply, the item's flag is set to match the
                                // status that was sent, so the next click on that row sends the
                                // opposite status.
                                if (attention_status == "1"){
                                    dataFloindex.if_guanzhu = true
                                    attention_status = "2"
                                }else{
                                    dataFloindex.if_guanzhu = false
                                    attention_status = "1"
                                }
                                // Redraws every row, because only the item object changed and its
                                // position is not tracked.
                                fansAdapter!!.notifyDataSetChanged()
                            }
                        }

                    })
            }

        })



        // Calling toString on a missing extra yields the text "null" instead of throwing.
        val zhibo_id = intent.getStringExtra("zhibo_id").toString()
        // Uses the same common fields as the follow request, with this live session's id.
        val info = BookinglistInfo(
            1,
            10,
            zhibo_id,
            2,
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("course", "bookinglist"),
            SPUtil.get("token", "").toString()
        )
        presenter.getbookinglist(HttpUtils.getRequestBody(Gson().toJson(info)))
            .subscribe(object : RxCallback<JsonBean<*>?>() {
                override fun onSuccess(data: JsonBean<*>?) {
                    val type = object : TypeToken<JsonBean<FansBean>>() {}.type
                    // Uses the same JSON round trip as the follow reply, typed here as FansBean so
                    // data can be cast and its info list passed to the adapter.
                    val bean = Gson().fromJson<JsonBean<*>>(Gson().toJson(data), type)
                    if (bean.code != 200) {
                        ToastUtil.s(bean.msg)
                    } else {

                        // A null data payload reveals the empty layout; otherwise the fetched info
                        // list is handed to the adapter.
                        if (bean.data == null){
                            findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.VISIBLE
                        }else{
                            fansAdapter!!.setNewData((bean.data as FansBean).info)
                        }
                    }
                }

            })
    }

    // No toolbar builder is returned; the layout's own back_btn and title_t act as the header.
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_boolinglist
    }
}
