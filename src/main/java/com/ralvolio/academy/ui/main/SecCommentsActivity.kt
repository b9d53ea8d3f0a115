/*
 * Shows the paged replies under one comment, whose ids come from the launching intent. Refresh,
 * load-more and the first load all go through getactivity, which asks the presenter for pages of
 * 10 and fills SecCommentAdapter. Tapping like on a row sends a toggle request and, on success,
 * flips that row's like state locally. The bottom bar opens CommentDialog, and a TestEvent
 * received while the screen is between onStart and onStop reloads page one.
 */
package com.ralvolio.academy.ui.main

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.SecCommentAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.FloanswerBean
import com.ralvolio.academy.bean.FloanswerBeanErjiPinglu
import com.ralvolio.academy.bean.FloanswerInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.ZanMainInfo
import com.ralvolio.academy.dialog.CommentDialog
import com.ralvolio.academy.event.TestEvent
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_seccomments.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SecCommentsActivity:ToolbarActivity<MainMvpPresenter>() {
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {

        return null
    }
    override fun getLayoutId(): Int = R.layout.activity_seccomments

    override fun initialize() {

        // A missing extra becomes an empty string, so both ids are always non-null when later put
        // into requests and the dialog.
        shuo_id = intent.getStringExtra("shuo_id") ?: ""
        p_id = intent.getStringExtra("p_id") ?: ""
        back_btn.setOnClickListener { finish() }
        messageAdapter = SecCommentAdapter()
        recyclerView.adapter = messageAdapter
        recyclerView.addItemDecoration(SpaceItemDecoration(activity)
                .setSpace(1F)
                .setSpaceColor(ContextCompat.getColor(activity, R.color.line_hint_color)))

        // Refresh empties the list before the request returns and resets page to 1, so getactivity
        // replaces the data instead of appending to it.
        refreshLayout.setOnRefreshListener { page = 1
            messageAdapter.data.clear()
            messageAdapter.notifyDataSetChanged()
            getactivity(page) }
        // The page is raised before the request, so after the first load a load-more asks for page
        // 2.
        refreshLayout.setOnLoadMoreListener { page++
            getactivity(page)}

        messageAdapter.setZanListener(object :SecCommentAdapter.ZanListener{
            override fun onClick(datas: FloanswerBeanErjiPinglu) {
                // "1" likes the comment, "2" withdraws an existing like
                var zanStatus: String ="1"

                // The status sent is the opposite of the row's current state: an already liked row
                // sends "2".
                if (datas.if_dianzan) {
                    zanStatus = "2"
                }else{
                    zanStatus = "1"
                }
                val info = ZanMainInfo(shuo_id, "2", datas.p_id.toString(), zanStatus, 2, DateUtil.getTimeStame(),
                        MD5Util.ToMD5("flower", "flodianzan"), SPUtil.get("token", "").toString())
                presenter.getflodianzan(HttpUtils.getRequestBody(Gson().toJson(info)))
                        .subscribe(object : HttpCallback<JsonBean<*>>() {
                            // The row is updated locally rather than re-read: an unliked row with
                            // one_num 4 becomes liked with 5.
                            override fun onRececived(data: Any) {
                                if (zanStatus == "1") {
                                    zanStatus = "2"
                                    datas.if_dianzan=true
                                    datas.one_num++
                                } else {
                                    zanStatus = "1"
                                    datas.if_dianzan=false
                                    datas.one_num--
                                }
                                messageAdapter.notifyDataSetChanged()
                            }

                            // Same update as onRececived, so a success without a payload also
                            // flips the row.
                            override fun onReceivedWithNull() {
                                if (zanStatus == "1") {
                                    zanStatus = "2"
                                    datas.if_dianzan=true
                                    datas.one_num++
                                } else {
                                    zanStatus = "1"
                                    datas.if_dianzan=false
                                    datas.one_num--
                                }
                                messageAdapter.notifyDataSetChanged()
                            }
                        })
            }
        })
        bottom_layout.setOnClickListener {
            val dialog = CommentDialog()
            // The dialog receives this screen's two ids plus the fixed values "2" and 2.
            dialog.setData(shuo_id, p_id, "2",2)
            dialog.show(activity as FragmentActivity)
        }
        // Loads the first page once the listeners are in place.
        getactivity(1)
    }

    lateinit var messageAdapter:SecCommentAdapter
    var list: List<String> = arrayListOf()
    var page=1
    private var shuo_id =""
    private var p_id =""
    /**
     * The parameter shadows the page field, so every check of page below uses the value passed in,
     * not the field.
     */
    fun getactivity(page:Int) {

        val info = FloanswerInfo(shuo_id,p_id,page, 10, 2, DateUtil.getTimeStame(),
                MD5Util.ToMD5("flower", "floanswerinfo"), SPUtil.get("token", "").toString())
        presenter.getfloanswerinfo(HttpUtils.getRequestBody(Gson().toJson(info)))
                .subscribe(object: RxCallback<JsonBean<*>>() {
                    override fun onSuccess(data: JsonBean<*>) {
                        // The response is serialized and parsed again with a TypeToken, so data
                        // can be cast to FloanswerBean below.
                        val type = object : TypeToken<JsonBean<FloanswerBean>>() {}.type
                        val json = Gson().toJson(data)
                        val bean = Gson().fromJson<JsonBean<*>>(json, type)
                        if (bean.code == 200) {
                            // With no data, both indicators stop and no more data is signalled,
                            // which ends further load-more.
                            if (bean.data ==null){
                                refreshLayout.finishRefresh()
                                refreshLayout.finishLoadMore()
                                refreshLayout.finishLoadMoreWithNoMoreData()
                                return
                            }
                            title_t.text = (bean.data as FloanswerBean).total_num
                            // Page 1 replaces the list; any later page is appended after the rows
                            // already shown.
                            if (page == 1){
                                messageAdapter.setNewData((bean.data as FloanswerBean).erji_pinglu)
                                refreshLayout.finishRefresh()
                            }else{
                                messageAdapter.addData((bean.data as FloanswerBean).erji_pinglu)
                                refreshLayout.finishLoadMore()
                            }
                        } else {
                            // On a non-200 code the server message is shown and the refresh and
                            // load-more indicators are stopped.
                            ToastUtil.s(bean.msg)
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                        }

                    }
                })
    }

    override fun onStart() {
        super.onStart()
        // Events are only received while started; registering here pairs with the unregister in
        // onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnTestEvent(event: TestEvent) {
        if (event.boolean) {
            // A posted reply reloads the first page, so paging starts again from it.
            page = 1
            getactivity(1)
            // The flag is cleared on the shared event object, so it no longer reads as true after
            // this handler.
            event.boolean = false
        }
    }
}
