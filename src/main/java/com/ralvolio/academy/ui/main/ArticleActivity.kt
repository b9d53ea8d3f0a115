/*
 * Shows one article from the id passed in the intent: a single request returns its body, author
 * details, recommendations and paged comments, and the HTML body is shown in a WebView whose
 * height is fitted to its content. initialize wires the refresh layout, the three lists and the
 * comment callbacks, then asks for page 1. Page 1 fills the header, body and status fields; later
 * pages only append comments. The like, collect and follow fields hold "1" or "2". Each toggle
 * request sends the current value, and the value is flipped only after the server confirms, so
 * page 1 has to load before any of those buttons is used.
 */
package com.ralvolio.academy.ui.main

import android.view.View
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.FileUtil
import com.softgarden.baselibrary.utils.L
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.AboutAdapter
import com.ralvolio.academy.adapter.ArticleAdapter
import com.ralvolio.academy.adapter.CommentAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.ArticleBeanInfo
import com.ralvolio.academy.bean.ArticleInfo
import com.ralvolio.academy.bean.AttentionInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.Pinglun
import com.ralvolio.academy.bean.ZanArticleInfo
import com.ralvolio.academy.bean.ZanInfo
import com.ralvolio.academy.dialog.CommentDialog
import com.ralvolio.academy.dialog.ForwardDialog
import com.ralvolio.academy.dialog.ShareDialog
import com.ralvolio.academy.event.TestEvent
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.view.X5WebView
import java.io.FileOutputStream
import java.io.IOException
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.avtivity_article.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 资讯详情
 */
