/*
 * Shows the details of one clock-in activity and lets the user join it, share it, or set a
 * calendar reminder for it. initialize sets the status bar colour, then initEvents reads the
 * intent extras and wires the buttons, and then initNetwork loads the details. initEvents must run
 * first because initNetwork sends mId, which comes from the intent. The response fills mTitle,
 * mDescribtion and mImgUrl, which the share and reminder handlers read later. mWe_jion is read
 * from the intent, set by a successful join, and decides the join button's state.
 */
package com.ralvolio.academy.ui.activity

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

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
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ClockInRequest
import com.ralvolio.academy.bean.ClockInResponse
import com.ralvolio.academy.bean.JoinActRequest
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.ActTopicDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.CalendarReminderUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.ImageUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import com.ralvolio.academy.widget.overlapimageview.ImageOverLapView
import com.ralvolio.academy.widget.pickerview.builder.TimePickerBuilder
import com.ralvolio.academy.widget.pickerview.listener.CustomListener
import com.ralvolio.academy.widget.pickerview.view.TimePickerView

import kotlinx.android.synthetic.main.activity_clock_in_rule.*

import java.util.ArrayList
import java.util.Calendar

class ClockInRuleActivity : ToolbarActivity<MainMvpPresenter>() {


    /**
     * mId comes from the intent. The other three stay empty until initNetwork gets a response, so
     * a share or reminder made before that uses empty text and image.
     */
    var mId = ""
    var mTitle = ""
    var mDescribtion = ""
    var mImgUrl = ""

    /**
     * Passed to addCalendarEvent as is. The default of 1 is always overwritten in initEvents,
     * where a missing extra gives 0.
     */
    private var mDays = 1

    private var mWe_jion = false

    /**
     * Kept as a field so the buttons in the picker's custom layout can reach the picker. It is
     * replaced each time showTimePickerView runs.
     */
    private var pvCustomLunar: TimePickerView? = null

    override fun getLayoutId(): Int {
        val activity = activity as Activity
        // The status bar is made transparent before the layout id is returned, and initialize
        // later gives it the clock-in background colour.
        StatusBarUtil.setImmersiveTransparentStatusBar(activity)
        return R.layout.activity_clock_in_rule
    }

    override fun initialize() {
        StatusBarUtil.setStatusBarColor(
                activity as Activity,
                ContextCompat.getColor(activity!!, R.color.clock_in_background)
        )
        initEvents()
        initNetwork()
    }


    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    private fun initEvents() {
        mId = intent.getStringExtra("DAKA_ID") ?: ""
        mDays = intent.getIntExtra("NOT_CLOCKIN_DAYS", 0)
        mWe_jion = intent.getBooleanExtra("CLOCK_IN_ACT_JOIN", false)


        //返回
        iv_back.setOnClickListener { finish() }

        //打卡提示
        iv_clock.setOnClickListener {
            // requestPermissions returns false whenever it had to ask for a calendar permission.
            // So the picker opens only on a tap made after both permissions are already granted.
            if (requestPermissions()) {
                showTimePickerView()
            } else {
                ToastUtil.s("请在应用设置中打开权限!")
            }
        }

        //分享打卡
        iv_share.setOnClickListener {
            // Dialog item 0 shares to a WeChat chat and item 1 to the WeChat timeline, both on a
            // worker thread via ThreadUtils. Item 2 copies the link to the clipboard. Every link
            // is built from mId and the stored "invitation" value.
            ActTopicDialog().setOnItemClickListener {
                when (it) {
                    0 ->
                        ThreadUtils.runOnSubThread(Runnable {
                            WxUtil.shareWeb(
                                    activity,
                                    "https://share.example/m/apph5/indexdk?id=" + mId + "&token=" + SPUtil.get(
                                            "invitation",
                                            ""
                                    ),
                                    AppUtils.getFirstLine(mTitle),
                                    mImgUrl,
                                    mDescribtion,
                                    SendMessageToWX.Req.WXSceneSession
                            )
                        })
                    1 -> {
                        ThreadUtils.runOnSubThread(Runnable {
                            WxUtil.shareWeb(
                                    activity,
                                    "https://share.example/m/apph5/indexdk?id=" + mId + "&token=" + SPUtil.get(
                                            "invitation",
                                            ""
                                    ),
                                    AppUtils.getFirstLine(mTitle),
                                    mImgUrl,
                                    mDescribtion,
                                    SendMessageToWX.Req.WXSceneTimeline
                            )
                        })
                    }
                    2 -> {
                        AppUtils.copyToBoard(
                                activity!!,
                                "https://share.example/m/apph5/indexdk?id=" + mId + "&token=" + SPUtil.get(
                                        "invitation",
                                        ""
                                )
                        )
                    }
                }
            }.show(this)
        }

        //加入打卡
        iv_join.setOnClickListener { joinClockin() }
    }

