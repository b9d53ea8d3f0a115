/*
 * Shows one user's posts, or a second post list fetched from a different endpoint, in a
 * pull-to-refresh, load-more list, and handles the follow, share, like and delete actions raised
 * from each row. The `index` field chooses the endpoint and `uid` says whose posts, so callers
 * must set both before loading starts. Every load goes through getactivity or getactivity1 with a
 * 1-based page number, and `page` is the shared cursor that refresh, load-more and error handling
 * all move. Row actions each post a signed JSON body through the presenter and then patch the row
 * objects in place before asking the adapter to redraw.
 */
package com.ralvolio.academy.ui.mine

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.dialog.PromptDialog
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.MainAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.AttentionInfo
import com.ralvolio.academy.bean.Flodelect
import com.ralvolio.academy.bean.FloindexBean
import com.ralvolio.academy.bean.FloindexBeanInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.PersonInfo
import com.ralvolio.academy.bean.ZanMainInfo
import com.ralvolio.academy.dialog.FeedBackDailog
import com.ralvolio.academy.dialog.ForwardDialog
import com.ralvolio.academy.dialog.PlusDialog
import com.ralvolio.academy.dialog.ShareDialog
import com.ralvolio.academy.event.MessageEvent
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import kotlinx.android.synthetic.main.fragment_main_home.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lists come from the shared fragment_main_home layout, so refreshLayout, recyclerView, plus_btn
 * and empty_layout refer to that layout's views.
 */
class PersonFragment : ToolbarFragment<MainMvpPresenter>() {

    /**
     * Created in initEventAndData, and every later use dereferences it with !!, so no load or
     * listener may run before initEventAndData.
     */
    private var mainAdapter: MainAdapter? = null
    /**
     * Backs the adapter after a page-1 load in getactivity; getactivity1 hands the adapter the
     * response list instead.
     */
    var list: MutableList<FloindexBeanInfo> = mutableListOf()

    /**
     * 1-based page cursor: reset to 1 by refresh, lazy load and refresh events, and raised by
     * load-more.
     */
    var page = 1

    /**
     * Sent as the first field of every list request; stays empty unless a caller assigns it.
     */
    var uid = ""

    /**
     * Only the exact string "0" selects getactivity; any other value, including the default empty
     * string, selects getactivity1.
     */
    var index = ""

    /**
     * Status of the most recent follow request: "2" when the row was already followed, "1"
     * otherwise.
     */
    private var attention_status = "1"

    /**
     * First load always starts from page 1, whatever page an earlier session reached.
     */
    override fun lazyLoad() {
        page = 1
        if (index == "0") {
            getactivity(1)
        } else {
            getactivity1(1)
        }
    }

    override fun onStart() {
        super.onStart()

        // Registered here and released in onStop, so refresh events reach this fragment only
        // between those two callbacks and each registration is paired with one removal.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this);
    }

