/*
 * Shows a user's profile page: a header with avatar, name, level and follow/fan/like counts, a
 * three-column grid of recently studied items, and a paged feed of that user's posts. `initialize`
 * reads the profile owner's uid from the intent, builds both adapters, and wires pull-to-refresh
 * and load-more to `getactivity`. Then `initListener` attaches click handlers for the header and
 * for each feed action: topic tag, follow, share, like and delete. `getactivity` posts a signed
 * `PersonInfo` request, rebuilds the header on every successful page, and replaces the lists for
 * page 1 or appends feed posts for later pages. The `page` field is shared between the load-more
 * listener and `getactivity`'s failure handling, and `if_guanzhu` is shared between `getactivity`
 * and the header follow button.
 */
package com.ralvolio.academy.ui.mine

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.softgarden.baselibrary.dialog.PromptDialog
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.MainAdapter
import com.ralvolio.academy.adapter.PersonAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.AttentionInfo
import com.ralvolio.academy.bean.Flodelect
import com.ralvolio.academy.bean.FloindexBeanInfo
import com.ralvolio.academy.bean.GardenBillShareBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.NewFloHomePageBean
import com.ralvolio.academy.bean.PersonInfo
import com.ralvolio.academy.bean.ZanMainInfo
import com.ralvolio.academy.dialog.ForwardDialog
import com.ralvolio.academy.dialog.MoreDialog
import com.ralvolio.academy.dialog.ReportDialog
import com.ralvolio.academy.dialog.ShareGardenDialog
import com.ralvolio.academy.ui.GardenBillActivity
import com.ralvolio.academy.ui.activity.ClockInActivity
import com.ralvolio.academy.ui.activity.TopicActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.webView.H5WebViewActivity
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil

class PersonPageActivity : ToolbarActivity<MainMvpPresenter>() {
    /**
     * Adapter for the post feed shown in `recyclerView2`. It must exist before `initListener`
     * runs, because most listener registrations dereference it with `!!`.
     */
    var mainAdapter: MainAdapter? = null
    /**
     * Follow state of the profile owner. `getactivity` sets it from each successful response, and
     * the header follow button flips it after a code-200 reply.
     */
    var if_guanzhu = false
    /**
     * Adapter for the three-column grid of `studying_recently` items. Only a page-1 response
     * replaces its contents; later pages leave it untouched.
     */
    private var personAdapter: PersonAdapter? = null
    /**
     * Profile owner's uid, read once from the intent. It is sent with every page request and
     * passed to the attention and fans screens.
     */
    private var uid = ""
    /**
     * Last page requested. Pull-to-refresh resets it to 1, load-more pre-increments it, and a
     * failed later page may step it back by one.
     */
    private var page = 1
    override fun getLayoutId(): Int {
        // Applies the immersive transparent status bar before handing back the layout id.
        StatusBarUtil.setImmersiveTransparentStatusBar(this@PersonPageActivity)
        return R.layout.activity_personpage
    }

