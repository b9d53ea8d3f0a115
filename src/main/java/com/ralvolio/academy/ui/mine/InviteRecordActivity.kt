/*
 * Shows the records fetched by the invitation-record request as a paged, refreshable list in a
 * BloggersAdapter, with a follow toggle on each row. The field page tracks the last page asked
 * for. Pull-to-refresh resets it to 1 and clears the adapter, and load-more pre-increments it
 * before calling getactivity. Each request serializes an info object to a JSON body, sends it
 * through the presenter, and re-parses the reply into a typed JsonBean. The follow callback posts
 * a follow or unfollow request. On success it flips the row's if_guanzhu flag and redraws the
 * list.
 */
package com.ralvolio.academy.ui.mine

import android.app.Activity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.BloggersAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.AttentionInfo
import com.ralvolio.academy.bean.FloindexBeanUsers
import com.ralvolio.academy.bean.InvitePeoleBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.RenQiInfo
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_invite.*

class InviteRecordActivity : ToolbarActivity<MainMvpPresenter>() {
    protected override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    var bloggersAdapter: BloggersAdapter? = null
    // Starts at 1. getactivity treats 1 as a replacing load and any other value as an appending
    // one.
    private var page = 1
    protected override fun initialize() {
        back_btn.setOnClickListener { finish() };
        title_t.setText("邀请记录")

        //刷新加载
        if (refreshLayout != null) {
            refreshLayout.setDisableContentWhenRefresh(true)
            refreshLayout.setOnRefreshListener { refreshLayout.finishRefresh() }
        }
        bloggersAdapter = BloggersAdapter()
        recyclerView.adapter = bloggersAdapter
        recyclerView.addItemDecoration(
            SpaceItemDecoration(getActivity())
                .setSpace(1f)
                .setSpaceColor(ContextCompat.getColor(getActivity()!!, R.color.line_hint_color))
        )
        // Clears the adapter and redraws it before fetching, so old rows are gone even if the
        // request fails.
        refreshLayout.setOnRefreshListener { //刷新
            page = 1
            bloggersAdapter!!.getData().clear()
            bloggersAdapter!!.notifyDataSetChanged()
            getactivity(page)
        }
        refreshLayout.setOnLoadMoreListener { //加载更多
            // The pre-increment means the first load-more requests page 2.
            getactivity(++page)
        }
        getactivity(page)
        bloggersAdapter!!.setAttentionListener(object : BloggersAdapter.AttentionListener {
            override fun onClick(dataFloindex: FloindexBeanUsers) {
                //1关注 2 取消关注
                var attentionStatus = "1"
                // The status sent is the opposite of the current flag: a followed row sends "2",
                // an unfollowed one sends "1".
                if (dataFloindex.if_guanzhu) {
                    attentionStatus = "2"
                } else {
                    attentionStatus = "1"
                }
                val attentionInfo = AttentionInfo(
                    dataFloindex.uid,
                    attentionStatus,
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("wiki", "wikiguanzhu"),
                    SPUtil.get("token", "").toString()
                )
                presenter!!.getwikiguanzhu(HttpUtils.getRequestBody(Gson().toJson(attentionInfo)))
                    .subscribe(object : RxCallback<JsonBean<*>?>() {
                        override fun onSuccess(data: JsonBean<*>?) {
                            // The reply is serialized and parsed again with this TypeToken so that
                            // Gson builds data as an ArticleBean instead of generic maps.
                            val type =
                                object : TypeToken<JsonBean<ArticleBean>>() {}.type
                            val bean =
                                Gson().fromJson<JsonBean<*>>(
                                    Gson().toJson(data),
                                    type
                                )
                            // A non-200 code shows the server message and leaves the row's flag as
                            // it was.
                            if (bean.code != 200) {
                                ScreenUtil.adaptScreenPortrait(
                                    getActivity() as Activity,
                                    750
                                )
                                ToastUtil.s(bean.msg)
                                return
                            }
                            ToastUtil.s(bean.msg)
                            // The flag is set from the status that was sent, not read back from
                            // the reply.
                            if (attentionStatus == "1") {
                                dataFloindex.if_guanzhu = true
                                attentionStatus = "2"
                            } else {
                                dataFloindex.if_guanzhu = false
                                attentionStatus = "1"
                            }
                            bloggersAdapter!!.notifyDataSetChanged()
                        }
                    })
            }
        })
    }

    /**
     * 获取被邀请记录
     */
    fun getactivity(pageNum: Int) {
        // The token comes from SPUtil with an empty-string default when none is stored.
        val info = RenQiInfo(
            "1",
            pageNum,
            10,
            2,
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("member", "invitationrecord"),
            SPUtil.get("token", "").toString()
        )

        presenter!!.getinvitationrecord(HttpUtils.getRequestBody(Gson().toJson(info)))
            .subscribe(object : RxCallback<JsonBean<*>?>() {
                override fun onSuccess(data: JsonBean<*>?) {
                    // Re-parsing through this TypeToken is what makes the later casts of data to
                    // InvitePeoleBean succeed.
                    val type = object : TypeToken<JsonBean<InvitePeoleBean>>() {}.type
                    val bean = Gson().fromJson<JsonBean<*>>(
                        Gson().toJson(data),
                        type
                    )
                    // Both indicators are stopped because this call may come from a refresh or
                    // from a load-more.
                    if (bean.code != 200) {
                        ToastUtil.s(bean.msg)
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                        return
                    }
                    // A null data is taken as the end of the list, and
                    // finishLoadMoreWithNoMoreData keeps load-more from firing again.
                    if (bean.data == null) {
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                        refreshLayout.finishLoadMoreWithNoMoreData()
                        return
                    }
                    // Page 1 replaces the adapter's rows and updates the people_num count; later
                    // pages append their info list to the existing rows.
                    if (pageNum == 1) {
                        people_num.setText((bean.data as InvitePeoleBean).num.toString())
                        bloggersAdapter!!.setNewData((bean.data as InvitePeoleBean).info)
                        refreshLayout.finishRefresh()
                    } else {
                        bloggersAdapter!!.addData((bean.data as InvitePeoleBean).info)
                        refreshLayout.finishLoadMore()
                    }
                }
            })
    }

    protected override fun getLayoutId(): Int {
        return R.layout.activity_invite
    }
}