    /**
     * A MessageEvent whose flag is true reloads page 1 from whichever endpoint `index` selects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnMessageEvent(event: MessageEvent) {
        if (event.boolean) {
            page = 1
            if (index == "0") {
                getactivity(1)
            } else {
                getactivity1(1)
            }

            // Clears the flag on the shared event object, so any handler that reads it after this
            // one sees false.
            event.boolean = false
        }
    }

    override fun initEventAndData() {

        // The refresh listener set here is followed by a second setOnRefreshListener call further
        // down.
        if (refreshLayout != null) {
            refreshLayout?.setDisableContentWhenRefresh(true)
            refreshLayout.setOnRefreshListener {
                refreshLayout?.finishRefresh()
            }
        }
        // The adapter starts empty; data arrives only through lazyLoad, refresh, load-more or a
        // MessageEvent.
        mainAdapter = MainAdapter()
        recyclerView.adapter = mainAdapter
        // Adds a 15-unit gap between rows, drawn in the gray colour resource.
        val spaceItemDecoration = SpaceItemDecoration(activity)
        recyclerView.addItemDecoration(spaceItemDecoration.setSpace(15F).setSpaceColor(ContextCompat.getColor(mContext, R.color.gray)))
        mainAdapter!!.setOnMoreBtnOnClick(object : MainAdapter.OnMoreBtnOnClick {
            override fun onClick() {
                val dialog = FeedBackDailog()
                dialog.show(fragmentManager)
            }
        })
        // Pull-to-refresh empties the adapter at once and reloads page 1, so the list stays blank
        // until the reply arrives.
        refreshLayout.setOnRefreshListener {
            ScreenUtil.adaptScreenPortrait(activity, 750)
            page = 1
            mainAdapter!!.data.clear()
            mainAdapter!!.notifyDataSetChanged()
            if (index == "0") {
                getactivity(page)
            } else {
                getactivity1(page)
            }
        }
        // Load-more asks for the next page from the same endpoint that `index` selected.
        refreshLayout.setOnLoadMoreListener {
            ScreenUtil.adaptScreenPortrait(activity, 750)
            // Incremented before the request is sent. An error-code response steps it back, and
            // an empty response leaves it advanced.
            page = page + 1
            if (index == "0") {
                getactivity(page)
            } else {
                getactivity1(page)
            }
        }

        // The plus button is hidden here, although it still gets a click listener that opens
        // PlusDialog.
        plus_btn.visibility = View.GONE

        plus_btn.setOnClickListener {
            val dialog = PlusDialog()
            dialog.show(fragmentManager)
        }

        mainAdapter!!.setAttentionListener(object : MainAdapter.AttentionListener {

            override fun onClick(dataFloindex: FloindexBeanInfo) {

                // The row's current state decides the request: followed rows send "2", others send
                // "1".
                attention_status = if (dataFloindex.if_guanzhu) {
                    "2"
                } else {
                    "1"
                }

                // The callback checks the status it actually sent rather than the field, which a
                // later click may have overwritten before this reply arrives.
                val sentStatus = attention_status
                val attentionInfo = AttentionInfo(dataFloindex.uid, attention_status, 2, DateUtil.getTimeStame(), MD5Util.ToMD5("wiki", "wikiguanzhu"), SPUtil.get("token", "").toString())
                presenter!!.getwikiguanzhu(HttpUtils.getRequestBody(Gson().toJson(attentionInfo))).subscribe(object : RxCallback<JsonBean<*>>() {
                    override fun onSuccess(data: JsonBean<*>) {
                        val response = object : TypeToken<JsonBean<ArticleBean>>() {}.type
                        val info = Gson().fromJson<JsonBean<ArticleBean>>(Gson().toJson(data), response)

                        // On a non-200 code the server message is shown and the row is left
                        // unchanged.
                        if (info.code != 200) {
                            ScreenUtil.adaptScreenPortrait(activity, 750)
                            ToastUtil.s(info.msg)
                            return
                        } else {
                            ToastUtil.s(info.msg)

                            // Sent "1" means the row becomes followed and the next click will send
                            // "2"; sent "2" reverses both.
                            if (sentStatus == "1") {
                                dataFloindex.if_guanzhu = true
                                attention_status = "2"
                            } else {
                                dataFloindex.if_guanzhu = false
                                attention_status = "1"
                            }

                            mainAdapter!!.notifyDataSetChanged()
                        }

                    }
                })
            }
        })


        // Share options are offered only for rows whose fenlei is "1" or "3"; other types get a
        // toast and no dialog.
        mainAdapter!!.setShareListener(object : MainAdapter.ShareListener {
            override fun onClick(data: FloindexBeanInfo) {
                var zhuanfaType = "1"

                if (data.fenlei == "1" || data.fenlei == "3") {
                    zhuanfaType = "1"
                } else {
                    ToastUtil.s("该类型不支持转发")
                    return
                }

                var img_url = ""

                // The first image, if there is one, becomes the share thumbnail; with no images an
                // empty string is passed.
                if (data.list.img != null && data.list.img!!.isNotEmpty()) {
                    val img = data.list.img!!
                    img_url = img[0]
                }

                val dialog = ShareDialog()
                // Choice 0 opens ForwardDialog; choices 1 and 2 both call WxUtil.shareWeb with the
                // same link and differ only in the last argument, 0 or 1.
                dialog.setOnItemClickListener { which ->

                    if (which == 0) {
                        val forwardDialog = ForwardDialog()
                        var img = ""
                        val collectImg = data.list.img

                        if (collectImg != null && collectImg.isNotEmpty()) {
                            img = collectImg[0]
                        }

                        forwardDialog.setData(data.list.title ?: "", img, data.id, zhuanfaType)
                        forwardDialog.show(fragmentManager)
                    }

                    if (which == 1) {
                        // The share call runs off the main thread. The link carries the post id
                        // and the stored "invitation" value.
                        ThreadUtils.runOnSubThread {
                            WxUtil.shareWeb(
                                activity,
                                "https://share.example/m/apph5/indexss?id=${data.id}&token=${SPUtil.get("invitation", "")}",
                                data.list.title,
                                img_url,
                                data.nicheng,
                                0
                            )
                        }
                    }

                    if (which == 2) {
                        ThreadUtils.runOnSubThread {
                            WxUtil.shareWeb(
                                activity,
                                "https://share.example/m/apph5/indexss?id=${data.id}&token=${SPUtil.get("invitation", "")}",
                                data.list.title,
                                img_url,
                                data.nicheng,
                                1
                            )
                        }
                    }
                }.show(activity)
            }
        })


        /**
         * 点赞
         */
        mainAdapter!!.setZanListener(object : MainAdapter.ZanListener {

            // `position` is captured at click time and used to redraw that row after the reply.
            override fun onClick(datas: FloindexBeanInfo, position: Int) {
                var zanStatus = "1"

                // Liked rows send "2" and unliked rows send "1"; the reply handlers flip the row
                // to match.
                if (datas.if_dianzan) {
                    zanStatus = "2"
                } else {
                    zanStatus = "1"
                }
                val zanMainInfo = ZanMainInfo(
                    datas.id,
                    "1",
                    "",
                    zanStatus,
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("flower", "flodianzan"),
                    SPUtil.get("token", "").toString()
                )
                // Both callbacks below apply the same change. Sending "1" marks the row liked and
                // adds one to its count, so a count of 4 becomes 5; sending "2" reverses that.
                presenter!!.getflodianzan(HttpUtils.getRequestBody(Gson().toJson(zanMainInfo)))
                    .subscribe(object : HttpCallback<JsonBean<*>>() {
                        // Runs when the reply carries data.
                        override fun onRececived(data: Any) {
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

                        // Runs when the reply has no data; the row is still updated exactly as in
                        // onRececived.
                        override fun onReceivedWithNull() {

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

        /**
         * 删除
         */
        mainAdapter!!.setDeleteListener(object : MainAdapter.DeleteListener {

            // Deletion first asks for confirmation; only the positive button sends the request.
            override fun onClick(datas: FloindexBeanInfo, position: Int) {

                PromptDialog(activity).setContent("确定删除？").setPositiveButton("确定").setNegativeButton("取消")
                    .setOnButtonClickListener { promptDialog, confirmed ->
                        if (confirmed) {
                            // The delete body carries the post id, a timestamp, a signature and
                            // the stored token.
                            val flodelect = Flodelect(datas.id, 2, DateUtil.getTimeStame(), MD5Util.ToMD5("flower", "flodelect"), SPUtil.get("token", "").toString())
                            presenter!!.getflodelect(HttpUtils.getRequestBody(Gson().toJson(flodelect))).subscribe(object : RxCallback<JsonBean<*>>() {
                                override fun onSuccess(data: JsonBean<*>) {
                                    val response = object : TypeToken<JsonBean<ArticleBean>>() {}.type
                                    val info = Gson().fromJson<JsonBean<ArticleBean>>(Gson().toJson(data), response)

                                    if (info.code != 200) {
                                        ScreenUtil.adaptScreenPortrait(activity, 750)
                                        ToastUtil.s(info.msg)
                                        return
                                    } else {
                                        // The deleted post is removed wherever it now sits, and
                                        // only after a code-200 reply.
                                        val index = mainAdapter!!.data.indexOf(datas)
                                        if (index >= 0) mainAdapter!!.remove(index)
                                    }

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
    }

    /**
     * Loads one page of the user's posts. A code-200 reply with page 1 replaces the list, and a
     * code-200 reply with a later page appends to it.
     */
    fun getactivity(page: Int) {
        // Each request carries uid, the page number, a timestamp, a signature over the
        // "flower"/"flohomepage" pair and the stored token.
        val mainInfo = PersonInfo(
            uid,
            page,
            10,
            2,
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("flower", "flohomepage"),
            SPUtil.get("token", "").toString()
        )
        presenter!!.getflohomepage(HttpUtils.getRequestBody(Gson().toJson(mainInfo))).subscribe(object : RxCallback<JsonBean<*>>() {
            override fun onSuccess(data: JsonBean<*>) {
                val response = object : TypeToken<JsonBean<FloindexBean>>() {}.type
                val info = Gson().fromJson<JsonBean<FloindexBean>>(Gson().toJson(data), response)

                // On a non-200 reply the page cursor steps back only if no other request has moved
                // it since. Example: load-more sets page to 3, the reply for 3 fails, page returns
                // to 2, and the next load-more asks for 3 again.
                if (info.code != 200) {
                    ToastUtil.s(info.msg)
                    refreshLayout.finishLoadMore()
                    // A failed page-1 request ends the refresh spinner instead of changing the
                    // cursor.
                    if (page > 1) {
                        if (this@PersonFragment.page == page) {
                            this@PersonFragment.page = page - 1
                        }
                    } else {
                        refreshLayout.finishRefresh()
                    }
                    return
                }


                // A reply with no data ends both spinners and marks the list as having no more
                // pages.
                if (info.data == null) {
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    refreshLayout.finishLoadMoreWithNoMoreData()
                    return
                }


                // The empty view is shown only when page 1 comes back with zero items. An empty
                // later page hides it and appends nothing.
                if (page == 1 && info.data.info.size == 0) {
                    empty_layout.visibility = View.VISIBLE
                } else {
                    empty_layout.visibility = View.GONE
                }

                // Page 1 rebuilds `list` and gives it to the adapter. Later pages are appended to
                // whatever the adapter already holds.
                if (page == 1) {
                    list.clear()

                    // With zero items the range is 0..-1, which is empty, so the loop adds
                    // nothing. With 3 items it copies indexes 0, 1 and 2 in order.
                    for (index in 0..(info.data.info.size - 1)) {
                        list.add(index, info.data.info[index])
                    }

                    mainAdapter!!.setNewData(list)
                    refreshLayout.finishRefresh()
                } else {
                    mainAdapter!!.addData(info.data.info)

                    refreshLayout.finishLoadMore()
                }
            }
        })
    }

    /**
     * Same flow as getactivity, but it calls getflothumbsup and signs with "flothumbsup".
     */
    fun getactivity1(page: Int) {
        val mainInfo = PersonInfo(
            uid,
            page,
            10,
            2,
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("flower", "flothumbsup"),
            SPUtil.get("token", "").toString()
        )
        presenter!!.getflothumbsup(HttpUtils.getRequestBody(Gson().toJson(mainInfo))).subscribe(object : RxCallback<JsonBean<*>>() {
            override fun onSuccess(data: JsonBean<*>) {
                val response = object : TypeToken<JsonBean<FloindexBean>>() {}.type
                val info = Gson().fromJson<JsonBean<FloindexBean>>(Gson().toJson(data), response)

                if (info.code != 200) {
                    ToastUtil.s(info.msg)
                    refreshLayout.finishLoadMore()
                    if (page > 1) {
                        if (this@PersonFragment.page == page) {
                            this@PersonFragment.page = page - 1
                        }
                    } else {
                        refreshLayout.finishRefresh()
                    }
                    return
                }


                if (info.data == null) {
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    refreshLayout.finishLoadMoreWithNoMoreData()
                    return
                }


                if (page == 1 && info.data.info.size == 0) {
                    empty_layout.visibility = View.VISIBLE
                } else {
                    empty_layout.visibility = View.GONE
                }

                // Unlike getactivity, the reply's own list goes straight to the adapter, and the
                // `list` field is left untouched.
                if (page == 1) {
                    mainAdapter!!.setNewData(info.data.info)

                    refreshLayout.finishRefresh()
                } else {
                    mainAdapter!!.addData(info.data.info)
                    refreshLayout.finishLoadMore()
                }
            }
        })
    }

    /**
     * Reuses the home layout; the synthetic view references above depend on its view ids.
     */
    override fun getLayoutId() = R.layout.fragment_main_home

    /**
     * Returns null instead of configuring the builder it is given.
     */
    override fun setToolbar(builder: BaseToolbar.Builder) = null

    companion object {
        /**
         * The Bundle is empty, so nothing reads uid or index from arguments; callers set those
         * public fields on the returned fragment.
         */
        fun newInstance(): PersonFragment {
            val args = Bundle()

            val fragment = PersonFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
