/*
 * Shows a paged, pull-to-refresh list of articles for the category in mTypeId, which must be set
 * before initEventAndData runs because that is where the adapter is chosen. Only one of two
 * adapters is attached: ArticleListAdapter when mTypeId is "11", ArticleListTwoAdapter otherwise.
 * Every later clear, set or add repeats that check to reach the same adapter. initNetwork posts
 * the current mPager through the presenter, and the handler replaces the list on page 1 and
 * appends on later pages. lazyLoad does nothing, so loading starts from initEventAndData.
 */
package com.ralvolio.academy.ui.course

import android.view.View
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
import com.ralvolio.academy.ui.course.adapter.ArticleListAdapter
import com.ralvolio.academy.ui.course.adapter.ArticleListTwoAdapter
import com.ralvolio.academy.ui.course.bean.ArticleListRequestBean
import com.ralvolio.academy.ui.course.bean.ArticleListResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.fragment_course_audio.*

class CourseAudioFragment : ToolbarFragment<MainMvpPresenter>() {

    // Sent as type_id and compared with "11" to pick the adapter. The choice is made once at
    // setup, while every request and every data update re-reads it.
    var mTypeId = ""

    private var mPager = 1

    private var mArticleListAdapter: ArticleListAdapter? = null
    private var mArticleListTwoAdapter: ArticleListTwoAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_audio
    }

    override fun lazyLoad() {
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initEventAndData() {
        mArticleListAdapter = ArticleListAdapter()
        mArticleListTwoAdapter = ArticleListTwoAdapter()
        if (mTypeId == "11") {
            rv_audio_course.adapter = mArticleListAdapter
        } else {
            rv_audio_course.adapter = mArticleListTwoAdapter
        }
        rv_audio_course.addItemDecoration(SpaceItemDecoration(activity).setSpaceColor(ContextCompat.getColor(activity!!, R.color.transparent)).setSpace(26f))

        refreshLayout.setOnRefreshListener {
            // Empties whichever adapter is attached before page 1 is fetched again.
            mPager = 1
            if (mTypeId == "11") {
                mArticleListAdapter?.getData()?.clear()
                mArticleListAdapter?.notifyDataSetChanged()
            } else {
                mArticleListTwoAdapter?.getData()?.clear()
                mArticleListTwoAdapter?.notifyDataSetChanged()
            }
            initNetwork()
        }
        refreshLayout.setOnLoadMoreListener {
            // Advanced before the fetch. onFailed steps it back when that page fails, so the next
            // load-more asks for the same page again.
            mPager++
            initNetwork()
        }
        initNetwork()
    }

    private fun initNetwork() {
        // Asks for ten items per page, with type_id taken from mTypeId and the token read from
        // SPUtil with an empty-string default.
        var mArticleListRequestBean = ArticleListRequestBean(mPager, fy_num = 10, type_id = mTypeId, type = 2, timestamp = DateUtil.getTimeStame(), token = SPUtil.get("token", "").toString(), sign = MD5Util.ToMD5("authorliu", "article-list"))

        getPresenter()?.getArticleList(HttpUtils.getRequestBody(Gson().toJson(mArticleListRequestBean)))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        try {
                            var type = object : TypeToken<List<ArticleListResponseBean?>>() {}.type
                            // The untyped payload is turned back into JSON and parsed again, so
                            // the list items get the response bean type.
                            var list = Gson().fromJson<List<ArticleListResponseBean>>(Gson().toJson(data), type)
                            // Only a non-empty list changes the adapter. A null or empty reply
                            // just closes the pending indicator below and leaves the shown items
                            // as they are.
                            if (list?.isNotEmpty() == true) {
                                if (mPager == 1) {
                                    if (mTypeId == "11") {
                                        mArticleListAdapter?.setNewData(list)
                                    } else {
                                        mArticleListTwoAdapter?.setNewData(list)
                                    }

                                    refreshLayout.finishRefresh()
                                } else {
                                    // Later pages close the load-more indicator and append the new
                                    // items after the ones already shown.
                                    refreshLayout.finishLoadMore()

                                    if (mTypeId == "11") {
                                        mArticleListAdapter?.addData(list)
                                    } else {
                                        mArticleListTwoAdapter?.addData(list)
                                    }
                                }
                            } else if (mPager == 1) {
                                refreshLayout.finishRefresh()
                            } else {
                                refreshLayout.finishLoadMore()
                            }
                        } catch (e: Exception) {
                            // Any error while parsing or updating closes both indicators, so
                            // neither is left spinning whichever one was open.
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                            e.printStackTrace()
                        }
                    }

                    // A failed first page shows the empty layout. A failed later page stops
                    // load-more, steps the page back and keeps the items already shown.
                    override fun onFailed(msg: String) {
                        if (mPager == 1) {
                            refreshLayout.finishRefresh()
                            empty_layout.visibility = View.VISIBLE
                        } else {
                            refreshLayout.finishLoadMore()
                            mPager--
                        }
                    }
                })
    }
}