    override fun initialize() {
        StatusBarUtil.setStatusBarColor(activity, ContextCompat.getColor(activity, R.color.mine_bg_color))
        // A missing "uid" extra becomes an empty string, so `uid` is never null.
        uid = intent.getStringExtra("uid").orEmpty()
        // When the profile belongs to the stored user, the follow button is hidden and the edit
        // button is shown; for anyone else it is the reverse.
        if (uid == SPUtil.get("USER_UID", "")) {
            findViewById<ImageView>(R.id.attention).visibility = View.GONE
            findViewById<ImageView>(R.id.edit).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.attention).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.edit).visibility = View.GONE
        }
        personAdapter = PersonAdapter()
        // Vertical staggered grid with three columns for the studied-items list.
        val manager = StaggeredGridLayoutManager(
            3,
            StaggeredGridLayoutManager.VERTICAL
        )
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager
        findViewById<RecyclerView>(R.id.recyclerView).adapter = personAdapter
        mainAdapter = MainAdapter()
        findViewById<RecyclerView>(R.id.recyclerView2).adapter = mainAdapter
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // Resets paging and empties both lists before reloading, so the old rows vanish at
            // once and page 1 then fills them with `setNewData`.
            page = 1
            personAdapter!!.data.clear()
            personAdapter!!.notifyDataSetChanged()
            mainAdapter!!.data.clear()
            mainAdapter!!.notifyDataSetChanged()
            getactivity(page)
        }
        // Load more pre-increments the page field and passes the new value. A failed page steps
        // it back, so the next load-more asks for that page again.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener { getactivity(++page) }

        // `initListener` runs only after `mainAdapter` is assigned above. Run earlier, the `?.`
        // registration would be skipped and the `!!` registrations would throw.
        initListener()
        // Initial load of page 1. It goes through the same success path as a pull-to-refresh.
        getactivity(1)
    }

    private fun initListener() {
        // The back image closes the screen; there is no toolbar here, since `setToolbar` supplies
        // none.
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.edit).setOnClickListener {
            activity.startActivity(
                Intent(
                    activity,
                    AvatarActivity::class.java
                )
            )
        }
        // The attention and fans screens both receive the profile owner's uid, not the logged-in
        // user's.
        findViewById<LinearLayout>(R.id.attention_layout).setOnClickListener {
            val intent = Intent(activity, AttentionActivity::class.java)
            intent.putExtra("uid", uid)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.zan_layout).setOnClickListener {
            val intent = Intent(activity, H5WebViewActivity::class.java)
            intent.putExtra("title", "获赞")
            intent.putExtra("url", "https://wx2.app-host.example/bpraised")
            activity.startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.fans_layout).setOnClickListener {
            val intent =
                Intent(activity, FansActivity::class.java)
            intent.putExtra("uid", uid)
            startActivity(intent)
        }

        // A topic tag opens the clock-in screen with `daka_id` when `if_daka` is set, and the
        // topic screen with `hy_topic_id` otherwise. `huati` must be non-null, or the `!!` throws.
        mainAdapter?.setTopicTagClickListener(object : MainAdapter.TopicTagClickListener {
            override fun onClick(datas: FloindexBeanInfo) {
                if (datas.huati!!.if_daka) {
                    startActivity(
                        Intent(activity, ClockInActivity::class.java).apply {
                            putExtra("DAKA_ID", datas.huati!!.daka_id)
                        }
                    )
                } else {
                    startActivity(
                        Intent(activity, TopicActivity::class.java).apply {
                            putExtra("TOPIC_ID", datas.huati!!.hy_topic_id)
                        }
                    )
                }
            }
        })
        //关注监听
        mainAdapter!!.setAttentionListener(object : MainAdapter.AttentionListener {
            // Follows or unfollows the author of one feed post. The item's own `if_guanzhu` is
            // only changed after the server answers with code 200.
            override fun onClick(dataFloindex: FloindexBeanInfo) {
                var attentionStatus: String = "1"
                //关注状态【1关注，2取消关注】
                attentionStatus = if (dataFloindex.if_guanzhu) {
                    "2"
                } else {
                    "1"
                }
                // Request body fields: the post author's uid, the chosen status, a fixed 2, the
                // current timestamp, an MD5 signature, and the stored token.
                val jsonParam = AttentionInfo(
                    dataFloindex.uid,
                    attentionStatus,
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("wiki", "wikiguanzhu"),
                    SPUtil.get("token", "").toString()
                )

                presenter.getwikiguanzhu(HttpUtils.getRequestBody(Gson().toJson(jsonParam)))
                    .subscribe(object : RxCallback<JsonBean<*>>() {
                        override fun onSuccess(data: JsonBean<*>?) {
                            // The untyped `JsonBean` is serialized and parsed again with a
                            // `TypeToken` to get a typed bean. Only `code` and `msg` are read from
                            // it.
                            val jsonBean: JsonBean<ArticleBean?> = Gson().fromJson(
                                Gson().toJson(data),
                                object : TypeToken<JsonBean<ArticleBean?>?>() {}.getType()
                            )

                            // On any code other than 200 the message is shown and the item's state
                            // is left as it was.
                            if (jsonBean.code != 200) {
                                ToastUtil.s(jsonBean.msg)
                                return
                            }
                            ToastUtil.s(jsonBean.msg)
                            //更改关注状态
                            if (attentionStatus == "1") {
                                dataFloindex.if_guanzhu = true
                                attentionStatus = "2"
                            } else {
                                dataFloindex.if_guanzhu = false
                                attentionStatus = "1"
                            }
                            // The whole feed is redrawn, not just one row, so every post by the
                            // same item object shows the new state.
                            mainAdapter!!.notifyDataSetChanged()
                        }
                    })
            }
        })
        mainAdapter!!.setShareListener(object : MainAdapter.ShareListener {
            override fun onClick(data: FloindexBeanInfo) {
                // `fenlei` "2" cannot be shared at all. `fenlei` "4" marks an image page, which
                // changes the poster images and the final flag passed to `shareWeb`.
                val isImgPage = data.fenlei == "4"
                if (data.fenlei=="2"){
                    ToastUtil.s("该类型不支持转发")
                    return
                }
                // Cover choice: the first image if the image list is non-empty, otherwise
                // `video_picture`, otherwise an empty string. For example, img ["a","b"] gives
                // "a", and an empty img with video_picture "v" gives "v".
                var cover = ""
                if (data.list.img?.isNotEmpty() == true) {
                    cover = data.list.img!![0]
                } else if (data.list.video_picture != null) {
                    cover = data.list.video_picture!!
                }
                val finalCover = cover
                // First menu: position 0 opens the share sheet and position 1 opens the report
                // dialog.
                MoreDialog().setOnItemClickListener(object : MoreDialog.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        when (position) {
                            0 -> {
                                // Share sheet choices: 0 forwards in-app, 1 and 2 share a web link
                                // through `WxUtil`, 3 opens a poster screen, and 4 copies the same
                                // link to the clipboard.
                                ShareGardenDialog().setOnItemClickListener { i ->
                                    when (i) {
                                        0 -> {
                                            ForwardDialog().also {
                                                // A null title is forwarded as an empty string, and
                                                // the last argument is fixed at "1".
                                                it.setData(
                                                    data.list.title ?: "",
                                                    finalCover,
                                                    data.id,
                                                    "1"
                                                )
                                            }.show(this@PersonPageActivity)
                                        }

                                        1 -> {
                                            // The share call runs on a background thread. Branches
                                            // 1 and 2 build the same link and differ only in the
                                            // int argument, 0 here and 1 below.
                                            ThreadUtils.runOnSubThread {
                                                // The link carries the post id and the stored
                                                // "invitation" value. The title is cut to its first
                                                // line by `AppUtils.getFirstLine`.
                                                WxUtil.shareWeb(
                                                    activity,
                                                    "https://wx.app-host.example/m/apph5/indexss?id=${data.id}&token=${
                                                        SPUtil.get(
                                                            "invitation",
                                                            ""
                                                        )
                                                    }",
                                                    AppUtils.getFirstLine(data.list.title),
                                                    finalCover,
                                                    data.nicheng,
                                                    0,
                                                    isImgPage
                                                )
                                            }

                                        }

                                        2 -> {
                                            ThreadUtils.runOnSubThread {
                                                WxUtil.shareWeb(
                                                    activity,
                                                    "https://wx.app-host.example/m/apph5/indexss?id=${data.id}&token=${
                                                        SPUtil.get(
                                                            "invitation",
                                                            ""
                                                        )
                                                    }",
                                                    AppUtils.getFirstLine(
                                                        data.list.title
                                                    ),
                                                    finalCover,
                                                    data.nicheng,
                                                    1,
                                                    isImgPage
                                                )
                                            }
                                        }

                                        3 -> {
                                            // Builds the poster payload from the post's author
                                            // fields, its title (empty if null) and an image list.
                                            val bean = GardenBillShareBean(
                                                data.id,
                                                data.touxiang,
                                                data.nicheng,
                                                data.jibie_z,
                                                data.list.title ?: "",
                                                if (isImgPage) {
                                                    // For an image page the poster gets a one-element
                                                    // list holding the cover. Otherwise it gets the
                                                    // item's own image list, or an empty one.
                                                    ArrayList<String>().apply {
                                                        add(finalCover)
                                                    }
                                                } else {
                                                    // A safe cast: if `img` is null or not an
                                                    // `ArrayList`, the poster gets a new empty list.
                                                    data.list.img as? ArrayList<String> ?: ArrayList()
                                                },
                                                "",
                                                isImgPage
                                            )
                                            // The bean reaches `GardenBillActivity` as a JSON
                                            // string in the "shareData" extra.
                                            startActivity(
                                                Intent(
                                                    activity,
                                                    GardenBillActivity::class.java
                                                ).apply {
                                                    putExtra("shareData", Gson().toJson(bean))
                                                })
                                        }

                                        4 -> {
                                            // Copies the same link the web-share branches send,
                                            // built from the post id and the stored "invitation"
                                            // value.
                                            AppUtils.copyToBoard(
                                                activity,
                                                "https://wx.app-host.example/m/apph5/indexss?id=${data.id}&token=${
                                                    SPUtil.get(
                                                        "invitation",
                                                        ""
                                                    )
                                                }"
                                            )
                                        }
                                    }
                                }.show(activity)
                            }

                            1 -> {
                                // The report dialog only gets the post id through `shuo_id`.
                                ReportDialog().apply {
                                    shuo_id = data.id   //说ID
                                }.show(activity)
                            }
                        }
                    }
                })?.show(activity)
            }
        })
        //点赞监听
        mainAdapter!!.setZanListener(object : MainAdapter.ZanListener {
            // Likes or unlikes a post and updates only the row at `position`.
            override fun onClick(datas: FloindexBeanInfo, position: Int) {
                var zanStatus: String = "1"
                //点赞状态【1点赞，2取消点赞】
                zanStatus = if (datas.if_dianzan) {
                    "2"
                } else {
                    "1"
                }
                // Request body fields: the post id, a fixed "1", an empty string, the chosen
                // status, a fixed 2, the timestamp, an MD5 signature, and the token.
                val huatiParam = ZanMainInfo(
                    datas.id,
                    "1",
                    "",
                    zanStatus,
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("flower", "flodianzan"),
                    SPUtil.get("token", "").toString()
                )
                presenter.getflodianzan(HttpUtils.getRequestBody(Gson().toJson(huatiParam)))
                    .subscribe(object : HttpCallback<JsonBean<*>?>() {
                        // Both callbacks apply the same local update. For example, a post with
                        // `dianzan_num` 5 that was not liked becomes liked with 6; a liked post
                        // with 6 becomes unliked with 5.
                        override fun onRececived(data: Any) {
                            //修改点赞状态
                            if (zanStatus == "1") {
                                zanStatus = "2"
                                datas.if_dianzan = true
                                datas.dianzan_num = datas.dianzan_num + 1
                            } else {
                                zanStatus = "1"
                                datas.if_dianzan = false
                                datas.dianzan_num = datas.dianzan_num - 1
                            }
                            // Only the tapped row is redrawn, so `position` must still point at
                            // `datas` when the reply arrives.
                            mainAdapter!!.notifyItemChanged(position)
                        }

                        // Same update as `onRececived`, for a reply that carries no data.
                        override fun onReceivedWithNull() {
                            //修改点赞状态
                            if (zanStatus == "1") {
                                zanStatus = "2"
                                datas.if_dianzan = true
                                datas.dianzan_num = datas.dianzan_num + 1
                            } else {
                                zanStatus = "1"
                                datas.if_dianzan = false
                                datas.dianzan_num = datas.dianzan_num - 1
                            }
                            mainAdapter!!.notifyItemChanged(position)
                        }
                    })
            }


        })

        mainAdapter!!.setDeleteListener(object : MainAdapter.DeleteListener {
            override fun onClick(datas: FloindexBeanInfo, position: Int) {
                // Asks for confirmation before deleting. Either button dismisses the dialog; only
                // the positive one sends the request.
                PromptDialog(activity)
                    .setContent("确定删除？")
                    .setPositiveButton("确定")
                    .setNegativeButton("取消")
                    .setOnButtonClickListener { promptDialog: PromptDialog, b: Boolean ->
                        if (b) {
                            // Request body fields: the post id, a fixed 2, the timestamp, an MD5
                            // signature, and the token.
                            val jsonParam = Flodelect(
                                datas.id,//删除id
                                2,
                                DateUtil.getTimeStame(),
                                MD5Util.ToMD5("flower", "flodelect"),
                                SPUtil.get("token", "").toString(),
                            )
                            presenter.getflodelect(HttpUtils.getRequestBody(Gson().toJson(jsonParam)))
                                .subscribe(object : RxCallback<JsonBean<*>?>() {
                                    override fun onSuccess(data: JsonBean<*>?) {
                                        val jsonBean: JsonBean<ArticleBean?> = Gson().fromJson(
                                            Gson().toJson(data),
                                            object : TypeToken<JsonBean<ArticleBean?>?>() {}.getType()
                                        )
                                        if (jsonBean.code != 200) {
                                            ToastUtil.s(jsonBean.msg)
                                            return
                                        }
                                        // The row leaves the list only on code 200, wherever
                                        // the deleted post now sits in it.
                                        val index = mainAdapter!!.data.indexOf(datas)
                                        if (index >= 0) mainAdapter!!.remove(index)
                                    }
                                })
                            // The dialog closes right after the request is sent, without waiting
                            // for the reply.
                            promptDialog.dismiss()
                        } else {
                            promptDialog.dismiss()
                        }
                    }.show()
            }
        })

        // Header follow button for the profile owner. It reads the shared `if_guanzhu` field that
        // `getactivity` keeps in sync with the server.
        findViewById<ImageView>(R.id.attention).setOnClickListener {
            //关注
            var attentionStatus: String = "1"
            //关注状态【1关注，2取消关注】
            attentionStatus = if (if_guanzhu) {
                "2"
            } else {
                "1"
            }
            // Same request shape as the feed follow action, but it targets this page's `uid`.
            val jsonParam = AttentionInfo(
                uid,
                attentionStatus,
                2,
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("wiki", "wikiguanzhu"),
                SPUtil.get("token", "").toString()
            )
            presenter.getwikiguanzhu(HttpUtils.getRequestBody(Gson().toJson(jsonParam)))
                .subscribe(object : RxCallback<JsonBean<*>>() {
                    override fun onSuccess(data: JsonBean<*>?) {
                        val jsonBean: JsonBean<ArticleBean?> = Gson().fromJson(
                            Gson().toJson(data),
                            object : TypeToken<JsonBean<ArticleBean?>?>() {}.getType()
                        )

                        if (jsonBean.code != 200) {
                            ToastUtil.s(jsonBean.msg)
                            return
                        }
                        ToastUtil.s(jsonBean.msg)
                        //更改关注状态
                        if (attentionStatus == "1") {
                            // On code 200 the field flips and the button background swaps. The
                            // `icon_cared`/`icon_care` pairing matches the one `getactivity` uses
                            // for true and false.
                            if_guanzhu = true
                            attentionStatus = "2"
                            findViewById<ImageView>(R.id.attention).background =
                                ContextCompat.getDrawable(activity, R.mipmap.icon_cared)
                        } else {
                            if_guanzhu = false
                            attentionStatus = "1"
                            findViewById<ImageView>(R.id.attention).background =
                                ContextCompat.getDrawable(activity, R.mipmap.icon_care)
                        }
                    }
                })
        }
    }

    /**
     * Returns no toolbar builder; this screen's navigation comes from the back image wired in
     * `initListener`.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * Loads one page of the profile. The `page` parameter shadows the field, so the field is
     * reached through `this@PersonPageActivity`.
     */
    fun getactivity(page: Int) {
        // Request fields: the profile owner's uid, the page number, a page size of 10, a fixed 2,
        // the timestamp, an MD5 signature, and the token.
        val jsonParam =
            PersonInfo(
                uid,
                page,
                10,
                2,
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("flower", "newflohomepage"),
                SPUtil.get("token", "").toString()
            )
        presenter.getnewflohomepage(HttpUtils.getRequestBody(Gson().toJson(jsonParam)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>?) {
                    // Serializes the untyped `JsonBean` and parses it again with a `TypeToken` to
                    // get a typed `NewFloHomePageBean` payload.
                    val jsonBean: JsonBean<NewFloHomePageBean> = Gson().fromJson(
                        Gson().toJson(data),
                        object : TypeToken<JsonBean<NewFloHomePageBean>>() {}.getType()
                    )
                    // A failed response ends the load-more animation and steps a later page
                    // back, or ends the pull-to-refresh of page 1.
                    if (jsonBean.code != 200) {
                        ToastUtil.s(jsonBean.msg)
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        if (page > 1) {
                            // The field is stepped back only if no later request has moved it. For
                            // example, if page 3 fails while the field is still 3, it becomes 2,
                            // and the next load-more asks for 3 again.
                            if (this@PersonPageActivity.page == page) {
                                this@PersonPageActivity.page = page - 1
                            }
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        }
                        return
                    } else {
                        // A code-200 reply with null data ends load-more and marks the list as
                        // having no more data.
                        if (jsonBean.data == null) {
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                        } else {
                            val data = jsonBean.data
                            // The header is rebuilt from `geren` on every successful page, later
                            // pages included.
                            GlideUtil.loadPicOSSAVATAR(
                                data.geren.touxiang,
                                findViewById<RoundedImageView>(R.id.avatar),
                                activity
                            )

                            GlideUtil.loadPicWOPlaceholder(
                                data.geren.level_img,
                                findViewById<ImageView>(R.id.iv_level_mark),
                                activity
                            )
                            findViewById<TextView>(R.id.name).text = data.geren.nicheng
                            findViewById<TextView>(R.id.attention_text).text =
                                data.geren.guanzhunum.toString()
                            findViewById<TextView>(R.id.fans_text).text =
                                data.geren.fensinum.toString()
                            findViewById<TextView>(R.id.zan_text).text =
                                data.geren.dianzannum.toString()
                            findViewById<TextView>(R.id.level).text = data.geren.jibie_z
                            // The follow button background and the shared `if_guanzhu` field are
                            // both set from `geren.if_guanzhu`, so the header button starts from
                            // the server's state.
                            if (data.geren.if_guanzhu) {
                                findViewById<ImageView>(R.id.attention).background =
                                    ContextCompat.getDrawable(activity, R.mipmap.icon_cared)
                            } else {
                                findViewById<ImageView>(R.id.attention).background =
                                    ContextCompat.getDrawable(activity, R.mipmap.icon_care)
                            }
                            if_guanzhu = data.geren.if_guanzhu
                            // Page 1 replaces both lists and shows the "no posts" or "no studied
                            // items" text when its list is empty. Later pages append feed posts
                            // only and end the load-more animation.
                            if (page == 1) {
                                if (data.info.isEmpty()) {
                                    findViewById<TextView>(R.id.dongtai_text).visibility =
                                        View.VISIBLE
                                } else {
                                    findViewById<TextView>(R.id.dongtai_text).visibility = View.GONE
                                }
                                if (data.studying_recently.isEmpty()) {
                                    findViewById<TextView>(R.id.zaixue_text).visibility =
                                        View.VISIBLE
                                } else {
                                    findViewById<TextView>(R.id.zaixue_text).visibility = View.GONE
                                }
                                mainAdapter!!.setNewData(data.info)
                                personAdapter!!.setNewData(data.studying_recently)
                                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                            } else {
                                mainAdapter!!.addData(data.info)
                                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                            }

                        }
                    }
                }
            })
    }
}
