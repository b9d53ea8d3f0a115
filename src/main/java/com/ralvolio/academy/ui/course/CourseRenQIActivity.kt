/*
 * Shows a paged list of popular online courses with pull-to-refresh and load-more. initialize
 * first sets up the back button, title, adapter and refresh listeners, then asks for page 1.
 * getactivity builds a signed request from the page number, a timestamp and the stored token,
 * sends it through the presenter and re-parses the reply into a typed course list. A first-page
 * reply replaces the list and hides the empty view, while later pages are appended. The page field
 * is shared by the listeners and the reply handler: refresh resets it, load-more advances it, and
 * a failed later page rolls it back.
 */
package com.ralvolio.academy.ui.course

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.CourseMainAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.OnlineBean
import com.ralvolio.academy.bean.OnlineBeanInfo
import com.ralvolio.academy.bean.RenQiInfo
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_course_renqi.*

class CourseRenQIActivity :ToolbarActivity<MainMvpPresenter>(){
    override fun getLayoutId(): Int = R.layout.activity_course_renqi


    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    private var adapter: CourseMainAdapter? = null

    // Backing list handed to the adapter for first-page results; cleared and refilled on every
    // page-1 reply.
    var list: MutableList<OnlineBeanInfo> = ArrayList()

    // Page number of the most recent request, starting at 1.
    private var page :Int = 1

    var idS = ""

    // View setup must come first, because the reply handler uses the adapter created in
    // initEventAndData through a non-null assertion.
    override fun initialize() {
        this.initEventAndData()
        getactivity(page)
    }

    fun initEventAndData(){
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.title_t).text = "人气课程"
        // Blocks touches on the list while a refresh is running.
        refreshLayout?.setDisableContentWhenRefresh(true)
        refreshLayout?.setOnRefreshListener {
            refreshLayout?.finishRefresh()
        }
        adapter = CourseMainAdapter()

        recyclerView!!.adapter = adapter
        recyclerView!!.addItemDecoration(SpaceItemDecoration(activity).setSpace(15f)
                .setSpaceColor(ContextCompat.getColor(activity!!, R.color.line_hint_color)))


        // Clears the shown items at once, then reloads from the start; after pages 1 to 4 have
        // loaded, page goes back to 1.
        refreshLayout.setOnRefreshListener {
            ///刷新
            page =1
            adapter!!.data.clear()
            adapter!!.notifyDataSetChanged()
            getactivity(page)
        }

        // Requests the next page; with page 2 loaded, this asks for page 3.
        refreshLayout.setOnLoadMoreListener {
            page +=1
            getactivity(page)
        }
    }

    fun getactivity(pageNum: Int){
        var time = DateUtil.getTimeStame()
        var md5 = MD5Util.ToMD5("onlinevideo","onlinepopularity")
        var token = SPUtil.get("token","").toString()

        // Asks for 10 items of the given page, passing the timestamp, signature and token read
        // just above.
        var reqBody = RenQiInfo("1", pageNum, 10, 2, time, md5, token)
        val gson = Gson()
        val json: String = gson.toJson(reqBody)
        presenter!!.getonlinepopularity(HttpUtils.getRequestBody(json)).subscribe(object : RxCallback<JsonBean<*>>(){
            override fun onSuccess(data: JsonBean<*>) {
                // The reply arrives as an untyped JsonBean, so it is serialized and parsed again
                // with a TypeToken to give data the OnlineBean type.
                val type = object : TypeToken<JsonBean<OnlineBean>>() {}.type
                val jsonBean: JsonBean<*> = Gson().fromJson<JsonBean<*>>(Gson().toJson(data), type)
                when(jsonBean.code){
                    200->{
                        if (jsonBean.data != null) {
                            // Page 1 replaces the whole list, and any later page is appended to
                            // what is already shown.
                            if (pageNum == 1) {
                                list.clear()
                                // Copies each info item in order; with 3 items, j is 2 and indices
                                // 0, 1 and 2 are added.
                                var i = 0
                                var j =(jsonBean.data as OnlineBean).info.size-1 ?: 0
                                while (i<=j){
                                    list.add(i,(jsonBean.data as OnlineBean).info[i])
                                    i++
                                }
                                adapter!!.setNewData(list)
                                empty_layout.visibility = View.GONE
                                refreshLayout.finishRefresh()
                            } else {
                                adapter!!.addData((jsonBean.data as OnlineBean).info)
                                refreshLayout.finishLoadMore()
                            }
                        }else{
                            // A success with no data stops both spinners and turns off further
                            // load-more; the empty view is shown only when page 1 itself returned
                            // nothing.
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                            refreshLayout.finishLoadMoreWithNoMoreData()
                            if (pageNum == 1){
                                empty_layout.visibility = View.VISIBLE
                            }
                        }
                    }
                    else ->{
                        ToastUtil.s(jsonBean.msg)
                        // Rolls the counter back so the next load-more asks for the same page
                        // again; a failed page 3 sets page to 2, and the next swipe requests 3
                        // again.
                        if (pageNum > 1) page = pageNum - 1
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                    }
                }
            }
        })

    }

}
