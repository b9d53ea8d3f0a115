/*
 * Builds the forum screen: two horizontal grids and a popularity list, all filled from one list of
 * eleven generated strings, plus a search that pages results through pull-to-refresh and
 * load-more. initEventAndData fills the list before it sets up the grid helpers and adapters, so
 * their sizes follow its length. Tapping the popularity header opens MoodActivity. Both refresh
 * gestures call getactivity with the shared page counter. getactivity signs and posts the search
 * box text, then closes the matching refresh indicator based on the response code and data.
 */
package com.ralvolio.academy.ui.main

import android.content.Intent
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.LinearLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.MoodAdapter
import com.ralvolio.academy.adapter.NianduAdapter
import com.ralvolio.academy.adapter.TuijianAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.SearchArticleInfo
import com.ralvolio.academy.bean.SearchArtticleBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.fragment_forum.*

class ForumFragment : ToolbarFragment<MainMvpPresenter>() {
    private var moodAdapter: MoodAdapter? = null
    private var nianduAdapter: NianduAdapter?=null
    private var tuijianAdapter: TuijianAdapter?=null
    // Result page for getactivity: reset to 1 by pull-to-refresh and incremented before each
    // load-more request.
    private var page = 1

    // Holds "0index" through "10index" after initEventAndData and is passed to all three adapters.
    private val list = mutableListOf<String>()
    // Column divisor used for both the row count and the column width in the two grid setups.
    private val NUM = 2

