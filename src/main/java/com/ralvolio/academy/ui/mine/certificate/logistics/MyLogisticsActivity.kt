/*
 * Shows the user's logistics records from the server, one row per record. Tapping a row opens
 * LogisticsInfoDialog with that record's id, and the text link opens MyAddressActivity in
 * view-only mode. initNetwork builds a LogisticsRequestBean with state 2, the stored token, a
 * timestamp and a sign from MD5Util, and posts it through the presenter. The reply is converted
 * into LogisticsResponseBean and handed to the adapter, or the empty layout is shown when there
 * are no records or the request fails.
 */
package com.ralvolio.academy.ui.mine.certificate.logistics

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.LogisticsInfoDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.certificate.adapter.LogisticsAdapter
import com.ralvolio.academy.ui.mine.certificate.bean.LogisticsRequestBean
import com.ralvolio.academy.ui.mine.certificate.bean.LogisticsResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

/**
 * 我的物流页面
 */
class MyLogisticsActivity : ToolbarActivity<MainMvpPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_my_logistics
    }

    /**
     * Returns null instead of a builder; the header and its back_btn come from this screen's own
     * layout.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * Created in initialize; before that it is null, and uses go through ?.
     */
    private var mAdapter: LogisticsAdapter? = null

    override fun initialize() {
        mAdapter = LogisticsAdapter()
        mAdapter?.setOnItemClickListener(object : LogisticsAdapter.OnItemClickListener {
            // The adapter passes only the record id; the dialog receives that id through setId
            // before it is shown.
            override fun onClick(id: String) {
                // 弹出物流信息弹窗
                val mDialog = LogisticsInfoDialog()
                mDialog.setId(id)
                mDialog.show(this@MyLogisticsActivity)
            }

        })

        findViewById<RecyclerView>(R.id.rv_logistics).adapter = mAdapter
        findViewById<RecyclerView>(R.id.rv_logistics).addItemDecoration(
            SpaceItemDecoration(getActivity())
                .setSpaceColor(ContextCompat.getColor(getActivity(), R.color.transparent))
                .setSpace(32f)
        )

        // 点击事件
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_my_addresses).setOnClickListener {
            val intent = Intent(this, MyAddressActivity::class.java)
            // With isLog true, MyAddressActivity ignores address-pick taps; it is started without
            // a result launcher, so nothing comes back here.
            intent.putExtra("isLog",true)
            startActivity(intent)
        }

        initNetwork()
    }

    private fun initNetwork() {
        val state = 2
        val token = SPUtil["token", ""].toString()
        val time: String = DateUtil.getTimeStame()
        // Same sign scheme as the address list, with "logistics" as the second fixed string.
        val sign: String = MD5Util.ToMD5("certificatenew", "logistics")
        val bean: LogisticsRequestBean = LogisticsRequestBean(state, token, time, sign)
        val observable = presenter?.getLogistics(HttpUtils.getRequestBody(Gson().toJson(bean)))
        observable?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val type = object : TypeToken<LogisticsResponseBean>() {}.type
                // The untyped callback data is turned back into JSON and parsed into
                // LogisticsResponseBean.
                val bean: LogisticsResponseBean = Gson().fromJson(Gson().toJson(data), type)
                // An empty info list only makes the empty layout visible; the adapter is left as
                // it was.
                if (bean.info.isNotEmpty()) {
                    mAdapter?.setNewData(bean.info)
                    findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.GONE
                } else {
                    findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.VISIBLE
                }
            }

            // A failed request shows the empty layout but does not clear rows already loaded.
            override fun onFailed(msg: String) {
                super.onFailed(msg)
                findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.VISIBLE
            }

        })
    }

}
