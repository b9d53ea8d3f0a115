/*
 * Runs the screen for one check-in activity: it fetches the activity's details and fills in the
 * header, the join state, a row of per-day markers and overlapping member avatars, and it hosts
 * three pager tabs. initialize runs its steps in a fixed order. initData reads the activity id
 * from the intent before initMagicTitle passes it to the fragments and before initNetwork sends it
 * to the server. The fields that the index response fills (topic id, titles, image and day count)
 * are then read by the share, rules, reminder and post buttons. Until the first response arrives,
 * those buttons use empty strings or the default day count. A successful post calls initNetwork
 * again to refresh this state, while a successful join only updates the views.
 */
package com.ralvolio.academy.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.basetoolbar.ScreenUtil
import com.mirkowu.statusbarutil.StatusBarUtil
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.EverydayClockinAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ClockinMainRequest
import com.ralvolio.academy.bean.ClockinMainResponse
import com.ralvolio.academy.bean.JoinActRequest
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.ActTopicDialog
import com.ralvolio.academy.dialog.ToastDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.main.PublishSayActivity
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.CalendarReminderUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.ImageUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import com.ralvolio.academy.widget.pickerview.builder.TimePickerBuilder
import com.ralvolio.academy.widget.pickerview.listener.CustomListener
import com.ralvolio.academy.widget.pickerview.view.TimePickerView

import java.util.ArrayList
import java.util.Calendar

