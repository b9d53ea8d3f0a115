/*
 * Runs the search screen: it keeps a search history, shows history and hot terms as tags, runs a
 * query, and fills four result sections. The history lives in `strings` and is saved as a JSON
 * array under the SPUtil key "listStr" each time a term is added. Handler message 1 redraws the
 * history tags from that list. `initialize` must create the adapters before `initListener`,
 * because the listeners dereference them with `!!`. Post rows in the results can be followed,
 * liked, shared, reported or deleted, each through a signed request to the presenter and a local
 * update once the reply arrives.
 */
package com.ralvolio.academy.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.dialog.PromptDialog
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.BaikeAdapter
import com.ralvolio.academy.adapter.CourseFineCourseAdapter
import com.ralvolio.academy.adapter.Flow1Adapter
import com.ralvolio.academy.adapter.Flow2Adapter
import com.ralvolio.academy.adapter.MainAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.AttentionInfo
import com.ralvolio.academy.bean.Flodelect
import com.ralvolio.academy.bean.FloindexBeanInfo
import com.ralvolio.academy.bean.GardenBillShareBean
import com.ralvolio.academy.bean.HotSearchBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.SearchInfo
import com.ralvolio.academy.bean.SearchResultBean
import com.ralvolio.academy.bean.ZanMainInfo
import com.ralvolio.academy.dialog.ForwardDialog
import com.ralvolio.academy.dialog.MoreDialog
import com.ralvolio.academy.dialog.ReportDialog
import com.ralvolio.academy.dialog.ShareGardenDialog
import com.ralvolio.academy.ui.GardenBillActivity
import com.ralvolio.academy.ui.teachers.adapter.TeacherInfoAdapter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import com.ralvolio.academy.view.FlowView
import java.lang.reflect.Type

/**
 * Also acts as the editor listener for the search field, so pressing the keyboard's search key
 * reaches `onEditorAction` below.
 */
class SearchActivity : ToolbarActivity<MainMvpPresenter?>(), TextView.OnEditorActionListener {
    /**
     * Raw history in the order terms were entered, duplicates included. Only `distinctList` output
     * is ever shown, so repeated terms appear once.
     */
    private var strings = mutableListOf<String>()
    /**
     * Shared Gson used for reading and writing the history; the network callbacks build their own
     * instances.
     */
    private val gson: Gson = Gson()
    /**
     * Tag adapter for the user's own history (flow_view1); tapping a tag reruns that search.
     */
    private var flowAdapter1: Flow1Adapter? = null
    /**
     * Tag adapter for the server's hot terms (flow_view2). It gets its data only after
     * `initNetWork` succeeds.
     */
    private var flowAdapter2: Flow2Adapter? = null
    /**
     * Feeds recyclerView1 with post results; its row listeners are wired in `initListener`.
     */
    private var mainAdapter: MainAdapter? = null
    /**
     * Course results shown in recyclerView2.
     */
    private var courseSelectOneAdapter: CourseFineCourseAdapter? = null
    /**
     * Wiki results shown in recyclerView3.
     */
    private var baikeAdapter: BaikeAdapter? = null
    /**
     * Teacher results shown in rv_joined_teachers, together with a title and a divider line.
     */
    private var mTeacherInfoAdapter: TeacherInfoAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    /**
     * Restores the history, binds every adapter and decoration, then registers listeners and
     * requests hot terms, in that order.
     */
    override fun initialize() {
        // An empty string means no history. That covers both first use and the value the clear
        // button stores.
        val json: String = SPUtil.get("listStr", "").toString()
        // The element type must be passed as a reflected Type, because a generic List<String>
        // class cannot be named directly.
        val typeOfT: Type = object : TypeToken<List<String?>?>() {}.type
        if (json.isNotEmpty()) {
            // Gson builds an ArrayList for a List target, so the later `add` and `clear` calls on
            // `strings` work on the restored list.
            strings = gson.fromJson(json, typeOfT)
        }
        flowAdapter1 = Flow1Adapter(activity as Context)
        flowAdapter2 = Flow2Adapter(activity as Context)
        // Shows each term once, newest first. For example, ["a","b","a","c"] becomes ["a","b","c"]
        // after distinct and ["c","b","a"] after reversing.
        flowAdapter1?.setData(distinctList(strings))
        findViewById<FlowView>(R.id.flow_view1).setAdapter(flowAdapter1)
        // Both tag areas are capped at two rows, so long histories or hot lists are cut off
        // visually.
        findViewById<FlowView>(R.id.flow_view1).setFlowMaxRows(2)
        findViewById<FlowView>(R.id.flow_view2).setFlowMaxRows(2)
        mainAdapter = MainAdapter()
        courseSelectOneAdapter = CourseFineCourseAdapter()
        baikeAdapter = BaikeAdapter()
        mTeacherInfoAdapter = TeacherInfoAdapter()
        // Each result list gets its own adapter. `getSearchResult` later replaces their contents
        // with `setNewData`.
        findViewById<RecyclerView>(R.id.recyclerView1).setAdapter(mainAdapter)
        findViewById<RecyclerView>(R.id.recyclerView2).setAdapter(courseSelectOneAdapter)
        findViewById<RecyclerView>(R.id.recyclerView3).setAdapter(baikeAdapter)
        findViewById<RecyclerView>(R.id.rv_joined_teachers).setAdapter(mTeacherInfoAdapter)
        // Post rows are separated by a 15-unit gap, while the other three lists use 1, all in the
        // gray color.
        findViewById<RecyclerView>(R.id.recyclerView1).addItemDecoration(
            SpaceItemDecoration((activity as Context)).setSpace(15f)
                .setSpaceColor(ContextCompat.getColor((activity as FragmentActivity?)!!, R.color.gray))
        )
        findViewById<RecyclerView>(R.id.recyclerView2).addItemDecoration(
            SpaceItemDecoration((activity as Context)).setSpace(1f)
                .setSpaceColor(ContextCompat.getColor((activity as FragmentActivity?)!!, R.color.gray))
        )
        findViewById<RecyclerView>(R.id.recyclerView3).addItemDecoration(
            SpaceItemDecoration((activity as Context)).setSpace(1f)
                .setSpaceColor(ContextCompat.getColor((activity as FragmentActivity?)!!, R.color.gray))
        )
        findViewById<RecyclerView>(R.id.rv_joined_teachers).addItemDecoration(
            SpaceItemDecoration((activity as Context)).setSpace(1f)
                .setSpaceColor(ContextCompat.getColor((activity as FragmentActivity?)!!, R.color.gray))
        )
        // Must run after the adapters above exist, since `initListener` calls `flowAdapter1!!` and
        // `mainAdapter!!`.
        initListener()
        // Requests the hot terms; flow_view2 stays empty until this reply arrives with code 200.
        initNetWork()
    }

