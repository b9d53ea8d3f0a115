/*
 * Shows short videos as a vertical ViewPager2 of ShortVideoFragment pages, either a single URL
 * passed in the intent or a paged list fetched from one of two endpoints chosen by the isFromXZSay
 * extra. In list mode, initNetwork fetches pages of ten one after another until an item whose id
 * matches shuo_id appears, records its overall index in position, and only then builds the pager
 * from everything collected. After that, the page-change callback calls preLoadPages as the user
 * nears the end, and each new item is appended to both the data list and the fragment list. The
 * isLoading and isToBottom flags and the mPager and totalPosition counters are shared by these
 * paths and decide when more pages are requested.
 */
package com.ralvolio.academy.ui.shortvideo

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.course.bean.ListBean
import com.ralvolio.academy.ui.course.bean.NewRzkSignleXZSayRequestBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.shortvideo.bean.DataInfo
import com.ralvolio.academy.ui.shortvideo.bean.ShortVideosRequestBean
import com.ralvolio.academy.ui.shortvideo.bean.ShortVideosResponseBean
import com.ralvolio.academy.ui.video.Vp2FragmentAdapter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_short_video_list.*

class ShortVideoListActivity : ToolbarActivity<MainMvpPresenter>() {
    // Created when the pager is built and null before that, so the notifyItemInserted call in
    // preLoadPages does nothing if no adapter exists yet.
    private var mAdapter: Vp2FragmentAdapter? = null
    // Index of the page the pager opens on; it stays 0 in single-video mode and is set to the
    // matching item's overall index in list mode.
    private var position = 0
    // Last valid index in list, reset to list.size - 1 after each build or append; with 10 items
    // it is 9.
    private var totalPosition = 0
    private var isFromXZSay = false
    // Set when a request returns nothing or fails; while it is true, the page callback stops
    // calling preLoadPages.
    private var isToBottom = false
    // Limits preLoadPages to one outstanding request; every callback of that request clears it.
    private var isLoading = false
    private var mUid = ""
    // Page number sent with each request, starting at 1, with a page size of 10.
    private var mPager = 1
    private var mShuoId = ""

