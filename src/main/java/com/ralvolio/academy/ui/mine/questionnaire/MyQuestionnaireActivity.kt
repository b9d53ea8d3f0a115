/*
 * Shows a paged list of questionnaires, five per page, with pull-to-refresh and load-more.
 * Pull-to-refresh, a new intent and an update event from EventBus all reset the list the same way:
 * they clear the adapter, set mPager to 1 and call initNetwork. Load-more increments mPager first
 * and then calls initNetwork. initNetwork records the page number when it sends the request, so
 * its callbacks know whether to replace the list and toggle the empty view, or to append. The
 * EventBus registration lasts from onCreate to onDestroy.
 */
package com.ralvolio.academy.ui.mine.questionnaire

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.questionnaire.adapter.MyQuestionnaireAdapter
import com.ralvolio.academy.ui.mine.questionnaire.bean.MyQuesNaireRequestBean
import com.ralvolio.academy.ui.mine.questionnaire.bean.MyQuesNaireResponseBean
import com.ralvolio.academy.ui.mine.questionnaire.bean.QuestionnaireEvent
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyQuestionnaireActivity : ToolbarActivity<MainMvpPresenter>() {
    private var mAdapter: MyQuestionnaireAdapter? = null
    /**
     * One-based page index that is sent with each request; every reset path sets it back to 1.
     */
    private var mPager = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Because the subscription is sticky, an event posted before registration is still delivered
     * when register runs in onCreate; events whose isUpdate is false change nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: QuestionnaireEvent) {
        if (event.isUpdate) {
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            mPager = 1
            initNetwork()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_questionnaire
    }

    override fun initialize() {
        findViewById<TextView>(R.id.title_t).text = "我的问卷"
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_new_create).setOnClickListener {
            Intent(this, QuestionnaireKindActivity::class.java).let {
                startActivity(it)
            }
        }
        // The adapter must exist before the first initNetwork, because the callbacks reach it only
        // through safe calls and would otherwise drop the results without notice.
        mAdapter = MyQuestionnaireAdapter()
        findViewById<RecyclerView>(R.id.rv_ques_naire).setAdapter(mAdapter)
        findViewById<RecyclerView>(R.id.rv_ques_naire).addItemDecoration(
            SpaceItemDecoration(this).setSpaceColor(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            ).setSpace(32f)
        )

        // The list is cleared and notified first, so old rows disappear while the page-1 request
        // runs; its response then replaces the data through setNewData.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            mPager = 1
            initNetwork()
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // The page is incremented before the request, so after page 1 has loaded, the next
            // load-more asks for page 2.
            mPager++
            initNetwork()
        }

        initNetwork()
    }

    /**
     * When the activity gets a new intent instead of being recreated, it reloads from page one in
     * the same way as a pull-to-refresh.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mAdapter?.data?.clear()
        mAdapter?.notifyDataSetChanged()
        mPager = 1
        initNetwork()
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * Page size is fixed at 5. The value of mPager when the request is made decides whether
     * results replace or extend the list.
     */
    private fun initNetwork() {
        // This copies the page number so the callbacks test the page this request asked for: if
        // load-more moves mPager from 2 to 3 while page 2 is still loading, the page-2 response is
        // still appended.
        val page = mPager
        // The constructor arguments, in order: the page, a page size of 5, a fixed 2, the stored
        // token (empty string when absent), a timestamp and an MD5Util value.
        MyQuesNaireRequestBean(
            page,
            5,
            2,
            SPUtil.get("token", "").toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("lecturer", "mewen")
        ).let {
            // If getPresenter() returns null, let yields null, the safe call skips subscribe and
            // no request is sent.
            getPresenter()?.getMyQuestionnaireList(
                HttpUtils.getRequestBody(
                    Gson().toJson(
                        it
                    )
                )
            )
        }?.subscribe(object : HttpCallback<JsonBean<*>>() {
            // The untyped data is written back to JSON and read again as MyQuesNaireResponseBean
            // to get a typed info list.
            override fun onRececived(data: Any) {
                (Gson().fromJson(
                    Gson().toJson(data),
                    object : TypeToken<MyQuesNaireResponseBean>() {}.type
                ) as MyQuesNaireResponseBean).let {
                    // Page 1 replaces the whole list, and the empty layout is shown only when info
                    // has no items.
                    if (page == 1) {
                        findViewById<RelativeLayout>(R.id.empty_layout).visibility =
                            if (it.info.isNotEmpty()) View.GONE else View.VISIBLE
                        mAdapter?.setNewData(it.info)
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    } else {
                        mAdapter?.addData(it.info)
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    }
                }
            }

            // If page 1 fails, the empty layout is shown; if a later page fails, loading is marked
            // as having no more data.
            override fun onFailed(msg: String) {
                if (page == 1) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.VISIBLE
                } else {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                }
            }

        })

    }
}
