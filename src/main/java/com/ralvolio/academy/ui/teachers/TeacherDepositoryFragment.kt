/*
 * Shows a paged, filterable list of teachers inside a refresh and load-more layout, plus a second
 * list that scrolls itself on a timer. Both lists are filled by the same presenter request, built
 * from a TeaDepRequestBean and sent as Gson JSON. The paged list is driven by mPager and the three
 * filter fields, which the screen dialogs overwrite before reloading from page 1. The auto-scroll
 * list is rebuilt on first resume and each time the fragment becomes visible again. Its interval
 * is disposed when the fragment is hidden or its view is destroyed.
 */
package com.ralvolio.academy.ui.teachers

import android.content.Intent
import android.util.DisplayMetrics
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.ChooseDialog
import com.ralvolio.academy.dialog.PhoneDialog
import com.ralvolio.academy.dialog.TeacherScreenDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.main.MessagerCenterActivity
import com.ralvolio.academy.ui.main.SearchActivity
import com.ralvolio.academy.ui.mine.PersonPageActivity
import com.ralvolio.academy.ui.teachers.adapter.AutoScrollRecyclerAdapter
import com.ralvolio.academy.ui.teachers.adapter.TeacherInfoAdapter
import com.ralvolio.academy.ui.teachers.bean.TeaDepRequestBean
import com.ralvolio.academy.ui.teachers.bean.TeaDepResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_teacher_depository.*
import kotlinx.coroutines.launch

class TeacherDepositoryFragment : ToolbarFragment<MainMvpPresenter>() {

    /**
     * One scroller is reused for every auto-scroll tick. It is lateinit, so startAuto would throw
     * if it ran before initEventAndData assigns it.
     */
    lateinit var mSmoothScroll: LinearSmoothScroller
    private var mAutoRecyclerAdapter: AutoScrollRecyclerAdapter? = null
    /**
     * Handle of the running interval; null or disposed means no auto-scroll is active.
     */
    private var mAutoTask: Disposable? = null
    var mTeacherInfoAdapter: TeacherInfoAdapter? = null
    /**
     * These filter ids start as empty strings and are sent with every list request. They persist
     * across refreshes and are handed back to the dialog, so it opens with the current choices.
     */
    var mLevel_id = ""
    var mLy_id = ""
    var mSex_id = ""

    override fun getLayoutId() = R.layout.fragment_teacher_depository

