/*
 * Shows a paged feed of posts in a RecyclerView inside a SmartRefreshLayout, and lets the user
 * follow authors, open topics, share, report, like and delete posts from each row. Feed data goes
 * from getactivity through the presenter's request into a Gson-typed FloindexBean and then into
 * MainAdapter: page 1 replaces the rows and later pages are appended. Pull-to-refresh, load-more,
 * lazyLoad and EventBus reloads all share the page property: they reset it, raise it, or lower it
 * on failure. initEventAndData must run before any feed response arrives, because the callbacks
 * dereference mainAdapter with !!. Each row action builds a JSON request body with a timestamp, an
 * MD5Util value and the stored token, and on success updates the clicked item in place.
 */
package com.ralvolio.academy.ui.main

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.mirkowu.basetoolbar.BaseToolbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.softgarden.baselibrary.dialog.PromptDialog
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.MainAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.AttentionInfo
import com.ralvolio.academy.bean.Flodelect
import com.ralvolio.academy.bean.FloindexBean
import com.ralvolio.academy.bean.FloindexBeanInfo
import com.ralvolio.academy.bean.FloindexInfo
import com.ralvolio.academy.bean.GardenBillShareBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.ZanMainInfo
import com.ralvolio.academy.dialog.ForwardDialog
import com.ralvolio.academy.dialog.MoreDialog
import com.ralvolio.academy.dialog.PlusDialog
import com.ralvolio.academy.dialog.ReportDialog
import com.ralvolio.academy.dialog.ShareGardenDialog
import com.ralvolio.academy.event.MessageEvent
import com.ralvolio.academy.ui.GardenBillActivity
import com.ralvolio.academy.ui.activity.AllClockInActivity
import com.ralvolio.academy.ui.activity.ClockInActivity
import com.ralvolio.academy.ui.activity.TopicActivity
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.Type

class MainHomeFragment : ToolbarFragment<MainMvpPresenter>() {

    /**
     * Null until initEventAndData creates it. Every callback below that uses !! depends on that
     * having happened first.
     */
    private var mainAdapter: MainAdapter? = null
    /**
     * Set on each share click from that post's fenlei ("4" gives true). The nested share dialog
     * callbacks read it later, so it always reflects the most recent share click.
     */
    private var mIsVideo = false
    /**
     * Clears the rows and redraws before the request, so the list stays empty until the reply
     * arrives. It also resets page, so a later load-more asks for page 2.
     */
    fun refreshPage() {
        mainAdapter?.data?.clear()
        mainAdapter?.notifyDataSetChanged()
        page = 1
        getactivity(page)
    }

    var list: MutableList<FloindexBeanInfo> = mutableListOf()

    /**
     * Requests one page of the feed with a page size of 10 and hands the result to the adapter.
     * The page parameter shadows the page property, so inside the callbacks a bare page means the
     * requested page.
     */
    fun getactivity(page: Int) {

        val timeStame = DateUtil.getTimeStame()
        val ToMD5 = MD5Util.ToMD5("flower", "floindex")

        // Reads the stored token, falling back to the default passed to SPUtil when none is saved.
        val token = SPUtil.get("token", "").toString()
        val floindexInfo = FloindexInfo("1", page, 10, 2, timeStame, ToMD5, token)
        // presenter must be non-null here. The bean is serialised to JSON and wrapped by HttpUtils
        // into the request body.
        presenter!!.getfloindex(HttpUtils.getRequestBody(Gson().toJson(floindexInfo)))
            .subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    // The callback only gives an untyped value. Serialising it back to JSON and
                    // parsing it with this TypeToken turns it into a FloindexBean.
                    val typeReference: Type = object : TypeToken<FloindexBean>() {}.type
                    val jsonBean = Gson().fromJson(Gson().toJson(data), typeReference) as FloindexBean
                    // Both values are written to SPUtil on every successful feed load, whatever
                    // page was requested.
                    SPUtil.put("MESSAGE_COUNTS", jsonBean.news_num)
                    SPUtil.put("MEIRIYILI_ID", jsonBean.dailygift)
                    val list: MutableList<FloindexBeanInfo> = mutableListOf()
                    // Copies every entry into the local list in server order. An empty info list
                    // on page 1 leaves the adapter with no rows.
                    for (info in jsonBean.info) {
                        if (info.address.isNullOrEmpty()) {
                            info.address.let {
                            }
                        }
                        list.add(info)
                    }
                    // Page 1 replaces the list and ends the pull-to-refresh. Any other page is
                    // appended and ends the load-more. Callers passing 1 reset the page property
                    // first, so the next load-more asks for page 2.
                    if (page == 1) {
                        mainAdapter?.data?.clear()
                        mainAdapter!!.setNewData(list as List<FloindexBeanInfo>?)
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    } else {
                        // An empty page appends nothing but still ends the load-more indicator.
                        mainAdapter!!.addData(list as List<FloindexBeanInfo>?)
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    }
                }