@Suppress("UNUSED_PARAMETER")
class ArticleActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * Adapter for recyclerView, which is hidden in initialize; nothing in this class fills it, but
     * initNetwork reads its itemCount before it fills the recommendation list.
     */
    private lateinit var adapter: ArticleAdapter
    private lateinit var adapterAbout: AboutAdapter
    /**
     * Adapter for the comment list; initNetwork replaces its data on page 1 and appends to it on
     * later pages.
     */
    internal lateinit var adapterComment: CommentAdapter
    /**
     * Set only by a successful page-1 response; every click branch that uses !! on it throws until
     * then.
     */
    private var articleBeanInfo: ArticleBeanInfo? = null
    /**
     * Article id read from the "id" intent extra, or "" when the extra is absent; it goes into
     * every detail request.
     */
    private var idS  = ""
    /**
     * Like state taken from if_dianzan on page 1: "2" when already liked, "1" otherwise. The zan
     * click sends it unchanged and flips it once the call returns.
     */
    private var zan_status  = "1"
    /**
     * Collect state: "2" when if_shoucang was true on page 1, "1" otherwise; it is flipped only on
     * a 200 reply to the collect request.
     */
    private var soucang_status  = "1"
    /**
     * Follow state: "2" when if_guanzhu was true on page 1, "1" otherwise; it is sent with the
     * follow request and flipped on a 200 reply.
     */
    private var attention_status  = "1"
    /**
     * Author uid from page 1; the follow request targets it rather than the article id.
     */
    private var account_uid  = ""
    /**
     * Comment page last requested; refresh sets it back to 1 and load-more raises it first, so
     * after two load-mores it is 3.
     */
    private var page = 1
    //资讯详情列表
    fun initNetwork(pageNo: Int) {
        // Request body: article id, page number, a page size of 10, the constant 2 that every
        // request in this class sends, a timestamp, the MD5Util.ToMD5 value for the fixed
        // "wiki"/"wikiinfo" pair, and the stored token, or "" if none is saved.
        val bean = ArticleInfo(
            idS,
            pageNo,
            10,
            2,
           DateUtil.getTimeStame(),
            MD5Util.ToMD5("wiki", "wikiinfo"),
            SPUtil.get("token", "").toString()

        )

        // The request is posted as JSON, and the reply is handled in the RxCallback below, so no
        // view or field changes until the server answers.
        presenter.getwikiinfo(HttpUtils.getRequestBody(Gson().toJson(bean)))
                .subscribe(object :
                        RxCallback<JsonBean<*>>() {

                    override fun onSuccess(jsonBean: JsonBean<*>) {
                        // The reply comes back as JsonBean<*>. Writing it back to JSON and parsing
                        // it again with a TypeToken gives a typed ArticleBean, because the generic
                        // type is erased at runtime.
                        val type = object : TypeToken<JsonBean<ArticleBean>>() {}.type
                        val bean =  Gson().fromJson<JsonBean<ArticleBean>>(Gson().toJson(jsonBean), type)
                        if (bean.code == 200) {
                            // Page 1 is a full reload: it stops the refresh animation, rebuilds
                            // the comments and rewrites every header, body and status view. Other
                            // pages only touch the comment list.
                            if (pageNo == 1) {
                                refreshLayout.finishRefresh()
                                // The old comments are cleared before the page-1 list is set, so a
                                // pull-to-refresh rebuilds the list instead of adding to it.
                                adapterComment.data.clear()
                                //评论
                                if(adapterComment.itemCount <=0){
                                    adapterComment.setNewData(bean.data.pinglun)
                                }
                                // With no comments on page 1, more_text switches to a prompt that
                                // invites the first comment.
                                if (bean.data.pinglun.isEmpty()){
                                    more_text.visibility = View.VISIBLE
                                    more_text.text = "快来发表你的评论吧"
                                }


                                //正文
                                title_t.text = bean.data.info.title
                                // This is the one place where the article info is stored; the
                                // comment, share, like and collect actions read its id from here.
                                articleBeanInfo = bean.data.info
                                // Each server boolean picks an icon and seeds the matching status
                                // field. For example, if_guanzhu false shows icon_care and leaves
                                // attention_status at "1".
                                if(bean.data.info.if_guanzhu){
                                    attention_img.background = ContextCompat.getDrawable(activity, R.mipmap.icon_cared)
                                    attention_status = "2"
                                }else{
                                    attention_img.background = ContextCompat.getDrawable(activity, R.mipmap.icon_care)
                                    attention_status = "1"
                                }

                                GlideUtil.loadPicOSSAVATAR(bean.data.info.touxiang,avatar,activity)
                                account_uid = bean.data.info.account_uid
                                title_text.text = bean.data.info.title
                                name.text = bean.data.info.nicheng
                                level_text.text = bean.data.info.jibie_z
                                // The read count comes from yuedu_num, with a fixed label in
                                // front.
                                pinlun_nums.text = "阅读 "+bean.data.info.yuedu_num
                                // Both like views (zan_img and zan) get the same icon, so they
                                // always show the same state.
                                if(bean.data.info.if_dianzan){
                                    zan_img.background = ContextCompat.getDrawable(activity, R.mipmap.icon_zan)
                                    zan.background = ContextCompat.getDrawable(activity, R.mipmap.icon_zan)
                                    zan_status = "2"
                                }else{
                                    zan_img.background = ContextCompat.getDrawable(activity, R.mipmap.icon_zan_false)
                                    zan.background = ContextCompat.getDrawable(activity, R.mipmap.icon_zan_false)
                                    zan_status = "1"
                                }
                                if(bean.data.info.if_shoucang){
                                    soucang.background = ContextCompat.getDrawable(activity, R.mipmap.icon_shoucang)
                                    soucang_status = "2"
                                }else{
                                    soucang.background = ContextCompat.getDrawable(activity, R.mipmap.icon_shoucang_false)
                                    soucang_status = "1"
                                }
                                zan_num.text = bean.data.info.dianzan_num.toString()
                                //推荐菜单列表
                                if(adapter.itemCount <=0){
                                    adapterAbout.setNewData(bean.data.tuijian)
                                }

                                // The HTML body is loaded on every page-1 success, so a refresh
                                // reloads it, re-registers the JavaScript interface and replaces
                                // the WebViewClient.
                                webview.visibility = View.VISIBLE
                                // Turning off the wide viewport and overview mode lays the HTML
                                // out at the view's own width instead of a zoomed-out desktop
                                // width.
                                webview.getSettings().setUseWideViewPort(false)
                                webview.getSettings().setLoadWithOverviewMode(false)

                                var hmtlData = bean.data.info.con
                                // Exposes the object passed here to page scripts under the name
                                // "android". Inside this callback, `this` is the RxCallback, not
                                // the activity.
                                webview.addJavascriptInterface(this, "android")
                                // With a null base URL the HTML has no base for resolving relative
                                // links, and the string is read as UTF-8.
                                webview.loadDataWithBaseURL(null, hmtlData, "text/html", "utf-8", null)
                                //文字自适应
                                webview.setWebViewClient(object : WebViewClient() {
                                    override fun onPageFinished(view: WebView, url: String) {
                                        super.onPageFinished(view, url)
                                        // After the page finishes, the view is measured with
                                        // unspecified specs (0, 0) and its height is set to that
                                        // measurement, so the content is not clipped inside the
                                        // scrolling parent.
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            webview.measure(0,0)
                                            var measuredHeight = webview.measuredHeight
                                            var contentHeight = webview.contentHeight
                                            // This cast requires the WebView's parent to be a
                                            // LinearLayout; any other parent type throws here.
                                            val params = webview.layoutParams as LinearLayout.LayoutParams
                                            params.height = measuredHeight
                                            webview.layoutParams = params
                                            // A measured height of 0 reloads the same HTML, which
                                            // fires onPageFinished again and triggers another
                                            // measurement.
                                            if (measuredHeight ==0){
                                                webview.loadDataWithBaseURL(
                                                    null,
                                                    bean.data.info.con,
                                                    "text/html",
                                                    "utf-8",
                                                    null
                                                )
                                            }
                                        }
                                    }
                                })

                            } else {
                                // Later pages stop the load-more animation. A non-empty page hides
                                // more_text and appends its comments; an empty page shows
                                // more_text, which keeps its last text.
                                refreshLayout.finishLoadMore()
                                if (bean.data.pinglun.isNotEmpty()) {
                                    more_text.visibility = View.GONE
                                    adapterComment.addData(bean.data.pinglun)
                                } else {
                                    more_text.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            // A non-200 code changes no fields. It only reapplies the screen
                            // adaptation used in initialize and shows the server message.
                            ScreenUtil.adaptScreenPortrait(activity, 750)
                            ToastUtil.s(bean.msg)
                        }
                    }
                })

    }
    /**
     * Can be called from page JavaScript on a registered object. It sets the WebView height to the
     * given value rounded to the nearest integer, e.g. 120.4 → 120 and 120.6 → 121.
     */
    @JavascriptInterface
    fun resize(height: Float) {
        val pixelHeight = (height + 0.5f).toInt()
        val layoutParams =  webview.getLayoutParams();
        layoutParams.height = pixelHeight;
        webview. setLayoutParams(layoutParams);
        L.e("measuredHeight__"+pixelHeight)
    }
    /**
     * The WebView's resume and pause calls follow the activity's own lifecycle.
     */
    public override fun onResume() {
        super.onResume()
        webview.onResume()
    }

    public override fun onPause() {
        super.onPause()
        webview.onPause()
    }

    public override fun onDestroy() {
        super.onDestroy()

        // The WebView is released when the activity is destroyed.
        if (webview != null) {
            webview.destroy()
        }
    }
    /**
     * 解析css样式
     * @param hmtlData
     * @return
     */
    fun setHtml(hmtlData: String?): String {
        if (hmtlData == null) {
            return ""
        } else {
            var data: String = hmtlData
            // The lazy (.*?) stops at the first closing quote, so each ` style="…"` attribute is
            // removed on its own; replaceAll removes every match once find has found at least one.
            val p: Pattern = Pattern.compile(" style=\"(.*?)\"")
            val m: Matcher = p.matcher(data)
            if (m.find()) {
                data = m.replaceAll("")
            }
            // Images get max-width 100% with auto height so they shrink to the view width, and the
            // content is wrapped in an anchor that sets onselectstart to return false.
            data =
                "<a onselectstart = \"return false\">" + data.replace("<img", "<img style=\"max-width:100%;height:auto\"") + "</a>"
            // The result is wrapped in a body with break-all wrapping, 16px text and 30px line
            // height.
            data =
                "<body style=\"word-break:break-all; font-size:16px; line-height:30px;font-family: \"Microsoft YaHei\";\"" + data + "</body>"
            return data
        }
    }

    /**
     * Returns the given HTML with one leading space and makes no other change.
     */
    private fun getHtmlData(bodyHTML: String): String{
        return " $bodyHTML";
    }

    /**
     * 把内容写入本地 html 文件
     *
     * @param str
     * @return 文件的 file 地址
     */
    fun testCreateHTML(str: String): String {
        val rootPath = filesDir.absolutePath
        FileUtil.isExist(rootPath)
        val savePath = rootPath + "local.html"
        saveStringToFile(savePath, str)
        return "file://$savePath"
    }


    /**
     * Writes content as UTF-8 bytes, since that is Kotlin's default charset for toByteArray, and
     * replaces anything already in the file.
     */
    fun saveStringToFile(path: String?, content: String): Boolean {
        return try {
            val fos = FileOutputStream(path)

            fos.write(content.toByteArray())
            fos.flush()
            fos.close()
            true
        } catch (e: IOException) {
            e.printStackTrace()
            true
        }
    }
    override fun getLayoutId() = R.layout.avtivity_article

    /**
     * This screen uses its own back_btn instead of a toolbar built from the builder.
     */
    override fun setToolbar(builder: BaseToolbar.Builder) = null

    override fun initialize() {
        // Applies the screen adaptation before any view setup; the error branches call it again
        // with the same width of 750.
        ScreenUtil.adaptScreenPortrait(this, 750)
        idS  = getIntent().getStringExtra("id")?:""
        // The first refresh listener only stops the animation; the listener registered below also
        // resets page and reloads page 1.
        if (refreshLayout != null) {
            //是否禁止内容随刷新头移动
            refreshLayout.setDisableContentWhenRefresh(true)
            //禁止刷新
            refreshLayout.setOnRefreshListener {
                refreshLayout.finishRefresh()
            }
        }
        refreshLayout.setOnRefreshListener {
            page=1
            initNetwork(1)
        }
        // Load-more raises page before the request, so the first load-more asks for page 2.
        refreshLayout.setOnLoadMoreListener {
            page++
            initNetwork(page)
        }
        back_btn.setOnClickListener {
            finish()
        }

        adapter = ArticleAdapter()
        recyclerView.adapter = adapter
        // Adds 15f of spacing between items of the hidden recyclerView.
        recyclerView.addItemDecoration(SpaceItemDecoration(activity).setSpace(15f))
        recyclerView.visibility =View.GONE
        // Each nested list asks its parent not to intercept the touch, so the list gets the
        // gesture. Returning false still lets the list handle the event as usual.
        recyclerView.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        adapterAbout = AboutAdapter()
        recyclerView_about.adapter = adapterAbout
        recyclerView_about.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        adapterComment = CommentAdapter()
        recyclerView_pinlun.adapter = adapterComment

        // Tapping a comment opens CommentDialog with the article id, the tapped position as a
        // string, type "2" and 1. articleBeanInfo must already be set.
        adapterComment.setCommentListener(object : CommentAdapter.CommentListener {
            override fun onClick(p: Int) {
                val commentDialog = CommentDialog()
                commentDialog.setData(articleBeanInfo!!.id,p.toString(),"2",1)
                commentDialog.show(this@ArticleActivity.activity)
            }
        })
        adapterComment.setZanListener(object : CommentAdapter.ZanListener {
            override fun onClick(datas: Pinglun) {
                    //评论点赞
                var zan_status  =
                    if (datas.if_dianzan) "2" else "1" //1点赞，2取消点赞 ;
                val bean = ZanArticleInfo(
                    datas.p_id.toString(),
                    zan_status,
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("wiki", "wikiplzan"),
                    SPUtil.get("token", "").toString()
                )

                // On a 200 reply, the comment's flag and one_num are changed in place. A like that
                // is not yet set turns the flag on and takes one_num from 5 to 6; the list is then
                // redrawn as a whole.
                presenter.getwikiplzan(HttpUtils.getRequestBody(Gson().toJson(bean)))
                        .subscribe(object :
                                RxCallback<JsonBean<*>>() {

                            override fun onSuccess(jsonBean: JsonBean<*>) {
                                val type = object : TypeToken<JsonBean<ArticleBean>>() {}.type
                                val bean =  Gson().fromJson<JsonBean<ArticleBean>>(Gson().toJson(jsonBean), type)
                                if (bean.code == 200) {
                                    ToastUtil.s(bean.msg)
                                    if (zan_status == "1"){
                                        zan_status  ="2"
                                        datas.if_dianzan = true
                                        datas.one_num +=1
                                    }else{
                                        zan_status  ="1"
                                        datas.if_dianzan = false
                                        datas.one_num -=1
                                    }
                                    adapterComment.notifyDataSetChanged()
                                } else {
                                    ScreenUtil.adaptScreenPortrait(activity, 750)
                                    ToastUtil.s(bean.msg)
                                }
                            }
                        })
            }
        })

        recyclerView_pinlun.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

        // Runs last, after the listeners and adapters that the response callback uses have been
        // set up.
        initNetwork(1)
    }


    /**
     * EventBus handler on the main thread. A true flag reloads page 1 and resets page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnTestEvent(event: TestEvent){
        if (event.boolean){
            page = 1
            initNetwork(1)
            // Clears the flag on the shared event object, so any subscriber that receives it
            // afterwards sees false.
            event.boolean = false
        }
    }

    /**
     * Routes clicks by view id. Each branch except share reads articleBeanInfo with !!, and follow
     * uses account_uid, so a successful page 1 must come first.
     */
    fun OnClickArticle(v: View) {
        when (v.id) {
            R.id.pinglun ->{
                val commentDialog = CommentDialog()
                // Commenting on the article sends no comment position (""), type "1" and 1, unlike
                // the per-comment call in initialize.
                commentDialog.setData(articleBeanInfo!!.id,"","1",1)
                commentDialog.show(this@ArticleActivity.activity)
            }
            R.id.share ->{
                // Only item 0 of the share dialog is handled: it opens ForwardDialog with the
                // title (or "" when it is null), an empty second value, the article id and "2".
                ShareDialog()
                    .setOnItemClickListener { p ->
                        when (p) {
                            0 -> {
                                val commentDialog = ForwardDialog()
                                var content = articleBeanInfo?.title ?: ""
                                commentDialog.setData(content,"",articleBeanInfo!!.id,"2")
                                commentDialog.show(this@ArticleActivity.activity)
                            }
                        }
                    }
                    .show(activity as FragmentActivity)
            }
            // Sends the current zan_status, then flips both like icons and the field once the call
            // returns. For example, "1" is sent, icon_zan is shown and the field becomes "2".
            R.id.zan ->{
                //点赞,状态1点赞，2取消点赞
                val bean = ZanInfo(
                    articleBeanInfo!!.id,
                    zan_status,
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("wiki", "wikidianzan"),
                    SPUtil.get("token", "").toString()
                )

                presenter.getwikidianzan(HttpUtils.getRequestBody(Gson().toJson(bean)))
                        .subscribe(object :
                                HttpCallback<JsonBean<*>>() {
                            override fun onRececived(data: Any) {
                                if (zan_status == "1"){
                                    zan_img.background = ContextCompat.getDrawable(activity, R.mipmap.icon_zan)
                                    zan.background = ContextCompat.getDrawable(activity, R.mipmap.icon_zan)
                                    zan_status  ="2"
                                }else{
                                    zan_img.background = ContextCompat.getDrawable(activity, R.mipmap.icon_zan_false)
                                    zan.background = ContextCompat.getDrawable(activity, R.mipmap.icon_zan_false)
                                    zan_status  ="1"
                                }

                            }
                            // A reply with no data is treated the same as one with data, and the
                            // like state is flipped.
                            override fun onReceivedWithNull() {
                                if (zan_status == "1"){
                                    zan_img.background = ContextCompat.getDrawable(activity, R.mipmap.icon_zan)
                                    zan.background = ContextCompat.getDrawable(activity, R.mipmap.icon_zan)
                                    zan_status  ="2"
                                }else{
                                    zan_img.background = ContextCompat.getDrawable(activity, R.mipmap.icon_zan_false)
                                    zan.background = ContextCompat.getDrawable(activity, R.mipmap.icon_zan_false)
                                    zan_status  ="1"
                                }
                            }
                        })
            }
            // Sends the current soucang_status. Only a 200 reply flips the icon and the field; any
            // other code leaves them as they were and shows the message.
            R.id.soucang ->{
                //收藏_小专题
                //1取消收藏，2收藏
                val bean = ZanInfo(
                    articleBeanInfo!!.id,
                    soucang_status,
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("wiki", "wikishoucang"),
                    SPUtil.get("token", "").toString()
                )

                presenter.getwikishoucang(HttpUtils.getRequestBody(Gson().toJson(bean)))
                        .subscribe(object :
                                RxCallback<JsonBean<*>>() {

                            override fun onSuccess(jsonBean: JsonBean<*>) {
                                val type = object : TypeToken<JsonBean<ArticleBean>>() {}.type
                                val bean =  Gson().fromJson<JsonBean<ArticleBean>>(Gson().toJson(jsonBean), type)
                                if (bean.code == 200) {
                                    ToastUtil.s(bean.msg)
                                    if (soucang_status == "1"){
                                        soucang.background = ContextCompat.getDrawable(activity, R.mipmap.icon_shoucang)
                                        soucang_status  ="2"
                                    }else{
                                        soucang.background = ContextCompat.getDrawable(activity, R.mipmap.icon_shoucang_false)
                                        soucang_status  ="1"
                                    }
                                } else {
                                    ScreenUtil.adaptScreenPortrait(activity, 750)
                                    ToastUtil.s(bean.msg)
                                }
                            }
                        })
            }
            // Sends the follow state for account_uid, not for the article. On 200, "1" becomes "2"
            // with icon_cared, and "2" becomes "1" with icon_care.
            R.id.attention_img ->{
                //关注
                //1未关注，2已关注
                val bean = AttentionInfo(
                    account_uid,
                    attention_status,
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("wiki", "wikiguanzhu"),
                    SPUtil.get("token", "").toString()
                )

                presenter.getwikiguanzhu(HttpUtils.getRequestBody(Gson().toJson(bean)))
                        .subscribe(object :
                                RxCallback<JsonBean<*>>() {

                            override fun onSuccess(jsonBean: JsonBean<*>) {
                                val type = object : TypeToken<JsonBean<ArticleBean>>() {}.type
                                val bean =  Gson().fromJson<JsonBean<ArticleBean>>(Gson().toJson(jsonBean), type)
                                if (bean.code == 200) {
                                    ToastUtil.s(bean.msg)
                                    if (attention_status == "1"){
                                        attention_img.background = ContextCompat.getDrawable(activity, R.mipmap.icon_cared)
                                        attention_status  ="2"
                                    }else{
                                        attention_img.background = ContextCompat.getDrawable(activity, R.mipmap.icon_care)
                                        attention_status  ="1"
                                    }
                                } else {
                                    ScreenUtil.adaptScreenPortrait(activity, 750)
                                    ToastUtil.s(bean.msg)
                                }
                            }
                        })
            }
        }
    }

}
