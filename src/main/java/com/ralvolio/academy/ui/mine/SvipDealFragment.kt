/*
 * Loads a list of deals when initEventAndData runs and shows them in a RecyclerView with 1f
 * spacing drawn in line_hint_color. initNetwork posts a JSON request through the presenter,
 * converts the reply into a list of DealResponseBean and hands a non-empty list to DealAdapter.
 * lazyLoad is empty, so loading depends only on initEventAndData.
 */
package com.ralvolio.academy.ui.mine

import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.adapter.DealAdapter
import com.ralvolio.academy.ui.mine.bean.DealResponseBean
import com.ralvolio.academy.ui.mine.bean.SvipDealRequestBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.fragment_svip_deals.*
import java.lang.reflect.Type

class SvipDealFragment : ToolbarFragment<MainMvpPresenter>() {

    private var mAdapter: DealAdapter? = null

    override fun initEventAndData() {
        mAdapter = DealAdapter()
        rv_svip_deals.adapter = mAdapter
        // context!! throws if the fragment has no context when this runs.
        rv_svip_deals.addItemDecoration(
            SpaceItemDecoration(context).setSpaceColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.line_hint_color
                )
            )
                .setSpace(1f)
        )
        initNetwork()
    }

    private fun initNetwork() {
        val token = SPUtil.get("token", "").toString()
        val timeStame = DateUtil.getTimeStame()
        val sign = MD5Util.ToMD5("activitynew", "svipdetail")
        // The request bundles the constant 2, the SPUtil token (an empty string if unset), the
        // DateUtil timestamp and the MD5Util.ToMD5 sign.
        val bean = SvipDealRequestBean(2, token, timeStame, sign)
        presenter?.getSvipdetail(HttpUtils.getRequestBody(Gson().toJson(bean))).run {
            this?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    // The List TypeToken keeps the element type, so the JSON round trip yields
                    // DealResponseBean items and not plain maps.
                    val type: Type = object : TypeToken<List<DealResponseBean>>() {}.type
                    val bean = Gson().fromJson(
                        Gson().toJson(data), type
                    )  as List<DealResponseBean>
                    // An empty list leaves the adapter as it was. With no onFailed override here,
                    // a failure is handled only by HttpCallback itself.
                    if(bean.isNotEmpty()){
                        mAdapter?.setNewData(bean)
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_svip_deals

    override fun lazyLoad() {
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
