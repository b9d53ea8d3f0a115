/*
 * Shows the detail screen for one post: it loads the post by the "id" extra, draws its author
 * header, body and counters, pages through its comments, and lists recommendations. initialize
 * wires every adapter and listener and makes the first page-1 request. Pull-to-refresh, load-more
 * and the two EventBus events all go back through initNetwork. A page-1 response fills
 * articleBeanInfo, mImgList, account_uid and the three "1"/"2" status strings. The share dialog,
 * comment actions and OnClickArticle read that state later, and most of them do nothing until
 * articleBeanInfo is set. The pinlunBoolean extra and isScrolling together decide whether a page-1
 * load also scrolls down to the comments, or opens the comment dialog when there are none.
 */
package com.ralvolio.academy.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.makeramen.roundedimageview.RoundedImageView
import com.mirkowu.basetoolbar.BaseToolbar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.vansz.universalimageloader.UniversalImageLoader
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.AboutAdapter
import com.ralvolio.academy.adapter.ArticleAdapter
import com.ralvolio.academy.adapter.CommentAdapter
import com.ralvolio.academy.adapter.ImageHomeAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.ArticleBeanInfo
import com.ralvolio.academy.bean.ArticleListBean
import com.ralvolio.academy.bean.ArticleSayInfo
import com.ralvolio.academy.bean.AttentionInfo
import com.ralvolio.academy.bean.GardenBillShareBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.Pinglun
import com.ralvolio.academy.bean.PlayAuth
import com.ralvolio.academy.bean.SoucangSayInfo
import com.ralvolio.academy.bean.ZanMainInfo
import com.ralvolio.academy.dialog.CommentDialog
import com.ralvolio.academy.dialog.ForwardDialog
import com.ralvolio.academy.dialog.ShareGardenDialog
import com.ralvolio.academy.event.MessageEvent
import com.ralvolio.academy.event.TestEvent
import com.ralvolio.academy.ui.GardenBillActivity
import com.ralvolio.academy.ui.shortvideo.ShortVideoListActivity
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.EmojiUtils
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import com.ralvolio.academy.view.FolderTextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Network calls go through the MainMvpPresenter from the base class. getLayoutId and setToolbar
 * are hooks of ToolbarActivity, and initialize does all view setup plus the first load.
 */
class ArticleSayActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * Adapter for the post's own image grid (recyclerView). It is fed from mImgList on each page-1
     * load.
     */
    var adapter: ArticleAdapter? = null
    /**
     * Adapter for the recommended list (tuijian). It is filled only while it is empty, so later
     * refreshes keep the first list.
     */
    var adapterAbout: AboutAdapter? = null
    /**
     * Adapter for the top-level comments. Page 1 replaces its list, and each later page is
     * appended.
     */
    var adapterComment: CommentAdapter? = null
    /**
     * The loaded post's info. It stays null until the first successful page-1 response, and the
     * share dialog and most click handlers return early while it is null.
     */
    var articleBeanInfo: ArticleBeanInfo? = null

    /**
     * Filled from info.play when a page-1 load returns a non-forwarded post of type 4.
     */
    var mVideoAuth: PlayAuth? = null
    /**
     * Post id taken from the "id" extra, or "0" when the extra is missing. Every details request
     * sends it.
     */
    private var idS: String = ""
    var zan_status: String = "1"
    var soucang_status: String = "1"
    var attention_status: String = "1"
    /**
     * Uid of the post's author, set on each page-1 load. The follow request sends it, and it stays
     * empty until that load finishes.
     */
    var account_uid: String = ""
    /**
     * Last comment page that loaded successfully. It moves forward only in the load-more success
     * branch and is reset to 1 by refresh and by both events.
     */
    private var page: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registering after super.onCreate means a sticky TestEvent that is already posted is
        // delivered to OnTestEvent during this call.
        super.onCreate(savedInstanceState)
        //注册Eventbus
        EventBus.getDefault().register(this)
    }

    /**
     * 解绑
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the register in onCreate. After this, no event handler can
        // call initNetwork on a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 接收Eventbus 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)       //在ui线程执行
    public fun OnMessageEvent(event: MessageEvent) {
        // Only a true flag reloads. The reload re-enables the automatic scroll and marks the
        // intent so the page-1 branch scrolls to the comments. Clearing event.boolean means any
        // later handler that gets this same object sees false.
        if (event.boolean) {
            isScrolling = true
            // This writes into the activity's own intent, which initNetwork reads back with
            // getBooleanExtra on its page-1 path.
            intent.putExtra("pinlunBoolean",true)
            page = 1
            initNetwork(1)
            event.boolean = false
        }
    }

    /**
     * 接收 TestEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)       //在ui线程执行
    public fun OnTestEvent(event: TestEvent) {
        // Same reload as OnMessageEvent, but the subscription is sticky. A TestEvent posted before
        // this screen registered still triggers it, and clearing the flag turns any re-delivery of
        // that same object into a no-op.
        if (event.boolean) {
            isScrolling = true
            intent.putExtra("pinlunBoolean",true)
            page = 1
            initNetwork(1)
            event.boolean = false
        }
    }

    /**
     * Requests one page of the post plus its comments. The page-1 path redraws the whole screen,
     * and any higher page only appends comments. The page argument, not the field, goes into the
     * request, so load-more can ask for page + 1 before the field moves.
     */
    fun initNetwork(page: Int) {
        var info =
            ArticleSayInfo(
                idS, page, 10, 2, DateUtil.getTimeStame(), MD5Util.ToMD5(
                    "flower", "flodetails"
                ), SPUtil.get("token", "").toString()
            )
        // presenter must already be set by the base class. The body is the JSON of the request
        // bean wrapped by HttpUtils.getRequestBody.
        presenter!!.getflodetails(HttpUtils.getRequestBody(Gson().toJson(info)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>) {
                    val type = object : TypeToken<JsonBean<ArticleBean>>() {}.type
                    // The payload arrives untyped inside JsonBean<*>. It is written back to JSON
                    // and parsed again with the TypeToken to get a typed ArticleBean.
                    val bean = Gson().fromJson<JsonBean<ArticleBean>>(Gson().toJson(data), type)
                    if (bean.code == 200) {
                        // Finishes the refresh or load-more indicator and returns, so nothing
                        // after this point runs for this response.
                        if (bean.data == null) {
                            ToastUtil.s(bean.msg)
                            if (page == 1) findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh() else findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                            return
                        }

                        // Everything in this try belongs to the header and media area. Any
                        // exception is printed and skipped, and the page-1 block below still runs.
                        // For example, a uid that is not a number throws at toFloat, so the
                        // attention button simply stays visible.
                        if (page == 1) {
                            try {
                                //类型为2时是转发的说说，否则是普通的
                                if(bean.data!!.info.type==2){
                                    // Forwarded posts show the embedded card with its image grid,
                                    // and the video cover and play button start hidden. Only the
                                    // forwarded-video branch below shows them again.
                                    findViewById<ConstraintLayout>(R.id.last_layout).visibility = View.VISIBLE
                                    findViewById<RecyclerView>(R.id.recyclerView_last).visibility= View.VISIBLE
                                    findViewById<RoundedImageView>(R.id.riv_last_video_cover).visibility = View.GONE
                                    findViewById<ImageView>(R.id.iv_last_play).visibility = View.GONE
                                    var last = bean.data!!.info.last
                                    val data = bean.data!!.info.last
                                    // Tapping the forwarded card opens another instance of this
                                    // screen for the forwarded post's id.
                                    findViewById<ConstraintLayout>(R.id.last_layout).setOnClickListener {
                                        var intent =
                                            Intent(
                                                getActivity(),
                                                ArticleSayActivity::class.java
                                            )
                                        intent.putExtra("id", data?.id)
                                        startActivity(intent)
                                    }

                                    //被转发的用户昵称
                                    findViewById<TextView>(R.id.last_name).text =last.nicheng
                                    //被转发的用户头像
                                    GlideUtil.loadPicOSSAVATAR(
                                        last.touxiang,
                                        findViewById<RoundedImageView>(R.id.last_avatar),
                                        getActivity()
                                    )

                                    //被转发的用户文字内容
                                    if (last.titile == null || last.titile.isNullOrEmpty()) {
                                        //不显示文字内容
                                        findViewById<FolderTextView>(com.ralvolio.academy.R.id.last_text).visibility =
                                            View.GONE
                                    } else {
                                        findViewById<FolderTextView>(R.id.last_text).visibility = View.VISIBLE
                                        findViewById<FolderTextView>(R.id.last_text).text =
                                            EmojiUtils.decode(last.titile)
                                    }

                                    //如果被转发的数据是图片
                                    if(last.img!=null && !last.img.isNullOrEmpty()){
                                        //显示图片
                                        imageadapter = ImageHomeAdapter()
                                        imageadapter!!.setOnItemListener(object : ImageHomeAdapter.OnItemListener {
                                            override fun onClick(position: Int) {
                                                val transferee = Transferee.getDefault(getActivity())
                                                val config = TransferConfig.build()
                                                    .setImageLoader(
                                                        UniversalImageLoader.with(
                                                            getActivity()
                                                        )
                                                    )
                                                    .setSourceUrlList(last.img)  //列表图片源地址
                                                    .setNowThumbnailIndex(position)
                                                    .create()
                                                transferee.apply(config).show()
                                            }
                                        })
                                        findViewById<RecyclerView>(R.id.recyclerView_last).adapter = imageadapter
                                        // Span count is 3 for two or more images and 1 for a
                                        // single image. For example, 2 images give one row of
                                        // three cells with the last one empty.
                                        val manager: GridLayoutManager = GridLayoutManager(
                                            getActivity(),if (last.img.size > 1) 3 else 1,
                                        )
                                        findViewById<RecyclerView>(R.id.recyclerView_last).layoutManager = manager
                                        // The "plus" tile shown for extra images opens the
                                        // forwarded post in its own detail screen.
                                        imageadapter!!.setOnItemPlusListener(object : ImageHomeAdapter.OnItemPlusListener {
                                            override fun onClick() {
                                                var intent =
                                                    Intent(
                                                        getActivity(),
                                                        ArticleSayActivity::class.java
                                                    )
                                                intent.putExtra("id", last.id)
                                                startActivity(intent)
                                            }
                                        })
                                        if (imageadapter!!.itemCount <= 0) {
                                            // At most three thumbnails are shown, and the
                                            // remaining count goes to setNums. For example, 7
                                            // images show items 0 to 2 with setNums("4"). subList
                                            // is a view over last.img, not a copy.
                                            if (last.img.size > 3) {
                                                imageadapter!!.setNums((last.img.size - 3).toString())
                                                imageadapter!!.setNewData(last.img.subList(0, 3))
                                            } else {
                                                // setOneNum(true) is passed only when exactly one
                                                // image is present; two or three images pass false.
                                                if (last.img.size == 1) {
                                                    imageadapter!!.setOneNum(true)
                                                } else {
                                                    imageadapter!!.setOneNum(false)
                                                }
                                                imageadapter!!.setNewData(last.img)
                                            }
                                        }
                                    }else if (last.type == 4) {

                                        findViewById<RecyclerView>(R.id.recyclerView_last).visibility = View.GONE
                                        findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.riv_last_video_cover).visibility =
                                            View.VISIBLE
                                        findViewById<ImageView>(R.id.iv_last_play).visibility = View.VISIBLE
                                        //加载视频封面
                                        GlideUtil.loadPicOSSIMG(
                                            last.video_picture,
                                            findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.riv_last_video_cover),
                                            this@ArticleSayActivity
                                        )
                                        //绑定视频播放
                                        findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.riv_last_video_cover).setOnClickListener {
                                            var intent =
                                                Intent(
                                                    this@ArticleSayActivity,
                                                    ShortVideoListActivity::class.java
                                                )
                                            intent.putExtra("ALIVC_VIDEO_URL", last.video_url)
                                            // The video url belongs to the forwarded post, but
                                            // shuo_id is the outer post's id, not last.id.
                                            intent.putExtra("shuo_id", bean.data!!.info.id)
                                            startActivity(intent)
                                        }

                                        findViewById<ImageView>(R.id.iv_last_play).setOnClickListener {

                                            var intent =
                                                Intent(
                                                    this@ArticleSayActivity,
                                                    ShortVideoListActivity::class.java
                                                )
                                            intent.putExtra("ALIVC_VIDEO_URL", last.video_url)
                                            intent.putExtra("shuo_id", bean.data!!.info.id)
                                            startActivity(intent)
                                        }

                                    }



                                }else {
                                    //普通的判断不是被转发的类型
                                    findViewById<ConstraintLayout>(R.id.last_layout).visibility = View.GONE
                                    //如果是图片
                                    if (bean.data!!.info.type != 4) {
                                        // This is the only place mImgList is assigned:
                                        // non-forwarded posts whose type is not 4. For forwarded
                                        // and video posts it keeps its earlier contents (empty on
                                        // a fresh screen), and the grid, viewer and share all read
                                        // that list.
                                        mImgList = bean.data!!.info.list.toMutableList()

                                        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                                        findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.riv_video_cover).visibility =
                                            View.GONE
                                        findViewById<ImageView>(R.id.iv_play).visibility = View.GONE

                                    } else {
                                        // Video post: the play auth is kept, and both the cover
                                        // and the play icon open ShortVideoListActivity with this
                                        // post's url and id.
                                        mVideoAuth = bean.data!!.info.play
                                        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                                        findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.riv_video_cover).visibility = View.VISIBLE
                                        findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                                        //加载视频封面
                                        GlideUtil.loadPicOSSIMG(
                                            bean.data!!.info.video_picture,
                                            findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.riv_video_cover),
                                            this@ArticleSayActivity
                                        )
                                        //绑定视频播放
                                        findViewById<com.makeramen.roundedimageview.RoundedImageView>(R.id.riv_video_cover).setOnClickListener {
                                            var intent =
                                                Intent(
                                                    this@ArticleSayActivity,
                                                    ShortVideoListActivity::class.java
                                                )
                                            intent.putExtra("ALIVC_VIDEO_URL", bean.data!!.info.video_url)
                                            intent.putExtra("shuo_id", bean.data!!.info.id)
                                            startActivity(intent)
                                        }

                                        findViewById<ImageView>(R.id.iv_play).setOnClickListener {

                                            var intent =
                                                Intent(
                                                    this@ArticleSayActivity,
                                                    ShortVideoListActivity::class.java
                                                )
                                            intent.putExtra("ALIVC_VIDEO_URL", bean.data!!.info.video_url)
                                            intent.putExtra("shuo_id", bean.data!!.info.id)
                                            startActivity(intent)
                                        }
                                    }
                                }

                                //将自己帖子上的关注按钮去掉
                                var uid = bean.data!!.info.uid.trim()
                                // Uids are compared as floats after trimming, so "0012" and "12"
                                // both give 12.0 and count as the same user. The button is only
                                // ever hidden here, never shown again.
                                var floatUid = uid.toFloat()

                                var uid2 =
                                    SPUtil.get("USER_UID", "").toString().trim()
                                var f_uid2 = uid2.toFloat()

                                if (floatUid == f_uid2) {
                                    findViewById<ImageView>(R.id.attention_img).visibility = View.GONE
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // This block is outside the try above, so comments, counters and status
                        // icons are drawn even when the header code threw.
                        if (page == 1) {
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                            //设置评论
                            adapterComment!!.data.clear()
                            if (adapterComment!!.itemCount <= 0) {
                                adapterComment!!.setNewData(bean.data!!.pinglun)
                            }

                            //设置图片
                            adapter!!.data.clear()
                            if (adapter!!.itemCount <= 0) {
                                // mImgList is the list kept from the type check above, which may
                                // be empty or left over for forwarded and video posts.
                                adapter!!.setNewData(mImgList)
                            }

                            // With no comments, more_text is reused as a prompt to post the first
                            // one. Load-more shows or hides the same view later.
                            if (bean.data!!.pinglun.isEmpty()) {
                                findViewById<TextView>(R.id.more_text).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.more_text).text = "快来发表你的评论吧"
                            } else {
                                findViewById<TextView>(R.id.more_text).visibility = View.GONE
                            }


                            // From here on, the share dialog and the click handlers can act,
                            // because they return early while this is null.
                            this@ArticleSayActivity.articleBeanInfo = bean.data!!.info

                            account_uid = bean.data!!.info.uid
                            GlideUtil.loadPicOSSAVATAR(bean.data!!.info.touxiang, findViewById<RoundedImageView>(R.id.avatar),getActivity())
                            findViewById<TextView>(R.id.name).text = bean.data!!.info.nicheng
                            findViewById<TextView>(R.id.level_text).text = bean.data!!.info.jibie_z
                            findViewById<TextView>(R.id.zan_num).text = bean.data!!.info.dianzan_num.toString()
                            // pinlun_num shows only how many comments came back in this page. The
                            // "评论" label shows the total comment_num from the server, and
                            // pinlun_nums shows the creation time.
                            findViewById<TextView>(R.id.pinlun_num).text = bean.data!!.pinglun.size.toString()
                            findViewById<TextView>(R.id.pinlun_nums).text = bean.data!!.info.cretime
                            findViewById<TextView>(R.id.dajia).text = bean.data!!.comment_num.toString() + "评论"
                            //设置文字 最前面首先判断是否为空判断是不是数据是文字
                            if (bean.data!!.info.title == null || bean.data!!.info.title.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.title_text).visibility = View.GONE
                            } else {
                                findViewById<TextView>(R.id.title_text).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.title_text).text =
                                    EmojiUtils.decode(bean.data!!.info.title)
                            }



                            //设置点赞 底栏按钮
                            if (bean.data!!.info.if_guanzhu) {
                                findViewById<ImageView>(R.id.attention_img).background =
                                    ContextCompat.getDrawable(getActivity(), R.mipmap.icon_cared)
                                attention_status = "2"
                            } else {
                                findViewById<ImageView>(R.id.attention_img).background =
                                    ContextCompat.getDrawable(getActivity(), R.mipmap.icon_care)
                                attention_status = "1"
                            }

                            if (bean.data!!.info.if_dianzan) {
                                findViewById<ImageView>(R.id.zan).background = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_zan)
                                zan_status = "2"
                            } else {
                                findViewById<ImageView>(R.id.zan).background = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_zan_false)
                                zan_status = "1"
                            }

                            if (bean.data!!.info.if_shoucang) {
                                findViewById<ImageView>(R.id.soucang).background = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_shoucang)
                                soucang_status = "2"
                            } else {
                                findViewById<ImageView>(R.id.soucang).background = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_shoucang_false)
                                soucang_status = "1"
                            }

                            // 推荐
                            if (adapterAbout!!.itemCount <= 0) {
                                adapterAbout!!.setNewData(bean.data!!.tuijian)
                            }



                            // The pinlunBoolean extra is set by the event handlers when the screen
                            // should jump to the comments. Each page-1 load that carries it
                            // replaces the previous global layout listener with a new one, which
                            // stays attached. It fires on every layout pass, so isScrolling is the
                            // only thing that stops it from scrolling again.
                            if(intent.getBooleanExtra("pinlunBoolean",false)){
                                // The observer comes from the image grid, but the listener scrolls
                                // the outer NestedScrollView to the comment list's top.
                                val viewTreeObserver: ViewTreeObserver = findViewById<RecyclerView>(R.id.recyclerView).getViewTreeObserver()
                                pinlunLayoutListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
                                val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                                    //滚动事件
                                    if (isScrolling) {
                                        findViewById<NestedScrollView>(com.ralvolio.academy.R.id.scrollerLayout).scrollTo(0,findViewById<RecyclerView>(R.id.recyclerView_pinlun).getTop())
                                        // A new scroll-change listener is installed on every
                                        // layout pass while isScrolling is true, replacing the
                                        // previous one.
                                        findViewById<NestedScrollView>(com.ralvolio.academy.R.id.scrollerLayout).setOnScrollChangeListener(
                                            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                                                val childHeight: Int = findViewById<NestedScrollView>(com.ralvolio.academy.R.id.scrollerLayout).getChildAt(
                                                    0).getMeasuredHeight()
                                                val scrollViewMeasuredHeight: Int = findViewById<NestedScrollView>(com.ralvolio.academy.R.id.scrollerLayout).getMeasuredHeight()
                                                // 最大可滚动距离
                                                val buliang = childHeight - scrollViewMeasuredHeight
                                                val alphaScrollY: Int
                                                var i: Int = findViewById<RecyclerView>(R.id.recyclerView_pinlun).getTop()
                                                alphaScrollY = if (buliang >= i) {
                                                    i
                                                } else {
                                                    i
                                                }
                                                // Once the view is scrolled to exactly that maximum
                                                // (1200 in the example), isScrolling goes false and
                                                // later layout passes stop scrolling. A touch on the
                                                // scroll view clears it too.
                                                if (scrollY == childHeight - scrollViewMeasuredHeight) {
                                                    isScrolling =false
                                                }

                                            })
                                    }
                                }
                                pinlunLayoutListener = layoutListener
                                viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                            }

                            if (page == 1) {
                                // With the jump flag set and no comments, the comment box opens
                                // instead. The extra is removed only here, so on a post with
                                // comments it stays, and every later page-1 load installs the
                                // listener again.
                                if (bean.data!!.pinglun.isEmpty() &&  intent.getBooleanExtra("pinlunBoolean",false)) {
                                    var dialog = CommentDialog()
                                    // Same call as the top-level comment box in OnClickArticle: an
                                    // empty second argument with "1". Replies pass a comment id
                                    // with "2".
                                    dialog.setData(articleBeanInfo!!.id,"","1", 2)
                                    dialog.show(getActivity())
                                    intent.removeExtra("pinlunBoolean")
                                }
                            }
                        } else {
                            //loadmore成功后才更新page，接口报错时page不变
                            this@ArticleSayActivity.page = page

                            // The page field has already moved to the requested page, even when
                            // the page turns out empty.
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                            // An empty page appends nothing and shows more_text with whatever text
                            // it last had. For example, with page at 2, an empty page 3 still sets
                            // page to 3, so the next load-more asks for 4.
                            if(!bean.data!!.pinglun.isEmpty()){
                                findViewById<TextView>(R.id.more_text).visibility = View.GONE
                                adapterComment!!.addData(bean.data!!.pinglun);
                            }else{
                                findViewById<TextView>(R.id.more_text).visibility = View.VISIBLE
                            }


                        }


                    } else {
                        // Non-200 codes only show the message and stop the indicator, so the page
                        // field keeps its previous value.
                        ToastUtil.s(bean.msg)
                        if (page == 1) findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh() else findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    }
                }
            })
    }

    /**
     * Reads the post id, wires the share dialog, refresh, load-more, touch handling and the three
     * adapters, then makes the first request. The adapters must exist before initNetwork, because
     * it calls them with !!.
     */
    override fun initialize() {
        idS = intent.getStringExtra("id") ?: "0"

        findViewById<TextView>(com.ralvolio.academy.R.id.title_t).text = "说说详情"


        // The null check covers layouts without a refreshLayout. This first listener only stops
        // the spinner.
        if (findViewById<SmartRefreshLayout>(com.ralvolio.academy.R.id.refreshLayout) != null) {
            findViewById<SmartRefreshLayout>(com.ralvolio.academy.R.id.refreshLayout).setDisableContentWhenRefresh(true)
            findViewById<SmartRefreshLayout>(com.ralvolio.academy.R.id.refreshLayout).setOnRefreshListener {
                findViewById<SmartRefreshLayout>(com.ralvolio.academy.R.id.refreshLayout).finishRefresh()
            }
        }

        findViewById<ImageView>(com.ralvolio.academy.R.id.share_btn).visibility = View.VISIBLE

        // The dialog reports an index: 0 forwards inside the app, 1 and 2 share to WeChat (friend
        // and moments), 3 opens the poster screen, and 4 copies the share link.
        findViewById<ImageView>(com.ralvolio.academy.R.id.share_btn).setOnClickListener {
            var shareType = ""
            ShareGardenDialog().setOnItemClickListener {
                //这里根据ID来判断执行什么操作
                if(articleBeanInfo==null) return@setOnItemClickListener;

                var isVideo = articleBeanInfo!!.type == 4
                var imgUrl = ""
                // The cover image is the first post image if mImgList has any, otherwise the video
                // cover. It stays empty when neither exists.
                if(mImgList.isNotEmpty()){
                    imgUrl =mImgList[0]!!.img
                }else{
                    if(articleBeanInfo!!.video_picture!=null) imgUrl =articleBeanInfo!!.video_picture
                }
                if (it == 0) {
                    // A forwarded post (type 2) cannot be forwarded again; a toast explains it and
                    // the dialog does nothing else.
                    if(articleBeanInfo!!.type==2){
                        ToastUtil.s("该类型不支持转发")
                        return@setOnItemClickListener
                    }
                    shareType = "1"
                    var dialog = ForwardDialog()
                    dialog.setData(articleBeanInfo?.title ?: "",imgUrl,articleBeanInfo!!.id,shareType);
                    dialog.show(getActivity())
                }
                if (it == 1) {
                    //微信好友
                    ThreadUtils.runOnSubThread {
                        var shareUrl =
                            "https://wx.share.example/m/apph5/indexss?id=" + articleBeanInfo!!.id +
                                    "&token=" + SPUtil.get("invitation", "")
                        //分享微信
                        WxUtil.shareWeb(
                            getActivity(),
                            shareUrl,
                            AppUtils.getFirstLine(articleBeanInfo!!.title),
                            imgUrl,
                            SPUtil.get("USER_NICHENG", "").toString(),
                            0,
                            isVideo
                        )
                    }
                }
                if (it == 2) {
                    //微信朋友圈
                    ThreadUtils.runOnSubThread {
                        var shareUrl =
                            "https://wx.share.example/m/apph5/indexss?id=" + articleBeanInfo!!.id +
                                    "&token=" + SPUtil.get("invitation", "")
                        //分享微信
                        WxUtil.shareWeb(
                            getActivity(),
                            shareUrl,
                            AppUtils.getFirstLine(articleBeanInfo!!.title),
                            imgUrl,
                            SPUtil.get("USER_NICHENG", "").toString(),
                            1,isVideo
                        )
                    }
                }
                // A video post contributes only its cover, and other posts contribute every image
                // in mImgList. Null text fields become empty strings before the bean is sent as
                // JSON in "shareData".
                if (it == 3) {
                    //生成账单
                    val shareImgArr = ArrayList<String>()
                    if(isVideo){
                        shareImgArr.add(imgUrl)
                    }else{
                        if(mImgList.isNotEmpty()){
                            for (i in 0..mImgList.size-1){
                                shareImgArr.add(mImgList[i]!!.img)
                            }
                        }
                    }

                    //生成账单
                    val gardenBillShareBean1 = GardenBillShareBean(articleBeanInfo!!.id,articleBeanInfo!!.touxiang?:"",articleBeanInfo!!.nicheng?:"",articleBeanInfo!!.jibie_z?:"",
                    articleBeanInfo!!.title?:"",shareImgArr,articleBeanInfo!!.cretime?:"",isVideo
                    )
                    val intent = Intent(getActivity(), GardenBillActivity::class.java)
                    intent.putExtra("shareData", Gson().toJson(gardenBillShareBean1));
                    startActivity(intent)
                }
                if (it == 4) {
                    // Copies the same link the WeChat shares use to the clipboard.
                    val strCopy = "https://wx.share.example/m/apph5/indexss?id=" + articleBeanInfo!!.id +
                            "&token=" + SPUtil.get("invitation", "")
                    AppUtils.copyToBoard(this, strCopy);
                }

            }.show(getActivity())

        }

        // Pull-to-refresh resets the page field to 1 and reloads everything, including the header.
        findViewById<SmartRefreshLayout>(com.ralvolio.academy.R.id.refreshLayout).setOnRefreshListener {
            this@ArticleSayActivity.page = 1
            initNetwork(page)
        }

        // Load-more asks for the page after the last one that loaded.
        findViewById<SmartRefreshLayout>(com.ralvolio.academy.R.id.refreshLayout).setOnLoadMoreListener { //加载更多
            // The next page number is requested, and the page field only moves to it once the
            // response succeeds.
            initNetwork(page + 1)
        }

        findViewById<ImageView>(com.ralvolio.academy.R.id.back_btn).setOnClickListener { finish() }

        // Any touch on the outer scroll view cancels the automatic jump to the comments. Returning
        // false leaves normal scrolling alone.
        findViewById<NestedScrollView>(com.ralvolio.academy.R.id.scrollerLayout).setOnTouchListener(object :
            View.OnTouchListener {
            override fun onTouch(v: View, ev: MotionEvent): Boolean {
                isScrolling = false
                return false
            }
        })


        // The image grid gets 15 spacing and is made visible here. Page-1 loads may hide it later
        // for video posts.
        adapter = ArticleAdapter()
        findViewById<RecyclerView>(com.ralvolio.academy.R.id.recyclerView).adapter = adapter
        findViewById<RecyclerView>(com.ralvolio.academy.R.id.recyclerView).addItemDecoration(SpaceItemDecoration(getActivity()).setSpace(15f))
        findViewById<RecyclerView>(com.ralvolio.academy.R.id.recyclerView).visibility = View.VISIBLE
        // The nested list asks its parents not to intercept its touches. Returning false still
        // lets the list handle the event itself.
        findViewById<RecyclerView>(R.id.recyclerView).setOnTouchListener(object :
            View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                view.parent.requestDisallowInterceptTouchEvent(true)
                return false
            }
        })
        // Opens the full-screen viewer over every url in mImgList, starting at the tapped
        // position. clear is called right after show.
        adapter!!.setOnItemClickListener(object : ArticleAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                val urlArr = mImgList.map {
                    it -> it.img
                }
                val transferee = Transferee.getDefault(getActivity())
                val config = TransferConfig.build()
                    .setImageLoader(
                        UniversalImageLoader.with(
                            getActivity()
                        )
                    )
                    .setSourceUrlList(urlArr)  //列表图片源地址
                    .setNowThumbnailIndex(position)
                    .create()
                transferee.apply(config).show()
                transferee.clear()
            }
        })

        adapterAbout = AboutAdapter()
        findViewById<RecyclerView>(com.ralvolio.academy.R.id.recyclerView_about).adapter = adapterAbout
        findViewById<RecyclerView>(R.id.recyclerView_about)
            .setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    return false
                }
            })

        adapterComment = CommentAdapter()
        findViewById<RecyclerView>(com.ralvolio.academy.R.id.recyclerView_pinlun).adapter = adapterComment
        // Comments are separated by 1-unit dividers in line_hint_color.
        findViewById<RecyclerView>(R.id.recyclerView_pinlun).addItemDecoration(SpaceItemDecoration(getActivity()).setSpaceColor(ContextCompat.getColor(getActivity(),R.color.line_hint_color)).setSpace(1f))
        //回复事件
        adapterComment!!.setCommentListener(object : CommentAdapter.CommentListener {
            // Reply to a comment: the comment id i and "2" are passed where a top-level comment
            // passes "" and "1".
            override fun onClick(i: Int) {
                var dialog = CommentDialog()

                dialog.setData(articleBeanInfo!!.id,i.toString(),"2", 2)
                dialog.show(getActivity())
            }
        })

        //评论点赞
        adapterComment!!.setZanListener(object : CommentAdapter.ZanListener {
            // The status sent is "2" when the comment is already liked and "1" otherwise. After a
            // response, the local flag and one_num flip. For example, 5 likes not yet liked sends
            // "1" and becomes 6 liked. The whole list then rebinds.
            override fun onClick(datas: Pinglun) {
                var pinglun_zan_status = "1"
                if (datas.if_dianzan) {
                    pinglun_zan_status = "2"
                } else {
                    pinglun_zan_status = "1"
                }
                var info = ZanMainInfo(
                    articleBeanInfo!!.id, "2", datas.p_id.toString(), pinglun_zan_status,
                    2, DateUtil.getTimeStame(), MD5Util.ToMD5(
                        "flower", "flodianzan"
                    ), SPUtil.get("token", "").toString()
                )

                presenter!!.getflodianzan(HttpUtils.getRequestBody(Gson().toJson(info)))
                    .subscribe(object : HttpCallback<JsonBean<*>>() {
                        override fun onRececived(data: Any) {
                            if (pinglun_zan_status == "1") {
                                pinglun_zan_status = "2"
                                datas.if_dianzan = true
                                datas.one_num += 1
                            } else {
                                pinglun_zan_status = "1"
                                datas.if_dianzan = false
                                datas.one_num -= 1
                            }
                            adapterComment!!.notifyDataSetChanged()
                        }

                        // A response with no payload gets the same local toggle as one with data.
                        override fun onReceivedWithNull() {
                            if (pinglun_zan_status == "1") {
                                pinglun_zan_status = "2"
                                datas.if_dianzan = true
                                datas.one_num += 1
                            } else {
                                pinglun_zan_status = "1"
                                datas.if_dianzan = false
                                datas.one_num -= 1
                            }
                            adapterComment!!.notifyDataSetChanged()
                        }
                    })
            }
        })

        // Opens the sub-comment screen for a comment. p_id is passed as a string together with the
        // post id.
        adapterComment!!.setSecCommentListener(object : CommentAdapter.SecCommentListener {
            override fun onClick(datas: Pinglun) {
                var intent =
                    Intent(getActivity(), SecCommentsActivity::class.java)
                intent.putExtra("p_id", datas.p_id.toString() + "")
                intent.putExtra("shuo_id", articleBeanInfo!!.id)
                startActivity(intent)

            }
        })

        findViewById<RecyclerView>(R.id.recyclerView_pinlun).setOnTouchListener(object :
            View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                view.parent.requestDisallowInterceptTouchEvent(true)
                return false
            }
        })



        // The first load uses the page field, which is still 1 here.
        initNetwork(page)
    }

    /**
     * Images of the current post. It starts empty and is filled only for non-forwarded, non-video
     * posts.
     */
    var mImgList: MutableList<ArticleListBean> = ArrayList()
    /**
     * Adapter of the forwarded post's image grid, rebuilt on each page-1 load of a forwarded post.
     */
    var imageadapter: ImageHomeAdapter? = null

    /**
     * While true, the global layout listener keeps scrolling to the comments. It starts true, the
     * events set it true, and a touch or reaching the bottom sets it false.
     */
    var isScrolling = true
    /**
     * Kept so the next jump request can remove the old global layout listener before adding a new
     * one.
     */
    private var pinlunLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Dispatches the bottom-bar and header clicks by view id. Follow is the only action without an
     * articleBeanInfo guard: it uses account_uid, which stays empty before the first load.
     */
    fun OnClickArticle(v: View) {
        when (v.id) {

            R.id.attention_img -> {
                var info_attention =
                    AttentionInfo(
                        account_uid, attention_status, 2, DateUtil.getTimeStame(), MD5Util.ToMD5(
                            "wiki", "wikiguanzhu"
                        ), SPUtil.get("token", "").toString()
                    )
                // Only code 200 flips the icon and attention_status. Any other code just shows the
                // server message.
                presenter!!.getwikiguanzhu(HttpUtils.getRequestBody(Gson().toJson(info_attention)))
                    .subscribe(object : RxCallback<JsonBean<*>>() {
                        override fun onSuccess(data: JsonBean<*>) {
                            val type = object : TypeToken<JsonBean<ArticleBean>>() {}.type
                            val bean = Gson().fromJson<JsonBean<ArticleBean>>(Gson().toJson(data), type)
                            if (bean.code == 200) {
                                ToastUtil.s(bean.msg)

                                if (this@ArticleSayActivity.attention_status == "1") {
                                    this@ArticleSayActivity.findViewById<ImageView>(R.id.attention_img).background =
                                        ContextCompat.getDrawable(getActivity(), R.mipmap.icon_cared)
                                    this@ArticleSayActivity.attention_status = "2"
                                } else {
                                    this@ArticleSayActivity.findViewById<ImageView>(R.id.attention_img).background =
                                        ContextCompat.getDrawable(getActivity(), R.mipmap.icon_care)
                                    this@ArticleSayActivity.attention_status = "1"
                                }
                            } else {
                                ToastUtil.s(bean.msg)
                            }
                        }
                    })
            }
            R.id.soucang -> {
                // Collecting needs the loaded post id. The icon and soucang_status flip only on
                // code 200.
                if (articleBeanInfo == null) return
                var info_soucang =
                    SoucangSayInfo(
                        articleBeanInfo!!.id, soucang_status, 2, DateUtil.getTimeStame(),
                        MD5Util.ToMD5("flower", "flocollect"),
                        SPUtil.get("token", "").toString()
                    )
                presenter!!.getflocollect(HttpUtils.getRequestBody(Gson().toJson(info_soucang)))
                    .subscribe(object : RxCallback<JsonBean<*>>() {
                        override fun onSuccess(data: JsonBean<*>) {
                            val type = object : TypeToken<JsonBean<ArticleBean>>() {}.type
                            val bean = Gson().fromJson<JsonBean<ArticleBean>>(Gson().toJson(data), type)
                            if (bean.code == 200) {
                                ToastUtil.s(bean.msg)

                                if (this@ArticleSayActivity.soucang_status == "1") {
                                    this@ArticleSayActivity.findViewById<ImageView>(R.id.soucang).background =
                                        ContextCompat.getDrawable(getActivity(), R.mipmap.icon_shoucang)
                                    this@ArticleSayActivity.soucang_status = "2"
                                } else {
                                    this@ArticleSayActivity.findViewById<ImageView>(R.id.soucang).background =
                                        ContextCompat.getDrawable(getActivity(), R.mipmap.icon_shoucang_false)
                                    this@ArticleSayActivity.soucang_status = "1"
                                }
                            } else {
                                ToastUtil.s(bean.msg)
                            }

                        }
                    })
            }
            // Opens the top-level comment box for this post.
            R.id.commtent_edit -> {
                if (articleBeanInfo == null) return
                var dialog = CommentDialog()
                dialog.setData(articleBeanInfo!!.id,"","1", 2)
                dialog.show(getActivity())
            }
            // Liking the post sends zan_status. Either callback flips the icon and status. The
            // zan_num text is not changed here and only updates on the next page-1 load.
            R.id.zan -> {
                if (articleBeanInfo == null) return
                var info_zan =
                    ZanMainInfo(
                        articleBeanInfo!!.id, "1", "", zan_status, 2, DateUtil.getTimeStame(),
                        MD5Util.ToMD5("flower", "flodianzan"), SPUtil.get("token", "").toString()
                    )
                presenter!!.getflodianzan(HttpUtils.getRequestBody(Gson().toJson(info_zan)))
                    .subscribe(object : HttpCallback<JsonBean<*>>() {
                        override fun onRececived(data: Any) {
                            if (this@ArticleSayActivity.zan_status == "1") {
                                this@ArticleSayActivity.findViewById<ImageView>(R.id.zan).background =
                                    ContextCompat.getDrawable(getActivity(), R.mipmap.icon_zan)
                                this@ArticleSayActivity.zan_status = "2"
                            } else {
                                this@ArticleSayActivity.findViewById<ImageView>(R.id.zan).background =
                                    ContextCompat.getDrawable(getActivity(), R.mipmap.icon_zan_false)
                                this@ArticleSayActivity.zan_status = "1"
                            }
                        }

                        override fun onReceivedWithNull() {
                            if (this@ArticleSayActivity.zan_status == "1") {
                                this@ArticleSayActivity.findViewById<ImageView>(R.id.zan).background =
                                    ContextCompat.getDrawable(getActivity(), R.mipmap.icon_zan)
                                this@ArticleSayActivity.zan_status = "2"
                            } else {
                                this@ArticleSayActivity.findViewById<ImageView>(R.id.zan).background =
                                    ContextCompat.getDrawable(getActivity(), R.mipmap.icon_zan_false)
                                this@ArticleSayActivity.zan_status = "1"
                            }
                        }
                    })
            }
        }
    }


    /**
     * Layout that holds every view id looked up in this class.
     */
    override fun getLayoutId(): Int {
        return R.layout.avtivity_article_say
    }

    /**
     * Returns null instead of a builder. The title and back button used here are the layout's own
     * title_t and back_btn views, set up in initialize.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
