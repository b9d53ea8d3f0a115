/*
 * Shows a paged list of posts under one topic and handles the actions the adapter reports for each
 * post: follow the author, like, share or report, delete, and, for topic managers, recommend.
 * initEventAndData wires up the adapter and refresh layout. initNetwork then fetches page mPager
 * and either replaces or appends the list. Refresh, load-more, refreshPage and a RefreshTopicEvent
 * each reset or advance mPager before calling it. Each action builds a JSON body with a timestamp,
 * a ToMD5 signature and the stored token, and sends it through the presenter. On success the
 * handler updates the tapped TopicShuoInfo in place and redraws, while mIsHost, taken from each
 * list response, decides which dialog the share button opens.
 */
package com.ralvolio.academy.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.softgarden.baselibrary.dialog.PromptDialog
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.TopicDetailsAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils.getRequestBody
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.AttentionInfo
import com.ralvolio.academy.bean.Flodelect
import com.ralvolio.academy.bean.GardenBillShareBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.TopicDetailsRequest
import com.ralvolio.academy.bean.TopicDetailsResponse
import com.ralvolio.academy.bean.TopicShuoInfo
import com.ralvolio.academy.bean.TopicStatusRequest
import com.ralvolio.academy.bean.ZanMainInfo
import com.ralvolio.academy.dialog.MoreDialog
import com.ralvolio.academy.dialog.ReportDialog
import com.ralvolio.academy.dialog.ShareCourseDialog
import com.ralvolio.academy.dialog.TopicHostDialog
import com.ralvolio.academy.event.RefreshTopicEvent
import com.ralvolio.academy.ui.GardenBillActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil.getTimeStame
import com.ralvolio.academy.utils.MD5Util.ToMD5
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import kotlinx.android.synthetic.main.fragment_clockin_area.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpecialTopicFragment : ToolbarFragment<MainMvpPresenter>() {
    /**
     * Null until initEventAndData creates it. Every later access uses ?., so calls made before
     * then leave the list untouched.
     */
    internal var mAdapter: TopicDetailsAdapter? = null
    /**
     * Set from ht_info.if_zlr on every successful list response. Until the first response arrives
     * it is false, so the share button opens the ordinary MoreDialog rather than the manager
     * dialog.
     */
    private var mIsHost: Boolean = false
    /**
     * Sent as is with every list request, and hy_topic_id also with every recommend change. Both
     * default to the empty string, which is sent unchanged if nothing assigns them.
     */
    var hy_topic_id = ""
    var leixing = ""
    /**
     * Page number starting at 1. Page 1 replaces the list and any higher page is appended.
     * Example: two load-mores after the first page leave it at 3, so the next request asks for
     * page 3 with page size 5.
     */
    private var mPager = 1
    /**
     * Shared by every follow tap. Each tap rewrites it from the tapped post's if_guanzhu before
     * sending.
     */
    internal var attention_status = ""//关注状态1关注2取消关注

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onEvent receives RefreshTopicEvent for
        // the whole lifetime of the fragment instance.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, which the adapter and refresh layout calls need. A false event
     * is ignored. A true one, including the one setJingxuan posts, reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshTopicEvent) {
        if (event.aBoolean) {
            mPager = 1
            // Clearing and notifying before the request leaves the list empty while page 1 loads,
            // instead of showing old posts until the reply replaces them.
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            initNetwork()
        }
    }

    /**
     * Performs the same reset-and-reload as onEvent, for code that holds the fragment and calls it
     * directly.
     */
    fun refreshPage() {
        mPager = 1
        mAdapter?.data?.clear()
        mAdapter?.notifyDataSetChanged()
        initNetwork()
    }

    override fun initEventAndData() {
        // Content is disabled while refreshing. This first listener only closes the spinner, and
        // the reloading listener set after the first request replaces it.
        if (refreshLayout != null) {
            refreshLayout!!.setDisableContentWhenRefresh(true)
            refreshLayout!!.setOnRefreshListener { refreshLayout!!.finishRefresh() }

        }
        mAdapter = TopicDetailsAdapter()
        rv_clockin_ss.adapter = mAdapter
        // Draws a 16f gap in line_hint_color_2 between posts.
        rv_clockin_ss.addItemDecoration(
            SpaceItemDecoration(activity).setSpaceColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.line_hint_color_2
                )
            ).setSpace(16f)
        )
        // The first page is requested before the refresh and load-more listeners exist. Its
        // response calls finishRefresh because mPager is still 1.
        initNetwork()
        // Pull-to-refresh restarts at page 1 and clears the list before asking again.
        refreshLayout!!.setOnRefreshListener(OnRefreshListener { refreshLayout ->
            mPager = 1
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            initNetwork()
        })
        // Load-more advances the page before requesting it, so the response takes the append
        // branch in initNetwork.
        refreshLayout!!.setOnLoadMoreListener(OnLoadMoreListener { refreshLayout ->
            mPager += 1
            initNetwork()
        })

        mAdapter?.setOnMoreBtnOnClick(object : TopicDetailsAdapter.OnMoreBtnOnClick {
            override fun onClick() {

            }
        })
        mAdapter?.setAttentionListener(object : TopicDetailsAdapter.AttentionListener {
            override fun onClick(datas: TopicShuoInfo) {
                // Sends "2" to cancel when the user already follows the author, and "1" to follow
                // otherwise.
                if (datas.if_guanzhu) {
                    attention_status = "2"
                } else {
                    attention_status = "1"
                }
                // The callback compares against this copy, so another tap that rewrites
                // attention_status before the response arrives does not change which branch runs.
                val status = attention_status
                val mSubscription = presenter!!.getwikiguanzhu(
                    getRequestBody(
                        Gson().toJson(
                            AttentionInfo(
                                datas.uid,
                                attention_status, 2, getTimeStame(), ToMD5("wiki", "wikiguanzhu"),
                                SPUtil.get("token", "").toString()
                            )
                        )
                    )
                )

                mSubscription.subscribe(object : RxCallback<JsonBean<*>>() {
                    override fun onSuccess(info: JsonBean<*>?) {
                        // The untyped JsonBean is serialized back to JSON and parsed as
                        // JsonBean<ArticleBean> only to read code and msg; its data part is not
                        // used.
                        val type = object : TypeToken<JsonBean<ArticleBean>>() {

                        }.type
                        val mData = Gson().fromJson<JsonBean<ArticleBean>>(
                            Gson().toJson(info),
                            type
                        )
                        // The server message is shown either way, and only code 200 flips the
                        // follow state.
                        if (mData!!.code != 200) {
                            ToastUtil.s(mData.msg)
                        } else {
                            ToastUtil.s(mData.msg)
                            // Example: a post with if_guanzhu false sends "1". On 200 the post
                            // becomes true and attention_status becomes "2". notifyDataSetChanged
                            // then redraws every row, not just the tapped one.
                            if (status == "1") {
                                datas.if_guanzhu = true
                                attention_status = "2"
                            } else {
                                datas.if_guanzhu = false
                                attention_status = "1"
                            }
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                })

            }

        })
        mAdapter?.setShareListener(object : TopicDetailsAdapter.ShareListener {
            override fun onClick(data: TopicShuoInfo) {
                // fenlei "4" marks a dynamic share. The share helpers receive true, and the garden
                // share then carries only the cover image.
                val isShareDynamic =
                    data.fenlei == "4"
                if (data.fenlei == "2") {// 该类型不能转发
                    ToastUtil.s("该类型不支持转发")
                    return
                }
                // The cover image is the first entry of list.img if there is one, otherwise
                // video_picture, otherwise the empty string.
                var imgUrl = "" // 分享图片URL
                val imgList = data.list.img
                if (imgList != null && imgList.size>0) {
                    imgUrl = imgList[0]
                } else {
                    if (data.list.video_picture != null) {
                        imgUrl = data.list.video_picture
                    }
                }
                // Managers get TopicHostDialog, which offers recommend and share. Everyone else
                // gets MoreDialog, which offers share and report.
                if (mIsHost) {
                    val hostDialog = TopicHostDialog()
                    var kind = "1"
                    // if_jingxuan "1" means the post is already recommended, so the first item
                    // reads as cancel and sends kind "2"; otherwise it sends "1". The value is
                    // fixed when the dialog is built.
                    if (data.if_jingxuan == "1") {
                        hostDialog.setFirstText("取消推荐")
                        kind = "2"
                    } else {
                        hostDialog.setFirstText("推荐")
                        kind = "1"
                    }
                    hostDialog
                        .setOnItemClickListener(object :
                            TopicHostDialog.OnItemClickListener {
                            override fun onItemClick(position: Int) {
                                when (position) {
                                    0 -> {// 设置推荐/取消推荐
                                        // setJingxuan does not edit this post. It shows the result
                                        // as a toast and, on code 200, reloads the whole list
                                        // through RefreshTopicEvent.
                                        setJingxuan(data.shuo_id, kind)
                                    }
                                    1 -> {// 分享
                                        // ShareCourseDialog indices: 0 and 1 call WxUtil.shareWeb
                                        // with scene 0 or 1, 2 opens GardenBillActivity, and 3
                                        // copies the share address built from shuo_id and the
                                        // stored invitation value.
                                        ShareCourseDialog().setOnItemClickListener { index ->
                                            when (index) {
                                                0 -> {// 分享给微信好友
                                                    // shareWeb is called inside
                                                    // ThreadUtils.runOnSubThread. Its title is the first
                                                    // line of list.title, taken by
                                                    // AppUtils.getFirstLine.
                                                    ThreadUtils.runOnSubThread {
                                                        WxUtil.shareWeb(activity, "https://share.example/m/apph5/indexss?id=" + data.shuo_id + "&token=" + SPUtil.get("invitation", ""),
                                                            AppUtils.getFirstLine(data.list.title), imgUrl, data.nicheng, 0, isShareDynamic)
                                                    }
                                                }
                                                1 -> {// 分享给朋友圈
                                                    ThreadUtils.runOnSubThread {
                                                        WxUtil.shareWeb(activity, "https://share.example/m/apph5/indexss?id=" + data.shuo_id + "&token=" + SPUtil.get("invitation", ""),
                                                            AppUtils.getFirstLine(data.list.title), imgUrl, data.nicheng, 1, isShareDynamic)
                                                    }
                                                }
                                                2 -> {// 分享到花园

                                                    // For a dynamic share the list holds just the cover
                                                    // image, which may be the empty string. Otherwise it
                                                    // is the post's own image list, and orEmpty turns a
                                                    // null list into an empty one.
                                                    var shareList:ArrayList<String>? = ArrayList()
                                                    if (isShareDynamic) {
                                                        shareList?.add(imgUrl)
                                                    } else {
                                                        shareList = imgList as ArrayList<String>?
                                                    }
                                                    val shareData = GardenBillShareBean(data.shuo_id, data.touxiang, data.nicheng, data.jibie_z,
                                                        data.list.title ?: "", shareList.orEmpty(), "", isShareDynamic)
                                                    val intent = Intent(activity, GardenBillActivity::class.java)
                                                    // The bean travels to GardenBillActivity as a JSON
                                                    // string under the "shareData" key.
                                                    intent.putExtra("shareData", Gson().toJson(shareData))
                                                    startActivity(intent)
                                                }
                                                3 -> {// 复制链接
                                                    AppUtils.copyToBoard(activity!!, "https://share.example/m/apph5/indexss?id=" + data.shuo_id + "&token=" + SPUtil.get("invitation", ""))
                                                }
                                            }
                                        }
                                            .show(activity!!)
                                    }
                                }
                            }
                        })
                        ?.show(activity!!)
                } else {
                    // On this path, item 0 opens the same four-way share dialog and item 1 opens
                    // the report dialog.
                    MoreDialog()
                        .setOnItemClickListener(object : MoreDialog.OnItemClickListener {
                            override fun onItemClick(position: Int) {
                                when (position) {
                                    0 -> {// 转发
                                        ShareCourseDialog().setOnItemClickListener {
                                            when (it) {
                                                0 -> {// 分享给微信好友
                                                    ThreadUtils.runOnSubThread {
                                                        WxUtil.shareWeb(activity, "https://share.example/m/apph5/indexss?id=" + data.shuo_id + "&token=" + SPUtil.get("invitation", ""),
                                                            AppUtils.getFirstLine(data.list.title), imgUrl, data.nicheng, 0, isShareDynamic)
                                                    }
                                                }
                                                1 -> {// 分享给朋友圈
                                                    ThreadUtils.runOnSubThread {
                                                        WxUtil.shareWeb(activity, "https://share.example/m/apph5/indexss?id=" + data.shuo_id + "&token=" + SPUtil.get("invitation", ""),
                                                            AppUtils.getFirstLine(data.list.title), imgUrl, data.nicheng, 1, isShareDynamic)
                                                    }
                                                }
                                                2 -> {// 分享到花园
                                                    val title = data.list.title ?: ""
                                                    // Unlike the manager branch, this passes list.img
                                                    // directly for both share kinds, and a fixed time
                                                    // label in place of the empty string.
                                                    val shareData = GardenBillShareBean(data.shuo_id, data.touxiang, data.nicheng, data.jibie_z, title, data.list.img, "今天11:30", isShareDynamic)
                                                    val intent = Intent(activity, GardenBillActivity::class.java)
                                                    intent.putExtra("shareData", Gson().toJson(shareData))
                                                    startActivity(intent)
                                                }
                                                3 -> {// 复制链接
                                                    AppUtils.copyToBoard(activity!!, "https://share.example/m/apph5/indexss?id=" + data.shuo_id + "&token=" + SPUtil.get("invitation", ""))
                                                }
                                            }
                                        }
                                            .show(activity!!)
                                    }
                                    1 -> {// 举报
                                        // The dialog receives only shuo_id here, and ReportDialog
                                        // handles the submission.
                                        val reportSubmitDialog =
                                            ReportDialog()
                                        reportSubmitDialog?.shuo_id = data.shuo_id
                                        reportSubmitDialog?.show(requireActivity())
                                    }
                                }
                            }
                        })
                        ?.show(activity!!)
                }
            }
        })


        mAdapter?.setZanListener(object : TopicDetailsAdapter.ZanListener {
            override fun onClick(datas: TopicShuoInfo, position: Int) {
                // Sends "1" to like and "2" to remove the like, chosen from the current
                // if_dianzan.
                var zanStatus = "1"
                if (datas.if_dianzan) {
                    zanStatus = "2"
                } else {
                    zanStatus = "1"
                }

                // Both onRececived and onReceivedWithNull apply the same local toggle, so a
                // success with or without data updates the row.
                presenter!!.getflodianzan(
                    getRequestBody(
                        Gson().toJson(
                            ZanMainInfo(
                                datas.shuo_id,
                                "1",
                                "",
                                zanStatus,
                                2,
                                getTimeStame(),
                                ToMD5("flower", "flodianzan"),
                                SPUtil.get("token", "").toString()
                            )
                        )
                    )
                ).subscribe(object : HttpCallback<JsonBean<*>>(requireActivity(), true) {

                    override fun onRececived(data: Any) {
                        // Example: a post not yet liked, with dianzan_num 5, sends "1". On success
                        // it becomes liked with 6, and only that row is redrawn by position.
                        if (zanStatus == "1") {
                            zanStatus = "2"
                            datas.if_dianzan = true
                            datas.dianzan_num++
                        } else {
                            zanStatus = "1"
                            datas.if_dianzan = false
                            datas.dianzan_num--
                        }

                        mAdapter?.notifyItemChanged(position)
                    }

                    override fun onReceivedWithNull() {
                        if (zanStatus == "1") {
                            zanStatus = "2"
                            datas.if_dianzan = true
                            datas.dianzan_num++
                        } else {
                            zanStatus = "1"
                            datas.if_dianzan = false
                            datas.dianzan_num--
                        }

                        mAdapter?.notifyItemChanged(position)
                    }
                })
            }
        })
        mAdapter?.setDeleteListener(object : TopicDetailsAdapter.DeleteListener {
            override fun onClick(data: TopicShuoInfo, position: Int) {
                // Deletion needs confirmation first, and cancelling only closes the dialog.
                val mDialog = PromptDialog(activity)
                val mPromptDialog =
                    mDialog.setContent("确定删除？").setPositiveButton("确定").setNegativeButton("取消")
                mPromptDialog
                    .setOnButtonClickListener(
                        PromptDialog.OnButtonClickListener { dialog, isConfirm ->
                            if (isConfirm) {
                                // The body is built like the other action bodies: shuo_id, the
                                // fixed 2, a timestamp, the ToMD5 signature and the stored token.
                                presenter!!.getflodelect(
                                    getRequestBody(
                                        Gson().toJson(
                                            Flodelect(
                                                data.shuo_id,
                                                2,
                                                getTimeStame(),
                                                ToMD5("flower", "flodelect"),
                                                SPUtil.get("token", "").toString()
                                            )
                                        )
                                    )
                                ).subscribe(object : RxCallback<JsonBean<*>>() {
                                    override fun onSuccess(response: JsonBean<*>?) {
                                        // Uses the same round-trip as the follow handler, to read
                                        // code and msg.
                                        val type = object : TypeToken<JsonBean<ArticleBean>>() {}.type
                                        val mData = Gson().fromJson<JsonBean<ArticleBean>>(
                                            Gson().toJson(response),
                                            type
                                        )
                                        if (mData!!.code != 200) {
                                            ToastUtil.s(mData.msg)
                                        } else {
                                            // The deleted post is removed wherever it now sits
                                            // in the list, and only when code is 200. Any other
                                            // code shows the server message.
                                            val index = mAdapter?.data?.indexOf(data) ?: -1
                                            if (index >= 0) mAdapter?.remove(index)
                                        }
                                    }
                                })
                                // The dialog closes right after the request is sent, not when the
                                // reply arrives.
                                dialog.dismiss()
                            } else {
                                dialog.dismiss()
                            }
                        }
                    )
                    .show()
            }
        })
    }

    private fun initNetwork() {
        // Body fields in order: the fixed 2, timestamp, ToMD5 signature, token, leixing, page
        // mPager, page size 5 and hy_topic_id.
        val request =
            TopicDetailsRequest(2, getTimeStame(), ToMD5("authorexample", "ht-info"), SPUtil.get("token", "").toString(), leixing, mPager, 5, hy_topic_id)
        presenter
            ?.getTopicInfo(getRequestBody(Gson().toJson(request)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    // The data is re-serialized and parsed as TopicDetailsResponse to reach
                    // ht_info and shuo_info.
                    val type = object : TypeToken<TopicDetailsResponse>() {

                    }.type
                    val mData = Gson().fromJson<TopicDetailsResponse>(
                        Gson().toJson(data),
                        type
                    )
                    // 是否有话题管理权限
                    mIsHost = mData.ht_info.if_zlr
                    // Page 1 replaces the adapter contents and ends the refresh animation. Later
                    // pages append and end load-more.
                    if (mPager == 1) {
                        mAdapter?.data?.clear()
                        mAdapter?.setNewData(mData!!.shuo_info)
                        refreshLayout!!.finishRefresh()
                    } else {
                        // A null post list on a later page only ends the load-more spinner,
                        // without adding anything.
                        if (mData!!.shuo_info == null) {
                            refreshLayout!!.finishLoadMore()
                            return
                        }
                        mAdapter?.addData(mData!!.shuo_info)
                        refreshLayout!!.finishLoadMore()
                    }
                }

                // On page 1, a failure only stops the refresh spinner. On later pages it stops
                // load-more and marks the layout as having no more data, so no further load-more
                // is offered.
                override fun onFailed(msg: String) {
                    if (mPager == 1) {
                        refreshLayout!!.finishRefresh()
                    } else {
                        refreshLayout!!.finishLoadMore()
                        refreshLayout!!.finishLoadMoreWithNoMoreData()
                    }
                }
            })
    }

    /**
     * 设置话题内推荐/取消推荐
     *
     * @param ss_id 说说ID
     * @param type  推荐/取消推荐
     */
    internal fun setJingxuan(ss_id: String, type: String) {
        // With no presenter the whole chain is skipped and no request goes out.
        presenter?.let {
            it.changeTopicKind(
                getRequestBody(
                    Gson().toJson(
                        TopicStatusRequest(
                            2,
                            getTimeStame(),
                            ToMD5("authorexample", "ht-jx"),
                            SPUtil.get("token", "").toString(),
                            ss_id,
                            type,
                            hy_topic_id
                        )
                    )
                )
            )
        }?.subscribe(object : RxCallback<JsonBean<*>>() {
            override fun onSuccess(response: JsonBean<*>?) {
                // Shows the server message, or a request-failed text when the response or its
                // message is missing.
                ToastUtil.s(response?.msg?:"请求失败")
                // Only code 200 posts RefreshTopicEvent(true). This fragment's own onEvent also
                // receives it and reloads from page 1.
                if(response != null && response.code == 200)
                EventBus.getDefault().post(RefreshTopicEvent(true))
            }
        })
    }

    /**
     * Returns null rather than a configured builder.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * The layout supplies the synthetic views rv_clockin_ss and refreshLayout used throughout.
     */
    override fun getLayoutId(): Int =
        R.layout.fragment_clockin_area

    override fun lazyLoad() {

    }
}
