/*
 * Shows a paged comment list for the item whose id arrives as the "id" intent extra. The screen
 * supports pull-to-refresh, load-more, writing comments and replies, toggling likes and opening a
 * reply thread. initialize wires the adapter listeners and makes the first initNetwork call.
 * initNetwork sends a signed request for page mPager and either replaces or appends the adapter
 * data. Each successful response stores mArticleBeanInfo, whose id the dialogs, like requests and
 * reply screen use, so those actions send an empty id until a load succeeds.
 */
package com.ralvolio.academy.ui.shortvideo

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.CommentAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.ArticleBeanInfo
import com.ralvolio.academy.bean.ArticleSayInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.Pinglun
import com.ralvolio.academy.bean.ZanMainInfo
import com.ralvolio.academy.dialog.CommentDialog
import com.ralvolio.academy.event.TestEvent
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.main.SecCommentsActivity
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.activity_video_comment.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoCommentActivity : ToolbarActivity<MainMvpPresenter>() {

    var mAdapter: CommentAdapter? = null
    /**
     * Falls back to an empty string when the extra is missing, and is sent as the first field of
     * ArticleSayInfo.
     */
    private var mId: String = ""
    /**
     * One-based page counter: page 1 replaces the list, higher pages append, and a failed
     * load-more moves it back.
     */
    private var mPager: Int = 1
    /**
     * Null until the first successful response and overwritten by every later one.
     */
    private var mArticleBeanInfo: ArticleBeanInfo? = null
    /**
     * Because the subscription is sticky, a TestEvent posted before onCreate registers is still
     * delivered on registration. Clearing event.boolean keeps that same sticky event from
     * triggering another reload later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun OnTestEvent(event: TestEvent) {
        if (event.boolean) {
            mPager = 1
            initNetwork()
            event.boolean = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    override fun initialize() {
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#60000000"))
        mId = intent.getStringExtra("id") ?: ""
        mAdapter = CommentAdapter()
        rv_comments.adapter = mAdapter
        iv_back.setOnClickListener { finish() }
        edit.setOnClickListener {
            val dialog = CommentDialog()
            // A top-level comment passes an empty parent id with "1", while the reply listener
            // below passes the tapped p_id with "2".
            dialog.setData(mArticleBeanInfo?.id?:"", "", "1", 2)
            dialog.show(getActivity() as FragmentActivity)
        }
        refreshLayout.setOnRefreshListener {
            mPager = 1
            // Empties the list at once so old items are not shown while page 1 loads; setNewData
            // later replaces the contents anyway.
            mAdapter?.getData()?.clear()
            mAdapter?.notifyDataSetChanged()
            initNetwork()
        }
        refreshLayout.setOnLoadMoreListener {
            // Advanced before the request; onFailed moves it back if the load fails.
            mPager++
            initNetwork()
        }
        mAdapter?.setCommentListener(object : CommentAdapter.CommentListener {
            override fun onClick(p_id: Int) {
                val dialog = CommentDialog()
                dialog.setData(mArticleBeanInfo?.id?:"", p_id.toString(), "2",2)
                dialog.show(getActivity() as FragmentActivity)
            }

        })
        mAdapter?.setZanListener(object : CommentAdapter.ZanListener {
            override fun onClick(datas: Pinglun) {
                // The status sent is "2" for an already-liked comment and "1" otherwise, and the
                // callbacks below flip the local state to match.
                var zanStatus = "1"
                if (datas.if_dianzan) {
                    //已点赞
                    zanStatus = "2"
                } else {
                    zanStatus = "1"
                }
                val zanMainInfo = ZanMainInfo(mArticleBeanInfo?.id?:"",
                        "2", datas.p_id.toString(), zanStatus,
                        2, DateUtil.getTimeStame(), MD5Util.ToMD5("flower", "flodianzan"), SPUtil.get("token", "").toString()
                )

                // Uses !!, so a null presenter throws here, whereas initNetwork skips the call.
                getPresenter()!!.getflodianzan(HttpUtils.getRequestBody(Gson().toJson(zanMainInfo)))
                        .subscribe(object : HttpCallback<JsonBean<*>>() {
                            // Example: one_num 5 with zanStatus "1" becomes liked with 6.
                            // onReceivedWithNull repeats this so a success with an empty body
                            // still updates the row.
                            override fun onRececived(data: Any) {
                                if (zanStatus == "1") {
                                    zanStatus = "2"
                                    datas.if_dianzan = true
                                    datas.one_num = datas.one_num + 1
                                } else {
                                    zanStatus = "1"
                                    datas.if_dianzan = false
                                    datas.one_num = datas.one_num - 1
                                }
                                // Redraws the whole list, not just the tapped row.
                                mAdapter?.notifyDataSetChanged()
                            }

                            override fun onReceivedWithNull() {
                                if (zanStatus == "1") {
                                    zanStatus = "2"
                                    datas.if_dianzan = true
                                    datas.one_num = datas.one_num + 1
                                } else {
                                    zanStatus = "1"
                                    datas.if_dianzan = false
                                    datas.one_num = datas.one_num - 1
                                }
                                mAdapter?.notifyDataSetChanged()
                            }

                        })
            }

        })
        mAdapter?.setSecCommentListener(object : CommentAdapter.SecCommentListener {
            override fun onClick(datas: Pinglun) {
                val intent = Intent(getActivity(), SecCommentsActivity::class.java)
                intent.putExtra("p_id", datas.p_id.toString())
                // Passes a null shuo_id if no details response has arrived yet.
                intent.putExtra("shuo_id",mArticleBeanInfo?.id)
                startActivity(intent)
            }

        })

        initNetwork()

    }

    private fun initNetwork() {
        // The request body holds the id, page, page size 10, a fixed 2, a timestamp, an MD5
        // signature and the saved token.
        getPresenter()?.getflodetails(HttpUtils.getRequestBody(Gson().toJson(
            ArticleSayInfo(mId,mPager,10,2,DateUtil.getTimeStame(),
                MD5Util.ToMD5("flower", "flodetails"),SPUtil.get("token", "").toString())
            )))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        val type = object : TypeToken<ArticleBean>() {}.type
                        // Serialising the untyped data back to JSON and parsing it with the
                        // TypeToken turns it into an ArticleBean.
                        val bean = Gson().fromJson<ArticleBean>(Gson().toJson(data), type)
                        mArticleBeanInfo = bean.info
                        // The comment count is updated only on a first-page load.
                        if(mPager==1){
                            tv_comment_num.text = bean.comment_num.toString()+"评论"
                        }
                        if (mPager == 1) {
                            mAdapter?.setNewData(bean.pinglun)
                            refreshLayout.finishRefresh()
                        } else {
                            mAdapter?.addData(bean.pinglun)
                            refreshLayout.finishLoadMore()
                        }
                    }

                    override fun onFailed(msg: String) {
                        super.onFailed(msg)
                        // On page 1 only the refresh spinner stops. Otherwise the page is stepped
                        // back, so when mPager 3 fails it returns to 2 and the next load-more asks
                        // for 3 again.
                        if (mPager == 1) {
                            refreshLayout.finishRefresh()
                        } else {
                            mPager--
                            refreshLayout.finishLoadMore()
                        }
                    }
                })
    }

    override fun getLayoutId(): Int = R.layout.activity_video_comment

    /**
     * No toolbar builder is returned; leaving the screen goes through the iv_back listener set in
     * initialize.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

}
