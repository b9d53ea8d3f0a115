/*
 * Shows a paged feed of posts in a RecyclerView and, when the server returns no posts, a list of
 * recommended bloggers instead. getactivity is the one loader: it posts a signed request for a
 * page, then replaces the adapter data (page 1), appends to it, or switches to the blogger view,
 * and ends the SmartRefreshLayout refresh or load-more state on each successful reply. The fields
 * page, info and bloggerList carry state between that callback and the pull-to-refresh, load-more
 * and refresh-icon listeners set up in initEventAndData. The adapter listeners send follow, like
 * and delete requests through the presenter and update the tapped item in place on a 200 reply,
 * while the share listener chains MoreDialog into ShareGardenDialog actions.
 */
package com.ralvolio.academy.ui.main

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.softgarden.baselibrary.dialog.PromptDialog
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.BloggersAdapter
import com.ralvolio.academy.adapter.MainAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.AttentionInfo
import com.ralvolio.academy.bean.Flodelect
import com.ralvolio.academy.bean.FloindexBean
import com.ralvolio.academy.bean.FloindexBeanInfo
import com.ralvolio.academy.bean.FloindexBeanUsers
import com.ralvolio.academy.bean.FloindexInfo
import com.ralvolio.academy.bean.GardenBillShareBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.ZanMainInfo
import com.ralvolio.academy.dialog.FeedBackDailog
import com.ralvolio.academy.dialog.ForwardDialog
import com.ralvolio.academy.dialog.MoreDialog
import com.ralvolio.academy.dialog.PlusDialog
import com.ralvolio.academy.dialog.ReportDialog
import com.ralvolio.academy.dialog.ShareGardenDialog
import com.ralvolio.academy.ui.GardenBillActivity
import com.ralvolio.academy.ui.activity.ClockInActivity
import com.ralvolio.academy.ui.activity.TopicActivity
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil

class MainHomeTwoFragment : ToolbarFragment<MainMvpPresenter>() {
    /**
     * Null until initEventAndData runs; refreshPage and getactivity check for null or use safe
     * calls, while the listeners use !! because they only exist after it is created.
     */
    private var mainAdapter: MainAdapter? = null
    /**
     * Also created in initEventAndData; getactivity dereferences it with !! when a page-1 reply
     * has no posts, so initEventAndData must run before such a reply arrives.
     */
    private var bloggersAdapter: BloggersAdapter? = null
    /**
     * Set on each share tap from the post's fenlei and read later by the chosen share action, so a
     * later tap on another post overwrites the value.
     */
    private var mIsVideo: Boolean = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_main_two_home
    }

    /**
     * Returning null supplies no toolbar builder to ToolbarFragment.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * The first load asks for page 1 directly and leaves page unchanged, since page already starts
     * at 1.
     */
    override fun lazyLoad(){
        getactivity(1)
    }

    /**
     * 清空列表并重新加载第一页
     */
    fun refreshPage(){
        // With no adapter yet, only the reset of page and the reload happen.
        if (mainAdapter != null) {
            mainAdapter!!.data?.clear()
            mainAdapter!!.notifyDataSetChanged()
        }
        page = 1
        getactivity(1)
    }

    override fun initEventAndData() {
        // The check guards against a layout without refreshLayout; this listener only ends the
        // spinner, and the setOnRefreshListener call further down installs the listener that
        // reloads page 1.
        if (getView()?.findViewById<View>(R.id.refreshLayout) != null) {
            getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setDisableContentWhenRefresh(true)
            getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
                getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        }
        mainAdapter = MainAdapter()
        // Must be called before setAdapter on the next line, because RecyclerView rejects a
        // stable-id change once the adapter has registered observers.
        mainAdapter!!.setHasStableIds(true)
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView).setAdapter(mainAdapter)
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView).setFocusableInTouchMode(false)
        // Posts are separated by 15-unit gray gaps, while the blogger list below uses 1-unit gaps.
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(SpaceItemDecoration(getActivity()).setSpace(15f).setSpaceColor(ContextCompat.getColor(mContext, R.color.gray)))
        bloggersAdapter = BloggersAdapter()
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView_liyou).setAdapter(bloggersAdapter)
        getView()!!.findViewById<RecyclerView>(R.id.recyclerView_liyou).addItemDecoration(SpaceItemDecoration(getActivity()).setSpace(1f).setSpaceColor(ContextCompat.getColor(mContext, R.color.gray)))
        bloggersAdapter!!.setAttentionListener(object : BloggersAdapter.AttentionListener {
            override fun onClick(dataFloindex: FloindexBeanUsers) {
                // ref is "2" for a blogger already followed and "1" otherwise; the body is the
                // JSON of AttentionInfo with the uid, ref, the constant 2, a timestamp, an MD5
                // value of two fixed strings and the stored token.
                var ref = "1"
                if (dataFloindex.if_guanzhu){
                    ref ="2"
                }else{
                    ref = "1"
                }
                val attentionInfo = AttentionInfo(dataFloindex.uid,ref,2,DateUtil.getTimeStame(),MD5Util.ToMD5("wiki","wikiguanzhu"),SPUtil.get("token", "").toString())
                presenter!!.getwikiguanzhu(HttpUtils.getRequestBody(Gson().toJson(attentionInfo))).subscribe(object : RxCallback<JsonBean<*>?>() {
                    override fun onSuccess(data: JsonBean<*>?) {
                        val type = object : TypeToken<JsonBean<ArticleBean?>?>() {}.type
                        val bean: JsonBean<ArticleBean> = Gson().fromJson(Gson().toJson(data), type)
                        if (bean.code == 200) {
                            ToastUtil.s(bean.msg)
                            // The flag changes only on a 200 reply: a request sent with "1" sets
                            // if_guanzhu true, one sent with "2" sets it false. ref is local to
                            // each tap, so concurrent taps on different bloggers keep their own
                            // values.
                            if (ref == "1"){
                                dataFloindex.if_guanzhu = true
                                ref = "2"
                            }else{
                                dataFloindex.if_guanzhu = false
                                ref = "1"
                            }
                            // The whole blogger list is redrawn because only the item object, not
                            // its position, is passed to this listener.
                            bloggersAdapter?.notifyDataSetChanged()
                        } else {
                            ScreenUtil.adaptScreenPortrait(activity, 750)
                            ToastUtil.s(bean.msg)
                        }
                    }
                })

            }

        })

        mainAdapter!!.setOnMoreBtnOnClick(object : MainAdapter.OnMoreBtnOnClick{
            override fun onClick() {
                FeedBackDailog().show(getFragmentManager())
            }
        })

        // The refresh icon in the blogger view repeats the pull-to-refresh reload: reset page,
        // clear the posts, fetch page 1.
        getView()!!.findViewById<ImageView>(R.id.refresh_liyou).setOnClickListener{
            page = 1
            mainAdapter!!.data.clear()
            mainAdapter!!.notifyDataSetChanged()
            getactivity(page)
        }
        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            page = 1
            mainAdapter!!.data.clear()
            mainAdapter!!.notifyDataSetChanged()
            getactivity(page)
        }
        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            // page is incremented before the branch, so the blogger-only path advances it too, and
            // the steps below read the new value.
            page++
            if (info.isNotEmpty()){
                getactivity(page)
            }else{
                // 没有动态时，加载更多只展开已获取的推荐博主列表
                try {
                    // With 25 bloggers, the first load-more (page 2) shows the first 20 and the
                    // next shows all 25; with 15, each load-more shows all 15; with fewer than 10
                    // the list stays as page 1 left it and only load-more is finished.
                    if (bloggerList.size>=10){
                        if (bloggerList.size in 10..19) {
                            bloggersAdapter!!.setNewData(bloggerList)
                        } else if (page == 2) {
                            bloggersAdapter!!.setNewData(bloggerList.subList(0, 20))
                        }else{
                            bloggersAdapter!!.setNewData(bloggerList.subList(0, bloggerList.size))
                        }
                    }
                    getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }catch (exception:Exception){
                    exception.printStackTrace()
                }
            }

        }
        // The plus button starts hidden; its listener opens PlusDialog once it is made visible.
        getView()!!.findViewById<ImageView>(R.id.plus_btn).setVisibility(View.GONE)
        getView()!!.findViewById<ImageView>(R.id.plus_btn).setOnClickListener{
            PlusDialog().show(getFragmentManager())
        }

        mainAdapter?.setTopicTagClickListener(object: MainAdapter.TopicTagClickListener{
            override fun onClick(datas: FloindexBeanInfo) {
                // huati is asserted non-null, so every tapped topic tag is expected to carry one;
                // if_daka picks ClockInActivity with daka_id, otherwise TopicActivity gets
                // hy_topic_id.
                if (datas.huati!!.if_daka) { //跳转到打卡页面
                    val intent: Intent = Intent(getActivity(), ClockInActivity::class.java)
                    intent.putExtra("DAKA_ID", datas.huati!!.daka_id)
                    startActivity(intent)
                } else {
                    val intent: Intent = Intent(getActivity(), TopicActivity::class.java)
                    intent.putExtra("TOPIC_ID", datas.huati!!.hy_topic_id)
                    startActivity(intent)
                }
            }
        })

        mainAdapter!!.setAttentionListener(object : MainAdapter.AttentionListener{
            override fun onClick(dataFloindex: FloindexBeanInfo) {
                if (dataFloindex.if_guanzhu){
                    // attention_status is a fragment field shared by every post's follow button.
                    // It is set here, and the callback below branches on the value captured
                    // when the request is sent.
                    attention_status = "2"
                }else{
                    attention_status = "1"
                }
                val sentStatus = attention_status
                val attentionInfo = AttentionInfo(dataFloindex.uid,attention_status,2,DateUtil.getTimeStame(),MD5Util.ToMD5("wiki","wikiguanzhu"),SPUtil.get("token", "").toString())
                presenter!!.getwikiguanzhu(HttpUtils.getRequestBody(Gson().toJson(attentionInfo))).subscribe(object : RxCallback<JsonBean<*>?>() {
                    override fun onSuccess(data: JsonBean<*>?) {
                        val type = object : TypeToken<JsonBean<ArticleBean?>?>() {}.type
                        val bean: JsonBean<ArticleBean> = Gson().fromJson(Gson().toJson(data), type)
                        if (bean.code == 200) {
                            ToastUtil.s(bean.msg)
                            if (sentStatus == "1"){
                                dataFloindex.if_guanzhu = true
                                attention_status = "2"
                            }else{
                                dataFloindex.if_guanzhu = false
                                attention_status = "1"
                            }
                            // The whole post list is redrawn because only the item, not its
                            // position, is passed here.
                            mainAdapter?.notifyDataSetChanged()
                        } else {
                            ScreenUtil.adaptScreenPortrait(activity, 750)
                            ToastUtil.s(bean.msg)
                        }
                    }
                })


            }

        })
        mainAdapter!!.setShareListener(object : MainAdapter.ShareListener{
            override fun onClick(data: FloindexBeanInfo) {
                // mIsVideo is set before the "2" check, so a rejected post still overwrites it; a
                // fenlei of "2" stops with a toast saying the type cannot be forwarded, before any
                // dialog opens.
                if (data.fenlei.equals("4")) {
                    mIsVideo = true;
                } else {
                    mIsVideo = false;
                }
                var zhuanfa_type = "1"
                if (data.fenlei.equals("2")) {
                    ToastUtil.s("该类型不支持转发")
                    return
                }
                zhuanfa_type = "1"
                var imgPath = ""
                val img = data.list.img
                // The share image is the first entry of list.img, else video_picture, else an
                // empty string; for example, a post with no images but a cover uses the cover.
                imgPath = if (img != null && img.size > 0) {
                    img.get(0)
                } else if (data.list.video_picture != null) {
                    data.list.video_picture
                } else {
                    ""
                }
                // MoreDialog position 0 opens the share sheet and position 1 opens ReportDialog
                // for the post id; ShareGardenDialog positions 0 to 4 match the labels in the
                // branches below.
                MoreDialog().setOnItemClickListener(object : MoreDialog.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        if (position == 0) {
                            ShareGardenDialog().setOnItemClickListener(object : ShareGardenDialog.OnItemClickListener {
                                override fun onItemClick(position: Int) {
                                    if (position == 0) {
                                        //小站好友
                                        val forwardDialog = ForwardDialog()
                                        // zhuanfa_type is always "1" here, and a null title is
                                        // passed as an empty string.
                                        forwardDialog.setData(data.list.title ?: "", imgPath, data.id, zhuanfa_type)
                                        forwardDialog.show(getFragmentManager())
                                    } else if (position == 1) {
                                        //微信好友
                                        ThreadUtils.runOnSubThread {
                                            val title = AppUtils.getFirstLine(data.list.title)
                                            WxUtil.shareWeb(getActivity(), "https://share.academy.example/m/apph5/indexss?id=" + data.id + "&token=" + SPUtil.get("invitation", ""), title, imgPath, data.nicheng, 0, mIsVideo)
                                        }
                                    } else if (position == 2) {
                                        //朋友圈
                                        ThreadUtils.runOnSubThread {
                                            val title: String = AppUtils.getFirstLine(data.list.title)
                                            WxUtil.shareWeb(getActivity(), "https://share.academy.example/m/apph5/indexss?id=" + data.id + "&token=" + SPUtil.get("invitation", ""), title, imgPath, data.nicheng, 1, mIsVideo)
                                        }
                                    } else if (position == 3) {
                                        //公告牌
                                        var images = ArrayList<String>()
                                        // A video post sends only its cover image; otherwise the
                                        // img list is used when it is an ArrayList, and an empty
                                        // list in any other case, null included.
                                        if (mIsVideo) {
                                            images.add(imgPath)
                                        } else {
                                            images = img as? ArrayList<String> ?: ArrayList()
                                        }
                                        val gardenBillShareBean = GardenBillShareBean(data.id, data.touxiang, data.nicheng,
                                                data.jibie_z, data.list.title ?: "", images, "", mIsVideo)
                                        val intent = Intent(getActivity(), GardenBillActivity::class.java)
                                        // The bean is passed as a JSON string extra under
                                        // "shareData", so GardenBillActivity has to parse it back
                                        // into GardenBillShareBean.
                                        intent.putExtra("shareData", Gson().toJson(gardenBillShareBean))
                                        startActivity(intent)
                                    } else if (position == 4) {
                                        //复制链接
                                        AppUtils.copyToBoard(getActivity()!!, "https://share.academy.example/m/apph5/indexss?id=" + data.id + "&token=" + SPUtil.get("invitation", ""))
                                    }
                                }
                            }).show(getActivity())
                        } else if (position == 1) {
                            val reportDialog = ReportDialog()
                            reportDialog.setShuo_id(data.id)
                            reportDialog.show(requireActivity())
                        }
                    }
                }).show(getActivity()!!)
            }
        })

        mainAdapter!!.setZanListener(object : MainAdapter.ZanListener{
            override fun onClick(datas: FloindexBeanInfo,position: Int) {
                // zan is "1" when the post is not yet liked and "2" when it is; this request uses
                // HttpCallback with the activity instead of the RxCallback used by the other
                // requests.
                var zan = "1"
                if (datas.if_dianzan){
                    zan = "2"
                }
                val mainZanInfo = ZanMainInfo(datas.id,"1","",zan,2,DateUtil.getTimeStame(),MD5Util.ToMD5("flower","flodianzan"),SPUtil.get("token", "").toString())
                presenter!!.getflodianzan(HttpUtils.getRequestBody(Gson().toJson(mainZanInfo))).subscribe(object : HttpCallback<JsonBean<*>?>(requireActivity(),true) {
                    // A "1" request sets if_dianzan and adds one to dianzan_num (4 becomes 5); a
                    // "2" request clears it and subtracts one. Only the row at the tapped position
                    // is rebound.
                    override fun onRececived(data: Any) {
                        if (zan == "1"){
                            zan = "2"
                            datas.if_dianzan = true
                            datas.dianzan_num +=1
                        }else{
                            zan = "1"
                            datas.if_dianzan = false
                            datas.dianzan_num -=1
                        }
                        mainAdapter!!.notifyItemChanged(position)
                    }
                    // A reply without data counts as success as well and applies the same toggle.
                    override fun onReceivedWithNull() {
                        if (zan == "1"){
                            zan = "2"
                            datas.if_dianzan = true
                            datas.dianzan_num +=1
                        }else{
                            zan = "1"
                            datas.if_dianzan = false
                            datas.dianzan_num -=1
                        }
                        mainAdapter!!.notifyItemChanged(position)
                    }
                })
            }
        })

        mainAdapter!!.setDeleteListener(object : MainAdapter.DeleteListener{
            override fun onClick(datas: FloindexBeanInfo, position: Int) {
                val dialog = PromptDialog(getActivity()).setContent("确定删除？")
                        .setPositiveButton("确定").setNegativeButton("取消")
                dialog.setOnButtonClickListener(object : PromptDialog.OnButtonClickListener {
                    override fun onButtonClick(promptDialog: PromptDialog, confirmed: Boolean) {
                        // The delete request is sent only on confirm; the dialog is dismissed
                        // right after sending, without waiting for the reply.
                        if (confirmed) {
                            // Flodelect carries the post id, the constant 2, a timestamp, an MD5
                            // value of two fixed strings and the token, serialized to JSON like
                            // the other requests.
                            val deleteInfo = Flodelect(datas.id,2,DateUtil.getTimeStame(),MD5Util.ToMD5("flower","flodelect"),SPUtil.get("token", "").toString())
                            presenter!!.getflodelect(HttpUtils.getRequestBody(Gson().toJson(deleteInfo))).subscribe(object : RxCallback<JsonBean<*>?>() {
                                override fun onSuccess(data: JsonBean<*>?) {
                                    val type = object : TypeToken<JsonBean<ArticleBean?>?>() {}.type
                                    val bean: JsonBean<ArticleBean> = Gson().fromJson(Gson().toJson(data), type)
                                    if (bean.code == 200) {
                                        // The deleted post is removed wherever it now sits in
                                        // the list. When the list becomes empty, page 1 is
                                        // fetched again so the empty or blogger views can appear.
                                        val index = mainAdapter!!.data.indexOf(datas)
                                        if (index >= 0) mainAdapter!!.remove(index)
                                        if (mainAdapter!!.getItemCount()<=0){
                                            getactivity(1)
                                        }
                                    } else {
                                        ScreenUtil.adaptScreenPortrait(activity, 750)
                                        ToastUtil.s(bean.msg)
                                    }
                                }
                            })
                            promptDialog.dismiss()
                        } else {
                            promptDialog.dismiss()
                        }
                    }
                }).show()
            }
        })

    }

    /**
     * Posts of the most recent reply only, not the whole feed; the load-more listener uses its
     * emptiness to choose between requesting another page and expanding bloggers.
     */
    private var info: List<FloindexBeanInfo> = ArrayList()
    /**
     * recommended_bloggers from the latest reply whose post list was empty, replaced on each such
     * reply and read by the load-more listener.
     */
    private var bloggerList: List<FloindexBeanUsers> = ArrayList()
    var list: List<FloindexBeanInfo> = ArrayList()
    /**
     * Page used by the next load-more request; refreshPage, the refresh icon and pull-to-refresh
     * reset it to 1, and load-more increments it.
     */
    var page = 1
    /**
     * Starts at "1", but the post follow listener sets it before every request, so the initial
     * value is never sent.
     */
    private var attention_status = "1"
    /**
     * pageNum 1 replaces the posts and ends refresh, while higher pages append and end load-more.
     * The callback uses getView()!!, so the fragment's view must still exist when the reply
     * arrives.
     */
    fun getactivity(pageNum:Int) {
        // The body is the JSON of FloindexInfo with fixed fields, pageNum, a timestamp, an MD5
        // value of two fixed strings and the saved token.
        var activityinfo = FloindexInfo("2",pageNum,10,2,DateUtil.getTimeStame(),MD5Util.ToMD5("flower","floindex"),SPUtil.get("token", "").toString())
        presenter!!.getfloindex(HttpUtils.getRequestBody(Gson().toJson(activityinfo))).subscribe(object : RxCallback<JsonBean<*>?>() {
            override fun onSuccess(data: JsonBean<*>?) {
                val type = object : TypeToken<JsonBean<FloindexBean?>?>() {}.type
                // The untyped JsonBean is turned back into JSON and parsed with a TypeToken so
                // that data is read as a FloindexBean.
                val bean: JsonBean<FloindexBean> = Gson().fromJson(Gson().toJson(data), type)
                val code = bean.code
                if (code == 200) {
                    // Null data on page 1 shows the empty layout; on later pages it hides it. Both
                    // paths finish load-more and mark it as having no more data.
                    if (bean.data == null) {
                        if (pageNum == 1) {
                            getView()!!.findViewById<RelativeLayout>(R.id.empty_layout).setVisibility(View.VISIBLE)
                            getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        } else {
                            getView()!!.findViewById<RelativeLayout>(R.id.empty_layout).setVisibility(View.GONE)
                        }
                        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                        return
                    }
                    // info is stored before the emptiness check, so an empty later page also sends
                    // the next load-more to the blogger branch.
                    info = (bean.data as FloindexBean).info
                    if ((bean.data as FloindexBean).info.isNotEmpty()){
                        getView()!!.findViewById<ConstraintLayout>(R.id.empty_liyou_layout).setVisibility(View.GONE)
                        getView()!!.findViewById<RecyclerView>(R.id.recyclerView).setVisibility(View.VISIBLE)
                        // Page 1 clears the old list, sets the new one and scrolls to the top, so
                        // refreshing after several loaded pages leaves only the first.
                        if (pageNum==1) {
                            if (mainAdapter!=null){
                                mainAdapter!!.data?.clear()
                            }
                            mainAdapter?.setNewData((bean.data as FloindexBean).info)
                            mainAdapter?.notifyDataSetChanged()
                            getView()!!.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                            getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        } else {
                            // Later pages are appended after the posts already shown.
                            mainAdapter?.addData((bean.data as FloindexBean).info)
                            getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        }
                    }else{
                        // An empty info list on page 1 switches the screen to recommended
                        // bloggers and fills the adapter, with at most 10 entries (subList(0, 10)
                        // is reached only when there are 10 or more). Later pages keep the posts
                        // shown, store the list for the load-more listener and finish load-more.
                        bloggerList = (bean.data as FloindexBean).recommended_bloggers
                        if (pageNum==1) {
                            getView()!!.findViewById<ConstraintLayout>(R.id.empty_liyou_layout).setVisibility(View.VISIBLE)
                            getView()!!.findViewById<RecyclerView>(R.id.recyclerView).setVisibility(View.GONE)
                            if (bloggerList.size<10){
                                bloggersAdapter!!.setNewData(bloggerList)
                            }else{
                                bloggersAdapter!!.setNewData(bloggerList.subList(0,10))
                            }
                            getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        } else {
                            getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        }
                    }


                } else {
                    // Non-200 replies still finish refresh and load-more so neither the header nor
                    // the footer stays in the loading state.
                    ToastUtil.s(bean.msg)
                    getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }
            }
        })
    }

}