    /**
     * Sends the activity id, the stored token, a timestamp and an MD5Util.ToMD5 value built from
     * fixed strings as a JSON body through presenter.addPunch. If presenter is null, no request is
     * made.
     */
    private fun joinClockin() {
        val id = this.mId
        val token = SPUtil.get("token", "").toString()
        val timeStame = DateUtil.getTimeStame()
        val md5 = MD5Util.ToMD5("topic", "punchadd")
        val request = JoinActRequest(id, "1", 2, token, timeStame, md5)
        presenter?.addPunch(HttpUtils.getRequestBody(Gson().toJson(request)))
                ?.subscribe(object : RxCallback<JsonBean<*>>() {
                    override fun onSuccess(t: JsonBean<*>?) {
                        // The server's message is shown whatever the code, with a fallback text
                        // only when the response is null. Only code 200 marks the user as joined
                        // and disables the button, so a failed join can be tried again.
                        ToastUtil.s(t?.msg ?: "加入失败")
                        if (null != t && t.code == 200) {
                            mWe_jion = true
                            iv_join.isEnabled = false
                            iv_join.background = ContextCompat.getDrawable(this@ClockInRuleActivity, R.mipmap.btn_clockin_rule_joined)
                        }
                    }

                })
    }


    private fun initNetwork() {

        val id = this.mId
        val token = SPUtil.get("token", "").toString()
        val timeStame = DateUtil.getTimeStame()
        val md5 = MD5Util.ToMD5("topic", "punchjianjie")
        val requset = ClockInRequest(id, 2, token, timeStame, md5)
        // The success callback gets the payload as an untyped object. It is turned back into JSON
        // and parsed with a TypeToken to get a typed ClockInResponse.
        presenter?.getPunchJianjie(HttpUtils.getRequestBody(Gson().toJson(requset)))?.subscribe(
                object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(t: Any) {
                        val type = object : TypeToken<ClockInResponse>() {}.type
                        val json = Gson().toJson(t)
                        val clockInResponse = Gson().fromJson<ClockInResponse>(json, type)

                        //头像合并
                        val imgUrls = clockInResponse.info.head_portrait
                        // Avatars are only merged when the list has at least one URL, so an empty
                        // or null list leaves the overlap view untouched.
                        if (!imgUrls.isNullOrEmpty()) {
                            showOverlapImage(imgUrls)
                        }

                        //标题
                        this@ClockInRuleActivity.mTitle = clockInResponse.info.title
                        this@ClockInRuleActivity.mDescribtion = clockInResponse.info.title_f

                        this@ClockInRuleActivity.mImgUrl = clockInResponse.info.img
                        tv_title.text = clockInResponse.info.title
                        tv_subtitle.text = clockInResponse.info.title_f
                        tv_member_num.text = clockInResponse.info.jion_num.toString() + "人已参加"

                        // The button state comes from the intent flag or from an earlier
                        // successful join, so an activity the user has already joined cannot be
                        // joined again.
                        if (!mWe_jion) {
                            iv_join.isEnabled = true
                            iv_join.background = ContextCompat.getDrawable(this@ClockInRuleActivity, R.mipmap.btn_clockin_rule_join)
                        } else {
                            iv_join.isEnabled = false
                            iv_join.background = ContextCompat.getDrawable(this@ClockInRuleActivity, R.mipmap.btn_clockin_rule_joined)
                        }
                        // From API 24 on, Html.fromHtml takes a mode flag and LEGACY mode is used.
                        // Older versions need the one-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            tv_html_content.text = Html.fromHtml(clockInResponse.info.con, FROM_HTML_MODE_LEGACY)
                        } else {
                            @Suppress("DEPRECATION")
                            tv_html_content.text = Html.fromHtml(clockInResponse.info.con)
                        }
                    }

                }
        )

    }

    /**
     * Each URL is loaded with Glide and turned into a Bitmap, then added to a shared list. The
     * list fills in the order the loads finish, not in URL order. The view gets the bitmaps when
     * the count matches urls.size, along with sizes of 48, 3 and 10 dp converted to pixels. If any
     * load fails, the count never reaches the total and the view is never filled.
     */
    private fun showOverlapImage(urls: List<String>) {
        val list = ArrayList<Bitmap>()
        for (url in urls) {
            Glide.with(this).load(url).into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val bitmap: Bitmap = ImageUtil.drawable2Bitmap(resource)
                    list.add(bitmap)
                    // Show the overlapped avatars once every image has loaded
                    if (list.size == urls.size) {
                        val iolv_avatar: ImageOverLapView =
                            findViewById(com.ralvolio.academy.R.id.iolv_avator)
                        iolv_avatar.setData(
                                list, ScreenUtil.dip2px(this@ClockInRuleActivity, 48f),
                                ScreenUtil.dip2px(this@ClockInRuleActivity, 3f),
                                ScreenUtil.dip2px(this@ClockInRuleActivity, 10f)
                        )
                    }
                }
            })
        }
    }

    /**
     * 自定义布局
     */
    private fun showTimePickerView() {
        //时间选择器 ，自定义布局
        val startDate = Calendar.getInstance()
        // The picker opens at 12:00:00 on the current day.
        startDate[Calendar.HOUR_OF_DAY] = 12
        startDate[Calendar.MINUTE] = 0
        startDate[Calendar.SECOND] = 0
        // When the user confirms, any calendar event titled mTitle is deleted before a new one is
        // added at the chosen time. Setting the reminder again therefore replaces it instead of
        // adding a duplicate.
        pvCustomLunar = TimePickerBuilder(this) { date, _ ->


            CalendarReminderUtils.deleteCalendarEvent(this@ClockInRuleActivity, mTitle)

            CalendarReminderUtils.addCalendarEvent(
                this@ClockInRuleActivity,
                mTitle,
                mDescribtion,
                date.time,
                mDays,
                0
            )
        }
            .setLineSpacingMultiplier(2.0f)
            .setItemVisibleCount(7)
            .setDate(startDate)
            .setLayoutRes(R.layout.pickerview_clock, object : CustomListener {
                override fun customLayout(v: View) {
                    val tvConfirm = v.findViewById<View>(R.id.iv_confirm) as ImageView
                    val tvCancle = v.findViewById<View>(R.id.iv_notset) as ImageView
                    tvConfirm.setOnClickListener {
                        // returnData hands the selected time to the builder's callback above,
                        // which writes the calendar event, and then the picker is closed. Cancel
                        // only closes it and writes nothing.
                        pvCustomLunar?.returnData()
                        pvCustomLunar?.dismiss()
                    }
                    tvCancle.setOnClickListener { pvCustomLunar?.dismiss() }
                }
            })
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .isCenterLabel(false)
            .build()
        pvCustomLunar?.show()
    }

    /**
     * Collects only the permissions not yet granted. It is cleared right after a request so that
     * the next check starts empty.
     */
    private val permissions = mutableListOf<String>()

    private fun requestPermissions(): Boolean {
        // Runtime permission checks only apply from API 23 on. Older versions report success
        // without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.READ_CALENDAR
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.READ_CALENDAR)
            }
            if (ActivityCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.WRITE_CALENDAR
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.WRITE_CALENDAR)
            }
            if (permissions.size != 0) {
                // Request code 100 asks for all missing calendar permissions in one system dialog,
                // and false stops the picker from opening on this tap.
                ActivityCompat.requestPermissions(activity!!, (permissions.toTypedArray()), 100)
                permissions.clear()
                return false
            } else {
                return true
            }
        } else {

            return true
        }
    }

}