                // The callback cannot tell which gesture started the request, so both indicators
                // are stopped. A failed load-more steps page back, so the next one asks for the
                // same page again.
                override fun onFailed(msg: String) {
                    super.onFailed(msg)
                    // The check reads the request's own page argument but changes the fragment's
                    // property. For example, a failed page-3 load-more brings the property from 3
                    // back to 2, while a failed page-1 request leaves it at 1.
                    if (page > 1) this@MainHomeFragment.page -= 1
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            })
    }

    /**
     * Resets the property before loading, so the first load-more afterwards requests page 2.
     */
    override fun lazyLoad() {
        page = 1
        getactivity(1)
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_home
    }

    /**
     * The 1-based number of the page most recently requested. Load-more raises it before asking,
     * refresh paths set it to 1, and a failed load-more lowers it again.
     */
    var page = 1
    /**
     * Holds "1" or "2". It is set from the clicked post's if_guanzhu before each follow request
     * and flipped on success. One field serves every row, so it only reflects the last follow
     * click.
     */
    private var attention_status: String = "1"
    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so MessageEvent reloads happen only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. It reloads page 1 only when the event's flag is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnMessageEvent(event: MessageEvent) {
        if (event.boolean) {
            page = 1
            getactivity(1)
            // The flag is cleared on the event instance itself, so anything reading this instance
            // afterwards sees false.
            event.boolean = false
        }
    }

    override fun initEventAndData() {

        // The layout blocks touches on its content while refreshing. The refresh listener set here
        // only ends the refresh, and the setOnRefreshListener call further down replaces it with
        // the reload.
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .setDisableContentWhenRefresh(true)
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .setOnRefreshListener { refreshLayout ->
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
                }
        }

        mainAdapter = MainAdapter().also {
            // Stable ids let RecyclerView match rows by id when the whole data set is reported as
            // changed.
            it.setHasStableIds(true)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mainAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).isFocusableInTouchMode = false
        // Draws a 15f gap in the gray colour between the feed rows.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            SpaceItemDecoration(activity)
                .setSpace(15f)
                .setSpaceColor(ContextCompat.getColor(mContext, R.color.gray))
        )

        mainAdapter!!.setOnMoreBtnOnClick(object : MainAdapter.OnMoreBtnOnClick {
            override fun onClick() {
            }
        })

        /**
         * 刷新
         * */
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener { refreshLayout ->
                page = 1
                // The old rows are dropped at once, before the page-1 reply comes back.
                mainAdapter!!.data.clear()
                mainAdapter!!.notifyDataSetChanged()
                getactivity(page)
            }
        // Raises page before the request. If the request fails, onFailed lowers it again, so the
        // same page is asked for next time.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener { refreshLayout ->
                page++
                getactivity(page)
            }
        // Tapping the cover opens AllClockInActivity.
        requireView().findViewById<RoundedImageView>(R.id.riv_clockin_cover).setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    AllClockInActivity::class.java
                )
            )
        }

        // The button starts hidden, so the PlusDialog listener below only fires once its
        // visibility is changed.
        requireView().findViewById<ImageView>(R.id.plus_btn).visibility = View.GONE

        requireView().findViewById<ImageView>(R.id.plus_btn).setOnClickListener {
            PlusDialog().show(fragmentManager)
        }

        /**
         * 关注
         * */
        mainAdapter!!.setAttentionListener(object : MainAdapter.AttentionListener {
            // Sends "2" when the post is already followed and "1" when it is not. sentStatus keeps
            // the value that was sent, because attention_status is shared and another click can
            // overwrite it before this reply arrives.
            override fun onClick(dataFloindex: FloindexBeanInfo) {
                if (dataFloindex.if_guanzhu) {
                    attention_status = "2"
                } else {
                    attention_status = "1"
                }
                val sentStatus = attention_status

                // Carries the author's uid, the status being sent, a timestamp, the MD5Util value
                // and the stored token.
                val wikiAttention = AttentionInfo(
                    dataFloindex.uid, attention_status, 2, DateUtil.getTimeStame(),
                    MD5Util.ToMD5("wiki", "wikiguanzhu"),
                    SPUtil.get("token", "").toString()
                )
                presenter!!.getwikiguanzhu(HttpUtils.getRequestBody(Gson().toJson(wikiAttention)))
                    .subscribe(object : RxCallback<JsonBean<*>>() {
                        override fun onSuccess(data: JsonBean<*>?) {
                            // Parses the reply again as JsonBean<ArticleBean> only to read its
                            // code and msg.
                            val typeReference: Type = object : TypeToken<JsonBean<ArticleBean>>() {}.type
                            val jsonBean = Gson().fromJson(
                                Gson().toJson(data),
                                typeReference
                            ) as JsonBean<*>
                            // A code of 200 counts as success, and msg is shown either way. For
                            // example, if if_guanzhu is false, "1" is sent, and on 200 if_guanzhu
                            // becomes true and attention_status becomes "2". The listener gets no
                            // row position, so every row is redrawn.
                            if (jsonBean.code == 200) {
                                ToastUtil.s(jsonBean.msg)
                                if (sentStatus == "1") {
                                    dataFloindex.if_guanzhu = true
                                    attention_status = "2"
                                } else {
                                    dataFloindex.if_guanzhu = false
                                    attention_status = "1"
                                }
                                mainAdapter?.notifyDataSetChanged()
                            } else {
                                ToastUtil.s(jsonBean.msg)
                            }
                        }
                    })
            }
        })

        /**
         * 标签
         * */
        mainAdapter?.setTopicTagClickListener(object : MainAdapter.TopicTagClickListener {
            override fun onClick(datas: FloindexBeanInfo) {
                // huati and its if_daka must be non-null here, because !! throws otherwise. A true
                // if_daka opens ClockInActivity with daka_id, and anything else opens
                // TopicActivity with hy_topic_id.
                if (datas.huati?.if_daka!!) {
                    startActivity(
                        Intent(
                            activity,
                            ClockInActivity::class.java
                        ).apply {
                            putExtra("DAKA_ID", datas.huati!!.daka_id)
                        })
                } else {
                    startActivity(
                        Intent(
                            activity,
                            TopicActivity::class.java
                        ).apply {
                            putExtra("TOPIC_ID", datas.huati!!.hy_topic_id)
                        })
                }
            }
        })

        /**
         * 更多
         * */
        mainAdapter?.setShareListener(object : MainAdapter.ShareListener {
            override fun onClick(data: FloindexBeanInfo) {
                // Posts with fenlei "2" are refused with a toast before any dialog opens.
                // sharetype is always "1".
                mIsVideo = data.fenlei == "4"
                val sharetype = "1"
                if (data.fenlei == "2") {
                    ToastUtil.s("该类型不支持转发")
                    return
                }
                var str = ""
                val img = data.list.img
                // Picks the picture to share: the first image if there is one, else the video
                // cover, else "". For example, img ["a","b"] gives "a", and an empty img with
                // video_picture "v" gives "v".
                if (img != null && img.size > 0)
                    str = img[0]
                else if (data.list.video_picture != null)
                    str = data.list.video_picture!!

                // Item 0 opens the share dialog and item 1 opens the report dialog. Any other
                // position does nothing.
                MoreDialog().setOnItemClickListener { position: Int ->
                    when (position) {
                        0 -> {
                            // Share options: 0 opens the forward dialog, 1 and 2 share a web link
                            // through WxUtil, 3 opens a poster screen, and 4 copies the link.
                            ShareGardenDialog()
                                .setOnItemClickListener { position ->
                                    when (position) {
                                        0 -> {
                                            ForwardDialog().apply {
                                                setData(data.list.title ?: "", str, data.id, sharetype)
                                            }.show(fragmentManager)
                                        }
                                        1 -> {
                                            // Runs the share off the main thread. The link holds
                                            // the post id and the stored "invitation" value, and
                                            // the title is cut to its first line.
                                            ThreadUtils.runOnSubThread(Runnable {
                                                WxUtil.shareWeb(
                                                    activity,
                                                    "https://wx.example/m/apph5/indexss?id=${data.id}&token=" + SPUtil.get(
                                                        "invitation",
                                                        ""
                                                    ),
                                                    AppUtils.getFirstLine(data.list.title),
                                                    str,
                                                    data.nicheng,
                                                    0,
                                                    mIsVideo
                                                )
                                            })
                                        }
                                        // Same share as option 1, except that the int argument is
                                        // 1 instead of 0.
                                        2 -> {
                                            ThreadUtils.runOnSubThread(Runnable {
                                                WxUtil.shareWeb(
                                                    activity,
                                                    "https://wx.example/m/apph5/indexss?id=${data.id}&token=" + SPUtil.get(
                                                        "invitation",
                                                        ""
                                                    ),
                                                    AppUtils.getFirstLine(data.list.title),
                                                    str,
                                                    data.nicheng,
                                                    1,
                                                    mIsVideo
                                                )
                                            })
                                        }
                                        3 -> {
                                            // A video poster uses only the cover. Other posts
                                            // pass img on, or an empty list when it is null.
                                            var newImg = arrayListOf<String>()
                                            if (mIsVideo) {
                                                newImg.add(str)
                                            } else {
                                                // The safe cast keeps img only when it is an
                                                // ArrayList. Any other list type also yields an
                                                // empty list.
                                                newImg = img as? ArrayList<String> ?: ArrayList()
                                            }
                                            val share = GardenBillShareBean(
                                                data.id,
                                                data.touxiang,
                                                data.nicheng,
                                                data.jibie_z,
                                                data.list.title ?: "",
                                                newImg,
                                                "",
                                                mIsVideo
                                            )
                                            // The share bean travels to GardenBillActivity as a
                                            // JSON string in the "shareData" extra.
                                            val i = Intent(activity, GardenBillActivity::class.java)
                                            i.putExtra("shareData", Gson().toJson(share))
                                            startActivity(i)
                                        }
                                        4 -> {
                                            // Copies the same link that options 1 and 2 share.
                                            // activity must be attached, because !! throws
                                            // otherwise.
                                            AppUtils.copyToBoard(
                                                activity!!,
                                                "https://wx.example/m/apph5/indexss?id=${data.id}&token=" + SPUtil.get(
                                                    "invitation",
                                                    ""
                                                )
                                            )
                                        }
                                        else -> {
                                        }
                                    }
                                }.show(activity)
                        }
                        1 -> {
                            // The report dialog is given the post id before it is shown.
                            val reportDialog = ReportDialog()
                                .apply {
                                    setShuo_id(data.id)
                                }
                            reportDialog.show(requireActivity())
                        }
                        else -> {
                        }
                    }
                }?.show(activity!!)
            }
        })


        /**
         * 点赞
         * */
        mainAdapter?.setZanListener(object : MainAdapter.ZanListener {
            // Sends "2" when the post is already liked and "1" when it is not. ifZan is local to
            // each click, so clicks on different rows do not share it.
            override fun onClick(datas: FloindexBeanInfo, position: Int) {
                var ifZan = "1"
                if (datas.if_dianzan) {
                    ifZan = "2"
                } else {
                    ifZan = "1"
                }
                val floZanItemInfo = ZanMainInfo(
                    datas.id,
                    "1",
                    "",
                    ifZan,
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("flower", "flodianzan"),
                    SPUtil.get("token", "").toString()
                )
                presenter!!.getflodianzan(HttpUtils.getRequestBody(Gson().toJson(floZanItemInfo)))
                    .subscribe(object : HttpCallback<JsonBean<*>>(requireActivity(), true) {
                        // On success the stored like state flips and the count moves with it. For
                        // example, if_dianzan false with dianzan_num 5 sends "1", and success sets
                        // true and 6. Only the clicked row is redrawn.
                        override fun onRececived(data: Any) {
                            if (ifZan == "1") {
                                ifZan = "2"
                                datas.if_dianzan = true
                                datas.dianzan_num++
                            } else {
                                ifZan = "1"
                                datas.if_dianzan = false
                                datas.dianzan_num--
                            }
                            mainAdapter!!.notifyItemChanged(position)
                        }

                        // A success reply without data applies the same flip, so both forms of
                        // success update the row alike.
                        override fun onReceivedWithNull() {
                            if (ifZan == "1") {
                                ifZan = "2"
                                datas.if_dianzan = true
                                datas.dianzan_num++
                            } else {
                                ifZan = "1"
                                datas.if_dianzan = false
                                datas.dianzan_num--
                            }
                            mainAdapter!!.notifyItemChanged(position)
                        }
                    })
            }
        })

        /**
         * 删除
         * */
        mainAdapter!!.setDeleteListener(object : MainAdapter.DeleteListener {
            override fun onClick(datas: FloindexBeanInfo, position: Int) {
                // The delete request is sent only after the user confirms in the prompt.
                PromptDialog(activity)
                    .setContent("确定删除？")
                    .setPositiveButton("确定")
                    .setNegativeButton("取消")
                    .setOnButtonClickListener(
                        { promptDialog, confirmed ->
                            if (confirmed) {
                                // Carries the post id, a timestamp, the MD5Util value and the
                                // stored token.
                                val deleteInfo = Flodelect(
                                    datas.id,
                                    2, DateUtil.getTimeStame(),
                                    MD5Util.ToMD5("flower", "flodelect"),
                                    SPUtil.get("token", "").toString()
                                )
                                presenter!!.getflodelect(HttpUtils.getRequestBody(Gson().toJson(deleteInfo)))
                                    .subscribe(object : RxCallback<JsonBean<*>>() {
                                        override fun onSuccess(data: JsonBean<*>?) {
                                            val typeReference: Type =
                                                object : TypeToken<JsonBean<ArticleBean>>() {}.type
                                            val jsonBean = Gson().fromJson(
                                                Gson().toJson(data),
                                                typeReference
                                            ) as JsonBean<*>
                                            if (jsonBean.code == 200) {

                                                // Removes the deleted post wherever it now sits in
                                                // the list.
                                                val index = mainAdapter!!.data.indexOf(datas)
                                                // indexOf returns -1 when the post is no longer in
                                                // the list, for example after a refresh cleared it,
                                                // and then nothing is removed.
                                                if (index >= 0) mainAdapter!!.remove(index)
                                            } else {
                                                ToastUtil.s(jsonBean.msg)
                                            }
                                        }
                                    })
                                // The dialog closes as soon as the request is sent, without
                                // waiting for the reply.
                                promptDialog.dismiss()
                            } else {
                                promptDialog.dismiss()
                            }
                        }
                    ).show()

            }
        })

    }
}
