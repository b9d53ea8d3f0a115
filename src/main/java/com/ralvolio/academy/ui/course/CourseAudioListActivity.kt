/*
 * Shows the details of one audio-book course, identified by the "id" intent extra. initialize
 * wires the header, share, purchase and teacher click handlers and the tag list, then calls
 * initNetwork. initNetwork fills the views once the presenter's response arrives and stores the
 * title, subtitle, image, teacher id and share bean in fields. The click handlers read those
 * fields when tapped, so a tap before the response arrives uses their initial values.
 * initMagicTitle then builds a two-page ViewPager (catalog and synopsis) and keeps the tab
 * indicator and pager in sync in both directions.
 */
package com.ralvolio.academy.ui.course

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.Catalog
import com.ralvolio.academy.bean.CourseBillShareBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.ShareCourseDialog
import com.ralvolio.academy.ui.course.bean.AudioBookDetailRequestBean
import com.ralvolio.academy.ui.course.bean.AudioBookDetailResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.purchase.CashierActivity
import com.ralvolio.academy.ui.teachers.TeacherDetailsActivity
import com.ralvolio.academy.ui.teachers.adapter.TeacherTagAdapter
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil

import kotlinx.android.synthetic.main.activity_course_audio_list.*

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class CourseAudioListActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * Shows the teacher's tag chips from js_lingyu. It is created in initialize before the
     * RecyclerView is given it, and it stays empty until the response arrives.
     */
    private var mAdapter: TeacherTagAdapter? = null

    /**
     * Holds the share card data and is filled only in the response callback. Until then it is
     * null, and the poster option serializes it as JSON null.
     */
    var mShareBean: CourseBillShareBean? = null
    /**
     * Course id taken from the intent; it is used in the request, the share link and the purchase
     * extras.
     */
    var mId = ""
    var mTitle = ""
    var mSubtitle = ""
    var mImgUrl = ""

    /**
     * Passed as TEACHER_ID when the teacher row is tapped. It stays empty until the response
     * arrives, or when the response has no teacher.
     */
    private var mTeacherId = ""

    override fun initialize() {
        title_t.text = "课程详情"
        // A missing extra becomes an empty id, which is still sent in the request and share link.
        mId = intent.getStringExtra("id") ?: ""
        mAdapter = TeacherTagAdapter()
        back_btn.setOnClickListener { finish() }
        share_btn.visibility = View.VISIBLE
        // The dialog reports an item index. Items 0 and 1 post the web link through WxUtil on a
        // background thread, differing only in the last argument (0 or 1). Item 2 opens the poster
        // screen with mShareBean as JSON. Item 3 copies the link. Each link carries mId and the
        // stored "invitation" value, which defaults to empty.
        share_btn.setOnClickListener {
            ShareCourseDialog().setOnItemClickListener {
                if (it == 0) ThreadUtils.runOnSubThread { WxUtil.shareWeb(getActivity(), "https://share.example/m/apph5/indexld?id=$mId&token=${SPUtil.get("invitation", "")}", mTitle, mImgUrl, mSubtitle, 0) }
                if (it == 1) ThreadUtils.runOnSubThread { WxUtil.shareWeb(getActivity(), "https://share.example/m/apph5/indexld?id=$mId&token=${SPUtil.get("invitation", "")}", mTitle, mImgUrl, mSubtitle, 1) }
                if (it == 2) {
                    val intent = Intent(this, CourseShareBillActivity::class.java)
                    intent.putExtra("shareData", Gson().toJson(mShareBean))
                    startActivity(intent)
                }
                if (it == 3) AppUtils.copyToBoard(this, "https://share.example/m/apph5/indexld?id=$mId&token=${SPUtil.get("invitation", "")}")
            }.show(getActivity() as FragmentActivity)
        }

        // Opens the cashier with purchase kind "5" and this course id as NIE_ID.
        iv_order.setOnClickListener {
            val intent = Intent(getActivity(), CashierActivity::class.java)
            intent.putExtra("PURCHASE_KIND", "5")
            intent.putExtra("NIE_ID", mId)
            startActivity(intent)
        }
        v_teacher.setOnClickListener {
            val intent = Intent(getActivity(), TeacherDetailsActivity::class.java)
            intent.putExtra("TEACHER_ID", mTeacherId)
            startActivity(intent)
        }
        // Lays the tag chips out in a row from the start edge, with each chip centred vertically.
        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        manager.alignItems = AlignItems.CENTER
        rv_ability.layoutManager = manager
        rv_ability.adapter = mAdapter
        // Called last, so the adapter and listeners are already set when the response fills them.
        initNetwork()
    }

    private fun initNetwork() {
        val bean = AudioBookDetailRequestBean(mId)
        // The body is the request bean serialized as JSON. If presenter is null, the safe call
        // skips the request and the screen keeps its layout defaults.
        presenter?.getAudioBookDetail(HttpUtils.getRequestBody(Gson().toJson(bean)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val type = object : TypeToken<AudioBookDetailResponseBean>() {}.type
                // The callback receives untyped data. Serializing it back to JSON and parsing it
                // with a TypeToken turns it into the typed response bean.
                val bean = Gson().fromJson<AudioBookDetailResponseBean>(Gson().toJson(data), type)
                // yz hides cl_bottom when true and shows it otherwise. The same flag is handed to
                // the catalog fragment in initMagicTitle.
                if (bean.info.yz) cl_bottom.visibility = View.GONE else cl_bottom.visibility = View.VISIBLE
                GlideUtil.loadPicOSSIMG(bean.info.img, black_view, this@CourseAudioListActivity)
                title_text.text = bean.info.title
                tv_course_jianjie.text = bean.info.jianjie
                tv_course_update.text = "已完结 共${bean.info.num}节"
                tv_study_num.text = "${bean.info.study}人已学习"
                GlideUtil.loadPicOSSIMG(bean.teacher?.js_img, riv_avatar, this@CourseAudioListActivity)
                tv_name.text = "领读人：${bean.teacher?.js_name}"
                tv_address.text = "常住地：${bean.teacher?.js_address}"
                tv_subtitle.text = "从业${bean.teacher?.js_year}年"
                // No teacher, or no js_id, leaves the id empty for the teacher screen.
                mTeacherId = bean.teacher?.js_id ?: ""
                // Share title format, for example "Title | Name领读". mShareBean below repeats the
                // same string.
                mTitle = "${bean.info.title} | ${bean.teacher?.js_name}领读"
                mSubtitle = bean.info.jianjie
                mImgUrl = bean.info.img
                mShareBean = CourseBillShareBean(mId, bean.info.img, "", "", "${bean.info.title} | ${bean.teacher?.js_name}领读", bean.info.jianjie, "", "")
                // Tags are replaced only when both teacher and js_lingyu are present; otherwise
                // the adapter keeps its current data.
                bean.teacher?.js_lingyu?.let { mAdapter?.setNewData(it) }
                initMagicTitle(bean.info.yz, bean.synopsis, bean.mulu)
            }
        })
    }

    /**
     * The fragments receive their data through fields before being handed to the adapter. Page 0
     * is the catalog and page 1 is the synopsis images.
     */
    private fun initMagicTitle(yz: Boolean, images: MutableList<String>, catalogs: MutableList<Catalog>) {
        val list = ArrayList<Fragment>()
        val fragment1 = AudioBookImageFragment()
        fragment1.imageList = images
        val fragment0 = AudioBookListFragment()
        fragment0.muluList = catalogs
        fragment0.yz = yz
        // List positions must match tabList order: 目录 at 0 and 简介 at 1.
        list.add(0, fragment0)
        list.add(1, fragment1)
        val adapter = VpFragmentAdapter(this.supportFragmentManager, list)
        mViewPager.adapter = adapter
        mViewPager.currentItem = 0
        val tabList = mutableListOf("目录", "简介")
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabList.size

            // Each tab has two TextViews with the same text. onSelected shows tv_choice in #333333
            // and onDeselected shows tv_choice2 in #9f9f9f, so the two states can be styled
            // independently.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_2)
                val tab_choice = commonPagerTitleView.findViewById<TextView>(R.id.tv_choice)
                val tab_choice2 = commonPagerTitleView.findViewById<TextView>(R.id.tv_choice2)
                tab_choice.text = tabList[index]
                tab_choice2.text = tabList[index]
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tab_choice.visibility = View.VISIBLE
                        tab_choice2.visibility = View.GONE
                        tab_choice.setTextColor(Color.parseColor("#333333"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tab_choice.visibility = View.GONE
                        tab_choice2.visibility = View.VISIBLE
                        tab_choice2.setTextColor(Color.parseColor("#9f9f9f"))
                    }

                    // onLeave and onEnter do nothing, so the title switches at once on select
                    // rather than fading during a swipe.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                }
                // Tapping a title moves the pager, and the page listener below then updates the
                // indicator.
                commonPagerTitleView.setOnClickListener(View.OnClickListener {
                    mViewPager.currentItem = index
                })
                return commonPagerTitleView
            }

            // In MODE_EXACTLY the line has a fixed width instead of the title's width. It is 48dp
            // wide, 8dp high and has 4dp corners; at density 2.0 that is 96px by 16px with an 8px
            // radius.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 8.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 48.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(4.0f)
                indicator.setColors(ContextCompat.getColor(getActivity(), R.color.cata_text_color))
                return indicator
            }
        }
        magic_indicator.navigator = commonNavigator
        // The page listener is added only after this point. Without this call the indicator would
        // not mark the initial page 0 until the user swiped.
        magic_indicator.onPageSelected(mViewPager.currentItem)
        // Forwards every pager event to the indicator, so the line follows swipes as well as taps.
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magic_indicator.onPageSelected(position)
            }
        })
    }

    /**
     * Returns no builder. The back and share buttons used here come from the layout and are wired
     * in initialize.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * The synthetic view references above (title_t, mViewPager, magic_indicator and so on) resolve
     * against this layout.
     */
    override fun getLayoutId(): Int = R.layout.activity_course_audio_list
}
