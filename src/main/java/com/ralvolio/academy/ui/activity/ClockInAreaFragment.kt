/*
 * Shows a paged feed of posts for daka_id, five at a time, requested through the presenter's
 * getDakaIndex and drawn by ClockinArticleAdapter. mPager drives the paging. Pull-to-refresh and
 * refreshPage reset it to 1 and clear the adapter, load-more increments it, and initNetwork reads
 * it both to build the request and to decide whether the response replaces or extends the list.
 * The adapter callbacks send follow, like and delete requests, each a JSON body with a timestamp,
 * an MD5Util signature and the stored token, and change the tapped ShuoInfo only after the server
 * answers. A share menu offers WxUtil sharing, a bill screen, copying a link or a report dialog,
 * and image loading is paused during scrolls.
 */
package com.ralvolio.academy.ui.activity

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.dialog.PromptDialog
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.ClockinArticleAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.NoToolbarFragment
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.AttentionInfo
import com.ralvolio.academy.bean.ClockinMainRequest
import com.ralvolio.academy.bean.ClockinMainResponse
import com.ralvolio.academy.bean.Flodelect
import com.ralvolio.academy.bean.GardenBillShareBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.ShuoInfo
import com.ralvolio.academy.bean.ZanMainInfo
import com.ralvolio.academy.dialog.MoreDialog
import com.ralvolio.academy.dialog.ReportDialog
import com.ralvolio.academy.dialog.ShareCourseDialog
import com.ralvolio.academy.ui.GardenBillActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import kotlinx.android.synthetic.main.fragment_clockin_area.*

class ClockInAreaFragment : NoToolbarFragment<MainMvpPresenter>() {
    // True once a drag or fling has paused Glide, so an idle state resumes requests only after a
    // pause.
    private var isScrolling = false
    // Sent with every page request, and an unset value goes out as an empty string, so assign it
    // before initEventAndData triggers the first load.
    var daka_id: String = ""

    // Status of the latest follow tap, "2" when the row was already followed and "1" otherwise.
    // Every row shares this field, which is why each request keeps its own copy.
    var attention_status = ""
    var mAdapter: ClockinArticleAdapter? = null
    // Page number starting at 1. On page 1 a response replaces the list, and on any higher page it
    // is appended.
    private var mPager = 1
    // Overwritten with hy_topic_id from every successful page response.
    private var mTopicId = ""




    override fun getLayoutId(): Int {
        return R.layout.fragment_clockin_area
    }



    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    // Restarts from page 1. The adapter is emptied before the request so old rows vanish while it
    // is pending, and the page-1 response then fills the list through setNewData.
    fun refreshPage() {
        mPager = 1
        mAdapter?.data?.clear()
        mAdapter?.notifyDataSetChanged()
        initNetwork()
    }

