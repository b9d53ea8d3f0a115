/*
 * Shows the detail screen for one course, either an online course or a column, as chosen by the
 * "KE_KIND" extra. initialize reads the extras, wires the purchase buttons, builds the share
 * button and the two-tab pager, then requests the details. The response callback fills the header,
 * picks which purchase controls are visible, and stores the title, image and share bean. The share
 * dialog reads those fields only when clicked, so until the response arrives it sees their initial
 * values. mShareIndex is set before each request, so share links carry the right path from the
 * start.
 */
package com.ralvolio.academy.ui.course

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ColumnDetailsBean
import com.ralvolio.academy.bean.ColumnDetailsRequestBean
import com.ralvolio.academy.bean.CourseBillShareBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.OnLineConBean
import com.ralvolio.academy.bean.OnLineConInfo
import com.ralvolio.academy.dialog.ShareCourseDialog
import com.ralvolio.academy.ui.CourseBillActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.purchase.CashierActivity
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil

import kotlinx.android.synthetic.main.activity_common_course.*

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CommonCourseMainDetailActivity : ToolbarActivity<MainMvpPresenter>() {
    /**
     * Null until a detail response arrives. Share option 2 serializes it as it stands, and Gson
     * writes the text "null" for a null value.
     */
    private var mShareBean: CourseBillShareBean? = null
    /**
     * Taken from the "id" extra, or empty if that is missing. Used by both requests, the share
     * links, both fragments and the cashier intents that pass NIE_ID.
     */
    private var idS = ""
    /**
     * Read from SPUtil under "ZJ_ID" in initMagicTitle, not from the intent, and handed only to
     * ImageFragment.
     */
    private var zjidS = ""
    /**
     * Set from the response. The run blocks below shadow this name with the info bean's own title.
     */
    private var title = ""
    private var firstImg = ""
    private var subTitle = ""
    /**
     * "KE_ZL" puts the catalogue tab first. Any other value gets the online tab order, but
     * initNetWork matches only these two strings, so another value sends no request.
     */
    private var keKind = "KE_ONLINE" // KE_ONLINE or KE_ZL
    /**
     * Path segment of the share links, "indexkc" for online courses and "indexzl" for columns.
     */
    private var mShareIndex = "indexkc"

    override fun getLayoutId(): Int {
        return R.layout.activity_common_course
    }

    /**
     * idS and keKind must be read before initMagicTitle and initNetWork, because both copy them
     * into fragments, links and requests. The request runs last, so the views it fills are already
     * set up.
     */
    override fun initialize() {

        back_btn.setOnClickListener { finish() }
        title_t.text = "课程详情"

        idS = intent.getStringExtra("id") ?: ""
        // A missing extra defaults to the online course flow.
        keKind = intent.getStringExtra("KE_KIND") ?: "KE_ONLINE"
        initClick()
        initMagicTitle()
        initNetWork()
    }

    /**
     * Each branch builds a request from idS, the stored "token", the constant 2, a DateUtil
     * timestamp and an MD5Util value of two fixed strings. It posts the request through the
     * presenter and parses the untyped payload in the callback.
     */
    private fun initNetWork() {
        when (keKind) {
            "KE_ONLINE" -> {
                mShareIndex = "indexkc"
                //网络请求
                val info = OnLineConInfo(
                    idS,
                    "0",
                    SPUtil["token", ""].toString(),
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("onlinevideo", "onlinecon")
                )
                // The non-null assertion makes a null presenter throw here, before any request is
                // sent.
                presenter!!.getonlinecon(HttpUtils.getRequestBody(Gson().toJson(info)))
                    .subscribe(object :
                        HttpCallback<JsonBean<*>?>() {
                        override fun onRececived(data: Any) {
                            // Turning data back into JSON and parsing it with a TypeToken converts
                            // the untyped payload into OnLineConBean.
                            val typeToken =
                                object : TypeToken<OnLineConBean>() {}.type
                            val bean = Gson().fromJson<OnLineConBean>(
                                Gson().toJson(data),
                                typeToken
                            )
                            // When true, the whole bottom purchase bar is hidden. False leaves it
                            // as the layout defines it.
                            if (bean.new.yz) {
                                cl_bottom.visibility = View.GONE
                            }
                            Glide.with(activity).load(bean.info.image)
                                .into(black_view)
                            //显示布局
                            title = bean.info.title
                            firstImg = bean.info.image
                            title_text.text = bean.info.title
                            // Online courses show no intro text in the header; the column branch
                            // fills this view instead.
                            tv_course_jianjie.visibility = View.GONE
                            zhangjie_count.text = "共" + bean.info.total_num + "节"
                            // For example, total_num 20 with gengxin_num 20 shows the finished
                            // label, while 20 with 12 shows the updating label.
                            if (bean.info.total_num == bean.info.gengxin_num) {
                                zhangjie_genxin.text = "已完结"
                            } else {
                                zhangjie_genxin.text = "更新中"
                            }
                            tv_course_price.text = "￥" + bean.info.price
                            xuexi_num.text = bean.info.look_num.toString() + "人学习"
                            // guankan 2 shows both the VIP and purchase icons, 3 shows only the
                            // purchase button, and 4 shows the SVIP button and iv_for_svip. Any
                            // other value leaves every control as the layout set it.
                            if (bean.info.guankan.toInt() == 2) {
                                iv_go_vip.visibility = View.VISIBLE
                                iv_go_purchase.visibility = View.VISIBLE
                                btn_purchase.visibility = View.GONE
                                btn_to_svip.visibility = View.GONE
                            } else if (bean.info.guankan.toInt() == 3) {
                                iv_go_vip.visibility = View.GONE
                                iv_go_purchase.visibility = View.GONE
                                btn_purchase.visibility = View.VISIBLE
                                btn_to_svip.visibility = View.GONE
                            } else if (bean.info.guankan.toInt() == 4) {
                                iv_go_vip.visibility = View.GONE
                                iv_go_purchase.visibility = View.GONE
                                btn_purchase.visibility = View.GONE
                                btn_to_svip.visibility = View.VISIBLE
                                iv_for_svip.visibility = View.VISIBLE
                            }
                            // Inside run, image, title, gengxin_num and total_num resolve against
                            // bean.info. The two counts go into the last two slots as strings, and
                            // the intro slot stays empty.
                            mShareBean = bean.info.run {
                                CourseBillShareBean(
                                    idS,
                                    image,
                                    "",
                                    "",
                                    title,
                                    "",
                                    gengxin_num.toString(),
                                    total_num.toString()
                                )
                            }
                        }

                    })
            }
            "KE_ZL" -> {
                // Set before the request so that share links use the column path even if no
                // response arrives.
                mShareIndex = "indexzl"
                val requestBean = ColumnDetailsRequestBean(
                    idS,
                    SPUtil["token", ""].toString(),
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("columon", "columndetails")
                )
                // The safe calls mean a null presenter sends no request, and the screen keeps its
                // layout defaults.
                presenter?.getColumnDetails(HttpUtils.getRequestBody(Gson().toJson(requestBean)))
                    ?.subscribe(object : HttpCallback<JsonBean<*>?>() {
                        override fun onRececived(data: Any) {

                            val typeToken =
                                object : TypeToken<ColumnDetailsBean>() {}.type
                            val bean = Gson().fromJson<ColumnDetailsBean>(
                                Gson().toJson(data),
                                typeToken
                            )

                            // For columns the flag sits on info, while the online bean reads it
                            // from new.
                            if (bean.info.yz) {
                                cl_bottom.visibility = View.GONE
                            }
                            Glide.with(activity).load(bean.info.img)
                                .into(black_view)
                            //显示布局
                            title = bean.info.title
                            firstImg = bean.info.img
                            title_text.text = bean.info.title
                            zhangjie_count.text = "共" + bean.info.num + "节"
                            tv_course_jianjie.text=bean.info.jianjie
                            // Columns are always labelled finished, whatever num is.
                            zhangjie_genxin.text = "已完结"
                            tv_course_price.text = "￥" + bean.info.price
                            xuexi_num.text = bean.info.study.toString() + "人学习"
                            // Columns hide the VIP and purchase controls and show the subscribe
                            // icon, which opens the cashier with PURCHASE_KIND "5". btn_to_svip is
                            // left as the layout set it.
                            iv_go_purchase.visibility = View.GONE
                            iv_go_vip.visibility = View.GONE
                            btn_purchase.visibility = View.GONE
                            iv_dingyue.visibility = View.VISIBLE

                            // Here the intro text fills the sixth slot, the seventh is empty, and
                            // num goes last, unlike the online bean's two counts.
                            mShareBean = bean.info.run {
                                CourseBillShareBean(
                                    idS,
                                    img,
                                    "",
                                    "",
                                    title,
                                    jianjie,
                                    "",
                                    num
                                )
                            }
                        }
                    })
            }
        }
    }

    /**
     * Sets up the share dialog, then builds the intro and catalogue fragments, the ViewPager and
     * the MagicIndicator tabs, and keeps the tabs in sync with the pager.
     */
    private fun initMagicTitle() {
        share_btn.visibility = View.VISIBLE
        share_btn.setOnClickListener {
            // Positions 0 and 1 share a web page through WxUtil, differing only in the last
            // argument. Position 2 opens CourseBillActivity with the kind and the share bean as
            // JSON, and 3 copies the link. The link is built at click time from mShareIndex, idS
            // and the stored "invitation" value.
            ShareCourseDialog().setOnItemClickListener(object :
                    ShareCourseDialog.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        when (position) {
                            // The WxUtil call runs on a background thread. title and firstImg are
                            // read at that moment, so they are empty if the response has not
                            // arrived.
                            0 -> ThreadUtils.runOnSubThread {
                                WxUtil.shareWeb(
                                    activity,
                                    "https://wx.course.example/m/apph5/$mShareIndex?id=$idS&token=${SPUtil["invitation", ""]}",
                                    title, firstImg,
                                    subTitle, 0
                                )
                            }
                            1 -> ThreadUtils.runOnSubThread {
                                WxUtil.shareWeb(
                                    activity,
                                    "https://wx.course.example/m/apph5/$mShareIndex?id=$idS&token=${SPUtil["invitation", ""]}",
                                    title, firstImg,
                                    subTitle, 1
                                )
                            }
                            2 -> {
                                val intent =
                                    Intent(this@CommonCourseMainDetailActivity,
                                        CourseBillActivity::class.java)
                                intent.putExtra("KE_KIND", keKind)
                                // Passes the bean as a JSON string; CourseBillActivity receives
                                // "null" if no response has been parsed yet.
                                intent.putExtra("shareData", Gson().toJson(mShareBean))
                                startActivity(intent)
                            }
                            3 -> AppUtils.copyToBoard(
                                this@CommonCourseMainDetailActivity,
                                "https://wx.course.example/m/apph5/$mShareIndex?id=$idS&token=${SPUtil["invitation", ""]}"
                            )
                        }
                    }
                })?.show(activity)
        }
        zjidS = SPUtil["ZJ_ID", ""].toString()
        //填充ViewPager的fragment
        val list: MutableList<Fragment> = ArrayList()
        // The fragments get their ids and kind through plain property assignments before the
        // adapter holds them.
        val image = ImageFragment()
        image.idS = idS
        image.zj_id = zjidS
        image.keKind = keKind
        val catalogue = MuluFragment()
        catalogue.idS = idS
        catalogue.keKind = keKind
        val mTitleList = arrayListOf<String>()

        // Titles are added in the same order as the fragments, so tab i always names page i. For
        // example, with KE_ZL, index 0 is the catalogue tab.
        when (keKind) {
            "KE_ZL" -> {
                list.add(0, catalogue)
                list.add(1, image)
                mTitleList.add("目录")
                mTitleList.add("简介")
            }
            else -> {
                list.add(0, image)
                list.add(1, catalogue)
                mTitleList.add("简介")
                mTitleList.add("目录")
            }
        }

        val FragmentPagerAdapter =
            VpFragmentAdapter(supportFragmentManager, list)
        mViewPager.adapter = FragmentPagerAdapter
        // Page 0 is the intro for online courses and the catalogue for columns.
        mViewPager.currentItem = 0
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            // Each tab holds two TextViews with the same title. Selection shows tv_choice in dark
            // grey, and deselection swaps in tv_choice2 in light grey, so only one is visible at a
            // time.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                @SuppressLint("InflateParams") val commonPagerTitleView =
                    CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_2)
                val tv_choice =
                    commonPagerTitleView.findViewById<TextView>(R.id.tv_choice)
                val tv_choice2 =
                    commonPagerTitleView.findViewById<TextView>(R.id.tv_choice2)
                tv_choice.text = mTitleList[index]
                tv_choice2.text = mTitleList[index]
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tv_choice.visibility = View.VISIBLE
                        tv_choice2.visibility = View.GONE
                        tv_choice.setTextColor(Color.parseColor("#333333"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tv_choice.visibility = View.GONE
                        tv_choice2.visibility = View.VISIBLE
                        tv_choice2.setTextColor(Color.parseColor("#9f9f9f"))
                    }

                    override fun onLeave(index: Int, totalCount: Int,
                                         leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int,
                                         enterPercent: Float, leftToRight: Boolean) {
                    }
                })
                // Tapping a tab only moves the pager; the page-change listener below then moves
                // the indicator.
                commonPagerTitleView.setOnClickListener { mViewPager.currentItem = index }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 8.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 48.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                // The start edge accelerates and the end edge decelerates, so the line stretches
                // and then shrinks as it slides between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(4.0f)
                indicator.setColors(
                    ContextCompat.getColor(
                        activity,
                        R.color.cata_text_color)
                )
                return indicator
            }
        }
        magic_indicator.navigator = commonNavigator
        // The listener below is added after this, so without this call the indicator would not
        // mark the first tab at launch.
        magic_indicator.onPageSelected(mViewPager.currentItem)
        // Forwards every pager callback to the indicator by hand, which keeps the tabs in step
        // with swipes and tab taps.
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int,
                                        positionOffset: Float, positionOffsetPixels: Int) {
                magic_indicator.onPageScrolled(position,
                    positionOffset,
                    positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magic_indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Every button opens CashierActivity with a PURCHASE_KIND code: "1" for VIP with no NIE_ID,
     * "2" from both purchase views, "8" for SVIP and "5" for subscribing. The network response
     * decides which of them are visible.
     */
    private fun initClick() {
        iv_go_vip.setOnClickListener {
            val intent = Intent(activity, CashierActivity::class.java)
            intent.putExtra("PURCHASE_KIND", "1")
            startActivity(intent)
        }
        btn_purchase.setOnClickListener {
            val intent = Intent(activity, CashierActivity::class.java)
            intent.putExtra("PURCHASE_KIND", "2")
            intent.putExtra("NIE_ID", idS)
            startActivity(intent)
        }
        btn_to_svip.setOnClickListener {
            val intent = Intent(activity, CashierActivity::class.java)
            intent.putExtra("PURCHASE_KIND", "8")
            intent.putExtra("NIE_ID", idS)
            startActivity(intent)
        }
        iv_go_purchase.setOnClickListener {
            val intent = Intent(activity, CashierActivity::class.java)
            intent.putExtra("PURCHASE_KIND", "2")
            intent.putExtra("NIE_ID", idS)
            startActivity(intent)
        }
        iv_dingyue.setOnClickListener {
            val intent = Intent(activity, CashierActivity::class.java)
            intent.putExtra("PURCHASE_KIND", "5")
            intent.putExtra("NIE_ID", idS)
            startActivity(intent)
        }
    }

    /**
     * Returns null in place of a toolbar builder; the layout's own back_btn and title_t serve as
     * the header.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
