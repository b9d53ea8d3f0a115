/*
 * Shows a centered dialog of fixed size that loads the logistics record for the stored id and
 * lists its entries. When initialize runs, it attaches LogisticsListAdapter and starts the request
 * through the presenter. The request body is built from the id, the constant 2, the saved token, a
 * timestamp and an MD5Util auth value, then serialized with Gson. The untyped response is turned
 * back into LogisticsInfoResponseBean before the adapter is filled. The dialog is not cancelable,
 * so only the exit icon closes it.
 */
package com.ralvolio.academy.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.certificate.adapter.LogisticsListAdapter
import com.ralvolio.academy.ui.mine.certificate.bean.LogisticsInfoRequestBean
import com.ralvolio.academy.ui.mine.certificate.bean.LogisticsInfoResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.dialog_logistics_info.*

import java.lang.reflect.Type

/**
 * 物流信息dialog
 */
class LogisticsInfoDialog : BaseDialogFragment<MainMvpPresenter>() {

    private var mAdapter: LogisticsListAdapter? = null

    /**
     * Sent as the record id in the request; if setId is never called, the empty default is sent.
     */
    private var id_2: String = ""

    fun getId_2(): String {
        return id_2
    }

    fun setId(id_2: String) {
        this.id_2 = id_2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the gravity is set here; the fixed size is applied in initContentView.
        dialog!!.window?.setGravity(Gravity.CENTER)

        dialog!!.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        // The size is 622 by 1092 dp, converted with DensityUtil. With isCancelable false, the
        // back key and outside touches do not dismiss the dialog; only iv_exit does.
        dialog!!.window?.setLayout(
            DensityUtil.dip2px(activity, 622f),
            DensityUtil.dip2px(activity, 1092f)
        )
        isCancelable = false
    }

    override fun initialize() {
        mAdapter = LogisticsListAdapter()
        rv_loglist.adapter = mAdapter
        iv_exit.setOnClickListener { dismiss() }

        // Runs each time initialize runs, and shows the progress dialog until a callback hides it.
        initNetwork()
    }

    private fun initNetwork() {
        showProgressDialog()
        val id = id_2
        // The token is read from SPUtil with an empty default and converted to a String.
        val token = SPUtil.get("token", "").toString()
        val timeStamp = DateUtil.getTimeStame()
        // The auth value is computed by MD5Util from two fixed strings.
        val auth = MD5Util.ToMD5("certificatenew", "logisticsinfo")
        val logisticsInfoRequestBean = LogisticsInfoRequestBean(id, 2, token, timeStamp, auth)
        val logisticsinfo = presenter?.getLogisticsinfo(
            HttpUtils.getRequestBody(
                Gson().toJson(
                    logisticsInfoRequestBean
                )
            )
        )
        logisticsinfo?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                hideProgressDialog()
                // The callback gives the payload as Any, so it is written back to JSON and parsed
                // again with the TypeToken to get the typed bean.
                val type: Type = object : TypeToken<LogisticsInfoResponseBean>() {}.type
                val data =
                    Gson().fromJson<LogisticsInfoResponseBean>(Gson().toJson(data), type)

                // An empty list leaves the adapter as it is. Otherwise the total count is set
                // before the rows are loaded.
                if (data.info.list.isNotEmpty()) {
                    mAdapter?.setTotalNum(data.info.list?.size!!)
                    mAdapter?.setNewData(data.info.list)
                }
            }

            // Hides the progress dialog first, then hands the message to the base callback's
            // failure handling.
            override fun onFailed(msg: String) {
                hideProgressDialog()
                super.onFailed(msg)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_logistics_info
    }

    /**
     * Shown through the activity's supportFragmentManager with an empty tag.
     */
    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }
}
