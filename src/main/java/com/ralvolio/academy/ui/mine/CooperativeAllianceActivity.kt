/*
 * Shows a choice of three franchise tiers and lets the user apply for the selected one. A snapping
 * horizontal RecyclerView shows one tier card at a time. When scrolling stops, the first fully
 * visible position sets mStars and repaints the benefit panel from mList, and it also moves the
 * MagicIndicator tab row to match. The tab row has a fourth tab that shows cl_coor_avliance
 * instead of scrolling. The apply button opens AgencyApplyActivity with the tier code only when
 * name and ID are filled and both agreement boxes are ticked, and a network call loads an image
 * into iv_img.
 */
package com.ralvolio.academy.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.SignInRuleDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.adapter.CooperationAlivanceAdapter
import com.ralvolio.academy.ui.mine.bean.CommonImgResponseBean
import com.ralvolio.academy.ui.mine.bean.CommonRequestBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_cooperative_alliance.*
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 合作加盟页面
 *
 */
class CooperativeAllianceActivity : ToolbarActivity<MainMvpPresenter>() {
    //checkbox1的选中状态
    private var mIsCheckedOne: Boolean = false;
    //checkbox2的选中状态
    private var mIsCheckedTwo: Boolean = false;
    //代理的类型
    //101---一星坊主； 102---二星坊主； 103---三星坊主
    private var mStars: String = "101";
    //RecyclerView的适配器
    private var mAdapter: CooperationAlivanceAdapter? = null;
    //三颗星主的集合
    private var mList: ArrayList<FangzhuBean> = ArrayList()
    /**
     * Returns no builder. Leaving this screen is handled by the iv_back click listener set in
     * initEvents.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null;
    }

    override fun getLayoutId(): Int {
        // Sets the inherited isImmer flag as a side effect, each time the base class asks for the
        // layout id.
        isImmer = true
        return R.layout.activity_cooperative_alliance
    }


    /**
     * The order matters. initEvents seeds the checkbox flags and installs listeners, initDatas
     * fills mList and attaches the adapter, and initMagicTitle builds the tabs and selects tab 0.
     * The scroll listener indexes mList, which is filled here before any scroll can happen.
     */
    override fun initialize() {
        initEvents()
        initDatas()
        initMagicTitle()
        initNetwork()
    }

