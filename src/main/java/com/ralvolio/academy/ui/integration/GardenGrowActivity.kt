/*
 * Shows the user's garden level screen, with a paged strip of level medals and a list of daily
 * tasks. Two request chains start when the screen is set up. getMyLevel fills the header and
 * stores the points and level in fields, then calls initNetwork, which loads the level list and
 * uses those fields to position and configure the medal adapter. initTask fills the task list on
 * its own. Each request is built from the stored token, a timestamp and an MD5 signature, posted
 * through the presenter as Gson JSON, and its untyped result is turned back into a bean.
 */
package com.ralvolio.academy.ui.integration

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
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
import com.ralvolio.academy.ui.integration.adapter.GardenGrowAdapter
import com.ralvolio.academy.ui.integration.adapter.IntegralTaskAdapter
import com.ralvolio.academy.ui.integration.bean.GardenGrowRequestBean
import com.ralvolio.academy.ui.integration.bean.GardenGrowResponseBean
import com.ralvolio.academy.ui.integration.bean.IntegralTaskRequestBean
import com.ralvolio.academy.ui.integration.bean.IntegralTaskResponseBean
import com.ralvolio.academy.ui.integration.bean.MyGardenLevelRequestBean
import com.ralvolio.academy.ui.integration.bean.MyGardenLevelResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.webView.H5WebViewActivity
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_garden_grow.*
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class GardenGrowActivity : ToolbarActivity<MainMvpPresenter>() {

    private var mAdapter: GardenGrowAdapter? = null
    private var mTaskAdapter: IntegralTaskAdapter? = null

    /**
     * Returning null means no toolbar is built for this screen; the layout's own back_btn and
     * title_t take that role, and initEvents wires them.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int = R.layout.activity_garden_grow

    override fun initialize() {
        mAdapter = GardenGrowAdapter()
        mTaskAdapter = IntegralTaskAdapter()
        rv_medal_background.adapter = mAdapter
        rv_tasks.adapter = mTaskAdapter

        // 实现类似 ViewPager 的逐页滑动效果
        PagerSnapHelper().attachToRecyclerView(rv_medal_background)
        // Draws a one-unit gray divider between task rows. The activity!! call throws if activity
        // is null at this point.
        rv_tasks.addItemDecoration(SpaceItemDecoration(activity).setSpaceColor(ContextCompat.getColor(activity!!, R.color.gray_color)).setSpace(1F))

        initEvents()

        // Both calls only subscribe and return, so the async blocks finish quickly and the results
        // arrive later in the callbacks. The level list is not requested here, because it waits
        // for the my-level response.
        lifecycleScope.launch {
            async { getMyLevel() }
            async { initTask() }
        }
    }

    private fun initEvents() {
        back_btn.setOnClickListener { _ -> finish() }
        title_t.text = "我的等级"
        tv_current_flowers.setOnClickListener {
            startActivity(Intent(this, MyGardenFlowerActivity::class.java))
        }

        tv_task_more.setOnClickListener { startActivity(Intent(this, IntegralTaskActivity::class.java)) }
        tv_rule.setOnClickListener {
            startActivity(Intent(this, H5WebViewActivity::class.java).apply {
                putExtra("title", "等级说明")
                putExtra("url", "https://h5.school.example/levelExplain")
            })
        }
    }

    /**
     * These start at zero and empty and are filled only in getMyLevel's callback. initNetwork
     * reads them, so it is called from that callback.
     */
    private var mLevel: Int = 0
    private var mAlreadyGrowth: Int = 0
    private var mExplainText = ""

    private fun initNetwork() {
        val token = SPUtil["token", ""].toString()
        val time = DateUtil.getTimeStame()
        val md5 = MD5Util.ToMD5("SIGN_SALT", "level-list")
        val requestBean = GardenGrowRequestBean(2, token, time, md5)
        presenter?.getLevelList(HttpUtils.getRequestBody(Gson().toJson(requestBean)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    // The data arrives as Any, so it is written back to JSON and parsed again with
                    // a TypeToken to get a typed list.
                    val type = object : TypeToken<List<GardenGrowResponseBean>>() {}.type
                    val beanList: List<GardenGrowResponseBean>? = Gson().fromJson(Gson().toJson(data), type)
                    // 滚动到当前等级所在的位置
                    if (!beanList.isNullOrEmpty()) for ((index, bean) in beanList.withIndex()) {
                        if (mLevel == bean.level_pro) {
                            rv_medal_background.scrollToPosition(index)
                            break
                        }
                    }

                    // Points and level are passed before setNewData, so the adapter already has
                    // them when it binds the new rows.
                    mAdapter?.setAlreadyGet(mAlreadyGrowth)
                    mAdapter?.setLevel(mLevel)
                    mAdapter?.setNewData(beanList)
                }
            })
    }

    fun getMyLevel() {
        val token = SPUtil["token", ""].toString()
        val time = DateUtil.getTimeStame()
        val md5 = MD5Util.ToMD5("SIGN_SALT", "my-level")
        val requestBean = MyGardenLevelRequestBean(2, token, time, md5)
        presenter?.getMyLevel(HttpUtils.getRequestBody(Gson().toJson(requestBean)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    val type = object : TypeToken<MyGardenLevelResponseBean>() {}.type
                    // Unlike the level list, this result is typed as non-null and is used directly
                    // for the avatar, name, level image and flower count.
                    val bean: MyGardenLevelResponseBean = Gson().fromJson(Gson().toJson(data), type)
                    GlideUtil.loadPicOSSIMG(bean.user_icon, riv_avatar, this@GardenGrowActivity)
                    tv_name.text = bean.user_name
                    GlideUtil.loadPicOSSIMG(bean.level_img, tv_subtitle, this@GardenGrowActivity)
                    tv_current_flowers.text = "当前" + bean.total_points + "花朵"

                    mAlreadyGrowth = bean.total_points
                    mLevel = bean.hy_level
                    mExplainText = bean.level_explain
                    // The level list is requested only at this point, after mAlreadyGrowth and
                    // mLevel hold the user's values.
                    initNetwork()
                }
            })
    }

    fun initTask() {
        val time = DateUtil.getTimeStame()
        val token = SPUtil["token", ""].toString()
        val md5 = MD5Util.ToMD5("SIGN_SALT", "task-info")
        val taskBean = IntegralTaskRequestBean(2, time, token, md5)
        presenter?.getTaskInfo(HttpUtils.getRequestBody(Gson().toJson(taskBean)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    val type = object : TypeToken<IntegralTaskResponseBean>() {}.type
                    val integralTaskBean: IntegralTaskResponseBean = Gson().fromJson(Gson().toJson(data), type)
                    // When dayTask is null or empty, the adapter keeps whatever rows it already
                    // had.
                    if (!integralTaskBean.dayTask.isNullOrEmpty()) {
                        mTaskAdapter?.setNewData(integralTaskBean.dayTask)
                    }
                }
            })
    }
}
