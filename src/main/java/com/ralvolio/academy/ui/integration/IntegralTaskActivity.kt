/*
 * Shows two task lists filled from a single server request. initialize gives each RecyclerView its
 * own IntegralTaskAdapter and a divider, wires the back button, and only then calls initNetwork.
 * That method builds a signed request bean and posts it as JSON through the presenter's
 * getTaskInfo. The callback turns the payload into IntegralTaskResponseBean: newTask goes to the
 * first list and dayTask to the second. No request is made when the presenter or the returned
 * observable is null.
 */
package com.ralvolio.academy.ui.integration

import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.integration.adapter.IntegralTaskAdapter
import com.ralvolio.academy.ui.integration.bean.IntegralTaskRequestBean
import com.ralvolio.academy.ui.integration.bean.IntegralTaskResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_integral_task.*

class IntegralTaskActivity:ToolbarActivity<MainMvpPresenter>() {

    // Backs rv_new and receives newTask; mAdapter2 backs rv_tasks and receives dayTask.
    private  var mAdapter: IntegralTaskAdapter? = null
    private  var mAdapter2: IntegralTaskAdapter? = null

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_integral_task
    }

    // The adapters must exist before initNetwork runs, because the response callback reaches them
    // through safe calls and would silently drop data if they were still null.
    override fun initialize() {
        mAdapter = IntegralTaskAdapter()
        mAdapter2 = IntegralTaskAdapter()
        rv_new.adapter = mAdapter
        rv_tasks.adapter = mAdapter2

        // Both lists get the same separator: a space of 1F between rows in gray_color.
        rv_new.addItemDecoration(SpaceItemDecoration(activity).setSpaceColor(ContextCompat.getColor(activity!!,R.color.gray_color)).setSpace(1F))
        rv_tasks.addItemDecoration(SpaceItemDecoration(activity).setSpaceColor(ContextCompat.getColor(activity!!,R.color.gray_color)).setSpace(1F))
        initEvents()
        initNetwork()
    }

    private fun initEvents() {
        title_t.text = "任务中心"
        back_btn.setOnClickListener{
            finish()
        }
    }

    private fun initNetwork() {
        val timestamp = DateUtil.getTimeStame()!!//时间戳
        // Falls back to an empty string when no token is stored, and the request is still sent.
        val userToken = SPUtil.get("token", "").toString()//用户token
        val sign = MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER", "task-info")!!//加密字符串
        val integralTaskRequestBean = IntegralTaskRequestBean(2,timestamp,userToken,sign)
        val presenter = presenter
        if (presenter != null) {
            val taskInfo =
                presenter.getTaskInfo(HttpUtils.getRequestBody(Gson().toJson(integralTaskRequestBean)))
            if (taskInfo != null) {
                taskInfo.subscribe(object : HttpCallback<JsonBean<*>>() {
                    // The payload arrives as an untyped Any, so it is serialized back to JSON and
                    // parsed again with a TypeToken to get the typed response bean.
                    override fun onRececived(data: Any) {
                        val typeToken = object : TypeToken<IntegralTaskResponseBean>() {

                        }.type
                        val taskResponseBean =
                            Gson().fromJson<IntegralTaskResponseBean>(
                                Gson().toJson(data),
                                typeToken
                            )
                        // A null or empty list leaves that adapter's current rows in place instead
                        // of clearing them.
                        if (!taskResponseBean.newTask.isNullOrEmpty()) {
                            mAdapter?.setNewData(taskResponseBean.newTask)
                        }
                        if (!taskResponseBean.dayTask.isNullOrEmpty()) {
                            mAdapter2?.setNewData(taskResponseBean.dayTask)
                        }

                    }

                })
            }
        }

    }

}
