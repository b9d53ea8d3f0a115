/*
 * Loads every course group from the server, flattens them into one scrolling course list, and
 * links that list to a tab strip of group titles. initNetwork posts a signed request. Its callback
 * fills mDataList with one tab entry per group and mCourseList with every course tagged with its
 * group, binds the adapter, and only then calls initView, so all views are wired after the data
 * exists. Tapping a tab scrolls the list to that group's first course through moveToPosition.
 * Scrolling by hand moves the tab selection to match the item under the header. mIsMoving, mIndex
 * and mIsFromClick carry state between the click handler, moveToPosition and the scroll listener.
 */
package com.ralvolio.academy.ui.course

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.CourseMoreKindsAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.CourseKindsBean
import com.ralvolio.academy.bean.CourseMoreKindsInfo
import com.ralvolio.academy.bean.CourseMoreKindsRequest
import com.ralvolio.academy.bean.CourseMoreKindsResponse
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.activity_course_more_kinds.*

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CourseMoreKindsActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * Set by moveToPosition when the target lay below the visible range. The next onScrolled call
     * clears it and finishes moving the target item to the top.
     */
    private var mIsMoving: Boolean = false
    /**
     * Adapter position of the course chosen by the latest tab click. onScrolled reads it to find
     * how far that item still sits from the top.
     */
    private var mIndex: Int = 0
    /**
     * True after a tab click and false again once the user touches the list. This stops scroll
     * events caused by the click from reselecting tabs.
     */
    private var mIsFromClick: Boolean = false
    private var mAdapter: CourseMoreKindsAdapter? = null

    override fun initialize() {
        initNetwork()
    }


    /**
     * One entry per group in tab order. Each tab index matches the order in which groups' courses
     * were added to mCourseList.
     */
    private var mDataList = arrayListOf<CourseKindsBean>()
    /**
     * The flat list the adapter shows, with each group's courses kept together. The first course
     * whose fenlei_id matches a tab is therefore where that group starts.
     */
    private var mCourseList = arrayListOf<CourseMoreKindsInfo>()

    /**
     * 网络相关
     */
    private fun initNetwork() {
        // The request carries a timestamp, the saved token (an empty string when none is stored),
        // and an MD5 signature built from two fixed strings.
        val request = CourseMoreKindsRequest(DateUtil.getTimeStame(), SPUtil.get("token", "").toString(),
            MD5Util.ToMD5("authorsample","kec-lei"))

        presenter?.getAllCourse(HttpUtils.getRequestBody(Gson().toJson(request)))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        val type = object : TypeToken<CourseMoreKindsResponse>() {

                        }.type
                        // The callback hands over an untyped object, so it is serialized back to
                        // JSON and parsed as CourseMoreKindsResponse.
                        val bean = Gson().fromJson<CourseMoreKindsResponse>(Gson().toJson(data), type)
                        // The tuijian group is added first, so it becomes tab 0 and its courses
                        // lead the list. It is skipped when it or its info is null.
                        bean.tuijian?.let {
                            it.info?.let { list ->
                                mDataList.add(CourseKindsBean(it.id, it.title))
                                (0 until list.size).forEach { i ->
                                    list[i].name = it.title
                                    // Each course is stamped with its group's title and id. The
                                    // tab click handler later matches fenlei_id against a tab's
                                    // kind.
                                    list[i].fenlei_id = it.id
                                    mCourseList.add(list[i])
                                }
                            }
                        }

                        // kecheng groups follow in server order. A group with null info gets
                        // neither a tab nor courses, which keeps tabs and course blocks aligned.
                        bean.kecheng?.let {
                            (0 until it.size).forEach{ index->
                                if (it[index].info != null) {
                                    mDataList.add(CourseKindsBean(it[index].id, it[index].title))
                                    (0 until it[index].info.size).forEach { i ->
                                        it[index].info[i].name = it[index].title
                                        it[index].info[i].fenlei_id = it[index].id
                                        mCourseList.add(it[index].info[i])
                                    }
                                }
                            }
                        }
                        // The adapter is built only after both lists are complete, so its
                        // positions index mCourseList directly.
                        mAdapter = CourseMoreKindsAdapter(mCourseList)
                        mAdapter?.bindToRecyclerView(rv_course_list)

                        // initView runs only from this callback, so getCount and every listener
                        // see the filled lists.
                        initView()

                    }
                })

    }


    private fun initView() {
        back_btn.setOnClickListener { finish() }
        var commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // One tab per group in mDataList.
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                simplePagerTitleView.setContentView(R.layout.simple_pager_title_layout_5)
                val choiceView = simplePagerTitleView.findViewById<TextView>(R.id.tv_choice)

                choiceView.text = mDataList[index].name

                // The selected tab is bold at 32sp and the others are normal at 28sp. onEnter and
                // onLeave are empty, so the size switches without any gradual scaling.
                simplePagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        choiceView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        choiceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        choiceView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                        choiceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                }
                // The tab is highlighted at once. The list only scrolls while it is idle, which
                // stops a click from fighting a fling. The loop takes the first course whose
                // fenlei_id equals the tab's kind and returns. For example, with groups of 3 and 5
                // courses, tapping tab 1 matches position 3.
                simplePagerTitleView.setOnClickListener {
                    magic_indicator.onPageSelected(index)

                    if (rv_course_list.scrollState == SCROLL_STATE_IDLE) {
                        (0 until mCourseList.size).forEach {
                            if (mDataList[index].kind == mCourseList[it].fenlei_id) {
                                mIndex = it
                                mIsFromClick = true

                                moveToPosition(it)
                                return@setOnClickListener
                            }
                        }
                    }


                }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // This draws a fixed 40dp by 8dp line with 4dp rounded ends; MODE_EXACTLY keeps it
                // at lineWidth instead of the title width.
                indicator.lineHeight = UIUtil.dip2px(context, 8.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(4.0f)
                indicator.setColors(Color.parseColor("#E54360"))
                return indicator
            }
        }

        magic_indicator.navigator = commonNavigator
        magic_indicator.onPageSelected(0)

        // The header shows the first group's name when there is at least one group.
        if (mDataList.isNotEmpty()) tv_header.text = mDataList[0].name
        (rv_course_list.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =false


        // Any touch on the list hands tab selection back to scrolling. Returning false lets the
        // list still receive and handle the touch.
        rv_course_list.setOnTouchListener { v, event ->
            mIsFromClick = false
            return@setOnTouchListener false
        }

        rv_course_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // After a jump to an off-screen target, scrollToPosition only brings it into view.
                // This pass scrolls by the child's top offset to reach the top. For example, with
                // mIndex 12 and first visible 9, child 3's top is scrolled by. The range check
                // skips targets that are not laid out.
                if (mIsMoving) {
                    mIsMoving = false
                    val index = mIndex - (rv_course_list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (index in 0 until recyclerView.childCount) {
                        recyclerView.smoothScrollBy(0, recyclerView.getChildAt(index).top)
                    }
                } else {
                    // This finds the view under the horizontal centre of stick_header, 5px below
                    // the list top. Its contentDescription is compared with each tab's kind, and
                    // the matching tab is selected. The check is skipped while mIsFromClick is
                    // set.
                    for (index in 0 until mDataList.size) {
                        val view = recyclerView.findChildViewUnder((stick_header.measuredWidth / 2).toFloat(), (5).toFloat())
                        view?.let {
                            if (it.contentDescription != null) {
                                if (!mIsFromClick) {
                                    if (mDataList[index].kind == it.contentDescription.toString()) {
                                        magic_indicator.onPageSelected(index)
                                    }
                                }
                            }
                        }
                    }
                }
            }

        })

        // Opens the course detail with the kc_id at the tapped position. Adapter positions match
        // mCourseList because the adapter was built from it.
        rv_course_list.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                startActivity(Intent(this@CourseMoreKindsActivity, CommonCourseMainDetailActivity::class.java).apply {
                    putExtra("KE_KIND", "KE_ONLINE")
                    putExtra("id", mCourseList[position].kc_id)
                })
            }
        })

    }

    /**
     * There are three cases. A target at or above the first visible item is brought in by
     * scrollToPosition. A visible target is scrolled to by its child's top offset, using n -
     * firstItem as the child index; with first 4 and n 6, that is child 2. A target below the view
     * is scrolled into view and then aligned in onScrolled through mIsMoving.
     */
    private fun moveToPosition(n: Int) {
        val firstItem = (rv_course_list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastItem = (rv_course_list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        if (n <= firstItem) {
            rv_course_list.scrollToPosition(n)
        } else if (n <= lastItem) {
            val top = rv_course_list.getChildAt(n - firstItem).top
            rv_course_list.scrollBy(0, top)
        } else {
            rv_course_list.scrollToPosition(n)
            mIsMoving = true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_course_more_kinds
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }


}
