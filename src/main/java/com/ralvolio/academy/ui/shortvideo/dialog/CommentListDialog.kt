/*
 * Shows a bottom-anchored dialog with a paged list of comments for the item whose id is in mId,
 * fetched through the presenter's getflodetails request. initialize sets up the adapter, the
 * refresh and load-more handlers and the row listeners, then loads page 1. initNetwork builds a
 * signed request from mPager, then either replaces or appends the adapter data. Only a successful
 * response fills mArticleBeanInfo, and the comment, reply, like and sub-comment actions all read
 * its id, so before then they send an empty or null id. A TestEvent whose flag is true reloads
 * from page 1.
 */
package com.ralvolio.academy.ui.shortvideo.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.CommentAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.ArticleBeanInfo
import com.ralvolio.academy.bean.ArticleSayInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.Pinglun
import com.ralvolio.academy.bean.ZanMainInfo
import com.ralvolio.academy.dialog.CommentDialog
import com.ralvolio.academy.dialog.FullScreenDialogFragment
import com.ralvolio.academy.event.TestEvent
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.main.SecCommentsActivity
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ScreenUtils
import kotlinx.android.synthetic.main.activity_video_comment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommentListDialog : FullScreenDialogFragment<MainMvpPresenter>() {

    /**
     * Shows the dialog with an empty fragment tag.
     */
    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_comment
    }

    var mAdapter: CommentAdapter? = null
    private var mArticleBeanInfo: ArticleBeanInfo? = null
    /**
     * Current page number; 1 means the next response replaces the list, and any higher value means
     * it is appended.
     */
    private var mPager: Int = 1
    /**
     * Must be set before initialize runs, because initNetwork sends it as the item id; otherwise
     * the empty default is sent.
     */
    var mId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription lasts from onCreate to onDestroy. Because onTestEvent is sticky,
        // registering also delivers the last TestEvent posted before this dialog existed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onTestEvent(event: TestEvent) {
        // Resets to page 1 so that the reload replaces the list instead of appending to it.
        if (event.boolean) {
            mPager = 1
            initNetwork()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //底部显示
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        //底部显示
        dialog?.window?.setGravity(Gravity.BOTTOM)
        //窗口效果
        val params = dialog?.window?.attributes
        params?.run {
            windowAnimations = R.style.bottomDialogAnim
        }
        //窗口大小
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getHeight(activity) * 3 / 4)

        isCancelable = true
    }

    override fun initialize() {
        //评论列表
        mAdapter = CommentAdapter()
        rv_comments.adapter = mAdapter
        rv_comments.addItemDecoration(
                SpaceItemDecoration(activity).setSpaceColor(ContextCompat.getColor(activity!!, R.color.line_hint_color)).setSpace(1f))

        iv_back.setOnClickListener {
            this@CommentListDialog.dismiss()
        }
        //评论
        edit.setOnClickListener {
            val dialog = CommentDialog()
            // Opens the editor with an empty second argument and "1"; the reply listener below
            // passes the clicked comment's id and "2" instead.
            dialog.setData(mArticleBeanInfo?.id ?: "", "", "1", 2)
            dialog.show(activity!!)
        }

        //刷新
        refreshLayout.setOnRefreshListener {
            mPager = 1
            // Clears the rows at once, so old rows disappear while page 1 is loading.
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            initNetwork()
        }
        refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request is sent; onFailed steps it back if that page
            // fails.
            mPager++
            initNetwork()
        }

        mAdapter?.setCommentListener(object : CommentAdapter.CommentListener {
            override fun onClick(id: Int) {
                val dialog = CommentDialog()
                dialog.setData(mArticleBeanInfo?.id ?: "", id.toString(), "2", 2)
                dialog.show(activity!!)
            }
        })
        mAdapter?.setZanListener(object : CommentAdapter.ZanListener {
            override fun onClick(datas: Pinglun) {
                // The action sent is "2" when the comment is already liked and "1" when it is not.
                var if_zan = "1"
                if (datas.if_dianzan) {
                    if_zan = "2"
                } else {
                    if_zan = "1"
                }
                val info = ZanMainInfo(mArticleBeanInfo?.id ?: "",
                        "2",
                        datas.p_id.toString(),
                        if_zan,
                        2,
                        DateUtil.getTimeStame(),
                        MD5Util.ToMD5("flower", "flodianzan"),
                        SPUtil.get("token", "").toString())
                // Unlike initNetwork, this uses a non-null assertion, so it throws if presenter is
                // null.
                presenter!!.getflodianzan(HttpUtils.getRequestBody(Gson().toJson(info))).subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        // The local state is flipped only after the server responds, based on the
                        // action that was sent. For example, an unliked comment with one_num 5
                        // sends "1", then becomes liked with one_num 6.
                        if (if_zan == "1") {
                            if_zan = "2"
                            datas.if_dianzan = true
                            datas.one_num = datas.one_num.plus(1)
                        } else {
                            if_zan = "1"
                            datas.if_dianzan = false
                            datas.one_num = datas.one_num.minus(1)
                        }
                        mAdapter?.notifyDataSetChanged()
                    }

                    override fun onReceivedWithNull() {
                        // A response with an empty body gets the same toggle as onRececived.
                        if (if_zan == "1") {
                            if_zan = "2"
                            datas.if_dianzan = true
                            datas.one_num = datas.one_num.plus(1)
                        } else {
                            if_zan = "1"
                            datas.if_dianzan = false
                            datas.one_num = datas.one_num.minus(1)
                        }
                        mAdapter?.notifyDataSetChanged()
                    }
                })
            }
        })
        mAdapter?.setSecCommentListener(object : CommentAdapter.SecCommentListener {
            override fun onClick(datas: Pinglun) {
                val intent = Intent(activity, SecCommentsActivity::class.java)
                // Opens the sub-comment screen with the parent comment id as a string and the id
                // of the loaded item.
                intent.putExtra("p_id", datas.p_id.toString())
                intent.putExtra("shuo_id", mArticleBeanInfo?.id)
                startActivity(intent)
            }
        })
        initNetwork()
    }

    private fun initNetwork() {
        // Requests pages of 10 comments, signed with a timestamp, an MD5 value and the stored
        // token.
        val info = ArticleSayInfo(
                mId,
                mPager,
                10,
                2,
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("flower", "flodetails"),
                SPUtil.get("token", "").toString())
        presenter?.getflodetails(HttpUtils.getRequestBody(Gson().toJson(info)))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        // Converts the untyped payload into an ArticleBean by serializing it back
                        // to JSON and parsing it again with Gson.
                        val bean: ArticleBean = Gson().fromJson(Gson().toJson(data), object : TypeToken<ArticleBean>() {}.type)
                        mArticleBeanInfo = bean.info
                        if (mPager == 1) {
                            // The total count is written only from page-1 responses, so load-more
                            // responses do not change the header.
                            tv_comment_num.text = bean.comment_num.toString() + "评论"
                        }
                        if (mPager == 1) {
                            // setNewData replaces the rows after a refresh or reload, while
                            // addData appends the rows of a later page.
                            mAdapter?.setNewData(bean.pinglun)
                            refreshLayout.finishRefresh()
                        } else {
                            mAdapter?.addData(bean.pinglun)
                            refreshLayout.finishLoadMore()
                        }
                    }

                    override fun onFailed(msg: String) {
                        super.onFailed(msg)
                        // Stops whichever indicator started this request; a failed later page
                        // steps mPager back so it is requested again.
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
