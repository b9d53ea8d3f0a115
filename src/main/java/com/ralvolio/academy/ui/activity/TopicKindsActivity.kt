/*
 * Lets the user choose one topic and hands it back to the calling screen as an activity result.
 * `initialize` wires the back button and the list adapter, then starts a signed request through
 * the presenter. The reply is turned into a `TopicTitlesResponse`, filtered, and shown after one
 * fixed first row. Tapping a row sets the result extras and closes the screen.
 */
package com.ralvolio.academy.ui.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.TopicTitlesAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.TopicTitlesInfo
import com.ralvolio.academy.bean.TopicTitlesRequest
import com.ralvolio.academy.bean.TopicTitlesResponse
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class TopicKindsActivity : ToolbarActivity<MainMvpPresenter>() {
    /**
     * Reused list that is cleared and refilled on every reply, then handed to the adapter.
     */
    private val mList = ArrayList<TopicTitlesInfo>()
    private var mAdapter: TopicTitlesAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_topic_kinds
    }

    /**
     * Returns no builder; the title and back button come from the layout's own views, set in
     * `initialize`.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        findViewById<TextView>(R.id.title_t).text = "添加话题"
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        mAdapter = TopicTitlesAdapter()
        findViewById<RecyclerView>(R.id.rv_topic_titles).adapter = mAdapter
        mAdapter?.setOnItemClickListener(object : TopicTitlesAdapter.OnItemClickListener {
            override fun onClick(info: TopicTitlesInfo, position: Int) {
                // Stores the tapped position in the adapter before the result is returned.
                mAdapter?.position = position
                // Hand the chosen topic back to the caller
                setResult(RESULT_OK, Intent().apply {
                    putExtra("TOPIC_ID", info.hy_topic_id)
                    putExtra("TOPIC_TITLE", info.title)
                })
                finish()
            }
        })
        // Called only after the adapter is attached, so the reply always has an adapter to fill.
        initNetwork()
    }

    private fun initNetwork() {
        // Falls back to an empty string when no token is stored, so the request is still sent.
        val token = SPUtil.get("token", "").toString()
        val timeStamp = DateUtil.getTimeStame()
        // The sign comes only from the two fixed strings, so the timestamp does not change it.
        val sign = MD5Util.ToMD5("topic", "topicall")
        val bean = TopicTitlesRequest(2, token, timeStamp, sign)
        // With a null presenter the safe calls skip the request and the list stays empty.
        presenter?.getTopicAll(HttpUtils.getRequestBody(Gson().toJson(bean)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    val type = object : TypeToken<TopicTitlesResponse>() {}.type
                    val result =
                        Gson().fromJson<TopicTitlesResponse>(Gson().toJson(data), type)
                    // Clearing first keeps a repeated reply from adding the rows twice.
                    mList.clear()
                    mList.add(TopicTitlesInfo("", "不添加话题", "", "", false, null))
                    // Check-in topics are only listed once the user has joined them
                    for (i in 0 until result.info.size) {
                        if (!result.info[i].if_daka) {
                            mList.add(result.info[i])
                        } else {
                            if (result.info[i].if_daka && result.info[i].we_jion!!) {
                                mList.add(result.info[i])
                            }
                        }
                    }
                    mAdapter?.setNewData(mList)
                }
            })
    }
}
