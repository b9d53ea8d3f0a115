/*
 * Shows a paged list of deal records in a RecyclerView, fetched through the presenter's
 * getVipdetail call, with pull-to-refresh and load-more. The field mPager holds the page number
 * that both gestures change before calling initNetwork. The response callback reads mPager to
 * decide whether to replace or append the list. When a page comes back empty, the callback undoes
 * the load-more step.
 */
package com.ralvolio.academy.ui.mine

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.adapter.DealAdapter
import com.ralvolio.academy.ui.mine.bean.DealResponseBean
import com.ralvolio.academy.ui.mine.bean.VipDealRequestBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.fragment_vip_deal.*

class VipDealFragment : ToolbarFragment<MainMvpPresenter>() {
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    private var mAdapter: DealAdapter? = null

    // Starts at 1. Load-more raises it before requesting, and an empty or failed later page lowers
    // it again, so the next load-more asks for the same page.
    private var mPager:Int=1

    override fun initEventAndData() {

        mAdapter = DealAdapter()
        rv_vip_deals.adapter = mAdapter

        rv_vip_deals.addItemDecoration(
            SpaceItemDecoration(context)
                .setSpaceColor(ContextCompat.getColor(context!!, R.color.line_hint_color))
                .setSpace(1f)
        )

        // The list is cleared and the page reset before the request, so the response takes the
        // page-1 branch and replaces the data.
        refreshLayout.setOnRefreshListener {
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            mPager=1
            initNetwork();
        }

        refreshLayout.setOnLoadMoreListener {
            mPager=mPager+1

            initNetwork();
    }

        initNetwork();

}

    private fun initNetwork() {
        // Asks for page mPager with page size 10, the fixed value 2, the stored token (empty
        // string if none), a timestamp and an MD5 value.
        var bean=VipDealRequestBean(mPager,10,2,
            SPUtil["token", ""].toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("activitynew","vipdetail"))
        presenter?.getVipdetail(HttpUtils.getRequestBody(Gson().toJson(bean)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {

                val type = object : TypeToken<List<DealResponseBean>>() {}.type

                // onRececived gets the payload as Any, so it is written back to JSON and parsed as
                // a list of DealResponseBean.
                var list: List<DealResponseBean> = Gson().fromJson<List<DealResponseBean>>(Gson().toJson(data),type);


                // Page 1 replaces the adapter data; any later page is appended.
                if(list.isNotEmpty()){
                    if(mPager==1){
                        refreshLayout.finishRefresh();
                        mAdapter?.setNewData(list);
                    }else{
                        refreshLayout.finishLoadMore();
                        mAdapter?.addData(list);
                    }

                }else{
                    //无数据
                    ToastUtil.s("无数据");

                    // Both indicators are stopped because either gesture may be running. For
                    // example, an empty page 3 sets mPager back to 2.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if(mPager>1){
                        mPager=mPager-1
                    }
            }

            }

            override fun onFailed(msg: String) {
                super.onFailed(msg)
                // A failure on page 1 only stops the refresh; on later pages the page number is
                // stepped back, as for an empty page.
                if(mPager==1){
                    refreshLayout.finishRefresh();
                }else{
                    refreshLayout.finishLoadMore();
                    mPager=mPager-1
                }
            }

        })
    }

    /**
     * 布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_deal
    }

    override fun lazyLoad() {
    }

}