    override fun initEventAndData() {

        initNetwork()
        if (refreshLayout != null) {
            refreshLayout!!.setDisableContentWhenRefresh(true)
            refreshLayout!!.setOnRefreshListener {
                refreshLayout!!.finishRefresh()
            }
        }

        mAdapter = ClockinArticleAdapter()
        rv_clockin_ss!!.adapter = mAdapter
        // Separates rows with a 16f gap in the line_hint_color_2 colour.
        rv_clockin_ss.addItemDecoration(SpaceItemDecoration(activity).setSpaceColor(ContextCompat.getColor(requireActivity(), R.color.line_hint_color_2)).setSpace(16f))
        rv_clockin_ss.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Image loads pause while the list is dragged or flinging and resume once it
                // settles. The isScrolling flag keeps an idle event that had no pause before it
                // from calling resume.
                when(newState) {
                    //滚动停止
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (isScrolling) {
                            Glide.with(mContext).resumeRequests()
                        }
                        isScrolling = false
                    }
                    //拖拽滚动
                    RecyclerView.SCROLL_STATE_DRAGGING,
                        //惯性滚动
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        isScrolling = true
                        Glide.with(mContext).pauseRequests()
                    }
                }
            }
        })
        // Pull-to-refresh does the same reset as refreshPage.
        refreshLayout!!.setOnRefreshListener {
            mPager = 1
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            initNetwork()
        }
        // Advances the page before requesting. initNetwork then appends the result, or marks that
        // no more data remains on a null list or a failure.
        refreshLayout!!.setOnLoadMoreListener {
            mPager++
            initNetwork()
        }


        mAdapter?.setOnMoreBtnOnClick(object :
            ClockinArticleAdapter.OnMoreBtnOnClick {
            override fun onClick(
            ) {

            }

        })
        mAdapter?.setAttentionListener(object : ClockinArticleAdapter.AttentionListener {
            override fun onClick(datas: ShuoInfo) {
                // Following maps to status "2" and not following to "1". For example, an
                // unfollowed row sends "1" and becomes followed on success.
                if (datas.if_guanzhu) {
                    attention_status = "2"
                } else {
                    attention_status = "1"

                }
                // A later tap can overwrite attention_status before this response arrives, so the
                // outcome is decided from this local copy.
                val sentStatus = attention_status
                val zhuguanzhu = AttentionInfo(
                    datas.uid,
                    attention_status,
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5(
                        "wiki",
                        "wikiguanzhu"
                    ),
                    SPUtil.get("token", "").toString()
                )
                presenter!!.getwikiguanzhu(HttpUtils.getRequestBody(Gson().toJson(zhuguanzhu)))
                    .subscribe(object : RxCallback<JsonBean<*>>() {

                        override fun onSuccess(data: JsonBean<*>) {


                            // The response is serialised back to JSON and re-read as
                            // JsonBean<ArticleBean> only to get a typed code and msg. The msg is
                            // shown whatever the code.
                            val beanType =
                                object : TypeToken<JsonBean<ArticleBean>>() {}.type

                            val bean = Gson().fromJson<JsonBean<*>>(
                                Gson().toJson(data),
                                beanType
                            )

                            if (bean.code == 200) {


                                ToastUtil.s(bean.msg)

                                // Sets the row's follow flag to match the status that was sent,
                                // leaves attention_status at the opposite value, then redraws
                                // every row.
                                if (sentStatus == "1") {

                                    datas.if_guanzhu = true
                                    attention_status = "2"

                                } else {
                                    datas.if_guanzhu = false
                                    attention_status = "1"


                                }

                                mAdapter?.notifyDataSetChanged()


                            } else {
                                ToastUtil.s(bean.msg)
                            }
                        }
                    })
            }
        })
        mAdapter?.setShareListener(object : ClockinArticleAdapter.ShareListener {
            override fun onClick(data: ShuoInfo) {
                // fenlei "4" sets imgShare, which every share path receives. fenlei "2" is refused
                // before any dialog opens.
                val imgShare = data.fenlei == "4"
                if (data.fenlei == "2") {
                    ToastUtil.s("该类型不支持转发")
                    return
                }
                //封面图
                var coverImage: String? = ""
                // The cover is the post's first img, else its video_picture, else it stays an
                // empty string. For example, img [a, b] gives a.
                val menuList = data.list.img
                if (menuList != null && menuList.size > 0) {
                    coverImage = menuList[0]
                } else if (data.list.video_picture != null) {
                    coverImage = data.list.video_picture
                }
                MoreDialog().setOnItemClickListener(object : MoreDialog.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        // Menu position 0 opens the share choices and position 1 the report
                        // dialog. Other positions do nothing.
                        when (position) {
                            0 -> {
                                ShareCourseDialog().setOnItemClickListener { i ->
                                    when (i) {
                                        // Options 0 and 1 run the same WxUtil.shareWeb call on a
                                        // background thread and differ only in the integer 0 or 1
                                        // passed to it. The link carries shuo_id and the stored
                                        // invitation value.
                                        0 -> ThreadUtils.runOnSubThread {
                                            WxUtil.shareWeb(
                                                activity,
                                                "https://share.example/m/apph5/indexss?id=" + data.shuo_id + "&token=" + SPUtil.get("invitation", ""),
                                                AppUtils.getFirstLine(data.list.title),
                                                coverImage,
                                                data.nicheng,
                                                0,
                                                imgShare
                                            )
                                        }
                                        1 -> ThreadUtils.runOnSubThread {
                                            WxUtil.shareWeb(
                                                activity,
                                                "https://share.example/m/apph5/indexss?id=" + data.shuo_id + "&token=" + SPUtil.get("invitation", ""),
                                                AppUtils.getFirstLine(data.list.title),
                                                coverImage,
                                                data.nicheng,
                                                1,
                                                imgShare
                                            )
                                        }
                                        2 -> {

                                            //获取图片
                                            var itemList: ArrayList<String?>? = ArrayList()
                                            if (imgShare) {
                                                itemList?.add(coverImage)
                                            } else {
                                                itemList = menuList as ArrayList<String?>?
                                            }
                                            val content = data.list.title
                                                ?: ""
                                            // The bean reaches GardenBillActivity as a JSON string
                                            // under the "shareData" extra, so that screen has to
                                            // parse it back with a matching shape.
                                            val shareBean = GardenBillShareBean(data.shuo_id, data.touxiang,
                                                data.nicheng,
                                                data.jibie_z,
                                                content,
                                                itemList.orEmpty() as List<String>,
                                                "",
                                                imgShare)
                                            //跳转生成刷刷账单界面
                                            val intent = Intent(activity, GardenBillActivity::class.java)
                                            intent.putExtra("shareData", Gson().toJson(shareBean))
                                            startActivity(intent)
                                        }
                                        // Option 3 puts the same link used for sharing on the
                                        // clipboard.
                                        3 -> AppUtils.copyToBoard(
                                            activity!!,
                                            "https://share.example/m/apph5/indexss?id=" + data.shuo_id + "&token=" + SPUtil.get("invitation", ""))

                                    }
                                }.show(activity!!)

                            }

                            1 -> {
                                // The report dialog is given only the post's shuo_id.
                                val reportDialog = ReportDialog()
                                reportDialog.shuo_id = data.shuo_id
                                reportDialog.show(requireActivity())

                            }


                        }
                    }
                })?.show(activity!!)
            }
        })
        mAdapter?.setZanListener(object : ClockinArticleAdapter.ZanListener {
            override fun onClick(datas: ShuoInfo, position: Int) {
                // zanStatus is local to each tap, unlike attention_status, so taps on different
                // rows keep separate values. "2" is sent when the row is already liked and "1"
                // otherwise.
                var zanStatus = "1"
                if (datas.if_dianzan) {
                    zanStatus = "2"
                } else {
                    zanStatus = "1"

                }
                val zhuguanzhu = ZanMainInfo(
                    datas.shuo_id,
                    "1",
                    "",
                    zanStatus,
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5(
                        "flower",
                        "flodianzan"
                    ),
                    SPUtil.get("token", "").toString()
                )
                // The HttpCallback here is built with the activity and true. A success carrying
                // data and one with a null payload both apply the same change to the row.
                presenter!!.getflodianzan(HttpUtils.getRequestBody(Gson().toJson(zhuguanzhu)))
                    .subscribe(object : HttpCallback<JsonBean<*>>(requireActivity(), true) {

                        override fun onRececived(data: Any) {

                            // The row is updated locally instead of reloaded, and only that
                            // position is redrawn. For example, dianzan_num 4 with a "1" request
                            // becomes 5 and liked, while with "2" it becomes 3 and unliked.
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

                        // Applies the same update as onRececived, for answers without a data
                        // payload.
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

        mAdapter?.setDeleteListener(object : ClockinArticleAdapter.DeleteListener{
            override fun onClick(data: ShuoInfo, position: Int) {
                // Nothing is sent unless the user confirms. The dialog closes on either button,
                // and on confirm it closes right after the request starts, before its answer
                // arrives.
                PromptDialog(activity).setContent("确定删除？").setPositiveButton("确定").setNegativeButton("取消")
                    .setOnButtonClickListener { dialog, positive ->
                            if (positive) {
                            val phone = Flodelect(
                                data.shuo_id,
                                2,
                                DateUtil.getTimeStame(),
                                MD5Util.ToMD5(
                                    "flower",
                                    "flodelect"
                                ), SPUtil.get("token", "").toString()
                            )
                            // Kept under a new name because the onSuccess parameter below is also
                            // called data and hides the tapped ShuoInfo.
                            val deleted = data
                            //网络请求
                            presenter!!.getflodelect(HttpUtils.getRequestBody(Gson().toJson(phone)))
                                .subscribe(object : RxCallback<JsonBean<*>>() {
                                    override fun onSuccess(data: JsonBean<*>) {

                                        // Uses the same JSON round trip as the follow call to read
                                        // a typed code. A non-200 code only shows msg and leaves
                                        // the row in place.
                                        val beanType =
                                            object : TypeToken<JsonBean<ArticleBean>>() {}.type

                                        val bean = Gson().fromJson<JsonBean<*>>(
                                            Gson().toJson(data),
                                            beanType
                                        )

                                        if (bean.code == 200) {

                                            // Removes the deleted post wherever it now sits in the
                                            // list. This happens only after code 200.
                                            val index = mAdapter?.data?.indexOf(deleted) ?: -1
                                            // indexOf finds the post by equality, and a post that
                                            // is no longer in the list gives -1 and is left alone.
                                            if (index >= 0) mAdapter?.remove(index)


                                        } else {
                                            ToastUtil.s(bean.msg)
                                        }
                                    }

                                })
                            dialog.dismiss()}else{
                                    dialog.dismiss()

                            }
                    }.show()

            }

        })

        mAdapter?.setTopicTagClickListener(object : ClockinArticleAdapter.TopicTagClickListener {
            override fun onClick(datas: ShuoInfo) {
            }
        })


    }

    // Empty, because loading starts in initEventAndData instead.
    override fun lazyLoad() {
    }

    // Requests page mPager with a page size of 5 for daka_id, along with the token, a timestamp
    // and an MD5Util signature.
    private fun initNetwork() {
        getPresenter()?.getDakaIndex(
            HttpUtils.getRequestBody(
                Gson().toJson(
                    ClockinMainRequest(
                        mPager,
                        5,
                        daka_id,
                        2,
                        SPUtil.get("token", "").toString(),
                        DateUtil.getTimeStame(),
                        MD5Util.ToMD5(
                            "topic",
                            "dakaindex"
                        )

                    )
                )
            )
        )?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                // The untyped payload becomes a ClockinMainResponse by serialising it to JSON and
                // parsing it with a TypeToken.
                val clockData = Gson().fromJson<ClockinMainResponse>(
                    Gson().toJson(data), object : TypeToken<ClockinMainResponse>() {}.type
                )
                //缓存当前话题ID
                mTopicId = clockData.info.hy_topic_id
                // A missing huati gives an empty topic title instead of null.
                mAdapter?.setTopicTitle(clockData.info.huati?.title ?: "")
                // Page 1 replaces the list and ends the refresh, while later pages append. A null
                // shuo_info on a later page marks the end, finishing load-more and disabling it.
                // For example, pages 1 and 2 with five posts each leave ten rows, and a page 3
                // with null shuo_info adds nothing.
                if (mPager == 1) {
                    mAdapter?.setNewData(clockData.info.shuo_info)
                    refreshLayout.finishRefresh()
                } else {
                    if (clockData.info.shuo_info == null) {
                        refreshLayout.finishLoadMore()
                        refreshLayout.finishLoadMoreWithNoMoreData()
                        return
                    }
                    mAdapter?.addData(clockData.info.shuo_info)
                    refreshLayout.finishLoadMore()
                }

            }

            // A failed first page only stops the refresh. A failed later page disables further
            // load-more.
            override fun onFailed(msg: String) {
                if (mPager == 1) {
                    refreshLayout.finishRefresh()
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }
}
