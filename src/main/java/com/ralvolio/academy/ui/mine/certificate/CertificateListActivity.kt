/*
 * Shows the user's certificate applications in a pull-to-refresh list and lets the user start a
 * new one. On every resume and every pull-down, the adapter is emptied and loadCertificateList
 * posts a signed request through the presenter. The response either fills the adapter or reveals
 * empty_layout. The apply button prepares the shared ApplyCertificateRequest instance before
 * opening ClauseWriteActivity.
 */
package com.ralvolio.academy.ui.mine.certificate

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.CertificateListAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ApplyCertificateRequest
import com.ralvolio.academy.bean.CertificateListRequest
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.certificate.bean.CertListResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.activity_certificate_list.*

class CertificateListActivity : ToolbarActivity<MainMvpPresenter>() {
    private var mAdapter: CertificateListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_certificate_list
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }


    override fun initialize() {
        if (refreshLayout != null) {
            refreshLayout.setDisableContentWhenRefresh(true)//是否在刷新的时候禁止列表的操作
            refreshLayout.setEnableLoadMore(false) //不需要加载更多
            refreshLayout.setOnRefreshListener {
                //下拉刷新
                refreshLayout.finishRefresh()
            }
        }

        mAdapter = CertificateListAdapter()
        rv_cer_request.adapter = mAdapter

        rv_cer_request.addItemDecoration(
            SpaceItemDecoration(this).setSpaceColor(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            ).setSpace(32f)
        )

        // Pull-down clears the list before reloading, so the itemCount check in the response
        // handler lets the fresh data in.
        refreshLayout.setOnRefreshListener {
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            loadCertificateList()
        }

        iv_back.setOnClickListener {
            finish()
        }

        tv_apply.setOnClickListener {
            // initData runs on the same shared instance that ClauseDetailActivity fills through
            // loadData, so a new application starts from the state initData sets rather than from
            // one viewed earlier.
            ApplyCertificateRequest.getInstance().initData()
            startActivity(Intent(this, ClauseWriteActivity::class.java))
        }

    }

    // Reloading on each resume makes the list show changes made on the application screens once
    // the user comes back.
    override fun onResume() {
        super.onResume()
        mAdapter?.data?.clear()
        mAdapter?.notifyDataSetChanged()
        loadCertificateList()
    }

    private fun loadCertificateList() {
        // token falls back to an empty string when none is stored, and the body is this request
        // bean serialized with Gson.
        val token = SPUtil.get("token", "").toString()
        val tm = DateUtil.getTimeStame()
        val sign = MD5Util.ToMD5("certificatenew", "certlist")

        var request = CertificateListRequest(token, 2, tm, sign)
        getPresenter()?.getNewCertList(HttpUtils.getRequestBody(Gson().toJson(request)))
            ?.run {
                subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        // data arrives untyped, so it is turned back into JSON and parsed again
                        // into a typed CertListResponseBean.
                        val bean = Gson().fromJson<CertListResponseBean>(
                            Gson().toJson(data),
                            object : TypeToken<CertListResponseBean>() {}.type
                        )
                        if (bean.info.isNotEmpty()) {
                            empty_layout.visibility = View.GONE
                            // Data goes only into an empty adapter. If a resume and a pull-down
                            // both start a load before either returns, the first response fills
                            // the list and the second finds itemCount above 0 and is dropped.
                            if (mAdapter!!.itemCount <= 0) {
                                mAdapter?.setNewData(bean.info)
                            }
                        } else {
                            empty_layout.visibility = View.VISIBLE
                        }
                        refreshLayout.finishRefresh()
                    }

                    // A failed request shows the same empty state as an empty list, and both paths
                    // end the refresh so the indicator stops.
                    override fun onFailed(msg: String) {
                        empty_layout.visibility = View.VISIBLE
                        refreshLayout.finishRefresh()
                    }
                })
            }
    }
}