    private fun initListener() {
        // Cancel behaves in two ways. While results are showing, it restarts this activity with
        // its own intent, which brings back the history and hot-term panel. Otherwise it simply
        // closes the screen.
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            if (findViewById<NestedScrollView>(R.id.result_layout).visibility == View.VISIBLE) {
                val intent: Intent = getIntent()
                // Passing 0,0 before `finish` and again before `startActivity` suppresses both
                // transition animations, so the restart looks like an in-place reset.
                overridePendingTransition(0, 0)
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
            } else {
                finish()
            }
        }
        findViewById<EditText>(R.id.edit).setOnEditorActionListener(this)
        findViewById<TextView>(R.id.tv_clear_search).setOnClickListener {
            // Stores "" rather than an empty JSON array. `initialize` treats an empty string as no
            // history and skips parsing.
            SPUtil.put("listStr", "")
            strings.clear()
            // Posts message 1 to the handler with no delay, so the tags are redrawn from the now
            // empty list.
            handler.sendEmptyMessageDelayed(1, 0)
        }
        // A history tap runs the same steps as a typed search: record the term, fill the field,
        // hide the keyboard, save, refresh the tags, switch panels and query.
        flowAdapter1!!.setOnItemClickListener(object : Flow1Adapter.OnItemClickListener {
            override fun onClick(s: String) {
                // Adding a term that is already recorded still appends it. `distinctList` keeps
                // its first occurrence, so the displayed position of a repeated term does not
                // move.
                strings.add(s)
                findViewById<EditText>(R.id.edit).setText(s)
                KeyboardUtil.hideKeyboard(findViewById(R.id.edit))
                SPUtil.put("listStr", gson.toJson(strings))
                handler.sendEmptyMessageDelayed(1, 0)
                findViewById<LinearLayout>(R.id.search_layout).visibility = View.GONE
                findViewById<NestedScrollView>(R.id.result_layout).visibility = View.VISIBLE
                getSearchResult(s)
            }
        })
        // A hot-term tap follows exactly the same steps, so hot terms also enter the user's saved
        // history.
        flowAdapter2!!.setOnItemClickListener(object : Flow2Adapter.OnItemClickListener {
            override fun onClick(s: String) {
                strings.add(s)
                findViewById<EditText>(R.id.edit).setText(s)
                KeyboardUtil.hideKeyboard(findViewById(R.id.edit))
                SPUtil.put("listStr", gson.toJson(strings))
                handler.sendEmptyMessageDelayed(1, 0)
                findViewById<LinearLayout>(R.id.search_layout).visibility = View.GONE
                findViewById<NestedScrollView>(R.id.result_layout).visibility = View.VISIBLE
                getSearchResult(s)
            }
        })
        //关注
        mainAdapter!!.setAttentionListener(object : MainAdapter.AttentionListener {
            // The status sent depends on the current follow flag: "2" when already following, "1"
            // when not. The request targets the post author's uid, not the post id.
            override fun onClick(datas: FloindexBeanInfo) {
                var status = "1"
                status = if (datas.if_guanzhu) {
                    "2"
                } else {
                    "1"
                }
                val info = AttentionInfo(
                    datas.uid,
                    status,
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("wiki", "wikiguanzhu"),
                    SPUtil.get("token", "").toString()
                )
                // The signed info object is serialized to JSON and wrapped as the request body.
                // The endpoint, timestamp and token travel inside it.
                val jsonObject: String = Gson().toJson(info)
                val body = HttpUtils.getRequestBody(jsonObject)
                // A val copy of the status, so the callback reads the value that was actually
                // sent.
                val finalStatus: String = status
                presenter!!.getwikiguanzhu(body)
                    .subscribe(object : RxCallback<JsonBean<*>>() {
                        public override fun onSuccess(data: JsonBean<*>) {
                            // The reply is round-tripped through JSON into a typed JsonBean. Only
                            // `code` and `msg` are read afterwards.
                            val type: Type = object : TypeToken<JsonBean<ArticleBean?>?>() {
                            }.type
                            val bean: JsonBean<*> =
                                Gson().fromJson<JsonBean<*>>(Gson().toJson(data), type)
                            // On any code other than 200, the server message is shown and the
                            // follow flag stays unchanged.
                            if (bean.code != 200) {
                                ToastUtil.s(bean.msg)
                                return
                            }
                            var status: String? = finalStatus
                            ToastUtil.s(bean.msg)
                            // Sent "1" means a follow succeeded, so the flag becomes true;
                            // otherwise it becomes false. Every row is then redrawn.
                            if (status == "1") {
                                datas.if_guanzhu = true
                                status = "2"
                            } else {
                                datas.if_guanzhu = false
                                status = "1"
                            }
                            mainAdapter!!.notifyDataSetChanged()
                        }
                    })
            }
        })
        //转发
        mainAdapter!!.setShareListener(object : MainAdapter.ShareListener {
            // Opens the more-actions dialog for a post. Posts whose fenlei is "2" are refused with
            // a toast before any dialog appears.
            override fun onClick(datas: FloindexBeanInfo) {
                // 判断花园帖子类型
                if (datas.fenlei == "2") {
                    ToastUtil.s("该类型不支持转发")
                    return
                }
                // The preview picture is the first image when the image list is non-empty,
                // otherwise the video cover, and otherwise stays "".
                val detailsImg = datas.list.img
                // Posts whose fenlei is "4" are shared as video, which changes the bill's image
                // list and the flag passed to WxUtil.
                val isVideo = datas.fenlei == "4"
                var pic: String = ""
                if (detailsImg != null && detailsImg.isNotEmpty()) {
                    pic = detailsImg!![0]
                } else if (datas.list.video_picture != null) {
                    pic = datas.list.video_picture
                }
                val dialog: MoreDialog = MoreDialog().setOnItemClickListener(object : MoreDialog.OnItemClickListener {
                    override fun onItemClick(view: Int) {
                        // In the more dialog, item 0 opens the share options and item 1 opens the
                        // report dialog.
                        when (view) {
                            0 -> {
                                val shareDialog: ShareGardenDialog = ShareGardenDialog()
                                shareDialog.setOnItemClickListener(object : ShareGardenDialog.OnItemClickListener {
                                    override fun onItemClick(view: Int) {
                                        // In the share dialog, 0 forwards inside the app, 1 and 2
                                        // share a web link through WxUtil, 3 opens the bill screen
                                        // and 4 copies the link.
                                        when (view) {
                                            0 -> {
                                                val forwardDialog: ForwardDialog = ForwardDialog()
                                                // Passes the title (empty when null), the picture
                                                // and the post id, plus the fixed value "1".
                                                forwardDialog.setData(
                                                    datas.list.title ?: "",
                                                    pic,
                                                    datas.id,
                                                    "1"
                                                )
                                                forwardDialog.show(this@SearchActivity)
                                            }
                                            1 -> {
                                                // WxUtil.shareWeb runs through
                                                // ThreadUtils.runOnSubThread. The link is built from
                                                // the post id and the stored "invitation" value.
                                                ThreadUtils.runOnSubThread {
                                                    WxUtil.shareWeb(
                                                        getActivity() as Context,
                                                        "https://app.example/m/apph5/indexss?id=" + datas.id + "&token=" + SPUtil.get("invitation", ""),
                                                        AppUtils.getFirstLine(datas.list.title),
                                                        pic,
                                                        datas.nicheng,
                                                        0,
                                                        isVideo
                                                    )
                                                }
                                            }
                                            // Identical to item 1 except that the scene argument
                                            // passed to WxUtil is 1 instead of 0.
                                            2 -> {
                                                ThreadUtils.runOnSubThread {
                                                    WxUtil.shareWeb(
                                                        getActivity() as Context,
                                                        "https://app.example/m/apph5/indexss?id=" + datas.id + "&token=" + SPUtil.get("invitation", ""),
                                                        AppUtils.getFirstLine(datas.list.title),
                                                        pic,
                                                        datas.nicheng,
                                                        1,
                                                        isVideo
                                                    )
                                                }
                                            }
                                            // Builds the share bill data. A video contributes only
                                            // its cover picture, while an image post contributes
                                            // its image list, or an empty list when it has none.
                                            3 -> {
                                                val title = datas.list.title
                                                val bean = GardenBillShareBean(
                                                    datas.id,
                                                    datas.touxiang,
                                                    datas.nicheng,
                                                    datas.jibie_z,
                                                    if (title == null) "" else title,
                                                    if (isVideo) arrayListOf(pic) else (detailsImg ?: arrayListOf<String>()) as ArrayList<String>,
                                                    "",
                                                    isVideo,
                                                )
                                                // GardenBillActivity receives the bean as a JSON
                                                // string in the "shareData" extra.
                                                startActivity(
                                                    Intent(getActivity() as Context, GardenBillActivity::class.java)
                                                        .apply {
                                                            putExtra("shareData", Gson().toJson(bean))
                                                        })
                                            }
                                            // Copies the same link that the two WxUtil share
                                            // options send.
                                            4 -> AppUtils.copyToBoard(
                                                getActivity() as Context,
                                                "https://app.example/m/apph5/indexss?id=" + datas.id + "&token=" + SPUtil.get("invitation", "")
                                            )
                                        }
                                    }
                                })
                                shareDialog.show(getActivity() as FragmentActivity)
                            }
                            1 -> {
                                val reportDialog: ReportDialog = ReportDialog()
                                // The report is tied to the post id, not to the author.
                                reportDialog.setShuo_id(datas.id)
                                reportDialog.show(getActivity() as FragmentActivity)
                            }
                        }
                    }
                })
                dialog?.show(getActivity() as FragmentActivity)
            }
        })
        //赞
        mainAdapter!!.setZanListener(object : MainAdapter.ZanListener {
            // Toggles the like on one row. The status sent is "2" when the post is already liked
            // and "1" when it is not, and `position` is the clicked row index used for the redraw.
            override fun onClick(datas: FloindexBeanInfo, position: Int) {
                var status: String = "1"
                status = if (datas.if_dianzan) {
                    "2"
                } else {
                    "1"
                }
                val info: ZanMainInfo = ZanMainInfo(
                    datas.id,
                    "1",
                    "",
                    status,
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("flower", "flodianzan"),
                    SPUtil.get("token", "").toString()
                )
                val jsonObject = Gson().toJson(info)
                val body = HttpUtils.getRequestBody(jsonObject)
                // The like toggle is applied whether the callback reports data or a null result;
                // neither path reads a reply code.
                presenter!!.getflodianzan(body)
                    .subscribe(object : HttpCallback<JsonBean<*>?>() {
                        override fun onRececived(data: Any) {
                            // For example, after sending "1" on a post with 5 likes, the flag
                            // becomes true, the count becomes 6, and only that row is redrawn.
                            if (status == "1") {
                                status = "2"
                                datas.if_dianzan = true
                                datas.dianzan_num = datas.dianzan_num + 1
                            } else {
                                status = "1"
                                datas.if_dianzan = false
                                datas.dianzan_num = datas.dianzan_num - 1
                            }
                            mainAdapter!!.notifyItemChanged(position)
                        }

                        // Applies the same update as `onRececived`, so an empty reply body still
                        // counts as success.
                        override fun onReceivedWithNull() {
                            if (status == "1") {
                                status = "2"
                                datas.if_dianzan = true
                                datas.dianzan_num = datas.dianzan_num + 1
                            } else {
                                status = "1"
                                datas.if_dianzan = false
                                datas.dianzan_num = datas.dianzan_num - 1
                            }
                            mainAdapter!!.notifyItemChanged(position)
                        }
                    })
            }
        })
        //删除
        mainAdapter!!.setDeleteListener(object : MainAdapter.DeleteListener {
            // Asks for confirmation first. The negative button only dismisses the dialog, and no
            // request is made.
            override fun onClick(datas: FloindexBeanInfo, position: Int) {
                PromptDialog(getActivity() as Context)
                    .setContent("确定删除？")
                    .setPositiveButton("确定")
                    .setNegativeButton("取消")
                    .setOnButtonClickListener { dialog, isPositive ->
                        if (isPositive) {
                            // The delete request is sent and the dialog closes right away without
                            // waiting for the reply. The deleted post is removed wherever it now
                            // sits in the list, only on code 200.
                            val flodelect = Flodelect(
                                datas.id, 2, DateUtil.getTimeStame(),
                                MD5Util.ToMD5("flower", "flodelect"),
                                SPUtil.get("token", "").toString()
                            )
                            val json = Gson().toJson(flodelect)
                            val body =
                                HttpUtils.getRequestBody(json)
                            presenter!!.getflodelect(body)
                                .subscribe(object : RxCallback<JsonBean<*>>() {
                                    public override fun onSuccess(data: JsonBean<*>) {
                                        val type: Type = object : TypeToken<JsonBean<ArticleBean?>?>() {
                                        }.type
                                        val bean: JsonBean<*> =
                                            Gson().fromJson<JsonBean<*>>(
                                                Gson().toJson(data),
                                                type
                                            )
                                        if (bean.code != 200) {
                                            ToastUtil.s(bean.msg)
                                            return
                                        }
                                        val index = mainAdapter!!.data.indexOf(datas)
                                        if (index >= 0) mainAdapter!!.remove(index)
                                    }
                                })
                            dialog.dismiss()
                        } else dialog.dismiss()
                    }
                    .show()
            }
        })
    }

    // Message 1 refreshes the search history view
    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler() {
        // Message 1 rebuilds the history tags from `distinctList(strings)` and re-binds the
        // adapter, so FlowView lays the tags out again. Other `what` values fall through to the
        // base handler.
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                flowAdapter1?.setData(distinctList(strings))
                findViewById<FlowView>(R.id.flow_view1).setAdapter(flowAdapter1)
            }
            super.handleMessage(msg)
        }
    }

    /**
     * Removes repeats, keeping each term's first occurrence, then reverses the result so recent
     * terms lead. Returns a new list and leaves the argument untouched, so `strings` keeps its
     * duplicates.
     */
    fun distinctList(mutableList: MutableList<String>): MutableList<String> {
        return mutableList.distinct().reversed().toMutableList()
    }

    /**
     * Fetches hot search terms by sending an empty query string. On code 200 the Hot_search list
     * fills flowAdapter2 and is bound to flow_view2; on any other code only the toast shows.
     */
    fun initNetWork() {
        val info: SearchInfo = SearchInfo(
            "", 2, DateUtil.getTimeStame(),
            MD5Util.ToMD5("onlinevideo", "introductiontosearch"),
            SPUtil.get("token", "").toString()
        )
        val json = Gson().toJson(info)
        val body = HttpUtils.getRequestBody(json)
        presenter!!.getintroductiontosearch(body)
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>) {
                    val type: Type = object : TypeToken<JsonBean<HotSearchBean?>?>() {
                    }.type
                    val bean: JsonBean<*> =
                        Gson().fromJson<JsonBean<*>>(Gson().toJson(data), type)
                    if (bean.code != 200) {
                        ToastUtil.s(bean.msg)
                        return
                    }
                    flowAdapter2!!.setData((bean.data as HotSearchBean).Hot_search as MutableList<String>)
                    findViewById<FlowView>(R.id.flow_view2).setAdapter(flowAdapter2)
                }
            })
    }

    /**
     * Runs a query and fills the result sections. Each of the four sections is hidden when its
     * list is empty and otherwise shown and refilled, and empty_layout appears only when all four
     * are empty.
     */
    fun getSearchResult(s: String) {
        val info: SearchInfo = SearchInfo(
            s, 2, DateUtil.getTimeStame(),
            MD5Util.ToMD5("onlinevideo", "searchlist"),
            SPUtil.get("token", "").toString()
        )
        val json = Gson().toJson(info)
        val body = HttpUtils.getRequestBody(json)
        presenter!!.getsearchlist(body)
            .subscribe(object : RxCallback<JsonBean<*>>() {
                public override fun onSuccess(data: JsonBean<*>) {
                    val type: Type = object : TypeToken<JsonBean<SearchResultBean?>?>() {
                    }.type
                    val bean: JsonBean<*> =
                        Gson().fromJson<JsonBean<*>>(Gson().toJson(data), type)
                    if (bean.code != 200) {
                        ToastUtil.s(bean.msg)
                        return
                    }
                    // The teacher section has three views, so the title, the list and the v_line
                    // divider are toggled together.
                    if ((bean.data as SearchResultBean).js.isEmpty()) {
                        findViewById<TextView>(R.id.tv_teachers_title).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.rv_joined_teachers).visibility = View.GONE
                        findViewById<View>(R.id.v_line).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tv_teachers_title).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.rv_joined_teachers).visibility =
                            View.VISIBLE
                        findViewById<View>(R.id.v_line).visibility = View.VISIBLE
                        // A section hidden for empty results keeps its previous adapter data; it
                        // is only refilled the next time its list is non-empty.
                        mTeacherInfoAdapter?.setNewData((bean.data as SearchResultBean).js)
                    }
                    if ((bean.data as SearchResultBean).shuoshuo.isEmpty()) {
                        findViewById<TextView>(R.id.text1).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.recyclerView1).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.text1).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.recyclerView1).visibility = View.VISIBLE
                        mainAdapter?.setNewData((bean.data as SearchResultBean).shuoshuo)
                    }
                    if ((bean.data as SearchResultBean).curriculum.isEmpty()) {
                        findViewById<TextView>(R.id.text2).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.recyclerView2).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.text2).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.recyclerView2).visibility = View.VISIBLE
                        courseSelectOneAdapter?.setNewData((bean.data as SearchResultBean).curriculum)
                    }
                    if ((bean.data as SearchResultBean).wiki.isEmpty()) {
                        findViewById<TextView>(R.id.text3).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.recyclerView3).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.text3).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.recyclerView3).visibility = View.VISIBLE
                        baikeAdapter?.setNewData((bean.data as SearchResultBean).wiki)
                    }
                    // For example, with js empty and shuoshuo holding 3 posts, only the teacher
                    // views are hidden and empty_layout stays gone.
                    if ((bean.data as SearchResultBean).shuoshuo.isEmpty() && (bean.data as SearchResultBean).curriculum.isEmpty() && (bean.data as SearchResultBean).wiki.isEmpty() &&
                        (bean.data as SearchResultBean).js.isEmpty()
                    ) {
                        findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.VISIBLE
                    } else {
                        findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Handles only the keyboard's search action. A field that is empty after trimming does
     * nothing. A non-empty query is saved to history, shows the result panel and is searched.
     */
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Trimming drops every character at or below a space, so a query of only spaces or
            // control characters counts as empty.
            val str =
                findViewById<EditText>(R.id.edit).text.toString().trim { it <= ' ' }
            if (str.isNotEmpty()) {
                strings.add(str)
                KeyboardUtil.hideKeyboard(findViewById(R.id.edit))
                SPUtil.put("listStr", gson.toJson(strings))
                handler.sendEmptyMessageDelayed(1, 0)
                findViewById<LinearLayout>(R.id.search_layout).visibility = View.GONE
                findViewById<NestedScrollView>(R.id.result_layout).visibility = View.VISIBLE
                getSearchResult(str)
            }
            // Returns false even after handling, so the event is not reported as consumed.
            return false
        }
        return false
    }

    /**
     * Returns null rather than configuring the builder passed in.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * Mirrors the cancel button: while results are showing, the activity restarts without
     * animation, and otherwise it finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (findViewById<NestedScrollView>(R.id.result_layout).visibility == View.VISIBLE) {
            val intent: Intent = getIntent()
            overridePendingTransition(0, 0)
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent)
        } else {
            finish()
        }
    }
}