    override fun initEventAndData() {

        //状态栏沉浸式
        cl_title_bar.setPadding(0, StatusBarUtil.getStatusBarHeight() + DensityUtil.dip2px(activity, 20F), 0, 0)

        mTeacherInfoAdapter = TeacherInfoAdapter()
        rv_joined_teachers.adapter = mTeacherInfoAdapter
        // Nested scrolling is turned off on both lists, so they take no part in nested scrolling
        // with the surrounding layout.
        rv_joined_teachers.isNestedScrollingEnabled = false
        rv_auto_recycler.layoutManager = LinearLayoutManager(activity)
        rv_auto_recycler.isNestedScrollingEnabled = false

        mSmoothScroll = object : LinearSmoothScroller(activity) {
            // SNAP_TO_START places the target item at the top of the list when the scroll ends.
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }

            // The value is milliseconds per pixel. A density of 3 gives 1 ms per pixel and a
            // density of 2 gives 1.5 ms. Null metrics fall back to density 1, which gives 3 ms per
            // pixel.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return (3f / (displayMetrics?.density ?: 1f))
            }
        }
        //消息条数
        val newsNum = SPUtil.get("MESSAGE_COUNTS", "0").toString()
        // The stored count defaults to "0", which hides the badge. Above 99 the badge is capped,
        // so 120 shows "99+" while 7 shows "7".
        if (newsNum.toInt() == 0) {
            news_num.visibility = View.GONE
        } else {
            val text = if (newsNum.toInt() > 99) "99+" else newsNum
            news_num.visibility = View.VISIBLE
            news_num.text = text
        }
        /**
         * 头像点击
         */
        img_t.setOnClickListener {
            val intent = Intent(context, PersonPageActivity::class.java)
            // Passes the stored user id under "uid"; it is an empty string if none is stored.
            intent.putExtra("uid", SPUtil.get("USER_UID", "").toString())
            startActivity(intent)
        }

        /**
         * message
         */
        message.setOnClickListener {
            startActivity(Intent(activity, MessagerCenterActivity::class.java))
        }

        /**
         * search
         */
        search.setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java))
        }

        iv_order_teacher.setOnClickListener {
            val dialog = ChooseDialog()
            dialog.setAdapterText("电话咨询", "填写咨询表单")
            dialog.setOnItemClickListener(object : ChooseDialog.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Position 0 of the two-choice dialog opens the phone dialog; any other
                    // position opens the form screen.
                    if (position == 0) {
                        val dialog = PhoneDialog()
                        dialog.show(activity!!)
                    } else {
                        startActivity(Intent(activity, DemandResearchActivity::class.java))
                    }
                }
            })
            dialog.show(requireActivity())
        }

        iv_apply_join.setOnClickListener {
            val intent = Intent(activity, TeacherJoinActivity::class.java)
            startActivity(intent)
        }

        iv_fangan_room.setOnClickListener {
            val intent = Intent(activity, SchemeDepositoryActivity::class.java)
            startActivity(intent)
        }

        // Loads page 1 with the still-empty filters, then wires the refresh, load-more and filter
        // listeners.
        initNetwork()

        initEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the interval so it stops driving a scroller on a list whose view is gone.
        stopAuto()
    }

    private fun initEvent() {
        refreshLayout.setOnRefreshListener {
            // Refresh resets to page 1 and empties the list at once, so the list stays blank until
            // the reply arrives.
            mPager = 1
            mTeacherInfoAdapter?.data?.clear()
            mTeacherInfoAdapter?.notifyDataSetChanged()
            initNetwork()
        }

        refreshLayout.setOnLoadMoreListener {
            // mPager is advanced before the request; onFailed steps it back when a later page
            // fails.
            mPager++
            initNetwork()
        }

        iv_screen.setOnClickListener {
            val dialog = TeacherScreenDialog()
            dialog.setOnCommitClickListener(object : TeacherScreenDialog.OnCommitClickListener {
                override fun onClick(level_id: String, ly_id: String, sex_id: String) {
                    // Committing the filters stores the three ids and restarts from an empty page
                    // 1, so no rows from the old filter remain.
                    mLevel_id = level_id
                    mLy_id = ly_id
                    mSex_id = sex_id
                    mPager = 1
                    mTeacherInfoAdapter?.data?.clear()
                    mTeacherInfoAdapter?.notifyDataSetChanged()
                    initNetwork()
                }
            })
            // Pre-selects the current filters in the dialog.
            dialog.setAllItemsChosen(mLevel_id, mLy_id, mSex_id)
            dialog.show(requireActivity())
        }

        // The text label opens the same filter dialog as the icon above, with identical handling.
        tv_screen.setOnClickListener {
            val dialog = TeacherScreenDialog()
            dialog.setOnCommitClickListener(object : TeacherScreenDialog.OnCommitClickListener {
                override fun onClick(level_id: String, ly_id: String, sex_id: String) {
                    mLevel_id = level_id
                    mLy_id = ly_id
                    mSex_id = sex_id
                    mPager = 1
                    mTeacherInfoAdapter?.data?.clear()
                    mTeacherInfoAdapter?.notifyDataSetChanged()
                    initNetwork()
                }
            })
            dialog.setAllItemsChosen(mLevel_id, mLy_id, mSex_id)
            dialog.show(requireActivity())
        }
    }

    /**
     * Current 1-based page, shared by the listeners and initNetwork.
     */
    private var mPager = 1
    fun initNetwork() {
        // The requested page is captured so the reply can be matched against mPager. For example,
        // if page 3 is requested and a refresh resets mPager to 1 before the reply, then page
        // equals 3, which is neither 1 nor mPager, and the stale rows are dropped.
        val page = mPager
        // Each request asks for 10 rows and carries the current filters. It also sends the stored
        // token, a timestamp and an MD5 value computed from two fixed strings.
        val teaDepRequestBean = TeaDepRequestBean(
            mPager, 10, mLevel_id, mLy_id, mSex_id, 2,
            SPUtil.get("token", "").toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("lecturer", "teacherlist")
        )
        presenter?.getTeacherList(
            HttpUtils.getRequestBody(
                Gson().toJson(
                    teaDepRequestBean
                )
            )
        )
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    // The callback delivers untyped data; serializing it back to JSON and parsing
                    // it again turns it into TeaDepResponseBean.
                    val type = object : TypeToken<TeaDepResponseBean>() {}.type
                    val bean: TeaDepResponseBean = Gson().fromJson(
                        Gson().toJson(data), type
                    )
                    // Page 1 replaces the list and ends the refresh. Later pages append unless the
                    // page has since been reset, and an empty or null later page only ends the
                    // load-more indicator.
                    if (page == 1) {
                        mTeacherInfoAdapter?.data?.clear()
                        mTeacherInfoAdapter?.setNewData(bean.info)
                        refreshLayout.finishRefresh()
                    } else if (page == mPager) {
                        if (bean.info == null || bean.info!!.isEmpty()) {
                            refreshLayout.finishLoadMore()
                        } else {
                            mTeacherInfoAdapter?.addData(bean.info)
                            refreshLayout.finishLoadMore()
                        }
                    }
                }

                override fun onFailed(msg: String) {
                    // On page 1, a failure shows the message through super and empties the list.
                    // On later pages, the load-more indicator is stopped, the page steps back so
                    // the next load-more asks for it again, and loaded rows stay.
                    if (mPager == 1) {
                        super.onFailed(msg)
                        refreshLayout.finishRefresh()
                        mTeacherInfoAdapter?.data?.clear()
                        mTeacherInfoAdapter?.notifyDataSetChanged()
                    } else {
                        mPager--
                        refreshLayout.finishLoadMore()
                    }
                }
            })
    }


    /**
     * 自动滚动
     *
     *  mLy_id 领域id
     *  mLevel_id 级别
     *  mSex_id 性别
     */
    private fun initAutoRecycler() {
        // Empties the old adapter's rows before asking for fresh data.
        mAutoRecyclerAdapter?.data?.clear()
        // The auto-scroll request always asks for page 1 with 10 rows, using the same filters as
        // the paged list.
        val teaDepRequestBean = TeaDepRequestBean(
            1, 10, mLevel_id,
            mLy_id,
            mSex_id,
            2,
            SPUtil.get("token", "").toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("lecturer", "teacherlist")
        )
        presenter?.getTeacherList(
            HttpUtils.getRequestBody(
                Gson().toJson(
                    teaDepRequestBean
                )
            )
        )
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    val type = object : TypeToken<TeaDepResponseBean>() {}.type
                    val bean: TeaDepResponseBean = Gson().fromJson(
                        Gson().toJson(data), type
                    )
                    // Each reply builds a new adapter that replaces the previous one, then
                    // restarts the interval.
                    mAutoRecyclerAdapter =
                        AutoScrollRecyclerAdapter(bean.gongxu.toMutableList())
                    rv_auto_recycler.adapter =
                        mAutoRecyclerAdapter
                    // Launched in the fragment's lifecycleScope, which is cancelled when the
                    // fragment is destroyed.
                    lifecycleScope.launch {
                        startAuto()
                    }
                }

                // Failures are ignored; the list stays as it was cleared above, and any running
                // interval keeps going.
                override fun onFailed(msg: String) {}

            })
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // The first resume builds the auto-scroll list and starts its timer.
        initAutoRecycler()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Each time the fragment becomes visible again, the auto list is reloaded and the badge is
        // reread from storage, since the stored count may have changed while it was hidden.
        initAutoRecycler()
        //消息条数
        val newsNum = SPUtil.get("MESSAGE_COUNTS", "0").toString()
        if (newsNum.toInt() == 0) {
            news_num.visibility = View.GONE
        } else {
            val text = if (newsNum.toInt() > 99) "99+" else newsNum
            news_num.visibility = View.VISIBLE
            news_num.text = text
        }
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        // Hiding the fragment stops the timer; onUserVisible restarts it through initAutoRecycler.
        stopAuto()
    }

    fun startAuto() {
        // Any running interval is disposed first, so only one timer drives the shared scroller.
        if (mAutoTask != null && !mAutoTask!!.isDisposed) {
            mAutoTask?.dispose()
        }
        // The first tick comes after 1 second and later ticks every 2 seconds. The ticks emit 0,
        // 1, 2 and so on, and tick n scrolls item n to the top.
        mAutoTask = Observable.interval(1, 2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mSmoothScroll.targetPosition = it.toInt()
                (rv_auto_recycler.layoutManager as LinearLayoutManager).startSmoothScroll(mSmoothScroll)
            }
    }

    fun stopAuto() {
        // Disposes the interval and clears the handle; a second call finds nothing to stop and
        // does nothing.
        if (mAutoTask != null && !mAutoTask!!.isDisposed) {
            mAutoTask!!.dispose()
            mAutoTask = null
        }
    }

    /**
     * Left empty; loading happens in initEventAndData and the resume and visibility hooks.
     */
    override fun lazyLoad() {
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        // Returns null instead of configuring the given builder.
        return null
    }

}
