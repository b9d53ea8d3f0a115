/*
 * Shows a paged course list: on start and on each pull-to-refresh it requests page 1, and each
 * load-more asks for the next page. getactivity builds a request from a timestamp, a value from
 * MD5Util.ToMD5 over two fixed strings and the stored token, sends it through the presenter and,
 * on success, replaces or appends the adapter's rows. The page counter is shared by the listeners
 * and the response handler, which steps it back when a later page fails. initialize runs
 * initEventAndData first, so the adapter and listeners exist before any response arrives.
 */
package com.ralvolio.academy.ui.course

import android.view.View

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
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

class CourseTuijianActivity : ToolbarActivity<MainMvpPresenter>() {

    // Created in initEventAndData; the response handler dereferences it with !!, so it must be set
    // before getactivity's first result comes back.
    private var adapter: CourseMainAdapter? = null
    // Holds only page 1 rows; later pages go straight into the adapter through addData and are not
    // added here.
    var list: MutableList<OnlineBeanInfo> = arrayListOf()
    // Last page requested: refresh resets it to 1 and load-more increments it before sending the
    // request.
    private var page = 1

    var idS=""

    fun initEventAndData() {
        back_btn.setOnClickListener {
            finish()
        }
        title_t.text="推荐课程"

        if (refreshLayout != null) {
            refreshLayout.setDisableContentWhenRefresh(true)
            refreshLayout.setOnRefreshListener {
                refreshLayout.finishRefresh()
            }
        }
        adapter = CourseMainAdapter()
        recyclerView!!.adapter = adapter
        recyclerView!!.addItemDecoration(SpaceItemDecoration(activity).setSpace(15f).setSpaceColor(
            ContextCompat.getColor(activity!!, R.color.line_hint_color)
        ))

        // A pull clears the shown rows at once, before the new page 1 arrives, so the list stays
        // empty while the request runs.
        refreshLayout.setOnRefreshListener {
            page = 1
            adapter!!.data.clear()
            adapter!!.notifyDataSetChanged()
            getactivity(page)
        }//设置刷新
        refreshLayout.setOnLoadMoreListener {
            page++
            getactivity(page)
        }//设置分页加载
    }

    fun getactivity(pp: Int) {

        val timeStame = DateUtil.getTimeStame()
        val s = "onlinevideo"
        val strl = MD5Util.ToMD5(
            s,
            "onlinepopularity"
        )
        val token = SPUtil.get("token", "").toString()

        val info = RenQiInfo(
            "2", pp, 10, 2, timeStame, strl, token
        )

        presenter!!.getonlinepopularity(
            HttpUtils.getRequestBody(
                Gson().toJson(info)
            )
        )
            .subscribe(object : RxCallback<JsonBean<*>>() {

                override fun onSuccess(data: JsonBean<*>) {
                    // The callback receives an untyped JsonBean, so it is written back to JSON and
                    // parsed again with this TypeToken to get a typed OnlineBean inside.
                    val type = object : TypeToken<JsonBean<OnlineBean>>() {

                    }.type

                    val info = Gson().fromJson<JsonBean<OnlineBean>>(
                        Gson().toJson(data), type
                    )

                    if (info.code==200){

                        if (info.data != null) {

                            if (pp == 1) {
                                list.clear()

                                // Copies the page into list by index; with an empty info list the
                                // range 0..-1 has no steps, so an empty list is shown with the
                                // empty layout still hidden.
                                for (i in 0..info.data.info.size - 1) {
                                    list.add(i, info.data.info[i])
                                }

                                adapter!!.setNewData(list)
                                empty_layout.visibility = View.GONE

                                refreshLayout.finishRefresh()

                            } else {
                                adapter!!.addData(info.data.info)
                                refreshLayout.finishLoadMore()

                            }


                        } else {
                            // Null data ends both indicators and marks that no more pages exist;
                            // only a null first page also shows the empty layout.
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                            refreshLayout.finishLoadMoreWithNoMoreData()
                            if (pp == 1) {
                                empty_layout.visibility = View.VISIBLE
                            }

                        }

                    }else{
                        // Any code other than 200 shows the server message, steps a load-more page
                        // back and ends both indicators. The list stays as it was.
                        ToastUtil.s(info.msg)
                        if (pp > 1) {
                            page = pp - 1
                        }
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()

                    }

                }
            })
    }


    override fun getLayoutId() = R.layout.activity_course_renqi

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null

    }

    override fun initialize() {
        initEventAndData()
        getactivity(1)
    }

}
