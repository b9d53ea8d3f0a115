/*
 * Shows an invite ranking: once the fragment is lazily loaded it posts a signed request carrying a
 * timestamp, the stored token and hy_topic_id. The reply fills the header with the current user's
 * avatar, name, rank and invite count, and the other users' entries go to InviteRankAdapter.
 * initEventAndData must run before the reply arrives, because the callback fills the adapter it
 * creates. hy_topic_id is read only when the request is built, so it has to be set before
 * lazyLoad.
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

class InviteFragment : NoToolbarFragment<MainMvpPresenter>() {
    private var mAdapter: InviteRankAdapter? = null
    var hy_topic_id = ""

    override fun initEventAndData() {
        view?.findViewById<TextView>(R.id.tv_num_text)!!.text = "邀请注册人数"
        mAdapter = InviteRankAdapter()
        view?.findViewById<RecyclerView>(R.id.rv_clockin_rank)!!.adapter = mAdapter
    }

    override fun lazyLoad() {
        initNetwork()
    }

    private fun initNetwork() {
        val timeStame = DateUtil.getTimeStame()
        // Signature for the "dk-example" request
        val s1 = MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER", "dk-example")
        // Falls back to an empty string when no token has been saved, so the request is still sent
        // without one.
        val token = SPUtil["token", ""]
        val request = DkExampleRequest(2, timeStame, s1, token.toString(), hy_topic_id)
        presenter?.getDakaExample(HttpUtils.getRequestBody(Gson().toJson(request)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(t: Any) {
                    // The callback delivers an untyped object, so it is written back to JSON and
                    // re-parsed against this TypeToken to get a typed DkExampleResponse.
                    val exampleRank = object : TypeToken<DkExampleResponse>() {}.type
                    val exampleRankBean: DkExampleResponse =
                        Gson().fromJson(Gson().toJson(t), exampleRank)
                    val touxiang = exampleRankBean.my_example.touxiang
                    GlideUtil.loadPicOSSIMG(
                        touxiang,
                        view?.findViewById<ImageView>(R.id.riv_avator),
                        activity
                    )
                    view?.findViewById<TextView>(R.id.tv_name)!!.text =
                        exampleRankBean.my_example.nicheng
                    // Wraps the rank number in the ordinal format, e.g. a rank_list of 3 is
                    // displayed as 第3名.
                    view?.findViewById<TextView>(R.id.tv_rank)!!.text =
                        "第${exampleRankBean.my_example.rank_list}名"
                    view?.findViewById<TextView>(R.id.tv_num)!!.text =
                        exampleRankBean.my_example.yq_num.toString()
                    mAdapter?.setNewData(exampleRankBean.user_example)
                }
            })
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getLayoutId(): Int = R.layout.fragment_clock_in_rank
}
