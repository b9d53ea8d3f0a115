/*
 * MainActivity is the app's home screen: a five-page ViewPager kept in step with a custom bottom
 * tab bar, plus handling for push notifications and deep links. initialize starts a token check
 * and a version check, and the pages and tabs are only built once the version request calls back,
 * whether it succeeds or fails. EventBus events posted elsewhere switch pages, swap tab icon sets
 * or open a target screen. A notification tap is read from the launch intent in onCreate, and its
 * JSON extras go through toIntent, which is also the target of IntentEvent. A second Back press
 * within five seconds closes the activity.
 */
package com.ralvolio.academy.ui.main

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import cn.jpush.android.api.JPushInterface
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.L
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.app.App
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.TabBean
import com.ralvolio.academy.bean.UpdateRequestBean
import com.ralvolio.academy.bean.VerifyTokenRequestBean
import com.ralvolio.academy.bean.VersionBean
import com.ralvolio.academy.dialog.PlusDialog
import com.ralvolio.academy.dialog.ToastDialog
import com.ralvolio.academy.dialog.VersionDialog
import com.ralvolio.academy.event.FestivalEvent
import com.ralvolio.academy.event.FloatEvent
import com.ralvolio.academy.event.IntentEvent
import com.ralvolio.academy.event.MainHomeEvent
import com.ralvolio.academy.event.MessageEvent
import com.ralvolio.academy.event.ScrollEvent
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity
import com.ralvolio.academy.ui.course.CourseAudioListActivity
import com.ralvolio.academy.ui.course.CourseSelectMoreFragment
import com.ralvolio.academy.ui.course.NewActivityContentActivity
import com.ralvolio.academy.ui.live.LiveDetailsActivity
import com.ralvolio.academy.ui.mine.CooperativeAllianceActivity
import com.ralvolio.academy.ui.mine.MineFragment
import com.ralvolio.academy.ui.mine.purchase.ChooseVipActivity
import com.ralvolio.academy.ui.teachers.TeacherDepositoryFragment
import com.ralvolio.academy.ui.test.TestFragment
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.ui.webView.H5WebViewActivity
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.SPManager
import com.ralvolio.academy.view.CustomizeTabLayout
import com.ralvolio.academy.view.window.FloatWindowManager
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class MainActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * Tab titles by index. Index i here matches page i in initMagicTitle and entry i in every
     * TabBean list built in this class.
     */
    private val mTitles = arrayOf("选课", "花园", "师库", "活动", "我的")
    /**
     * Created once with the activity so the same instance is page 1 of the pager and the one
     * onActivityResult refreshes.
     */
    private val mainFragment = MainFragment()

    override fun getLayoutId(): Int {
        // Sets the base class's isImmer flag as a side effect, before the layout id is returned.
        isImmer = true
        return R.layout.activity_main
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * Listener handed to OpenInstall.getWakeUp in onNewIntent.
     */
    var wakeUpAdapter: AppWakeUpAdapter = object : AppWakeUpAdapter() {
        override fun onWakeUp(appData: AppData) {
            val channelCode = appData.channel
            val bindData = appData.data
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The main screen has been reached, so later launches are no longer marked as first
        // launches.
        SPManager.setIsFirstLaunch(false)
        // Registering here is paired with unregistering in onDestroy, so @Subscribe methods only
        // get events while the activity exists.
        EventBus.getDefault().register(this)
        JPushInterface.setBadgeNumber(this, 0)
        // The JPush alias is the stored USER_UID, with 0 as the sequence number; before a UID is
        // stored the alias is the empty default.
        JPushInterface.setAlias(this, 0, SPUtil["USER_UID", ""].toString())
        // Only the intent that created the activity is checked for a notification payload here;
        // onNewIntent does not call this.
        handleOpenClick()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setStatusBarLightMode(activity)
        // Runs on every resume, so screen adaptation is applied again after returning from another
        // activity.
        ScreenUtil.adaptScreenPortrait(this, 750)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        JPushInterface.setBadgeNumber(this, 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollEvent(event: IntentEvent) {
        // Lets other screens hand a notification-style extras JSON string to the same routing used
        // for push taps.
        toIntent(event.extras)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollEvent(event: ScrollEvent) {
        // Only acts while the flag is set and clears it afterwards, so a second delivery of the
        // same event object changes nothing. Pager and tab bar are both set because a tab select
        // callback is not relied on here.
        if (event.boolean) {
            mViewPager?.currentItem = event.currentItem
            mCustomTab.currentTab = event.currentItem
            event.boolean = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainHomeEvent(event: MainHomeEvent) {
        if (event.boolean) {
            // Page 1 is mainFragment, as built in initMagicTitle.
            mViewPager?.currentItem = 1
            mCustomTab.currentTab = 1
            event.boolean = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: MessageEvent) {
        if (event.boolean) {
            event.boolean = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFloatEvent(event: FloatEvent) {
        // Only acts when the float window manager already holds a view; otherwise the event is
        // ignored.
        if (event.aBoolean && FloatWindowManager.instance.getFloatView() != null) {
            showFloatWindow()
            FloatWindowManager.instance.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFestivalEvent(event: FestivalEvent) {
        // A non-empty list sent with the event takes priority over both flags. shengri is checked
        // before shiyi, and if neither is set and the list is empty the tab bar is left as it is.
        if (event.list?.isNotEmpty() == true) {
            mCustomTab.setTabDate(event.list)
        } else if (event.shengri) {
            // Each tab gets the same icon for its selected and unselected state, so the icon stays
            // the same when the selection changes and only the text colour can differ.
            val mTabEntities: ArrayList<TabBean> = ArrayList()
            mTabEntities.add(TabBean(mTitles[0], null, null, R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_birth_course, R.mipmap.icon_birth_course))
            mTabEntities.add(TabBean(mTitles[1], null, null, R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_birth_garden, R.mipmap.icon_birth_garden))
            mTabEntities.add(TabBean(mTitles[2], null, null, R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_birth_teacher, R.mipmap.icon_birth_teacher))
            mTabEntities.add(TabBean(mTitles[3], null, null, R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_birth_activity, R.mipmap.icon_birth_activity))
            mTabEntities.add(TabBean(mTitles[4], null, null, R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_birth_mine, R.mipmap.icon_birth_mine))
            mCustomTab.setTabDate(mTabEntities)
        } else if (event.shiyi) {
            val mTabEntities: ArrayList<TabBean> = ArrayList()
            mTabEntities.add(TabBean(mTitles[0], null, null, R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_shiyi_choose_menu, R.mipmap.icon_shiyi_choose_menu))
            mTabEntities.add(TabBean(mTitles[1], null, null, R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_shiyi_garden_menu, R.mipmap.icon_shiyi_garden_menu))
            mTabEntities.add(TabBean(mTitles[2], null, null, R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_shiyi_teacher_menu, R.mipmap.icon_shiyi_teacher_menu))
            mTabEntities.add(TabBean(mTitles[3], null, null, R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_shiyi_act_menu, R.mipmap.icon_shiyi_act_menu))
            mTabEntities.add(TabBean(mTitles[4], null, null, R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_shiyi_mine_menu, R.mipmap.icon_shiyi_mine_menu))
            mCustomTab.setTabDate(mTabEntities)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only passes the new intent to OpenInstall for wake-up data; it does not go through
        // handleOpenClick.
        OpenInstall.getWakeUp(intent, wakeUpAdapter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code counts: every OK result refreshes the garden page and shows the reward
        // dialog.
        if (resultCode == Activity.RESULT_OK) {
            mainFragment.refreshChildPage()
            // Missing extras turn into empty strings. For example, textTwo "5" is shown as "+5朵花",
            // and a missing textTwo is shown as "+朵花".
            val textOne = data?.getStringExtra("textOne") ?: ""
            val textTwo = data?.getStringExtra("textTwo") ?: ""
            val toastDialog = ToastDialog()
            toastDialog.setTextOne(textOne)
            toastDialog.setTextTwo("+${textTwo}朵花")
            toastDialog.setFinishActivity(false)
            toastDialog.show(activity as FragmentActivity)
        }
    }

    companion object {
        /**
         * Time window in milliseconds for the second Back press in dispatchKeyEvent.
         */
        private const val BACK_PRESSED_INTERVAL = 5000

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }

        /**
         * Returns the installed versionCode. If the package lookup throws, it returns 0, so any
         * positive server version in updateVersion then counts as newer.
         */
        fun getVersion(context: Context): Int {
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
    }

    override fun initialize() {
        // Both calls only start network requests. lifecycleScope runs on the main thread, so the
        // two blocks start one after the other, but the requests may return in either order.
        lifecycleScope.launch {
            async { verifyToken() }
            async { updateVersion() }
        }
        // The install callback only logs the AppData; the channel and data values are read into
        // locals.
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                Log.d("OpenInstall", "getInstall : installData = $appData")
                val channelCode = appData.channel
                val bindData = appData.data
            }
        })
        setOrientationPortrait(false)

        // The safe call keeps this from failing when the layout has no view with id img.
        findViewById<ImageView>(R.id.img)?.setOnClickListener {
            PlusDialog().show(supportFragmentManager)
        }
    }

    internal fun updateVersion() {
        // Request fields in order: 2, the current timestamp, an MD5 built from "member" and
        // "memversion", and the stored token (empty when none is stored).
        val requestBean = UpdateRequestBean(2, DateUtil.getTimeStame(), MD5Util.ToMD5("member", "memversion"), SPUtil["token", ""].toString())
        // The pager and tabs are built only inside this callback, on either branch, so until the
        // request returns the screen has no pages.
        presenter?.getmemversion(HttpUtils.getRequestBody(Gson().toJson(requestBean)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onFailed(msg: String) {
                initMagicTitle(false)
            }

            override fun onRececived(data: Any) {
                val type = object : TypeToken<VersionBean>() {

                }.type
                // The untyped response data is turned back into JSON and parsed again to get a
                // typed VersionBean.
                val versionBean: VersionBean = Gson().fromJson(Gson().toJson(data), type)
                var boo = false
                // info.version must be a decimal integer string for toInt. Example: server "12"
                // against installed versionCode 11 shows the dialog and builds the tabs with the
                // update flag set; "11" against 11 does neither.
                if (versionBean.info.version.toInt() > getVersion(applicationContext)) {
                    boo = true
                    val versionDialog = VersionDialog()
                    versionDialog.setData(versionBean.info.explain, versionBean.info.url, versionBean.info.coerce)
                    // coerce is passed through to VersionDialog, which decides how it is used.
                    versionDialog.show(activity.supportFragmentManager)
                }
                // The update flag reaches only CourseSelectMoreFragment, through isUpate.
                initMagicTitle(boo)
            }
        })
    }

    /**
     * Builds the pages and tab entries and links them both ways: a page swipe selects the matching
     * tab, and a tab tap moves the pager.
     */
    private fun initMagicTitle(isUpadate: Boolean) {
        val fragmentList = ArrayList<Fragment>()
        val courseSelectChildFragment = CourseSelectMoreFragment()
        courseSelectChildFragment.isUpate = isUpadate
        val teacherFragment = TeacherDepositoryFragment()
        val forumFragment = ForumMainFragment()
        val mineFragment = MineFragment()
        val testFragment = TestFragment()
        fragmentList.add(0, courseSelectChildFragment)
        // The explicit indexes match mTitles and the TabBean order below; ScrollEvent and
        // MainHomeEvent depend on this order.
        fragmentList.add(1, mainFragment)
        fragmentList.add(2, teacherFragment)
        fragmentList.add(3, forumFragment)
        fragmentList.add(4, mineFragment)
        val adapter = VpFragmentAdapter(supportFragmentManager, fragmentList)
        mViewPager?.adapter = adapter
        // A limit of 5 with five pages keeps every page's fragment alive, so switching tabs does
        // not recreate pages.
        mViewPager?.offscreenPageLimit = 5
        mViewPager?.currentItem = 0

        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Only selection is mirrored; the scroll callbacks above are left empty.
            override fun onPageSelected(position: Int) {
                mCustomTab.currentTab = position
            }
        })

        // The default icon set gives each tab separate selected and unselected images, unlike the
        // sets in onFestivalEvent.
        val mTabEntities: ArrayList<TabBean> = ArrayList()
        mTabEntities.add(TabBean(mTitles[0], null, null, R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_course_chosen_menu, R.mipmap.icon_course_unchosen_menu))
        mTabEntities.add(TabBean(mTitles[1], null, null, R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_garden_chosen_menu, R.mipmap.icon_garden_unchosen_menu))
        mTabEntities.add(TabBean(mTitles[2], null, null, R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_teacherdepo_chosen_menu, R.mipmap.icon_teacherdepo_unchosen_menu))
        mTabEntities.add(TabBean(mTitles[3], null, null, R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_act_chosen_menu, R.mipmap.icon_act_unchosen_menu))
        mTabEntities.add(TabBean(mTitles[4], null, null, R.color.text_light_black, R.color.cata_text_color, R.mipmap.icon_mine_chosen_menu, R.mipmap.icon_mine_unchosen_menu))
        mCustomTab.setTabDate(mTabEntities)
        mCustomTab.setmListener(object : CustomizeTabLayout.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mViewPager?.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * Checks the stored token with the server. A null response or any code other than 200 logs the
     * user out, and for non-200 codes the server message is shown first.
     */
    internal fun verifyToken() {
        val token = SPUtil["token", ""].toString()
        // Same signing pattern as updateVersion, with "verifytoken" as the second MD5 input.
        val requestBean = VerifyTokenRequestBean(token, 2, DateUtil.getTimeStame(), MD5Util.ToMD5("member", "verifytoken"))
        presenter?.verifyToken(HttpUtils.getRequestBody(Gson().toJson(requestBean)))?.subscribe(object : RxCallback<JsonBean<*>>() {
            override fun onSuccess(data: JsonBean<*>?) {
                // RxCallback may pass null here, and the code treats that as a failed check.
                if (data == null) {
                    App.exitLogin()
                } else
                    if (data.code != 200) {
                        ToastUtil.s(data.msg)
                        App.exitLogin()
                    }
            }
        })
    }

    /**
     * Android8.0以上需设置通知渠道
     */
    private fun setNotificationChannel() {
        // NotificationChannel only exists from API 26 (O), so older systems return early.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channel id "0", shown to the user as "JPush", with high importance.
        val channel = NotificationChannel("0", "JPush", NotificationManager.IMPORTANCE_HIGH)
        channel.enableLights(true)
        // 是否显示角标
        channel.setShowBadge(true)
        notificationManager.createNotificationChannel(channel)
    }

    private var currentBackPressedTime: Long = 0
    /**
     * Only the Back key's ACTION_DOWN is intercepted. Menu key events are consumed, and everything
     * else goes to the default dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // 判断按键动作和按键
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            // currentBackPressedTime starts at 0, so the first press always shows the prompt.
            // Example: a press at t=100000 stores it and shows the toast; a press at t=103000 has
            // a gap of 3000, which is not over 5000, so the activity finishes; a press at t=106000
            // would prompt again.
            if (currentTime - currentBackPressedTime > BACK_PRESSED_INTERVAL) {
                // 超过最大连续按键间隔
                currentBackPressedTime = currentTime
                ToastUtil.s("再按一次，退出应用！")
                return true
            }
            // 在最大连续按键间隔内按下
            finish()
            // finish() has already been called; false leaves this down event unconsumed.
            return false
        }
        // Consumes both down and up events of the Menu key, so it never reaches the activity's
        // default handling.
        if (event.keyCode == KeyEvent.KEYCODE_MENU) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    private val TAG = "OpenClickActivity"
    /**
     * Keys read from the notification JSON in handleOpenClick.
     */
    private val KEY_MSGID = "msg_id"
    private val KEY_WHICH_PUSH_SDK = "rom_type" // 1.xiaomi 2.huawei 3.meizu 4.oppo 5.vivo 6.asus 8.fcm
    private val KEY_TITLE = "n_title"
    private val KEY_CONTENT = "n_content"
    private val KEY_EXTRAS = "n_extras"

    // 处理点击通知打开应用
    private fun handleOpenClick() {
        L.e("用户点击打开了通知")
        // The payload comes from the intent's data URI first and from the JMessageExtra extra only
        // when the URI is absent or empty.
        var data: String? = null

        if (intent.data != null) {
            data = intent.data.toString()
        }
        if (TextUtils.isEmpty(data) && intent.extras != null) {
            data = intent.extras?.getString("JMessageExtra")
        }
        L.e("msg content is $data")
        // With neither source present, a normal launch leaves here without parsing or reporting.
        if (TextUtils.isEmpty(data)) {
            return
        }
        // A payload that is not valid JSON is logged and nothing else happens, including no open
        // report.
        try {
            val jsonObject = JSONObject(data)
            val msgId = jsonObject.optString(KEY_MSGID)
            // optInt returns 0 when rom_type is missing, and the value is narrowed to a byte for
            // the JPush report call.
            val whichPushSDK = jsonObject.optInt(KEY_WHICH_PUSH_SDK).toByte()
            val title = jsonObject.optString(KEY_TITLE)
            val content = jsonObject.optString(KEY_CONTENT)
            val extras = jsonObject.optString(KEY_EXTRAS)
            // Routing happens before the open is reported. toIntent catches its own JSON errors,
            // so bad extras do not stop the report.
            toIntent(extras)
            msgId.toString()
            title.toString()
            content.toString()
            extras.toString()
            getPushSDKName(whichPushSDK)
//客户端完成上报
            JPushInterface.reportNotificationOpened(this, msgId, whichPushSDK)
        } catch (e: JSONException) {
            L.e("parse notification error")
        }
    }

    /**
     * Routes a notification's extras JSON to a screen. A non-empty jg_url takes priority over
     * jg_type.
     */
    private fun toIntent(extras: String) {
//extras为自定义信息，是一个json数据，示例：{"jg_type":1,"jg_id":1,"jg_url":"","jg_wai":false}
        try {
            val jsonObject = JSONObject(extras)
            // opt(...).toString() accepts a number or a string, so jg_type 2 and "2" both become
            // "2". A missing key gives an empty string, which matches no case below.
            val type = jsonObject.opt("jg_type")?.toString() ?: ""
            val id = jsonObject.opt("jg_id")?.toString() ?: ""
            val url = jsonObject.optString("jg_url")
            // optBoolean gives false when jg_wai is missing, so such URLs open in the in-app
            // H5WebViewActivity.
            val wai = jsonObject.optBoolean("jg_wai")
            if (!TextUtils.isEmpty(url)) {
                // When jg_wai is true, the URL goes out in a generic VIEW intent for whatever app
                // on the device handles it.
                if (wai) {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                } else {
                    val intent = Intent(getActivity(), H5WebViewActivity::class.java)
                    intent.putExtra("url", url)
                    startActivity(intent)
                }
                // Returning here means jg_type is ignored whenever a URL is present.
                return
            }
            // Example: {"jg_type":2,"jg_id":15} opens CommonCourseMainDetailActivity with id "15"
            // and KE_KIND "KE_ONLINE". Types 1, 4, 6 and 7 and any unlisted type open nothing.
            // Type 9 sends the id under live_id instead of id.
            when (type) {
                "999" -> startActivity(Intent(getActivity(), CooperativeAllianceActivity::class.java))
                "99" -> {
                    val intent = Intent(getActivity(), NewActivityContentActivity::class.java)
                    intent.putExtra("id", id)
                    startActivity(intent)
                }
                "3" -> {
                    val intent = Intent(getActivity(), NewActivityContentActivity::class.java)
                    intent.putExtra("id", id)
                    intent.putExtra("INTENT_TYPE", "KE_ACT")
                    startActivity(intent)
                }
                "88" -> {
                    val intent = Intent(getActivity(), CourseAudioListActivity::class.java)
                    intent.putExtra("id", id)
                    startActivity(intent)
                }
                "77" -> {
                    val intent = Intent(getActivity(), H5WebViewActivity::class.java)
                    intent.putExtra("title", "通知")
                    intent.putExtra("url", "https://portal.example/noticedetail")
                    intent.putExtra("notice_id", id)
                    startActivity(intent)
                }
                "1", "4", "6", "7" -> {
                }
                "2" -> {
                    val intent = Intent(getActivity(), CommonCourseMainDetailActivity::class.java)
                    intent.putExtra("id", id)
                    intent.putExtra("KE_KIND", "KE_ONLINE")
                    startActivity(intent)
                }
                "5" -> {
                    val intent = Intent(getActivity(), CommonCourseMainDetailActivity::class.java)
                    intent.putExtra("id", id)
                    intent.putExtra("KE_KIND", "KE_ZL")
                    startActivity(intent)
                }
                "8" -> {
                    val intent = Intent(getActivity(), ChooseVipActivity::class.java)
                    intent.putExtra("id", id)
                    startActivity(intent)
                }
                "9" -> {
                    val intent = Intent(getActivity(), LiveDetailsActivity::class.java)
                    intent.putExtra("live_id", id)
                    startActivity(intent)
                }
            }
        } catch (e: JSONException) {
            L.e("parse notification error")
        }
    }

    /**
     * Maps the byte code to a push channel name. Codes 0 and 7 and any unlisted value all give
     * "jpush".
     */
    private fun getPushSDKName(whichPushSDK: Byte): String {
        var whichPush = "jpush"
        when (whichPushSDK) {
            0.toByte() -> {
                whichPush = "jpush"
            }
            1.toByte() -> {
                whichPush = "xiaomi"
            }
            2.toByte() -> {
                whichPush = "huawei"
            }
            3.toByte() -> {
                whichPush = "meizu"
            }
            4.toByte() -> {
                whichPush = "oppo"
            }
            5.toByte() -> {
                whichPush = "vivo"
            }
            6.toByte() -> {
                whichPush = "asus"
            }
            7.toByte() -> {
                whichPush = "jpush"
            }
            8.toByte() -> {
                whichPush = "fcm"
            }
        }
        return whichPush
    }
}