    override fun getLayoutId(): Int {
        return R.layout.fragment_forum
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun lazyLoad() {
    }

    override fun initEventAndData() {
        renqi_layout.setOnClickListener{
            activity!!.startActivity(Intent(activity, MoodActivity::class.java))
        }
        if (refreshLayout!= null) {
            refreshLayout.setDisableContentWhenRefresh(true) //是否在刷新的时候禁止列表的操作
            refreshLayout.setOnRefreshListener {
                refreshLayout.finishRefresh()
            }
        }
        // 0..10 is inclusive, so eleven items are added; on the first call each index equals the
        // current size, so the items append in order.
        for (i in 0..10){
            list.add(i,"$i"+"index")
        }
        //推荐
        setTuijianGridView()
        //年度
        setNianduGridView()
        //人气榜单
        moodAdapter = MoodAdapter()
        recyclerView_renqi.adapter = moodAdapter
        recyclerView_renqi.addItemDecoration(SpaceItemDecoration(activity).setSpace(10F))
        moodAdapter?.setNewData(list)
        recyclerView_renqi.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Stops the enclosing views from taking over the gesture so this list can scroll
                // itself, and returning false still lets the list handle the event.
                v!!.parent.requestDisallowInterceptTouchEvent(true)
                return false
            }

        })

        // Registered after the listener above; a refresh restarts the search from page 1.
        refreshLayout.setOnRefreshListener {
            page = 1
            getactivity(page)
        }
        refreshLayout.setOnLoadMoreListener {
            // The counter moves forward before the request is sent, and the request uses the new
            // value.
            page++
            getactivity(page)
        }


    }
    //推荐
    private fun setTuijianGridView() {
        val metrics = DisplayMetrics()
        //activity获取管理器
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        val density = metrics.density//屏幕密度比（0.75/1.0/1.5/2.0/3.0）

        val layoutParams: ViewGroup.LayoutParams

        tuijianAdapter = TuijianAdapter(mContext, list)

        // The row count is the ceiling of count / NUM: with eleven items, 11 % 2 = 1, so raw = 6.
        val count = tuijianAdapter!!.count//总个数
        val raw: Int//行数
        //根据列数计算行数（即两列多少行）
        if (count % NUM == 0) {
            raw = count / NUM
        } else {
            raw = count / NUM + 1
        }
        //设置Adapter
        gridview_tuijian.adapter = tuijianAdapter

        //设置GridView宽度
        val gridviewHeight =
            (metrics.widthPixels - 55) * raw / NUM

        // Although named gridviewHeight, this value is used as the width: on a 1080 px wide screen
        // with raw = 6 it is (1080 - 55) * 6 / 2 = 3075 px, wider than the screen.
        layoutParams = LinearLayout.LayoutParams(gridviewHeight, LinearLayout.LayoutParams.MATCH_PARENT)
        gridview_tuijian.layoutParams = layoutParams

        // 设置列宽
        gridview_tuijian.columnWidth = (metrics.widthPixels - 120) / NUM
        // On that screen each column is (1080 - 120) / 2 = 480 px, and NO_STRETCH keeps that width
        // instead of spreading columns to fill the row.
        gridview_tuijian.stretchMode = GridView.NO_STRETCH
        //设置列数
        if (count <= 3) {
            // Three or fewer items sit in one row; otherwise the column count is raw, so eleven
            // items give six columns over two rows.
            gridview_tuijian.numColumns = count
        } else {
            gridview_tuijian.numColumns = raw
        }
    }

    //年度
    private fun setNianduGridView() {
        val metrics = DisplayMetrics()
        //activity获取管理器
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)

        val density = metrics.density//屏幕密度比（0.75/1.0/1.5/2.0/3.0）


        val layoutParams: ViewGroup.LayoutParams

        // Same sizing steps as setTuijianGridView, applied to gridview_niandu with its own adapter
        // over the shared list.
        nianduAdapter = NianduAdapter(mContext, list)
        val count = nianduAdapter!!.count//总个数
        val raw: Int//行数
        //根据列数计算行数
        if (count % NUM == 0) {
            raw = count / NUM
        } else {
            raw = count / NUM + 1
        }
        //设置Adapter
        gridview_niandu.adapter = nianduAdapter

        //设置GridView宽度
        val gridviewHeight = (metrics.widthPixels - 55) * raw / NUM

        layoutParams = LinearLayout.LayoutParams(gridviewHeight, LinearLayout.LayoutParams.MATCH_PARENT)
        gridview_niandu.layoutParams = layoutParams

        // 设置列宽
        gridview_niandu.columnWidth = (metrics.widthPixels - 120) /  NUM
        gridview_niandu.stretchMode = GridView.NO_STRETCH
        //设置列数
        if (count <= 3) {
            gridview_niandu.numColumns = count
        } else {
            gridview_niandu.numColumns = raw
        }
    }

    fun getactivity(page:Int){
        // An empty search box ends the call early, and both indicators are finished so whichever
        // gesture started it stops.
        if (search_edit.text.toString().length == 0){
            ScreenUtil.adaptScreenPortrait(activity,750)
            ToastUtil.s("请输入搜索内容~")
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            return
        }

        val key = search_edit.text.toString()//搜索内容
        val timestamp = DateUtil.getTimeStame()//时间戳
        val ip = "wiki"
        val signcode = "wikisearch"
        // The sign is built only from the two fixed strings above, not from the key, page or
        // timestamp.
        val sign = MD5Util.ToMD5(ip,signcode)//签名
        val token = SPUtil.get("token","").toString()
        // The body carries the search key, the requested page, the fixed values 10 and 2, the
        // timestamp, the sign and the stored token, and Gson turns it into JSON.
        val makeRequest = SearchArticleInfo(key,page,10,2,timestamp,sign,token)
        presenter!!.getwikisearch(HttpUtils.getRequestBody(Gson().toJson(makeRequest)))
            .subscribe(object : RxCallback<JsonBean<*>>(){
                override fun onSuccess(data: JsonBean<*>?) {
                    val type = object: TypeToken<JsonBean<SearchArtticleBean>>(){}.type
                    // The callback gets an untyped JsonBean, so it is written back to JSON and
                    // parsed again with a TypeToken for JsonBean<SearchArtticleBean>.
                    val response = Gson().fromJson<JsonBean<*>>(Gson().toJson(data),type)
                    // Any code other than 200 shows the server's msg and stops both indicators.
                    if (response.code != 200){
                        ScreenUtil.adaptScreenPortrait(activity,750)
                        ToastUtil.s(response.msg)
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                        return
                    }
                    // A null data payload ends paging: load-more is marked as having no more data,
                    // and the empty layout is shown only when this was page 1.
                    if ((response.data == null)){
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                        refreshLayout.finishLoadMoreWithNoMoreData()
                        if (page == 1){
                            empty_layout.visibility = View.VISIBLE
                        }
                        return
                    }
                    // Only the indicator that matches the request is finished: refresh for page 1,
                    // load-more for any later page.
                    if (page == 1){
                        refreshLayout.finishRefresh()
                    }else {
                        refreshLayout.finishLoadMore()
                    }

                }
            })
    }

}
