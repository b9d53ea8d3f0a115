/*
 * Shows an invite ranking: initEventAndData attaches an InviteRankAdapter, and lazyLoad posts a
 * signed request through the presenter. The response fills header views with the user's own entry
 * and hands the user_example list to the adapter. hy_topic_id must be assigned before lazyLoad
 * runs; if not, an empty string is sent.
 */
package com.ralvolio.academy.ui.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.InviteRankAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.NoToolbarFragment
import com.ralvolio.academy.bean.DkExampleRequest
import com.ralvolio.academy.bean.DkExampleResponse
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util

class ActiveFragment : NoToolbarFragment<MainMvpPresenter>() {

    private var mAdapter: InviteRankAdapter? = null

    var hy_topic_id :String= ""

    override fun initEventAndData() {
        mAdapter = InviteRankAdapter()
        // view!! requires the fragment's view to exist, so this must run after the layout is
        // inflated.
        view!!.findViewById<RecyclerView>(R.id.rv_clockin_rank).adapter = mAdapter
    }

    override fun lazyLoad() {
        initNetwork()
    }

    private fun initNetwork() {
        // Request fields in order: the constant 2, the current timestamp, an MD5 signature built
        // by MD5Util.ToMD5 from two fixed strings, the stored token (empty if none) and
        // hy_topic_id.
        val exampleRequest = DkExampleRequest(
            2,
            DateUtil.getTimeStame(),
            MD5Util.ToMD5(
                "SIGN_KEY_PLACEHOLDER",
                "huo-example"
            ),
            SPUtil.get("token", "").toString(),
            hy_topic_id
        )
        mPresenter?.getActiveExample(
            HttpUtils.getRequestBody(
                Gson().toJson(exampleRequest)
            )
        )?.subscribe(object : HttpCallback<JsonBean<Any>>() {
            override fun onRececived(data: Any) {
                val type = object : TypeToken<DkExampleResponse>() {}.type
                // The callback delivers untyped data. Serializing it back to JSON and parsing with
                // the TypeToken turns it into a typed DkExampleResponse.
                var exampleResponse = Gson().fromJson(Gson().toJson(data), type) as DkExampleResponse
                GlideUtil.loadPicOSSIMG(
                    exampleResponse.my_example.touxiang,
                    view!!.findViewById<ImageView>(R.id.riv_avator), activity
                )
                view!!.findViewById<TextView>(R.id.tv_name).text = exampleResponse.my_example.nicheng
                // Wraps the rank in "第…名"; for example, a rank_list of 3 shows "第3名".
                view!!.findViewById<TextView>(R.id.tv_rank).text = "第${exampleResponse.my_example.rank_list}名"
                view!!.findViewById<TextView>(R.id.tv_num).text = "${exampleResponse.my_example.yq_num}"
                mAdapter?.setNewData(exampleResponse.user_example)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_clock_in_rank
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }


}
