/*
 * Shows a paged audio-book list in a pull-to-refresh RecyclerView. initialize sets up the adapter,
 * the divider and the listeners, then fetches page 1. Each call to initNetwork sends the current
 * mPager through the presenter. The reply then either replaces the list (page 1) or appends to it
 * (later pages). Refresh resets mPager to 1 and load-more increments it, and the callbacks read it
 * again to decide which indicator to close.
 */
package com.ralvolio.academy.ui.course

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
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
import com.ralvolio.academy.ui.course.adapter.AudioBookListAdapter
import com.ralvolio.academy.ui.course.bean.AudioBookListRequestBean
import com.ralvolio.academy.ui.course.bean.AudioBookListResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_course_audio_books.*

class CourseAudioBooksActivity : ToolbarActivity<MainMvpPresenter>() {

    // Page sent with each request, starting at 1. The callbacks compare it with 1 to tell a
    // refresh reply from a load-more reply.
    private var mPager = 1

    private var mAdapter: AudioBookListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_course_audio_books
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        findViewById<TextView>(R.id.title_t).text = "礼坊读书"
        mAdapter = AudioBookListAdapter()
        rv_books.adapter = mAdapter
        rv_books.addItemDecoration(SpaceItemDecoration(getActivity()).setSpaceColor(ContextCompat.getColor(getActivity()!!, R.color.line_hint_color_3)).setSpace(1f))
        back_btn.setOnClickListener {
            finish()
        }
        refreshLayout.setOnRefreshListener {
            // Resetting the page and emptying the adapter first means the page-1 reply replaces
            // the list instead of being appended to old items.
            mPager = 1
            mAdapter?.getData()?.clear()
            mAdapter?.notifyDataSetChanged()
            initNetwork()
        }
        refreshLayout.setOnLoadMoreListener {
            // Incremented before the fetch because initNetwork reads mPager when building the
            // request, so after page 1 a load-more asks for page 2.
            mPager++
            initNetwork()
        }

        initNetwork()
    }

    private fun initNetwork() {
        var mAudioBookListRqeustBean = AudioBookListRequestBean(mPager, fy_num = 10, type = 2, timestamp = DateUtil.getTimeStame(), sign = MD5Util.ToMD5("columon", "read-book"), SPUtil.get("token", "").toString())
        getPresenter()?.getAudioBooksList(HttpUtils.getRequestBody(Gson().toJson(mAudioBookListRqeustBean)))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        val type = object : TypeToken<List<AudioBookListResponseBean?>>() {}.type
                        // The payload arrives as an untyped object, so it is serialized back to
                        // JSON and parsed again into a typed list.
                        var list = Gson().fromJson<List<AudioBookListResponseBean>>(Gson().toJson(data), type)
                        if (list != null) {

                            if (mPager == 1) {
                                refreshLayout.finishRefresh()
                                empty_layout.visibility = View.GONE
                                mAdapter?.setNewData(list)
                            } else {
                                refreshLayout.finishLoadMore()
                                mAdapter?.addData(list)
                            }
                        }
                    }

                    // With no data, page 1 shows the empty layout. A later page marks the list as
                    // having no more data, which stops further load-more.
                    override fun onReceivedWithNull() {
                        if (mPager == 1) {
                            empty_layout.visibility = View.VISIBLE
                            refreshLayout.finishRefresh()
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData()
                        }

                    }
                })
    }
}