    /**
     * 初始化的事件
     */
    private fun initEvents() {

        // The flags are seeded from the layout's initial checkbox states because the change
        // listeners fire only on later changes, so the button alpha starts out consistent with the
        // boxes.
        mIsCheckedOne = cb_ht.isChecked
        mIsCheckedTwo = cb_secret.isChecked

        // Alpha is only a visual hint. The button stays clickable, and its click handler checks
        // both flags again before doing anything.
        if (mIsCheckedOne && mIsCheckedTwo) {
            btn_apply.alpha = 1f
        } else {
            btn_apply.alpha = 0.5f
        }

        //后退键
        iv_back.setOnClickListener {
            finish()
        }
        //合同协议是否同意的选择
        cb_ht.setOnCheckedChangeListener { buttonView, isChecked ->
            mIsCheckedOne = isChecked
            // Full opacity needs both flags true. For example, ticking cb_ht while cb_secret is
            // still unticked gives 0.5.
            if (mIsCheckedOne && mIsCheckedTwo) {
                btn_apply.alpha = 1f
            } else {
                btn_apply.alpha = 0.5f
            }
        }
        //保密协议是否同意的选择
        cb_secret.setOnCheckedChangeListener { buttonView, isChecked ->
            mIsCheckedTwo = isChecked
            // Uses isChecked directly; it equals mIsCheckedTwo, which was just assigned, so the
            // result matches the cb_ht listener.
            if (mIsCheckedOne && isChecked) {
                btn_apply.alpha = 1f
            } else {
                btn_apply.alpha = 0.5f
            }
        }


        //合同协议点击事件，跳转到协议页
        tv_ht.setOnClickListener {
            // The same target activity is started with INTENT_TYPE 1 here, 2 from tv_secret and 3
            // from the apply button. The number is the only extra that tells the first two
            // launches apart.
            val intent: Intent = Intent(activity, AgencyApplyActivity::class.java);
            intent.putExtra("INTENT_TYPE", 1)
            startActivity(intent);
        }
        //保密协议点击事件，跳转到协议页
        tv_secret.setOnClickListener {
            val intent: Intent = Intent(activity, AgencyApplyActivity::class.java);
            intent.putExtra("INTENT_TYPE", 2)
            startActivity(intent);
        }

        //申请加盟
        btn_apply.setOnClickListener {
            // Only length is checked, so an input of spaces passes. Name and ID are validated
            // before the agreements, so a user missing both sees this toast first.
            if (et_name.text.length == 0 || et_identity.text.length == 0) {
                ToastUtil.s("姓名或身份证号不为空")
                return@setOnClickListener;
            }
            if (mIsCheckedOne && mIsCheckedTwo) {
                val intent: Intent = Intent(activity, AgencyApplyActivity::class.java);
                intent.putExtra("INTENT_TYPE", 3)
                intent.putExtra("USER_NAME", et_name.text.toString())
                intent.putExtra("id_card", et_identity.text.toString())
                // Sends whatever tier code the scroll listener last stored. If the user never
                // scrolled, this is the initial "101", which matches the first card and tab.
                intent.putExtra("NIE_ID", mStars)
                startActivity(intent);
            } else {
                ToastUtil.s("请同意以上两个协议")
            }

        }
        cl_mid.setOnClickListener {
            //当前坊主等级的权益说明
            var dialog = SignInRuleDialog();
            dialog.mIsFromSignInRule = false
            // Only these three codes are ever assigned to mStars in this class, so one branch
            // always sets mText before the dialog is shown.
            when (mStars) {
                "101" -> {
                    dialog.mText = (
                        "<p style=\"margin-top: 0px; margin-bottom: 0px; text-align: center;\"><strong><h>一星坊主权益说明</h></strong></p>\n" +
                                "        <p><strong><h>线下课程2门</h></strong></p>\n" +
                                "        <p>1、《国际注册高级礼仪培训师班》 1 位19800元（六天五晚）</p>\n" +
                                "        <p>2、《国学文化暨中华仪式高级讲师班》 1 位9800元（五天四晚）</p>\n" +
                                "        <p><strong><h>礼坊VIP50个</h></strong></p>\n" +
                                "        <p>1、【礼坊】VIP：50 个＊298 元 = 14900元</p>\n" +
                                "        <p><strong><h>礼坊SVIP3个</h></strong></p>\n" +
                                "        <p>1、【礼坊】SVIP：3 个＊1280元 = 3840元</p>\n" +
                                "        <p><strong><h>招生奖学金10%</h></strong></p>\n" +
                                "        <p>1、招生奖学金10%</p>"
                    )
                }
                "102" -> {
                    dialog.mText = (
                        "<p style=\"margin-top: 0px; margin-bottom: 0px; text-align: center;\"><strong>二星坊主权益说明</strong></p>\n" +
                                "        <p><strong>线下课程2门</strong></p>\n" +
                                "        <p>1、《国际注册高级礼仪培训师班》 1 位19800元（六天五晚）</p>\n" +
                                "        <p>2、《国学文化暨中华仪式高级讲师班》 1 位9800元（五天四晚）</p>\n" +
                                "        <p>3、《迈向导师技术复制授权班》 1位16800元（四天三晚）（需缴1280元会务费等杂费）</p>\n" +
                                "        <p><strong>礼坊VIP100个</strong></p>\n" +
                                "        <p>1、【礼坊】VIP：100 个＊298 元 = 29800元</p>\n" +
                                "        <p><strong>礼坊SVIP5个</strong></p>\n" +
                                "        <p>1、【礼坊】SVIP：5 个＊1280元 = 6400元</p>\n" +
                                "        <p><strong>招生奖学金10%</strong></p>\n" +
                                "        <p>1、招生奖学金10%</p>"
                    )
                }
                "103" -> {
                    dialog.mText = (
                        "<p style=\"margin-top: 0px; margin-bottom: 0px; text-align: center;\"><strong>三星坊主权益说明</strong></font></p>\n" +
                                "        <p><strong>线下课程2门</strong></p>\n" +
                                "        <p>1、《国际注册高级礼仪培训师班》 1 位19800元（六天五晚）</p>\n" +
                                "        <p>2、《国学文化暨中华仪式高级讲师班》 1 位9800元（五天四晚）</p>\n" +
                                "        <p>3、《迈向导师技术复制授权班》 1位16800元（四天三晚）（需缴1280元会务费等杂费）</p>\n" +
                                "        <p>4、《国际注册高级服务效能管理师班》 1 位9800元（四天三晚）</p>\n" +
                                "        <p>5、《心里资本》学习席位 1 位19800元（需缴1280元会务费等杂费）</p>\n" +
                                "        <p><strong>礼坊VIP200个</strong></p>\n" +
                                "        <p>1、【礼坊】VIP：200 个＊298 元 = 59600元</p>\n" +
                                "        <p><strong>礼坊SVIP10个</strong></p>\n" +
                                "        <p>1、【礼坊】SVIP：10 个＊1280元 = 12800元</p>\n" +
                                "        <p><strong>招生奖学金10%</strong></p>\n" +
                                "        <p>1、招生奖学金10%</p>"
                    )
                }
            }
            // The cast relies on this activity being a FragmentActivity, which the dialog's show
            // method requires.
            dialog.show(activity as FragmentActivity)
        }


        // The listener does nothing tier-specific while dragging or settling. Card content changes
        // only once the list comes to rest, which, with the snap helper, is after a whole card is
        // in place.
        rv_fz_types.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // RecyclerView's SCROLL_STATE_IDLE, DRAGGING and SETTLING constants have the same
                // values, 0, 1 and 2, as ViewPager's page scroll states, so the state can be
                // forwarded to the indicator unchanged.
                magic_indicator.onPageScrollStateChanged(newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    var layoutManage: LinearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    //第一个完全可见的item位置
                    var firstVisibleItem = layoutManage.findFirstCompletelyVisibleItemPosition()
                    magic_indicator.onPageSelected(firstVisibleItem);
                    magic_indicator.onPageScrolled(firstVisibleItem, 0.0f, 0);
                    // Guards every mList index below. For example, position -1, or any position of
                    // 3 or more, returns before touching a view.
                    if (mList.isEmpty() || firstVisibleItem >= mList.size) {
                        return;
                    } else if (firstVisibleItem < 0) {
                        return;
                    }

                    // Positions 0, 1 and 2 follow the order in which initDatas adds the beans.
                    // Reordering that list means changing these branches to match, or the images
                    // and tier code would disagree with the card.
                    when (firstVisibleItem) {
                        0 -> {
                            mStars = "101"
                            cl_mid.setBackground(
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.drawable.bg_one_star_gradient
                                )
                            )
                            iv_one.setImageDrawable(
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.mipmap.icon_onestarfz_power_one
                                )
                            )
                            iv_two.setImageDrawable(
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.mipmap.icon_onestarfz_power_two
                                )
                            )
                            iv_three.setImageDrawable(
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.mipmap.icon_onestarfz_power_three
                                )
                            )
                            iv_four.setImageDrawable(
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.mipmap.icon_onestarfz_power_four
                                )
                            )
                        }
                        1 -> {
                            mStars = "102"
                            cl_mid.setBackground(
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.drawable.bg_two_star_gradient
                                )
                            )
                            iv_one.setImageDrawable(
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.mipmap.icon_twostarfz_power_one
                                )
                            )
                            iv_two.setImageDrawable(
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.mipmap.icon_twostarfz_power_two
                                )
                            )
                            iv_three.setImageDrawable(
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.mipmap.icon_twostarfz_power_three
                                )
                            )
                            iv_four.setImageDrawable(
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.mipmap.icon_twostarfz_power_four
                                )
                            )
                        }
                        2 -> {
                            mStars = "103"
                            cl_mid.setBackground(
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.drawable.bg_three_star_gradient
                                )
                            )
                            iv_one.setImageDrawable(
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.mipmap.icon_threestarfz_power_one
                                )
                            )
                            iv_two.setImageDrawable(
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.mipmap.icon_threestarfz_power_two
                                )
                            )
                            iv_three.setImageDrawable(
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.mipmap.icon_threestarfz_power_three
                                )
                            )
                            iv_four.setImageDrawable(
                                ContextCompat.getDrawable(
                                    getContext(),
                                    R.mipmap.icon_threestarfz_power_four
                                )
                            )
                        }
                    }
                    //设置颜色
                    val color: Int = Color.parseColor(mList[firstVisibleItem].color)
                    // One parsed color tints both divider lines and every benefit label, so the
                    // panel matches the selected card.
                    v_line_left.setBackgroundColor(color)
                    v_line_right.setBackgroundColor(color)
                    tv_power_title.setTextColor(color)
                    tv_power_one.setTextColor(color)
                    tv_power_one_stwo.setTextColor(color)
                    tv_power_two.setTextColor(color)
                    tv_power_three.setTextColor(color)
                    tv_power_three_stwo.setTextColor(color)
                    tv_power_four.setTextColor(color)
                    tv_power_four_stwo.setTextColor(color)
                    //内容
                    tv_power_one_sone.text = "${mList[firstVisibleItem].onlineCourse_num}"
                    tv_power_two_sone.text = mList[firstVisibleItem].exhibition_percent
                    tv_power_three_sone.text = "${mList[firstVisibleItem].vip_num}"
                    tv_power_four_sone.text = "${mList[firstVisibleItem].svip_num}"

                }

            }
        })
    }

    /**
     * 加载三颗星主基本信息列表
     */
    private fun initDatas() {
        // The order of these beans defines positions 0, 1 and 2, which both the scroll listener
        // and the tab clicks rely on.
        val fz1 = FangzhuBean("一星坊主", "48340", 2, "10%", 50, 3, "#788196")
        val fz2 = FangzhuBean("二星坊主", "82600", 3, "10%", 100, 5, "#7190BA")
        val fz3 = FangzhuBean("三星坊主", "148400", 5, "10%", 200, 10, "#BB8C3E")
        mList.add(fz1)
        mList.add(fz2)
        mList.add(fz3)

        // The adapter is attached before data is supplied. setNewData below then hands it the same
        // mList the scroll listener reads, so card position and bean index always refer to the
        // same tier.
        mAdapter = CooperationAlivanceAdapter()
        rv_fz_types.adapter = mAdapter;


        // PagerSnapHelper makes each fling come to rest on a single card. That is what makes
        // "first completely visible item" a reliable way to identify the selected tier.
        val snapHelper: PagerSnapHelper = PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv_fz_types)


        mAdapter?.setNewData(mList)
    }

    /**
     * 导航
     */
    private fun initMagicTitle() {
        //三颗星主集合
        val stringList = ArrayList<String>();
        // There are four titles but only three cards. Index 3 maps to the separate
        // cl_coor_avliance panel, not to a RecyclerView position.
        stringList.add(0, "一星坊主")
        stringList.add(1, "二星坊主")
        stringList.add(2, "三星坊主")
        stringList.add(3, "合作加盟")
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return stringList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_fangzhu)
                val navigatorText = commonPagerTitleView.findViewById<TextView>(R.id.tv_choice)


                // Each title view shows the string at its own index, so tab order follows
                // stringList and, for the first three tabs, the card order.
                navigatorText.setText(stringList.get(index))

                // Only selection changes the title color, to gold when selected and white
                // otherwise. onEnter and onLeave are empty, so colors switch at once instead of
                // fading during a scroll.
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        navigatorText.setTextColor(Color.parseColor("#DEBD86"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        navigatorText.setTextColor(Color.parseColor("#FFFFFF"))

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                })
                // A click moves the indicator directly. For tiers 0 to 2 it then smooth-scrolls
                // the list, and when that scroll reaches idle the scroll listener updates mStars
                // and the panel.
                commonPagerTitleView.setOnClickListener {
                    magic_indicator.onPageSelected(index);
                    magic_indicator.onPageScrolled(index, 0f, 0);
                    // The fourth tab shows the panel without scrolling, so mStars and the benefit
                    // panel keep the last tier selected.
                    if (index >= 3) {
                        cl_coor_avliance.visibility = View.VISIBLE
                    } else {
                        rv_fz_types.smoothScrollToPosition(index);
                        cl_coor_avliance.visibility = View.GONE
                    }
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed width set below, 32dp, rather than
                // matching the title width. The 4dp radius is half of the 8dp height, so the line
                // has fully rounded ends.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setLineHeight(
                    UIUtil.dip2px(
                        context,
                        8.0
                    ).toFloat()
                )
                indicator.setLineWidth(
                    UIUtil.dip2px(
                        context,
                        32.0
                    ).toFloat()
                )
                indicator.setRoundRadius(
                    UIUtil.dip2px(
                        context,
                        4.0
                    ).toFloat()
                )
                // Accelerate for the start edge and a strong decelerate for the end edge make the
                // indicator stretch and then catch up as it moves between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(4.0f)
                indicator.setColors(Color.parseColor("#DEBC86"))
                return indicator
            }
        })
        magic_indicator.navigator = commonNavigator
        // Selecting tab 0 at startup matches the first card shown and the initial "101" in mStars.
        magic_indicator.onPageSelected(0)
    }

    /**
     *  请求网络
     */
    private fun initNetwork() {
        // Falls back to an empty string when no token is stored, and the request is then built
        // with that empty token.
        val token = SPUtil.get("token", "").toString()
        val timeStame = DateUtil.getTimeStame()
        // Both arguments are fixed, so this flag is the same on every call. Only the timestamp
        // differs between requests.
        val flag = MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER","img")
        //请求图片的相关信息
        val commonRequestBean = CommonRequestBean(
            2, token, timeStame, flag
        )
        // The bean is serialized with Gson into the request body. If presenter is null, the safe
        // calls skip the request and no image is loaded.
        presenter?.getImg(HttpUtils.getRequestBody(Gson().toJson(commonRequestBean)))
            ?.subscribe(object :
                HttpCallback<JsonBean<Any>>() {
                override fun onRececived(data: Any) {
                    // The anonymous TypeToken subclass captures the full target type for Gson.
                    val typeToken = object : TypeToken<CommonImgResponseBean>() {}.type
                    // The payload arrives as Any. Serializing it back to JSON and parsing it into
                    // CommonImgResponseBean turns Gson's generic map form into a typed bean with
                    // an img field.
                    val imgUrl = Gson().fromJson<CommonImgResponseBean>(Gson().toJson(data), typeToken).img
                    // Loads the returned image URL into iv_img, using this activity's context.
                    GlideUtil.loadPicOSSIMG(imgUrl, iv_img, getContext())
                }
            })

    }

}
