/*
 * Shows a paged list of certification courses fetched from the server, and lets the user share a
 * course or look at its tickets. initialize sets up the views and adapter, then requests page 1.
 * Pull-to-refresh resets page to 1 and load-more increments it; getactivity then either replaces
 * the adapter's items (page 1) or appends to them. Each request body is a Gson-serialized info
 * object holding the stored token, a timestamp and an MD5 sign, and it is sent through
 * MainMvpPresenter. The untyped JsonBean reply is serialized again and parsed into its concrete
 * type. Share choices lead to WeChat sharing, a poster screen or the clipboard, and the sign-up
 * callback opens a ticket dialog.
 */
package com.ralvolio.academy.ui.course

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.CourseListAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.CourseBillShareBean
import com.ralvolio.academy.bean.CourseOneBean
import com.ralvolio.academy.bean.CourseOneInfo
import com.ralvolio.academy.bean.CourseOnlineInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.OrderSureBean
import com.ralvolio.academy.bean.PiaoInfo
import com.ralvolio.academy.dialog.ShareCourseDialog
import com.ralvolio.academy.dialog.TicketListDialog
import com.ralvolio.academy.ui.CourseBillActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import kotlinx.android.synthetic.main.activity_course_list.*

class CourseListActivity : ToolbarActivity<MainMvpPresenter>() {
    // Backing list handed to the adapter when page 1 arrives; it is cleared and refilled on each
    // page-1 reply.
    var list:MutableList<CourseOneInfo> = mutableListOf()
    // Next page to request. Refresh sets it to 1 and each load-more increments it first, so after
    // a refresh and two load-mores it is 3.
    var page=1
    // The views and adapter must be set up before the first fetch, because getactivity's callback
    // uses both adapter and refreshLayout.
    override fun initialize() {
        initEventAndData()
        getactivity(1)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_course_list

    }
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    // Assigned in initEventAndData; reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var adapter: CourseListAdapter

    fun  initEventAndData(){
        initrefreshLayout()
        back_btn.setOnClickListener { finish() }
        title_t.text="认证课"
        adapter= CourseListAdapter()
       adapter.setShareOnItemListener(object :CourseListAdapter.ShareOnClick{
            override fun onClick(info: CourseOneInfo) {
                ShareCourseDialog().setOnItemClickListener {
                    // Choices are indexed. 0 and 1 share the same course link to WeChat and differ
                    // only in shareWeb's last argument, 2 opens the poster screen, and 3 copies
                    // the link.
                    if (it == 0) {
                        // shareWeb runs off the main thread, with a link built from the course id
                        // and the stored invitation value.
                        ThreadUtils.runOnSubThread {
                            WxUtil.shareWeb(
                                activity, "https://wx.school.example/m/apph5/indexhd?id=" + info.kecheng_xs_id + "&token=" + SPUtil.get("invitation", ""),
                                info.title,
                                info.tu, info.jianjie, 0
                            )
                        }
                    }
                    if (it == 1) {
                        ThreadUtils.runOnSubThread {
                            WxUtil.shareWeb(
                                activity, "https://wx.school.example/m/apph5/indexhd?id=" + info.kecheng_xs_id + "&token=" + SPUtil.get("invitation", ""),
                                info.title,
                                info.tu, info.jianjie, 1
                            )
                        }
                    }
                    if (it == 2) {
                        // The poster screen gets the course as JSON in the shareData extra, with
                        // its last three fields empty, and KE_KIND set to KE_RZX.
                        val bean = CourseBillShareBean(
                            info.kecheng_xs_id, info.tu,
                            info.time_hd_kaishi, info.didian,
                            info.title, "", "", ""
                        )
                        val intent: Intent =
                            Intent(this@CourseListActivity, CourseBillActivity::class.java)
                        intent.putExtra("KE_KIND", "KE_RZX")
                        intent.putExtra("shareData", Gson().toJson(bean))
                        startActivity(intent)
                    }
                    if (it == 3) {
                        AppUtils.copyToBoard(
                            this@CourseListActivity,
                            "https://wx.school.example/m/apph5/indexhd?id=" + info.kecheng_xs_id + "&token=" + SPUtil.get("invitation", "")
                        )
                    }

                }.show(activity)
            }

            override fun onBaomingClick(rzx_id: String) {
                getRzxPiaoList(rzx_id)
            }
        })
        recyclerView.adapter=adapter
        // This listener replaces the one set in initrefreshLayout. It empties the shown items at
        // once, then fetches page 1.
        refreshLayout.setOnRefreshListener { ScreenUtil.adaptScreenPortrait(activity, 750);
            page=1
            adapter.getData().clear()
            adapter.notifyDataSetChanged()
            getactivity(page)
        }
        // page advances before the fetch, so getactivity takes the append branch for any page
        // above 1.
        refreshLayout.setOnLoadMoreListener { ScreenUtil.adaptScreenPortrait(activity, 750);
            page++
            getactivity(page)

        }
    }