    // Fragments for the pager, appended in the same order as list so that page i plays list[i] in
    // list mode.
    private val vpList = ArrayList<Fragment>()
    private val list = ArrayList<DataInfo>()

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        isImmer = true
        return R.layout.activity_short_video_list
    }

    override fun initialize() {
        // Passed as the third argument of every list request.
        mUid = intent.getStringExtra("id") ?: ""
        // Id of the video to open on; in list mode, fetching continues until an item with this id
        // is found.
        mShuoId = intent.getStringExtra("shuo_id") ?: ""
        val isPlayAlivcVideo = intent.getBooleanExtra("INTENT_TYPE", false)
        // Chooses the endpoint, request bean and response shape that initNetwork and preLoadPages
        // use.
        isFromXZSay = intent.getBooleanExtra("isFromXZSay", false)
        if (isPlayAlivcVideo) {
            //从接口加载视频列表
            initNetwork()
        } else {
            //只播放传入的单个视频地址
            val aliPlayUrl = intent.getStringExtra("ALIVC_VIDEO_URL")?.toString() ?: ""
            initSinglePlayerPage(aliPlayUrl)
        }
    }

    /**
     * 单视频播放页面
     */
    private fun initSinglePlayerPage(ALIVC_VIDEO_URL: String) {
        // The only page gets mShuoId as its id; no page-change callback is registered, so this
        // mode never loads more.
        vpList.add(ShortVideoFragment().apply {
            mId = mShuoId
            playUrl = ALIVC_VIDEO_URL
        })
        mAdapter = Vp2FragmentAdapter(activity, vpList)
        vp_videos.adapter = mAdapter
        vp_videos.orientation = ViewPager2.ORIENTATION_VERTICAL
        // position is still 0 here, so the pager opens on its only page without scrolling.
        vp_videos.setCurrentItem(position, false)
        // ViewPager2 keeps one page on each side of the current one alive, so only the
        // neighbouring videos' fragments are created ahead of time.
        vp_videos.offscreenPageLimit = 1
    }

    /**
     * 初始化视频播放页面
     */
    private fun initPlayerPagers() {
        // list already holds every item fetched while searching for mShuoId, so the pager starts
        // with all of them.
        totalPosition = list.size - 1
        for (i in list.indices) {
            vpList.add(ShortVideoFragment().apply {
                mId = list[i].id
                playUrl = list[i].video_url
            })
        }
        mAdapter = Vp2FragmentAdapter(activity, vpList)
        vp_videos.adapter = mAdapter
        // The callback's position parameter is the selected page and hides the field of the same
        // name.
        vp_videos.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With 10 items (totalPosition 9), selecting page 7, 8 or 9 calls preLoadPages;
                // once isToBottom is set, page 9 shows the toast, and going back to page 6 or
                // lower clears the flag so the next approach to the end tries again.
                if (isToBottom) {
                    //没有更多数据：到最后一条时提示，回滑到前面后重新允许加载
                    if (totalPosition == position) {
                        ToastUtil.s("已经到底了")
                    } else if (position <= totalPosition - 3) {
                        isToBottom = false
                    }
                } else if (position > totalPosition - 3) {
                    preLoadPages()
                }
            }
        })
        vp_videos.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Opens directly on the video found by initNetwork, without animating through the earlier
        // pages.
        vp_videos.setCurrentItem(position, false)
        vp_videos.offscreenPageLimit = 1
    }

    /**
     * 初始化数据
     */
    private fun initNetwork() {
        // Both branches send the same fields in the same order: page, page size 10, mUid, the
        // constant 2, the stored token, a timestamp and an MD5Util.ToMD5 value; only the bean
        // type, endpoint and digest inputs differ.
        if (isFromXZSay) {//行政圈 短视频
            val mRequestBean = NewRzkSignleXZSayRequestBean(
                mPager,
                10,
                mUid,
                2,
                SPUtil.get("token", "").toString(),
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("activitynew", "xzsvideo")
            )
            // If presenter is null, no request is sent and no pages are built.
            presenter?.getXzsvideo(HttpUtils.getRequestBody(Gson().toJson(mRequestBean)))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        // The callback hands back an untyped value, so it is serialized to JSON
                        // again and parsed as a list of ListBean.
                        val type = object : TypeToken<List<ListBean?>?>() {}.type
                        val listData: List<ListBean> = Gson().fromJson(Gson().toJson(data), type)
                        var isGetPosition = false
                        for (i in listData.indices) {
                            // Each ListBean becomes a DataInfo with an empty desc, so both
                            // endpoints fill the same list type.
                            list.add(
                                DataInfo(
                                    id = listData[i].id,
                                    uid = listData[i].uid,
                                    title = listData[i].title,
                                    video_url = listData[i].video_url,
                                    video_picture = listData[i].video_picture,
                                    desc = "",
                                    isPlaying = false
                                )
                            )
                            if (mShuoId == listData[i].id) {//得到视频点击位置的索引
                                if (mPager == 1) {
                                    position = i
                                } else if (mPager > 1) {
                                    // Turns the index within this page into an index in list, e.g.
                                    // page 3 with i = 4 gives 4 + 2 * 10 = 24; this matches list
                                    // only when every earlier page held exactly 10 items.
                                    position = i + (mPager - 1) * 10
                                }
                                isGetPosition = true
                            }
                        }
                        if (isGetPosition) {//如果有当前点击的索引，初始化播放器页面
                            initPlayerPagers()
                        } else {//加载下一页，循环查找视频点击位置的索引，直到查到为止
                            // Pages are built only once mShuoId is found, so this fetches page
                            // after page into the same list. An empty or failed response ends the
                            // chain, sets isToBottom and builds pages from what was fetched.
                            mPager += 1
                            initNetwork()
                        }
                    }

                    override fun onReceivedWithNull() {
                        // Marks that the server has no more items, which stops the page callback
                        // from requesting more.
                        isToBottom = true
                    }

                    override fun onFailed(msg: String) {
                        // A failure ends the search and builds the pager from the items already
                        // fetched; position keeps its last value, which is 0 if the id was never
                        // found.
                        isToBottom = true
                        initPlayerPagers()
                    }
                })
        } else {//普通短视频
            val mRequestBean = ShortVideosRequestBean(
                mPager,
                10,
                mUid,
                2,
                SPUtil.get("token", "").toString(),
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("authorliu", "room-list")
            )
            presenter?.getRoomList(HttpUtils.getRequestBody(Gson().toJson(mRequestBean)))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        val type = object : TypeToken<ShortVideosResponseBean>() {}.type
                        // This endpoint's response carries its items in data, already as DataInfo,
                        // so they are added unchanged.
                        val bean: ShortVideosResponseBean = Gson().fromJson(Gson().toJson(data), type)
                        var isGetPosition = false
                        for (i in bean.data.indices) {
                            list.add(bean.data[i])
                            if (mShuoId == bean.data[i].id) {
                                if (mPager == 1) {
                                    position = i
                                } else if (mPager > 1) {
                                    // Uses the same page-offset rule as the other branch.
                                    position = i + (mPager - 1) * 10
                                }
                                isGetPosition = true
                            }
                        }
                        if (isGetPosition) {
                            initPlayerPagers()
                        } else {
                            mPager += 1
                            initNetwork()
                        }
                    }

                    override fun onReceivedWithNull() {
                        isToBottom = true
                    }

                    override fun onFailed(msg: String) {
                        isToBottom = true
                        initPlayerPagers()
                    }
                })
        }
    }

    /**
     * 加载下一页数据
     */
    @Synchronized
    private fun preLoadPages() {
        // The page number is advanced before the request is sent. Each onFailed rolls it back.
        if (isLoading) return
        // Set before the request so that page selections made while it runs return early;
        // @Synchronized also serializes this check with other synchronized calls on the activity.
        isLoading = true
        mPager += 1
        if (isFromXZSay) {//行政圈 短视频数据
            val mRequestBean = NewRzkSignleXZSayRequestBean(
                mPager,
                10,
                mUid,
                2,
                SPUtil.get("token", "").toString(),
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("activitynew", "xzsvideo")
            )
            presenter?.getXzsvideo(HttpUtils.getRequestBody(Gson().toJson(mRequestBean)))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        val type = object : TypeToken<List<ListBean?>?>() {}.type
                        // The untyped result is converted to a ListBean list the same way as in
                        // initNetwork.
                        val listData: List<ListBean> = Gson().fromJson(Gson().toJson(data), type)
                        for (i in listData.indices) {
                            list.add(
                                DataInfo(
                                    id = listData[i].id,
                                    uid = listData[i].uid,
                                    title = listData[i].title,
                                    video_url = listData[i].video_url,
                                    video_picture = listData[i].video_picture,
                                    desc = "",
                                    isPlaying = false
                                )
                            )
                            // Each new item gets its fragment at the same index, so vpList stays
                            // in step with list.
                            vpList.add(ShortVideoFragment().apply {
                                mId = listData[i].id
                                playUrl = listData[i].video_url
                            })
                            // Reports one insertion at the new last index; with 10 existing items,
                            // the first appended one is reported at index 10.
                            mAdapter?.notifyItemInserted(list.size - 1)
                        }
                        // Updated after the loop so that the callback's three-page threshold is
                        // measured against the new end.
                        totalPosition = list.size - 1
                        isLoading = false
                    }

                    override fun onReceivedWithNull() {
                        // An empty page leaves mPager advanced, so any later request asks for the
                        // next page number.
                        isToBottom = true
                        isLoading = false
                    }

                    override fun onFailed(msg: String) {
                        // Preloading also stays off until the user scrolls back to totalPosition -
                        // 3 or earlier.
                        isToBottom = true
                        mPager -= 1
                        isLoading = false
                    }
                })
        } else {
            val mRequestBean = ShortVideosRequestBean(
                mPager,
                10,
                mUid,
                2,
                SPUtil.get("token", "").toString(),
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("authorliu", "room-list")
            )
            presenter?.getRoomList(HttpUtils.getRequestBody(Gson().toJson(mRequestBean)))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        val type = object : TypeToken<ShortVideosResponseBean>() {}.type
                        val bean: ShortVideosResponseBean = Gson().fromJson(Gson().toJson(data), type)
                        for (i in bean.data.indices) {
                            list.add(bean.data[i])
                            // Follows the same append steps as the other branch, using the
                            // room-list response's data.
                            vpList.add(ShortVideoFragment().apply {
                                mId = bean.data[i].id
                                playUrl = bean.data[i].video_url
                            })
                            mAdapter?.notifyItemInserted(list.size - 1)
                        }
                        // With 10 items plus a returned page of 10, totalPosition becomes 19.
                        totalPosition = list.size - 1
                        isLoading = false
                    }

                    override fun onReceivedWithNull() {
                        isToBottom = true
                        isLoading = false
                    }

                    override fun onFailed(msg: String) {
                        isToBottom = true
                        mPager -= 1
                        isLoading = false
                    }
                })
        }
    }
}
