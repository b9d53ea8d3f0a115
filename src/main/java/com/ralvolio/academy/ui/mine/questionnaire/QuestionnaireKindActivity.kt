/*
 * Shows a pull-to-refresh list of questionnaire kinds loaded from the server, displayed through
 * QuestionnaireKindAdapter. initialize wires the title, back button, adapter, row spacing and
 * refresh listener, then makes the first request through initNetwork. initNetwork posts a JSON
 * body through the presenter, and its callback either fills the adapter or shows the empty
 * placeholder. Both callback branches end the refresh animation. Load-more is turned off, so each
 * request must return the whole list.
 */
package com.ralvolio.academy.ui.mine.questionnaire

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
import com.ralvolio.academy.ui.mine.questionnaire.adapter.QuestionnaireKindAdapter
import com.ralvolio.academy.ui.mine.questionnaire.bean.QuestionnaireKindRequestBean
import com.ralvolio.academy.ui.mine.questionnaire.bean.QuestionnaireKindResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

/**
 * 选择问卷类别界面
 */
class QuestionnaireKindActivity : ToolbarActivity<MainMvpPresenter>() {
    private var mAdapter: QuestionnaireKindAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_questionnaire_kind
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        // The title and back button come from the layout's own title_t and back_btn views, set up
        // in initialize, not from a built toolbar.
        return null
    }

    override fun initialize() {
        findViewById<TextView>(R.id.title_t).setText("选择问卷类型")
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        mAdapter = QuestionnaireKindAdapter()
        findViewById<RecyclerView>(R.id.rv_ques_naire).adapter = mAdapter
        findViewById<RecyclerView>(R.id.rv_ques_naire).addItemDecoration(
            SpaceItemDecoration(this)
                .setSpaceColor(ContextCompat.getColor(this, R.color.transparent))
                .setSpace(32f)
        )
        // The list is emptied before the request is sent. If the reload fails, the list stays
        // empty behind the placeholder instead of showing old rows.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            initNetwork()
        }
        // Paging is off, so a pull-down refresh is the only way to reload.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        initNetwork()
    }

    private fun initNetwork() {
        // The token is read from saved preferences with an empty-string default, and toString
        // turns the stored value into text.
        val token = SPUtil.get("token", "").toString()
        val timeStamp = DateUtil.getTimeStame()
        val md5 = MD5Util.ToMD5("lecturer", "wenjuanlist")
        val body = QuestionnaireKindRequestBean(2, token, timeStamp, md5)
        // The request body is the request bean turned into JSON. The returned stream is subscribed
        // with a callback that runs one of two branches.
        presenter?.getQuestionnaireKinds(
            HttpUtils.getRequestBody(
                Gson().toJson(body)
            )
        )?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                // The callback receives untyped data. It is written back to JSON and parsed with
                // this type token to get a typed QuestionnaireKindResponseBean.
                val type = object : TypeToken<QuestionnaireKindResponseBean?>() {}.type
                val bean: QuestionnaireKindResponseBean =
                    Gson().fromJson(Gson().toJson(data), type)
                // setNewData replaces the whole list with info rather than appending, which
                // matches the clear done on refresh.
                mAdapter?.setNewData(bean.info)
                // The placeholder is hidden on every successful response, even when info holds no
                // items.
                findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.GONE
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }

            override fun onFailed(msg: String) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                // On failure the empty placeholder is shown.
                findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.VISIBLE
            }
        })
    }
}