import kotlinx.android.synthetic.main.activity_clock_in.*

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ClockInActivity : ToolbarActivity<MainMvpPresenter>() {
    /**
     * Drives the horizontal day row; it is created in initData and given a list of booleans by
     * initNetwork.
     */
    private var mAdapter: EverydayClockinAdapter? = null
    /**
     * Controls whether the post button opens the editor, and is passed to the rules screen; set
     * from the server's we_jion flag or after a successful join.
     */
    private var mIsJoined :Boolean = false
    /**
     * Kept in a field so the custom layout's buttons, which are wired before build returns, can
     * reach the picker once it is assigned.
     */
    private var pvCustomLunar: TimePickerView? = null
    /**
     * Empty when the intent has no "DAKA_ID" extra, and then sent as an empty string in requests,
     * share links and to the fragments.
     */
    var mId = ""
    private var mTopicId = ""//话题id，跳转发言界面要用
    var mTitle = ""
    private var mTopicTitle = ""//话题title跳转发言界面要用
    var mDescribtion = ""
    var mImgUrl = ""
    /**
     * Number of day slots from daka_day; it stays 1 until the index response arrives, and is
     * passed to the rules screen and to addCalendarEvent.
     */
    private var mDays = 1

    /**
     * Created when the activity is constructed so onActivityResult can refresh it; the same
     * instance becomes the first pager tab.
     */
    private val clockinFragment = ClockInAreaFragment()

    override fun getLayoutId(): Int {
        // Makes the status bar transparent as a side effect of supplying the layout id.
        StatusBarUtil.setImmersiveTransparentStatusBar(activity)
        return R.layout.activity_clock_in;
    }

    override fun initialize() {
        // initData must run before initMagicTitle and initNetwork, because both read mId.
        StatusBarUtil.setStatusBarColor(activity,ContextCompat.getColor(activity,R.color.clock_in_background))
        initData()
        initMagicTitle()
        initEvent()
        initNetwork()

    }

    /**
     * Handles any RESULT_OK result whatever the requestCode; the only request started here is the
     * post screen with code 0. Missing extras become empty strings, so the second line then reads
     * "+朵花".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            clockinFragment.refreshPage()
            var strOne = data?.getStringExtra("textOne") ?: ""
            var strTwo = data?.getStringExtra("textTwo") ?: ""
            val dialog = ToastDialog()
            dialog.setTextOne(strOne)
            dialog.setTextTwo("+${strTwo}朵花")
            dialog.setFinishActivity(false)
            dialog.show(activity)
            // Reloads the header so the joined state and counters reflect the new post.
            initNetwork();
        }
    }

    private fun initData() {
        mId = intent.getStringExtra("DAKA_ID") ?:""
        // Creates the adapter and attaches it to the day row in one step.
        mAdapter = EverydayClockinAdapter().apply { rv_clockin_date.adapter = this }
        rv_clockin_date.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv_clockin_date.addItemDecoration(SpaceItemDecoration(activity).setSpaceColor(ContextCompat.getColor(activity, R.color.white)).setSpace(24f))

    }

    private fun joinClockin() {
        // The request carries the activity id, fixed values "1" and 2, the stored token, a
        // timestamp and an MD5Util value; it is serialized to JSON for the body.
        JoinActRequest(mId, "1", 2, SPUtil.get("token", "").toString(), DateUtil.getTimeStame(), MD5Util.ToMD5("topic","punchadd")).also {
            presenter?.addPunch(HttpUtils.getRequestBody(Gson().toJson(it)))?.subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>?) {
                    // Only code 200 counts as joined: the content section is shown and the button
                    // image changes without reloading from the server. Any other code shows the
                    // server message, or a default text if there is none.
                    if (data?.code == 200) {
                        ToastUtil.s("加入成功，快发布说说打卡吧")
                        mIsJoined = true
                        ll_content.visibility = View.VISIBLE
                        iv_join.background = ContextCompat.getDrawable(this@ClockInActivity, R.mipmap.icon_act_alredy_join)
                    } else{
                        ToastUtil.s(data?.msg?:"加入失败")
                    }
                }
            })
        }
    }

    private fun initEvent() {
        iv_back.setOnClickListener { finish() }
        iv_clock.setOnClickListener {
            // requestPermissions returns true below API 23 or when both calendar permissions are
            // already held. If either is missing it starts the system request and returns false,
            // so the toast appears and the picker opens only on a later tap.
            if (requestPermissions()) {
                showTimePickerView()
            } else {
                ToastUtil.s("请在应用设置中打开权限!")
            }
        }
        iv_share.setOnClickListener {
            // Dialog item 0 shares to a chat session, item 1 to the timeline, and item 2 copies
            // the same link to the clipboard. The link is built from mId and the stored
            // "invitation" value. Both share calls run through ThreadUtils.runOnSubThread.
            ActTopicDialog().setOnItemClickListener{
                if (it == 0){
                    ThreadUtils.runOnSubThread {
                        WxUtil.shareWeb(activity, "https://share.example/m/apph5/indexdk?id=$mId&token=${ SPUtil.get("invitation", "")}", AppUtils.getFirstLine(mTitle), mImgUrl, mDescribtion, SendMessageToWX.Req.WXSceneSession)
                    }
                } else if (it == 1){
                    ThreadUtils.runOnSubThread {
                        WxUtil.shareWeb(activity, "https://share.example/m/apph5/indexdk?id=$mId&token=${ SPUtil.get("invitation", "")}", AppUtils.getFirstLine(mTitle), mImgUrl, mDescribtion, SendMessageToWX.Req.WXSceneTimeline)
                    }
                }else if (it == 2){
                    AppUtils.copyToBoard(activity!!,"https://share.example/m/apph5/indexdk?id=$mId&token=${ SPUtil.get("invitation", "")}")
                }
            }.show(this)
        }
        iv_rule.setOnClickListener {
            // The rules screen gets the id, the day count and the joined flag as they are at the
            // time of the click.
            val intent = Intent(this, ClockInRuleActivity::class.java)
            intent.putExtra("DAKA_ID", mId)
            intent.putExtra("NOT_CLOCKIN_DAYS", mDays)
            intent.putExtra("CLOCK_IN_ACT_JOIN", mIsJoined)
            startActivity(intent)
        }
        iv_join.setOnClickListener {
            joinClockin()
        }
        say_btn.setOnClickListener {
            // Opens the post editor only after joining; request code 0 makes its RESULT_OK reach
            // onActivityResult, which refreshes this screen.
            if( mIsJoined ){
                activity!!.startActivityForResult(Intent(activity, PublishSayActivity::class.java).apply {
                    putExtra("PUBLISH_SAY_MODE", "PUBLISH_SAY_ACT")
                    putExtra("TOPIC_TITLE", mTopicTitle)
                    putExtra("TOPIC_ID", mTopicId)
                }, 0)
            }else{
                ToastUtil.s("您还未加入活动，请先点击加入!")
            }
        }
    }

    private fun initNetwork() {
        // The index request uses fixed values 1, 1 and 2, plus the id, token, timestamp and an
        // MD5Util value, following the same pattern as the join request.
        ClockinMainRequest(1, 1, mId, 2, SPUtil.get("token", "").toString(), DateUtil.getTimeStame(), MD5Util.ToMD5("topic","dakaindex")).also {
            presenter?.getDakaIndex(HttpUtils.getRequestBody(Gson().toJson(it)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    val type = object : TypeToken<ClockinMainResponse>() {}.type
                    // The untyped payload is serialized back to JSON and parsed as
                    // ClockinMainResponse to obtain typed fields.
                    val mInfo = Gson().fromJson<ClockinMainResponse>(Gson().toJson(data), type)
                    val head_portrait_list = mInfo.info.head_portrait
                    // Avatars are redrawn only for a non-empty list; an empty or null list leaves
                    // whatever was shown before.
                    if (!head_portrait_list.isNullOrEmpty()) {
                        showOverlapImage(head_portrait_list)
                    }
                    val dateList = mutableListOf<Boolean>()
                    // toInt throws NumberFormatException if the server sends a non-numeric string
                    // in any of these three fields.
                    val day_num: Int = mInfo.info.day_num.toInt()
                    val daka_day: Int = mInfo.info.daka_day.toInt()
                    val daka_num: Int = mInfo.info.daka_num.toInt()
                    mTopicId = mInfo.info.hy_topic_id
                    mTitle = mInfo.info.title
                    mTopicTitle = mInfo.info.huati?.title?:""
                    mDescribtion = mInfo.info.title_f
                    mImgUrl = mInfo.info.img
                    mDays = daka_day

                    // Builds daka_day flags, with the first daka_num set to true. For example,
                    // daka_day 7 and daka_num 3 give true, true, true, false, false, false, false.
                    // When daka_num is at least daka_day, every flag is true; when daka_day is 0
                    // or less, the list is empty.
                    if (daka_day > 0) {
                        for (index in 0 until daka_day) {
                            if (index < daka_num) {
                                dateList.add(true)
                            } else {
                                dateList.add(false)
                            }
                        }
                    }
                    mAdapter?.setNewData(dateList)
                    Glide.with(this@ClockInActivity)
                            .load(mInfo.info.img)
                            .into(iv_background)
                    tv_title.text = mInfo.info.title
                    tv_subtitle.text = mInfo.info.title_f
                    tv_member_num.text = "${mInfo.info.jion_num}人已参加"
                    // "1" hides the content and enables the join button. "2" shows the content
                    // with a disabled already-joined image. Any other value also counts as joined
                    // and shows a disabled "打卡完成" button.
                    mIsJoined = mInfo.info.we_jion != "1"
                    if (mInfo.info.we_jion =="1"){
                        ll_content.visibility = View.GONE
                        iv_join.isEnabled = true
                        iv_join.background = ContextCompat.getDrawable(this@ClockInActivity, R.mipmap.btn_join_clockin_atnow)
                    }else if (mInfo.info.we_jion == "2"){
                        ll_content.visibility = View.VISIBLE
                        iv_join.isEnabled = false
                        iv_join.background = ContextCompat.getDrawable(this@ClockInActivity, R.mipmap.icon_act_alredy_join)
                    }else{
                        ll_content.visibility = View.VISIBLE
                        iv_join.isEnabled = false
                        iv_join.background = ContextCompat.getDrawable(this@ClockInActivity, R.drawable.bg_stroke_trans_button)
                        iv_join.text = "打卡完成"
                    }
                    // The day counter shows the raw daka_num string, not the parsed number.
                    tv_day_num.text = mInfo.info.daka_num
                    tv_zan_num.text = mInfo.info.total.toString()

                }

            })
        }

    }

    /**
     * Each URL is loaded with Glide and converted to a bitmap. Bitmaps are appended in the order
     * the loads finish, not in list order. Only when the count matches the list size are all of
     * them passed to iolv_avator, with 48, 3 and 10 dp converted to pixels.
     */
    private fun showOverlapImage(head_portrait_list: List<String>) {
        //头像
        val bitmapList = ArrayList<Bitmap>()
        head_portrait_list.forEach {
            Glide.with(this).load(it).into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val bitmap = ImageUtil.drawable2Bitmap(resource)
                    bitmapList.add(bitmap)
                    if (bitmapList.size == head_portrait_list.size) {
                        iolv_avator.setData(bitmapList, ScreenUtil.dip2px(this@ClockInActivity, 48f), ScreenUtil.dip2px(this@ClockInActivity, 3f), ScreenUtil.dip2px(this@ClockInActivity, 10f))
                    }
                }
            })
        }

    }

    private fun showTimePickerView() {
        // By default the picker selects today at 12:00:00.
        val selectedDate = Calendar.getInstance()
        selectedDate[Calendar.HOUR_OF_DAY] = 12 //设置默认选中的时间
        selectedDate[Calendar.MINUTE] = 0
        selectedDate[Calendar.SECOND] = 0


        // When confirmed, the picker calls deleteCalendarEvent with mTitle and then
        // addCalendarEvent, passing the chosen time in milliseconds, the description and mDays.
        pvCustomLunar = TimePickerBuilder(this) { date, v ->
            CalendarReminderUtils.deleteCalendarEvent(this@ClockInActivity, mTitle)
            CalendarReminderUtils.addCalendarEvent(this@ClockInActivity, mTitle, mDescribtion, date.time, mDays, 0)
        }
                .setLineSpacingMultiplier(2f)
                .setItemVisibleCount(7)
                .setDate(selectedDate)
                .setLayoutRes(R.layout.pickerview_clock, object : CustomListener {
                    override fun customLayout(v: View) {
                        // In the custom layout, iv_clock confirms by calling returnData, which
                        // fires the builder's callback, and then dismisses; iv_notset only
                        // dismisses.
                        val tvSubmit = v.findViewById<ImageView>(R.id.iv_clock)
                        v.findViewById<ImageView>(R.id.iv_notset).setOnClickListener { v -> pvCustomLunar?.dismiss() }
                        tvSubmit.setOnClickListener { v ->
                            pvCustomLunar?.returnData()
                            pvCustomLunar?.dismiss()
                        }

                    }
                })
                .setType(booleanArrayOf(false, false, false, true, true, false)) //设置显示的样式  {0,0,0, 1, 1, 0}为显示 {年，月，日，时，分，秒} 0为不显示 1为显示
                .isCenterLabel(false)
                .build()
        pvCustomLunar?.show()
    }

    private fun initMagicTitle() {
        //创建fragment容器
        val fragmentList = ArrayList<Fragment>()
        //创建fragment
        clockinFragment.also {
            // All three fragments receive mId, so initData must already have read it from the
            // intent.
            it.daka_id = mId
        }
        val fragmentTwo = ActiveFragment()
        fragmentTwo.hy_topic_id = mId
        val fragmentThree = InviteFragment()
        fragmentThree.hy_topic_id = mId
        //将创建好的fragment添加到容器当中
        fragmentList.add(0, clockinFragment)
        fragmentList.add(1, fragmentTwo)
        fragmentList.add(2, fragmentThree)

        //创建ViewPager适配器
        val myPagerAdapter = VpFragmentAdapter(supportFragmentManager, fragmentList)
        mViewPager.adapter = myPagerAdapter
        mViewPager.currentItem = 0

        //-----------magic_indicator------------
        val titles = ArrayList<String>()
        titles.add(0, "打卡区")
        titles.add(1, "活跃榜")
        titles.add(2, "邀请榜")
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_clockin)
                val tv_choice = commonPagerTitleView.findViewById<TextView>(R.id.tv_choice)
                tv_choice.text = titles[index]
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // Selected and deselected titles differ only in colour; both use bold 32sp
                    // text.
                    override fun onSelected(index: Int, totalCount: Int) {
                        tv_choice.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        tv_choice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
                        tv_choice.setTextColor(ContextCompat.getColor(this@ClockInActivity, R.color.text_light_black))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tv_choice.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                        tv_choice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
                        tv_choice.setTextColor(ContextCompat.getColor(this@ClockInActivity, R.color.alivc_common_gray_999))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }
                }
                // Tapping a title switches the page and toggles say_btn. onPageSelected toggles it
                // the same way, so taps and swipes leave the button in the same state.
                commonPagerTitleView.setOnClickListener { view ->
                    mViewPager.currentItem = index
                    if (index == 0) {
                        say_btn!!.visibility = View.VISIBLE
                    } else {
                        say_btn!!.visibility = View.GONE
                    }
                }

                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY uses the fixed 40dp width instead of the title width; the line is
                // 8dp high with a 4dp corner radius.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 8.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(4.0f)
                indicator.setColors(Color.parseColor("#FF6666"))
                return indicator
            }
        }
        magic_indicator.navigator = commonNavigator
        // Syncs the indicator with the pager's starting page, which was set to 0 above.
        magic_indicator.onPageSelected(0)
        // Forwards every pager event to the indicator so the line follows swipes.
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magic_indicator.onPageSelected(position)
                if (position == 0) {
                    say_btn!!.visibility = View.VISIBLE
                } else {
                    say_btn!!.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Temporary list filled by requestPermissions and cleared after each request, so repeated taps
     * do not accumulate entries.
     */
    private val permissions: MutableList<String> = ArrayList()

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        // No toolbar builder is supplied; back navigation uses iv_back from the layout.
        return null
    }

    private fun requestPermissions(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检测是否拥有权限
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                //弹窗需要的权限
                permissions.add(Manifest.permission.READ_CALENDAR)
            }
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                //弹窗需要的权限
                permissions.add(Manifest.permission.WRITE_CALENDAR)
            }
            if (permissions.size != 0) {
                // Request code 100 is not handled anywhere in this class, so the result of the
                // system dialog is not acted on here.
                ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), 100)
                permissions.clear()
                return false
            }
        }
        return true
    }


}
