/*
 * Shows the detail page of an activity-style course and lets the user enrol or share it.
 * initialize runs initHead, which only starts the detail request, and then initMagicTitle, which
 * builds the three tab fragments and the tab strip at once. When the detail response arrives, its
 * callback fills the header views, keeps info, share_id, zhuangtai and qx, and passes the title,
 * qx, time and address to the CataLogFragment made by initMagicTitle. Those stored values then
 * decide whether the enroll button is shown and what the share options send. Enrolling, or opening
 * the page with the "fx" extra, requests the ticket list and shows it in a TicketListDialog.
 */
package com.ralvolio.academy.ui.course

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.CourseBillShareBean
import com.ralvolio.academy.bean.CourseOneOneBean
import com.ralvolio.academy.bean.CourseOneOneBeanInfo
import com.ralvolio.academy.bean.CourseOneOneInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.OrderSureBean
import com.ralvolio.academy.bean.PiaoInfo
import com.ralvolio.academy.dialog.ShareCourseDialog
import com.ralvolio.academy.dialog.TicketListDialog
import com.ralvolio.academy.ui.CourseBillActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.video.BriefFragment
import com.ralvolio.academy.ui.video.CataLogFragment
import com.ralvolio.academy.ui.video.ElegantFragment
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import java.lang.reflect.Type
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class RzxCourseMainDetailActivity : ToolbarActivity<MainMvpPresenter>() {

    var mDataList: List<String> = ArrayList()
    /**
     * Course id from the "id" extra, set in initHead; initHead, onClick and getRzxPiaoList all
     * unwrap it with !!, so a missing extra throws.
     */
    private var idS: String? = null
    private var cataLogFragment: CataLogFragment? = null
    private var elegantFragment: ElegantFragment? = null
    /**
     * Null until a detail response with code 200 and non-null data arrives; share options 0 to 2
     * check it before use.
     */
    private var info: CourseOneOneBeanInfo? = null
    private var backBtn: ImageView? = null
    private var titleTxt: TextView? = null
    /**
     * String form of info.zhuagntai; only "1" can leave the enroll button visible and clickable.
     * If the value is null, toString() gives "null", which hides the button.
     */
    private var zhuangtai = ""
    /**
     * Only read when zhuangtai is "1": "0" or "3" styles enroll as active, "1" or "2" hides it,
     * and any other value leaves the layout's default look.
     */
    private var qx = ""
    /**
     * kecheng_xs_id from the detail response, used as the id in share links and the poster data;
     * stays empty until the response arrives.
     */
    private var share_id = ""

    /**
     * Sends the detail request: a CourseOneOneInfo with the course id, the saved token, the
     * constant 2, a timestamp and an MD5 value of two fixed strings, posted as a JSON body through
     * presenter.getrzxdan.
     */
    private fun initHead() {

        idS = intent.getStringExtra("id")
        val infoDan =
            CourseOneOneInfo(
                idS!!, SPUtil["token", ""]
                    .toString(), 2, DateUtil.getTimeStame(), MD5Util.ToMD5(
                    "activity", "rzxdan"
                )
            )
        val observable = presenter!!.getrzxdan(HttpUtils.getRequestBody(Gson().toJson(infoDan)))
            observable.subscribe(object :RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>?) {
                    // The payload arrives untyped, so it is written back to JSON and parsed again
                    // with this TypeToken to get a typed CourseOneOneBean.
                    val type : Type  = object :TypeToken<JsonBean<CourseOneOneBean?>?>() {}.type
                    val bean = Gson().fromJson<JsonBean<CourseOneOneBean>>(Gson().toJson(data),type)
                    // A non-200 code or a null data field shows the server message and leaves
                    // every view as it was.
                    if (bean.code != 200) {
                        ToastUtil.s(bean.msg)
                        return
                    }
                    if(bean.data == null){
                        ToastUtil.s(bean.msg)
                        return
                    }
                    info = bean.data!!.info
                    share_id = info?.kecheng_xs_id ?: ""
                    // Replaces the fixed heading that initMagicTitle wrote into the same
                    // title_text view.
                    findViewById<TextView>(R.id.title_text).text = info?.title
                    // The catalogue fragment is created synchronously by initMagicTitle in the
                    // same initialize call, but each use here is still null-checked.
                    if (cataLogFragment != null) {
                        val bundle = Bundle()
                        bundle.putString("rzkTitle", info?.title)
                        cataLogFragment!!.arguments = bundle
                    }
                    findViewById<TextView>(R.id.date_text).text = "活动时间：" + info?.time_hd_kaishi
                    findViewById<TextView>(R.id.address_text).text = "活动地址：" + info?.didian
                    findViewById<TextView>(R.id.people_num).text = "报名人数： 已报名" + info?.baomingshu + "/限" + info?.zongpiao + "人报名"
                    findViewById<TextView>(R.id.sponsor).text = "主办方：" + info?.zhuban
                    zhuangtai = info?.zhuagntai.toString()
                    qx = info?.qx.toString()
                    if (cataLogFragment != null) {
                        cataLogFragment!!.setQx(qx)
                    }
                    if (cataLogFragment != null) {
                        cataLogFragment!!.time =
                            info?.time_hd_kaishi ?: ""
                    }
                    if (cataLogFragment != null) {
                        cataLogFragment!!.address = info?.didian ?: ""
                    }
                    // Example: zhuangtai "1" with qx "3" gives white text on shape_enroll_bg;
                    // zhuangtai "1" with qx "2" hides the button; zhuangtai "0" hides it whatever
                    // qx is.
                    if (zhuangtai == "1") {
                        if (qx == "0" || qx == "3") {
                            findViewById<TextView>(R.id.enroll).setTextColor(
                                ContextCompat.getColor(activity, R.color.white)
                            )
                            findViewById<TextView>(R.id.enroll).background =
                                ContextCompat.getDrawable(activity, R.drawable.shape_enroll_bg)
                        } else if (qx == "1" || qx == "2") {
                            findViewById<TextView>(R.id.enroll).visibility = View.GONE
                        }
                    } else {
                        findViewById<TextView>(R.id.enroll).visibility = View.GONE
                    }
                    findViewById<ImageView>(R.id.img).visibility = View.VISIBLE
                    Glide.with(activity).load(info?.tu).into(findViewById(R.id.img))
                    //分享进来，先获取票数
                    if(intent.getBooleanExtra("fx",false)){
                        getRzxPiaoList(idS!!)
                    }
                }
            })
    }

    /**
     * Builds the three pages (brief, catalogue, student showcase) in a ViewPager and a
     * MagicIndicator tab strip, and links the two by forwarding pager events by hand.
     */
    private fun initMagicTitle() {
        backBtn = findViewById(R.id.topicon_back_iv)
        titleTxt = findViewById(R.id.title_text)
        titleTxt!!.text = "课程详情"
        backBtn!!.setOnClickListener { activity!!.finish() }
        val fragmentList =
            ArrayList<Fragment>()
        val briefFragment = BriefFragment()
        briefFragment.idS = activity.intent.getStringExtra("id") ?: ""
        cataLogFragment = CataLogFragment()
        cataLogFragment!!.idS = activity.intent.getStringExtra("id") ?: ""
        elegantFragment = ElegantFragment()
        // Unlike the other two fragments, this one gets its id from the "KC_ID" extra, and a
        // missing extra leaves it null instead of "".
        elegantFragment!!.idS = activity.intent.getStringExtra("KC_ID")
        fragmentList.add(briefFragment)
        fragmentList.add(cataLogFragment!!)
        fragmentList.add(elegantFragment!!)
        val pageAdapter =
            VpFragmentAdapter(supportFragmentManager, fragmentList)
        findViewById<ViewPager>(R.id.mViewPager).adapter = pageAdapter
        // The start page comes from "KE_POSITION" and defaults to 0, the brief tab; ViewPager
        // clamps values outside 0 to 2.
        findViewById<ViewPager>(R.id.mViewPager)
            .currentItem = intent.getIntExtra("KE_POSITION", 0)
        // Local list that shadows the mDataList field; the adapter reads this one, and its order
        // must match fragmentList (index 1 is the catalogue).
        val mDataList: MutableList<String> =
            ArrayList()
        mDataList.add(0, "课程简介")
        mDataList.add(1, "课程目录")
        mDataList.add(2, "学员风采")
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView: CommonPagerTitleView =
                    CommonPagerTitleView(context)
                // Each tab loads simple_pager_title_layout_4; only its tv_choice text is set and
                // recoloured, dark when selected and grey otherwise.
                simplePagerTitleView.setContentView(R.layout.simple_pager_title_layout_4)
                val tv_choice: TextView =
                    simplePagerTitleView.findViewById(R.id.tv_choice)
                tv_choice.text = mDataList[index]
                simplePagerTitleView.onPagerTitleChangeListener = object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tv_choice.setTextColor(Color.parseColor("#333333"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tv_choice.setTextColor(Color.parseColor("#9F9F9F"))
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }
                }
                // A tap on a tab moves the pager, and the pager listener below then moves the
                // indicator.
                simplePagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.mViewPager).currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator: LinePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 48dp, whatever the title
                // width; height 8dp and radius 4dp give it rounded ends.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 8.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 48.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(4f)
                indicator.setColors(Color.parseColor("#408BFB"))
                return indicator
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator)
            .navigator = commonNavigator
        // The current item was set before the navigator was attached, so the starting page is
        // pushed to the indicator once here.
        findViewById<MagicIndicator>(R.id.magic_indicator)
            .onPageSelected(findViewById<ViewPager>(R.id.mViewPager).currentItem)
        // The only link from pager to indicator: each ViewPager callback is passed to the
        // MagicIndicator method of the same name.
        findViewById<ViewPager>(R.id.mViewPager)
            .addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    findViewById<MagicIndicator>(R.id.magic_indicator)
                        .onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    findViewById<MagicIndicator>(R.id.magic_indicator)
                        .onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    findViewById<MagicIndicator>(R.id.magic_indicator)
                        .onPageScrollStateChanged(state)
                }
            })
    }

    /**
     * Dispatches clicks by view id: enroll and share; any other id does nothing.
     */
    fun onClick(v: View) {
        when (v.id) {
            // Checks the same state and qx values that made the button look active, so a tap while
            // it is styled as inactive sends no request.
            R.id.enroll -> if (zhuangtai == "1") {
                if (qx == "0" || qx == "3") {
                    getRzxPiaoList(idS!!)
                }
            }
            // Share dialog positions: 0 and 1 share a web page on a background thread, 2 opens the
            // course poster screen, 3 copies the link.
            R.id.share -> {
                val dialog = ShareCourseDialog()
                    .setOnItemClickListener { position ->
                        if (position == 0 && info != null) {
                            // Options 0 and 1 share the same link and content and differ only in
                            // the last argument to WxUtil.shareWeb. Options 0 to 2 read info!!,
                            // so they do nothing until the detail response has been received.
                            ThreadUtils.runOnSubThread {
                                WxUtil.shareWeb(
                                    activity,
                                    "https://wx.academy.example/m/apph5/indexhd?id=" + share_id + "&token=" + SPUtil.get(
                                        "invitation", ""
                                    ),
                                    info!!.title,
                                    info!!.tu,
                                    info!!.jianjie,
                                    0
                                )
                            }
                        }
                        if (position == 1 && info != null) {
                            ThreadUtils.runOnSubThread {
                                WxUtil.shareWeb(
                                    activity,
                                    "https://wx.academy.example/m/apph5/indexhd?id=" + share_id + "&token=" + SPUtil.get(
                                        "invitation", ""
                                    ),
                                    info!!.title,
                                    info!!.tu,
                                    info!!.jianjie,
                                    1
                                )
                            }
                        }
                        if (position == 2 && info != null) {
                            // The poster data holds share_id, image, start time, place and title;
                            // the last three fields are passed as empty strings.
                            val shareBean = CourseBillShareBean(
                                share_id,
                                info!!.tu,
                                info!!.time_hd_kaishi,
                                info!!.didian,
                                info!!.title,
                                "",
                                "",
                                ""
                            )
                            // CourseBillActivity gets the kind "KE_RZX" and the poster data as a
                            // JSON string in "shareData".
                            startActivity(
                                Intent(this@RzxCourseMainDetailActivity, CourseBillActivity::class.java)
                                    .putExtra("KE_KIND", "KE_RZX")
                                    .putExtra("shareData", Gson().toJson(shareBean))
                            )
                        }
                        // Does not check info, so before the detail arrives the copied link has an
                        // empty id, since share_id is still "".
                        if (position == 3) { //拷贝链接
                            AppUtils.copyToBoard(
                                this@RzxCourseMainDetailActivity,
                                "https://wx.academy.example/m/apph5/indexhd?id=" + share_id + "&token=" + SPUtil.get(
                                    "invitation", ""
                                )
                            )
                        }
                    }
                // dialog.show is called with activity!!, so a null activity throws here.
                dialog.show(activity!!)
            }
        }
    }

    /**
     * Requests the tickets for the course: a PiaoInfo built like the detail request, posted
     * through presenter.getrzxpiao. If the presenter is null, nothing is sent.
     */
    private fun getRzxPiaoList(rzx_id: String) {
        val infoPiao = PiaoInfo(
            rzx_id, SPUtil["token", ""]
                .toString(), 2, DateUtil.getTimeStame(), MD5Util.ToMD5(
                "activity", "rzxpiao"
            )
        )
        val observable = presenter?.getrzxpiao(HttpUtils.getRequestBody(Gson().toJson(infoPiao)))
        observable?.subscribe(object : RxCallback<JsonBean<*>>() {
            override fun onSuccess(data: JsonBean<*>?) {
                // The same JSON round trip as in initHead, here into OrderSureBean; the response
                // code is not checked, only whether data is null.
                val type: Type = object : TypeToken<JsonBean<OrderSureBean>>() {}.type
                val bean: JsonBean<OrderSureBean> =
                    Gson().fromJson(Gson().toJson(data), type)
                if (bean.data == null) {
                    // A null data field shows a toast and no dialog.
                    ToastUtil.s("暂无余票")
                    return
                }
                // Shows the piao list from the response in a new TicketListDialog on every
                // successful call.
                val dialog = TicketListDialog()
                dialog.setList(bean.data!!.piao)
                dialog.show(this@RzxCourseMainDetailActivity)
            }
        })
    }

    /**
     * initHead only starts the request, so the tabs are built before any response arrives.
     */
    override fun initialize() {
        initEventAndData()
    }


    fun initEventAndData() {
        initHead()
        initMagicTitle()
    }

    override fun getLayoutId() = R.layout.fragmanet_video_player

    /**
     * Returns null instead of a builder; the back icon and heading are the layout's own
     * topicon_back_iv and title_text views, set up in initMagicTitle.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

}
