/*
 * Shows a paged list of courses for id_2 with pull-to-refresh and load-more, ten items per page.
 * mPager is the shared state: refresh sets it to 1 and clears the adapter, load-more increments it
 * before the request, and onNetwork sends the current value. The callback reads mPager to decide
 * between replacing the data and ending the refresh, or appending and ending the load-more. On
 * failure a load-more undoes its increment.
 */
package com.ralvolio.academy.ui.course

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
import com.ralvolio.academy.ui.course.adapter.NewRzkListAdapter
import com.ralvolio.academy.ui.course.bean.NewRzkListRequestBean
import com.ralvolio.academy.ui.course.bean.NewRzkListResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.fragment_new_rzk_list.*

class NewRzkListFragment : ToolbarFragment<MainMvpPresenter>() {

    private var mAdapter: NewRzkListAdapter? = null
    private var mPager = 1
    // Java callers set this through setId; changing it triggers no reload, so it has to be set
    // before initEventAndData sends the first request.
    @set:JvmName("setId")
    var id_2 = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_rzk_list
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    // Left empty; the first page is requested from initEventAndData instead.
    override fun lazyLoad() {

    }

    override fun initEventAndData() {
        refreshLayout.setOnRefreshListener {
            mPager = 1
            // Clearing before the request means the list stays empty if page 1 returns no items.
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            onNetwork()
        }
        refreshLayout.setOnLoadMoreListener {
            // Incremented before the request; onFailed steps it back, so a failed load of page 3
            // leaves mPager at 2 and the next load-more asks for page 3 again.
            mPager++
            onNetwork()
        }

        mAdapter = NewRzkListAdapter()
        rv_rzk_course.adapter = mAdapter

        rv_rzk_course.addItemDecoration(
            SpaceItemDecoration(activity)
                .setSpaceColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.transparent
                    )
                ).setSpace(32.0f)
        )

        onNetwork()

    }

    private fun onNetwork() {
        // Sends page mPager with a page size of 10, the list id, token (empty string when none is
        // stored), timestamp and signature.
        val bean = NewRzkListRequestBean(
            mPager,
            10,
            id_2,
            2,
            SPUtil["token", ""].toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("activitynew", "rzxlist")
        )
        presenter?.getRzxlist(HttpUtils.getRequestBody(Gson().toJson(bean)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    val type =
                        object : TypeToken<List<NewRzkListResponseBean?>?>() {

                        }.type
                    // The untyped data is serialized back to JSON and read as a list of
                    // NewRzkListResponseBean through the TypeToken.
                    val list = Gson().fromJson<List<NewRzkListResponseBean>>(
                        Gson().toJson(data),
                        type
                    )
                    if (mPager == 1) {
                        refreshLayout.finishRefresh()
                        if (list.isNotEmpty()) {
                            mAdapter?.setNewData(list)
                        }
                    } else {
                        refreshLayout.finishLoadMore()
                        // An empty later page appends nothing, but mPager keeps its new value.
                        if (list.isNotEmpty()) {
                            mAdapter?.addData(list)
                        }
                    }
                }

                // Only a load-more rolls mPager back; a failed refresh keeps it at 1.
                override fun onFailed(msg: String) {
                    super.onFailed(msg)
                    if (mPager == 1) {
                        refreshLayout.finishRefresh()
                    } else {
                        mPager--
                        refreshLayout.finishLoadMore()
                    }
                }
            })
    }
}
