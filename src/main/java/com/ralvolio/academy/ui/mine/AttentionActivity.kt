/*
 * Lists the accounts a given user follows and lets the viewer follow or unfollow each one in
 * place. initialize wires the back button, creates the FansAdapter and registers an attention
 * listener. It then requests the follow list for the uid extra and loads the result into the
 * adapter. Each tap posts a follow or unfollow request whose response goes to
 * AttentionStatusCallback, which updates the tapped item and refreshes the list through the public
 * fansAdapter field.
 */
package com.ralvolio.academy.ui.mine

import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.FansAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.AttentionInfo
import com.ralvolio.academy.bean.FansBean
import com.ralvolio.academy.bean.FansBeanInfo
import com.ralvolio.academy.bean.FansInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlin.jvm.internal.Ref

import kotlinx.android.synthetic.main.activity_fans.*

/**
 * 关注
 */
class AttentionActivity : ToolbarActivity<MainMvpPresenter>() {

    override fun initialize() {
        back_btn.setOnClickListener {
            finish()
        }
        title_t.text = "关注"

        fansAdapter = FansAdapter()
        recyclerView.adapter = fansAdapter
        fansAdapter!!.setAttentionListener (object : FansAdapter.AttentionListener {
            override fun onClick(dataFloindex: FansBeanInfo) {
                //如果是关注状态是已关注状态那么在点击下就是取关,如果是取关那么点击下就是关注
                val attentionStatus = Ref.ObjectRef<String>()
                attentionStatus.element = "1"
                // An already-followed item sends "2" (unfollow), any other sends "1" (follow). The
                // "1" set just above is overwritten in both branches.
                if (dataFloindex.if_guanzhu) attentionStatus.element = "2" else attentionStatus.element = "1"
                val guanzhuwiki = AttentionInfo(
                    dataFloindex.uid, attentionStatus.element,2,DateUtil.getTimeStame(),
                    MD5Util.ToMD5("wiki", "wikiguanzhu"),
                    SPUtil["token", ""].toString()
                )
                presenter!!
                    .getwikiguanzhu(HttpUtils.getRequestBody(Gson().toJson(guanzhuwiki)))
                    .subscribe(AttentionStatusCallback(this@AttentionActivity,attentionStatus,dataFloindex))
            }

        })


        // A missing uid extra becomes the string "null" through toString instead of failing here.
        val fansBean = FansInfo(intent.getStringExtra("uid").toString(),2,DateUtil.getTimeStame(), MD5Util.ToMD5("flower", "floguanzhu"), SPUtil["token", ""].toString())
        presenter!!
                .getfloguanzhu(HttpUtils.getRequestBody(Gson().toJson(fansBean)))
                .subscribe(object : RxCallback<JsonBean<*>>() {
                    override fun onSuccess(data: JsonBean<*>) {
                        // The raw response is serialized and parsed again as JsonBean<FansBean> to
                        // get a typed info list.
                        val type = object : TypeToken<JsonBean<FansBean>>() {}.type
                        val entity = Gson().fromJson<JsonBean<FansBean>>(Gson().toJson(data), type)
                        if (entity.code == 200) {
                            // On code 200 with null data, the empty layout is shown and the
                            // adapter keeps its contents. A non-200 code only toasts the server
                            // message.
                            if (entity.data == null) {
                                empty_layout.visibility = View.VISIBLE
                                return
                            }
                            fansAdapter!!.setNewData((entity.data as FansBean).info)
                        } else {
                            ToastUtil.s(entity.msg)
                        }
                    }
                })
    }
    // Public so AttentionStatusCallback can redraw the list. It stays null until initialize runs.
    public var fansAdapter: FansAdapter? = null
    override fun getLayoutId() = R.layout.activity_fans

    override fun setToolbar(builder: BaseToolbar.Builder) = null
}
