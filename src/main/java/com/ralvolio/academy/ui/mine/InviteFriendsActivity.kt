/*
 * Shows a horizontally paging list of invite posters fetched from the server, shrinks off-centre
 * posters while scrolling, and lets the user share or save the poster at a tracked index.
 * initialize binds the adapter and snap helper, requests the poster list through the presenter,
 * then wires the listeners. The network callback fills img_url and the adapter, while the scroll
 * listener updates a local index that the share and save clicks read. Saving writes the bitmap on
 * a worker thread and reports back on the UI thread.
 */
package com.ralvolio.academy.ui.mine

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.BitmapUtil
import com.softgarden.baselibrary.utils.FileUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.InviteFriendsAdapter
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.InviteBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.PersonInfo
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.webView.H5WebViewActivity
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil

class InviteFriendsActivity : ToolbarActivity<MainMvpPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_invite_friends
    }

    /**
     * Returning null sets up no toolbar, so the back button and header views in the layout do that
     * job.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        inviteFriendsAdapter = InviteFriendsAdapter()
        recyclerView!!.adapter = inviteFriendsAdapter
        // The snap helper makes each fling settle on a single poster, so the first visible
        // position tracks the poster being shown.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(recyclerView)
        val time_Stame = DateUtil.getTimeStame()
        val md5username = MD5Util.ToMD5("member", "extension")
        val token = SPUtil["token", ""].toString()
        val personInfo = PersonInfo("", 1, 10, 2, time_Stame, md5username, token)
        presenter.getextension(HttpUtils.getRequestBody(Gson().toJson(personInfo)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(beanJsonBean: JsonBean<*>?) {
                    // The callback's data field is untyped, so the bean is turned back into JSON
                    // and parsed again with this TypeToken; this rebuilds data as an InviteBean
                    // and lets the casts below succeed.
                    val type = object : TypeToken<JsonBean<InviteBean?>?>() {}.type
                    val beanJsonBean1 = Gson()
                        .fromJson<JsonBean<*>>(Gson().toJson(beanJsonBean), type )
                    // Any code other than 200 shows the server message and leaves the list
                    // unchanged; a null data field also returns without a message.
                    if (beanJsonBean1!!.code!= 200) {
                        ToastUtil.s(beanJsonBean1!!.msg)
                        return
                    }
                    if (beanJsonBean1!!.data == null) {
                        return
                    }
                    // The same img list is kept for the share and save lookups and given to the
                    // adapter, so an index into img_url matches an adapter position.
                    img_url = (beanJsonBean1!!.data as InviteBean?)!!.img

                    inviteFriendsAdapter!!.setNewData((beanJsonBean1!!.data as InviteBean?)!!.img)
                }
            })
        initListener()
    }

    private var inviteFriendsAdapter: InviteFriendsAdapter? = null

    private fun initListener() {
        // 当前居中显示的海报下标
        var index = 0
        // The listener captures the local index, so the click handlers set up below read the value
        // from the most recent scroll.
        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val childCount = recyclerView.childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        val view = recyclerView.getChildAt(i)
                        // Each child's vertical scale drops with its distance from the start
                        // padding, measured in poster widths and capped at one width. A 400px
                        // poster 200px away gives 1 - 0.5 × 0.1 = 0.95, and one a full width or
                        // more away stays at 0.9.
                        view.scaleY = (1 - Math.min(
                            1.0f,
                            Math.abs(view.left - recyclerView.paddingStart) * 1.0f / view.width
                        ) * 0.09999999999999998).toFloat()
                    }
                }
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val findFirstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                // At position 0, scrolling right (dx > 0) selects 1 and scrolling left selects 0.
                // Any other first visible position p selects p + 1, so 2 gives 3. An index past
                // the list end makes the click handlers below do nothing, because they use
                // getOrNull.
                index = if (findFirstVisibleItemPosition == 0) {
                    if (dx > 0) 1 else 0
                } else {
                    findFirstVisibleItemPosition + 1
                }
            }
        })
        back_btn!!.setOnClickListener(View.OnClickListener { finish() })
        // Opens the web view activity with a title extra and a url extra.
        left_img!!.setOnClickListener(View.OnClickListener {
            activity!!.startActivity(
                Intent(
                    activity,
                    H5WebViewActivity::class.java
                ).putExtra("title", "邀请规则").putExtra(
                    "url",
                    "https://wx2.invite.example/inrules"
                )
            )
        })
        right_text!!.setOnClickListener(
            View.OnClickListener {
                activity!!.startActivity(
                    Intent(
                        activity,
                        InviteRecordActivity::class.java
                    )
                )
            })
        // When img_url is null or has no entry at index, the click returns before sharing. The two
        // share buttons differ only in the last argument they pass to WxUtil.shareBitmap.
        wx_btn!!.setOnClickListener(View.OnClickListener {
            val url = img_url?.getOrNull(index) ?: return@OnClickListener
            WxUtil.shareBitmap(
                activity,
                BitmapUtil.stringtoBitmap(url),
                0
            )
        })
        pengyouquan_btn!!.setOnClickListener(View.OnClickListener {
            val url = img_url?.getOrNull(index) ?: return@OnClickListener
            WxUtil.shareBitmap(
                activity,
                BitmapUtil.stringtoBitmap(url),
                1
            )
        })
        // Converts the same string to a bitmap and hands it to sourceVideoSnapShot.
        save_btn!!.setOnClickListener(View.OnClickListener {
            val url = img_url?.getOrNull(index) ?: return@OnClickListener
            val bitmap = BitmapUtil.stringtoBitmap(url)
            sourceVideoSnapShot(bitmap)
        })
    }

    /**
     * Each of these getters calls findViewById on every access instead of caching the view. The !!
     * at the call sites throws if the layout lacks the id.
     */
    private val recyclerView: RecyclerView?
        private get() = findViewById<RecyclerView>(R.id.recyclerView)
    private val back_btn: ImageView?
        private get() = findViewById<ImageView>(R.id.back_btn)
    private val left_img: ImageView?
        private get() = findViewById<ImageView>(R.id.left_img)
    private val right_text: TextView?
        private get() = findViewById<TextView>(R.id.right_text)
    private val pengyouquan_btn: LinearLayout?
        private get() = findViewById<LinearLayout>(R.id.pengyouquan_btn)
    private val wx_btn: LinearLayout?
        private get() = findViewById<LinearLayout>(R.id.wx_btn)
    private val save_btn: LinearLayout?
        private get() = findViewById<LinearLayout>(R.id.save_btn)

    /**
     * 将海报图片保存到相册
     */
    private fun sourceVideoSnapShot(bitmap: Bitmap) {
        // The file write and the media registration run on a worker thread. From Android Q on, the
        // file goes in through the MediaStore helper; earlier versions ask MediaScannerConnection
        // to scan it as PNG.
        ThreadUtils.runOnSubThread {
            val path = FileUtil.getDir(context) + GlobalPlayerConfig.SNAP_SHOT_PATH
            val file = FileUtil.saveBitmap(bitmap, path)
            //通知系统相册刷新
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                FileUtil.saveImgToMediaStore(
                    context.applicationContext,
                    file,
                    "image/png"
                )
            } else {
                MediaScannerConnection.scanFile(
                    context.applicationContext, arrayOf(file), arrayOf(
                        "image/png"
                    ), null
                )
            }
            // The toast is posted back to the UI thread, because this block runs on the worker
            // thread.
            ThreadUtils.runOnUiThread { ToastUtil.s("图片已保存") }
        }
    }

    /**
     * Starts as an empty list, not null, so share or save clicks before the response arrives find
     * no entry and do nothing.
     */
    private var img_url: List<String>? = ArrayList()
}