    // Requests the tickets for one course and lists them in TicketListDialog; a reply with null
    // data shows a no-tickets toast instead.
    private fun getRzxPiaoList(rzx_id: String) {
        val presenter: MainMvpPresenter? = getPresenter()
        val shenghcou = SPUtil.get("token", "").toString()
        var t = DateUtil.getTimeStame()
        val key = "activity"
        // The sign comes only from two fixed strings, not from the timestamp or the token.
        var sign = MD5Util.ToMD5(key, "rzxpiao")
        val info = PiaoInfo(rzx_id, shenghcou, 2, t, sign)
        val requestBody = HttpUtils.getRequestBody(Gson().toJson(info))
        // If getPresenter returns null, no request is sent and nothing is shown.
        presenter?.getrzxpiao(requestBody)?.subscribe(object : RxCallback<JsonBean<*>>() {

            override fun onSuccess(data: JsonBean<*>) {
                // The untyped reply goes through Gson to JSON and back, so that data is parsed as
                // OrderSureBean.
                val type = object : TypeToken<JsonBean<OrderSureBean>>() {}.type
                var javaBean: JsonBean<OrderSureBean> =
                    Gson().fromJson(Gson().toJson(data), type)
                if (javaBean.data == null) {
                    ToastUtil.s("暂无余票")
                    return
                }
                var dialog1 = TicketListDialog()
                dialog1.setList(javaBean.data!!.piao)
                dialog1.show(this@CourseListActivity)

            }
        })
    }

    // Fetches one page of 10 courses; first is the page number, and 1 selects the replace branch.
    fun getactivity(first:Int){
        val shenghcou=SPUtil.get("token","").toString()
        var t= DateUtil.getTimeStame()
        val key= "activity"
        var sign= MD5Util.ToMD5(key, "rzxlist")
        val info= CourseOnlineInfo(first,10,shenghcou,2,t,sign)
        getPresenter()!!.getrzxlist(HttpUtils.getRequestBody(Gson().toJson(info)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>) {
                    val type = object : TypeToken<JsonBean<CourseOneBean>>() {}.type
                    val javaBean = Gson().fromJson<JsonBean<CourseOneBean>>(Gson().toJson(data), type)
                   // Null data ends both refresh and load-more and marks the list as having no
                   // more data.
                   if (javaBean.data==null){
                       refreshLayout.finishRefresh()
                       refreshLayout.finishLoadMore()
                       refreshLayout.finishLoadMoreWithNoMoreData()
                       return
                   }
                    // Page 1 copies the items into list and hands it to the adapter; later pages
                    // are appended to the adapter directly.
                    if(first==1) {
                        adapter.data.clear()
                        list.clear()
                        for (it in javaBean.data.info.indices){
                            list.add(javaBean.data.info.get(it))
                        }
                         adapter.setNewData(list)
                        refreshLayout.finishRefresh()
                    }else{
                        adapter.addData(javaBean.data.info)
                        refreshLayout.finishLoadMore()
                    }
                }
            })
    }

    // Blocks touches on the content while refreshing. The listener set here only ends the refresh,
    // and initEventAndData replaces it.
    fun initrefreshLayout() {
        if (refreshLayout != null) {
            refreshLayout.setDisableContentWhenRefresh(true)
            refreshLayout.setOnRefreshListener {
                refreshLayout.finishRefresh()
            }
        }
    }
}
