/*
 * Shows the VIP purchase page: recommended courses, the VIP price, and a card that switches to a
 * member state once the account level is high enough. initEventAndData wires the click handlers
 * and attaches an empty VipCourseAdapter. lazyLoad then calls initNetWork, which posts a signed
 * request through the presenter, stores the returned level and fills the views. initVipCard turns
 * the level into card changes, a one-time dialog and an EventBus event. A RESULT_OK returning to
 * the fragment repeats the fetch.
 */
package com.ralvolio.academy.ui.purchase

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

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
import com.ralvolio.academy.bean.InfoBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.VipInfoBean
import com.ralvolio.academy.bean.VipLevelEvent
import com.ralvolio.academy.bean.VipRequestInfo
import com.ralvolio.academy.dialog.VipShowDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import org.greenrobot.eventbus.EventBus

class SvipContentFragment : NoToolbarFragment<MainMvpPresenter>() {
    private var adapter: VipCourseAdapter? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_svip_content
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun initEventAndData() {
        initClickEvent()
        adapter = VipCourseAdapter()
        val recyclerView: RecyclerView = requireView().findViewById(R.id.rv_recommend_svipcourse)
        recyclerView.adapter = adapter

    }

    override fun lazyLoad() {
        initNetWork()
    }

    fun initNetWork() {
        val token = SPUtil.get("token","").toString()
        val timeStamp = DateUtil.getTimeStame()
        val sign =MD5Util.ToMD5("svip", "svip")
        val vipRequestInfo = VipRequestInfo(token,"2",timeStamp,sign)
        presenter!!.getSVip(HttpUtils.getRequestBody(Gson().toJson(vipRequestInfo)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(jsonBean: JsonBean<*>) {
                    val type = object : TypeToken<JsonBean<VipInfoBean>>() {}.type
                    val dataBean = Gson().fromJson(Gson().toJson(jsonBean), type) as JsonBean<VipInfoBean>
                    if (dataBean.code != 200) {
                        ToastUtil.s(dataBean.msg)
                        return
                    }
                    if (dataBean.data == null) {
                        ToastUtil.s(dataBean.msg)
                        return
                    }

                    val infoBean: InfoBean = dataBean.data!!.info
                    val priceSvip: TextView = requireView().findViewById(R.id.tv_price_svip)
                    priceSvip.text = "￥" + infoBean.account.price

                    initSvipCard(dataBean.data!!.info.account.jibie)

                    if (adapter!!.itemCount <= 0){
                        adapter!!.setNewData(infoBean.kecheng)
                    }
                }
            })
    }

    private fun initClickEvent() {
        requireView().findViewById<ImageView>(R.id.iv_svip_jingpin)
                .setOnClickListener {
                    val intent = Intent(activity, PreferentialActivity::class.java)
                    intent.putExtra("vipKind", "svip")
                    startActivity(intent)
                }
        requireView().findViewById<ImageView>(R.id.iv_svip_shalong)
                .setOnClickListener {
                    val intent = Intent(activity, PreferentialActivity::class.java)
                    intent.putExtra("vipKind", "svip")
                    startActivity(intent)
                }
        requireView().findViewById<ImageView>(R.id.iv_svip_quanyi)
                .setOnClickListener {
                    val intent = Intent(activity, PreferentialActivity::class.java)
                    intent.putExtra("vipKind", "svip")
                    startActivity(intent)
                }
        requireView().findViewById<ImageView>(R.id.iv_svip_youhui)
                .setOnClickListener {
                    val intent = Intent(activity, PreferentialActivity::class.java)
                    intent.putExtra("vipKind", "svip")
                    startActivity(intent)
                }
        requireView().findViewById<ImageView>(R.id.iv_svip_more)
                .setOnClickListener {
                    val intent = Intent(activity, PreferentialActivity::class.java)
                    intent.putExtra("vipKind", "svip")
                    startActivity(intent)
                }
        requireView().findViewById<TextView>(R.id.tv_svip_more)
                .setOnClickListener {
                    val intent = Intent(activity, PreferentialActivity::class.java)
                    intent.putExtra("vipKind", "svip")
                    startActivity(intent)
                }
        requireView().findViewById<ImageView>(R.id.iv_startsvip)
                .setOnClickListener {
                    val intent = Intent(activity, CashierActivity::class.java)
                    intent.putExtra("PURCHASE_KIND", "8")
                    startActivity(intent)
                }
    }

    private fun initSvipCard(level: String?) {
        if (!TextUtils.isEmpty(level)) {
            if (level!!.toInt() >= 3) {
                val priceSvip: TextView = requireView().findViewById(R.id.tv_price_svip)
                priceSvip.text = ""
                val nameSvipCard: TextView = requireView().findViewById(R.id.tv_name_svipcard)
                nameSvipCard.text="您已经是礼坊SVIP会员"
                val tvJianjieSvip: TextView = requireView().findViewById(R.id.tv_jianjie_svip)
                tvJianjieSvip.text="开启您的礼仪新生活吧"
                val ivStartSvip: ImageView = requireView().findViewById(R.id.iv_startsvip)
                ivStartSvip.visibility=View.GONE
                //弹出vip特权开通弹窗
                if (SPUtil.get("firstStartSvip", 0) == 0) {
                    VipShowDialog().show(activity!!)
                    SPUtil.put("firstStartSvip", 1)
                }
            }
            EventBus.getDefault().post(VipLevelEvent(1, level))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            initNetWork()
        }
    }
}
