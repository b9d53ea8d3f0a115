/*
 * Shows one user's profile header and a two-column staggered grid of their short videos, loaded
 * ten per page with getRoomList for the id passed in the intent. initNetwork is the only loading
 * path. The first launch starts at page 1, pull-to-refresh and a DianzanEvent reset to page 1 and
 * clear the lists, load-more raises mPager, and a failed later page lowers it again. The same
 * response fills the header and sets attention_status, which the follow button sends and flips
 * when the call succeeds. A like tap sends a request, and the tapped item's like state and count
 * change only when the call succeeds.
 */
package com.ralvolio.academy.ui.shortvideo

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.AttentionInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.ZanMainInfo
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.shortvideo.adapter.ShortVideosAdapter
import com.ralvolio.academy.ui.shortvideo.bean.DataInfo
import com.ralvolio.academy.ui.shortvideo.bean.DianzanEvent
import com.ralvolio.academy.ui.shortvideo.bean.ShortVideosRequestBean
import com.ralvolio.academy.ui.shortvideo.bean.ShortVideosResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.activity_personal_videos.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalVideosActivity : ToolbarActivity<MainMvpPresenter>() {
    /**
     * Null until initialize creates it; every use goes through a null check or a safe call.
     */
    var mAdapter: ShortVideosAdapter? = null
    /**
     * Holds every item loaded since the last reset to page 1. On page 1 a copy of it becomes the
     * adapter's data.
     */
    private val mList = ArrayList<DataInfo>()
    /**
     * 1-based page number sent with each list request; it only moves back after a failed later
     * page.
     */
    private var mPager = 1
    /**
     * Read from the intent extra "id", or empty when that extra is absent. It is sent as the owner
     * of the list and as the target of follow requests.
     */
    private var mUid = ""
    /**
     * Follow state sent with the follow request: "1" goes with the icon_care image and "2" with
     * icon_cared. It starts as "1", is set from if_focus on each list response and flips after
     * each successful follow call.
     */
    var attention_status = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered here and unregistered in onDestroy, so onEvent only receives events while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);

    }


    /**
     * Runs on the main thread because it touches the adapter. Any DianzanEvent reloads from page
     * 1, and it clears both the adapter data and mList first so the page-1 branch of initNetwork
     * starts from empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DianzanEvent) {
        mPager = 1
        mList?.clear()
        if (mAdapter != null) {
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
        }
        initNetwork()
    }


    override fun getLayoutId(): Int {
        // Sets the base class flag isImmer as a side effect before returning the layout.
        isImmer = true
        return R.layout.activity_personal_videos
    }

    override fun initialize() {
        mUid = intent.getStringExtra("id") ?: ""
        rv_videos.setHasFixedSize(true)
        // With no item animator, notifyItemChanged after a like redraws the cell without a change
        // animation.
        rv_videos.itemAnimator = null
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Lets the layout manager move items between the two spans to close gaps.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        rv_videos.layoutManager = manager

        //滚动停止时若首行可见，则重新计算跨度分配
        rv_videos.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Sized 2 to match the span count given to the manager, since the call fills one
                // first fully visible position per span. For example, back at the top with items 0
                // and 1 side by side it gives [0, 1], index 1 equals 1, and the spans are
                // recomputed.
                val firstPositions = IntArray(2)
                manager.findFirstCompletelyVisibleItemPositions(firstPositions)
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && (firstPositions[0] == 1 || firstPositions[1] == 1)
                ) {
                    manager.invalidateSpanAssignments()
                }
            }
        })
        mAdapter = ShortVideosAdapter()
        rv_videos.adapter = mAdapter
        rv_videos.isNestedScrollingEnabled = true

        mAdapter?.setZanListener(object : ShortVideosAdapter.ZanListener {
            override fun onClick(position: Int, datas: DataInfo) {
                // zanStatus is what the request asks for: "2" when the item is currently liked and
                // "1" when it is not.
                var zanStatus = "1"
                if (datas.if_like) {
                    zanStatus = "2"
                } else {
                    zanStatus = "1"
                }
                //点赞
                var sign = MD5Util.ToMD5("flower", "flodianzan")
                // The literal fields are passed as they stand. sign comes from MD5Util.ToMD5 over
                // two fixed strings, and the token is read from SPUtil with "" as the default.
                var mChaptersDetail = ZanMainInfo(
                    datas.id,
                    "1",
                    "", zanStatus, 2, DateUtil.getTimeStame(), sign,
                    SPUtil["token", ""].toString()
                )

                presenter.getflodianzan(
                    HttpUtils.getRequestBody(
                        Gson().toJson(
                            mChaptersDetail
                        )
                    )
                ).subscribe(object : HttpCallback<JsonBean<*>>() {
                    // Local state changes only here and in onReceivedWithNull, after the server
                    // answers, and uses the position captured at click time. Example: with if_like
                    // false and like_num "12" the request sends "1"; on success if_like becomes
                    // true, like_num becomes "13" and only that row is redrawn.
                    override fun onRececived(data: Any) {
                        if (zanStatus == "1") {
                            zanStatus = "2"
                            datas.if_like = true
                            datas.like_num = (datas.like_num.toInt() + 1).toString()
                        } else {
                            zanStatus = "1"
                            datas.if_like = false
                            datas.like_num = (datas.like_num.toInt() - 1).toString()
                        }
                        if (mAdapter != null) {
                            mAdapter?.notifyItemChanged(position)
                        }
                    }

                    // Applies the same toggle as onRececived when a successful answer carries null
                    // data, so the item updates in both cases.
                    override fun onReceivedWithNull() {
                        if (zanStatus == "1") {
                            zanStatus = "2"
                            datas.if_like = true
                            datas.like_num = (datas.like_num.toInt() + 1).toString()
                        } else {
                            zanStatus = "1"
                            datas.if_like = false
                            datas.like_num = (datas.like_num.toInt() - 1).toString()
                        }
                        if (mAdapter != null) {
                            mAdapter?.notifyItemChanged(position)
                        }
                    }
                })
            }
        })
        iv_back.setOnClickListener {
            finish()
        }
        iv_care.setOnClickListener {
            //wiki关注
            var sign = MD5Util.ToMD5("wiki", "wikiguanzhu")
            // Sends the current attention_status for mUid.
            var mChaptersSort =
                AttentionInfo(
                    mUid,
                    attention_status,
                    2,
                    DateUtil.getTimeStame(),
                    sign,
                    SPUtil["token", ""].toString()
                )
            presenter.getwikiguanzhu(
                HttpUtils.getRequestBody(
                    Gson().toJson(
                        mChaptersSort
                    )
                )
            )
                .subscribe(object : RxCallback<JsonBean<*>>() {
                    override fun onSuccess(rsp: JsonBean<*>) {
                        // The response is serialized and parsed again as JsonBean<ArticleBean>
                        // only to read code and msg.
                        val type = object : TypeToken<JsonBean<ArticleBean>>() {}.type
                        val jsonBean: JsonBean<*> =
                            Gson().fromJson(Gson().toJson(rsp), type)
                        // Code 200 flips both the icon and the status the next tap will send. Any
                        // other code only shows msg and leaves the button and status unchanged.
                        if (jsonBean.code == 200) {
                            ToastUtil.s(jsonBean.msg)
                            if (attention_status == "1") {
                                iv_care.background =
                                    ContextCompat.getDrawable(activity, R.mipmap.icon_cared)
                                attention_status = "2"
                            } else {
                                iv_care.background =
                                    ContextCompat.getDrawable(activity, R.mipmap.icon_care)
                                attention_status = "1"
                            }
                        } else {
                            ToastUtil.s(jsonBean.msg)
                        }
                    }
                })
        }
        // Clears the adapter, then mList, and resets the page, so the page-1 branch of initNetwork
        // replaces the grid with fresh items.
        refreshLayout.setOnRefreshListener {
            if (mAdapter != null) {
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
            }
            mList.clear()
            mPager = 1
            initNetwork()
        }
        refreshLayout.setOnLoadMoreListener {
            // Advances the page before the request is built, because initNetwork reads mPager when
            // it builds the request.
            mPager++
            initNetwork()
        }

        // View.setOnScrollChangeListener needs API 23, so on older devices the header keeps its
        // initial look.
        if (Build.VERSION.SDK_INT >= 23) {
            scroll_status.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                var scrollY = scrollY
                // Negative offsets are clamped to 0, which always falls in the transparent branch.
                if (scrollY < 0) {
                    scrollY = 0
                }
                // Up to the value DensityUtil.dip2px returns for 350, the bar is transparent with
                // white back and share icons. Past it the bar turns white, the icons turn black
                // and the light status bar mode is set.
                if (scrollY <= DensityUtil.dip2px(this, 350.0f)) {
                    var color = Color.parseColor("#00FFFFFF")
                    top_bar.setBackgroundColor(color)
                    iv_back.background =
                        ContextCompat.getDrawable(activity, R.mipmap.icon_back_white)
                    iv_share.background =
                        ContextCompat.getDrawable(activity, R.mipmap.icon_share_white)
                } else {
                    var color = Color.parseColor("#FFFFFF")
                    top_bar.setBackgroundColor(color)
                    iv_back.background =
                        ContextCompat.getDrawable(activity, R.mipmap.icon_back_black)
                    iv_share.background =
                        ContextCompat.getDrawable(activity, R.mipmap.icon_share_black)
                    setStatusBarLightMode()
                }
            })
        }
        // The first load uses page 1 from the field's initial value.
        initNetwork()
    }

    private fun initNetwork() {
        // Asks for page mPager with 10 items for mUid. The other literals are passed as they
        // stand, and the sign comes from MD5Util.ToMD5 over two fixed strings.
        var mRequestRecommend = ShortVideosRequestBean(
            mPager, 10, mUid, 2, SPUtil["token", ""].toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("authorliu", "room-list")
        )
        // presenter is called through a safe call, so when it is null no request is made and no
        // spinner is finished here.
        presenter?.getRoomList(HttpUtils.getRequestBody(Gson().toJson(mRequestRecommend)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    // data arrives as Any, so it is serialized and parsed again into
                    // ShortVideosResponseBean.
                    val type = object : TypeToken<ShortVideosResponseBean>() {}.type
                    val rootBean: ShortVideosResponseBean =
                        Gson().fromJson(Gson().toJson(data), type)
                    // The header, the follow state and the adapter's person info are refreshed
                    // from every page, not only page 1.
                    GlideUtil.loadPicOSSIMG(rootBean.video_img, iv_cover, activity)
                    GlideUtil.loadPicOSSIMG(rootBean.teacher_avatar, riv_avatar, activity)
                    tv_name.text = rootBean.teacher_name
                    tv_people_num.text = rootBean.studay_num.toString() + "人学习"
                    // Keeps attention_status in step with the server so the next follow tap sends
                    // the matching value.
                    if (rootBean.if_focus) {
                        iv_care.background =
                            ContextCompat.getDrawable(activity, R.mipmap.icon_cared)
                        attention_status = "2"
                    } else {
                        iv_care.background =
                            ContextCompat.getDrawable(activity, R.mipmap.icon_care)
                        attention_status = "1"
                    }
                    if (mAdapter != null) {
                        mAdapter?.setPersonInfo(rootBean.teacher_avatar, rootBean.teacher_name)
                    }
                    // Page 1 replaces the adapter's data with a copy of mList; later pages append
                    // the new items to both mList and the adapter.
                    if (mPager == 1) {
                        // When data is empty, 0..-1 is an empty range, so nothing is added and the
                        // adapter receives an empty list.
                        for (index in 0..rootBean.data.size - 1) {
                            mList.add(rootBean.data.get(index))
                        }
                        if (mAdapter != null) {
                            mAdapter?.setNewData(ArrayList(mList))
                        }
                        refreshLayout.finishRefresh()
                    } else {
                        for (index in 0..rootBean.data.size - 1) {
                            mList.add(rootBean.data.get(index))
                        }
                        refreshLayout.finishLoadMore()
                        if (mAdapter != null) {
                            // addData gets only the new page, because the earlier items are
                            // already in the adapter.
                            mAdapter?.addData(rootBean.data)
                        }
                    }
                }

                // On page 1 this only stops the refresh spinner; later pages also roll mPager back
                // so the failed page is requested again.
                override fun onFailed(msg: String) {
                    super.onFailed(msg)
                    if (mPager == 1) {
                        refreshLayout.finishRefresh()
                    } else {
                        // Example: page 3 fails, mPager returns to 2, and the next load-more asks
                        // for page 3 again.
                        mPager--
                        refreshLayout.finishLoadMore()
                    }
                }
            })
    }

    /**
     * Returns null instead of the builder it is given.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
