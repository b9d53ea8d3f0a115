/*
 * Shows the user's certificates in a RecyclerView, and the apply button opens ClauseWriteActivity.
 * Each onResume and each pull-to-refresh clears the adapter and then calls loadCertificateList.
 * That method posts a JSON request, built with the stored token and an MD5 value, through the
 * presenter. The response is parsed again into CertListInfo items. A non-empty list hides the
 * empty layout and fills the adapter, an empty one shows that layout, and both success and failure
 * end the refresh animation.
 */
package com.ralvolio.academy.ui.mine

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.CertificateListAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ApplyCertificateRequest
import com.ralvolio.academy.bean.CertificateListRequest
import com.ralvolio.academy.ui.mine.certificate.bean.CertListInfo as CertificateListResponse
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.http.HttpCallback
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_certificate_list.*

class CertificateListActivity : ToolbarActivity<MainMvpPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_certificate_list
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
    private var mAdapter: CertificateListAdapter? = null
    override fun initialize() {
        val refreshLayout=findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        if(refreshLayout!=null){
            // 刷新时禁止操作内容
            refreshLayout.setDisableContentWhenRefresh(true)
            // 关闭加载更多
            refreshLayout.setEnableLoadMore(false)
            // This listener only ends the refresh, and the listener set further down replaces it.
            refreshLayout.setOnRefreshListener {
                // 下拉
                refreshLayout.finishRefresh()
            }
        }
        mAdapter= CertificateListAdapter()
        rv_cer_request.adapter=mAdapter
        // Items are spaced 32 units apart with a transparent divider colour.
        rv_cer_request.addItemDecoration(SpaceItemDecoration(this).setSpaceColor(
            ContextCompat.getColor(
                this,
                R.color.transparent
            )).setSpace(32f))
        refreshLayout.setOnRefreshListener {
            // Clearing first is needed because the callback only fills an adapter that is empty.
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            loadCertificateList()
        }
        iv_back.setOnClickListener {
            finish()
        }
        tv_apply.setOnClickListener {
            // 申请出证
            ApplyCertificateRequest.getInstance().initData()
            startActivity(Intent(this,ClauseWriteActivity::class.java))

        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to this screen, for example after ClauseWriteActivity finishes.
        mAdapter?.data?.clear()
        mAdapter?.notifyDataSetChanged()
        loadCertificateList()
    }
    private fun loadCertificateList() {
        // The token falls back to an empty string when none is stored.
        var token = SPUtil["token", ""].toString()
        val request = CertificateListRequest(
            token,
            2,
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("certificate", "cert-list")
        )
        // If presenter is null, no request is sent and finishRefresh is never called.
        presenter?.getCertiList(HttpUtils.getRequestBody(Gson().toJson(request)))
            ?.subscribe(object: HttpCallback<JsonBean<Any>>(){
                override fun onRececived(data: Any) {
                    // The TypeToken keeps the List element type, so data is serialized back to
                    // JSON and parsed again to get typed items.
                    val comCourseType = object : TypeToken<List<CertificateListResponse>>() {}.type
                    // 获得泛型的Type
                    val mList: List<CertificateListResponse> =  Gson().fromJson<List<CertificateListResponse>>(Gson().toJson(data), comCourseType)
                    if(mList.isNotEmpty()){
                        findViewById<RelativeLayout>(R.id.empty_layout).visibility=View.GONE
                        // Data goes only into an empty adapter, so when two loads overlap the
                        // later response is dropped.
                        if(mAdapter!!.itemCount<=0){
                            mAdapter?.setNewData(mList)
                        }
                    }else{
                        // An empty result shows the placeholder and leaves the adapter as it is.
                        findViewById<RelativeLayout>(R.id.empty_layout).visibility=View.VISIBLE
                    }
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()

                }

                override fun onFailed(msg: String) {
                    super.onFailed(msg)
                    // A failure also stops the refresh animation, so the pull gesture does not
                    // stay stuck.
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
            })
    }
}
