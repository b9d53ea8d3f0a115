/*
 * Shows a two-page VIP/SVIP chooser and drives a bottom buy button from the user's stored level.
 * Page 0 is VIP and page 1 is SVIP; a ViewPager and a MagicIndicator tab strip are kept in step in
 * both directions. Tab taps, page swipes and VipLevelEvent messages all end in initVipStatus,
 * which sets the button's image and enabled state. The level is read from SPUtil key "USER_LEVEL"
 * in getLayoutId, and each event writes it back under the same key. The button opens
 * CashierActivity for a result, and RESULT_OK results are passed on to both content fragments.
 */
package com.ralvolio.academy.ui.mine.purchase

import android.app.Activity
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

import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.VipLevelEvent
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.video.VpFragmentAdapter

import kotlinx.android.synthetic.main.activity_choose_vip.*

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("DEPRECATION")
class ChooseVipActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * Both fragment fields are set in initMagicToolbar and kept so that onActivityResult can
     * forward results to the pages.
     */
    private var vipContentFragment: VipContentFragment? = null
    private var svipContentFragment: SvipContentFragment? = null
    /**
     * Selected page index, where 0 is VIP and 1 is SVIP; tab clicks and page selection write it,
     * and the bottom button reads it to choose the purchase kind.
     */
    private var mkind: Int = 0
    var mJibie: String? = null//等级
    /**
     * Only onMessage changes this, so until an event arrives, every initVipStatus call passes
     * false and the button follows the level alone.
     */
    private var mIsSvip: Boolean = false

    override fun getLayoutId(): Int {

        // If this yields an empty string, every initVipStatus call returns at once and the button
        // keeps its current image and state.
        mJibie = SPUtil.get("USER_LEVEL", "").toString()

        StatusBarUtil.setImmersiveTransparentStatusBar(activity)
        return R.layout.activity_choose_vip
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events posted while the activity is stopped
        // never reach onMessage.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it changes iv_bottom_btn; it also persists the new level so
     * the next getLayoutId call starts from it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(vipLevelEvent: VipLevelEvent) {
        mJibie = vipLevelEvent.jibie
        mIsSvip = vipLevelEvent.yz
        SPUtil.put("USER_LEVEL", mJibie)
//收到结算页传来的对象后，更新页面的vip状态
        initVipStatus(vipLevelEvent.index, mIsSvip)
    }

    override fun initialize() {

        StatusBarUtil.setStatusBarColor(activity, ContextCompat.getColor(activity!!, R.color.vip_bg_color_black))
        initMagicToolbar()
        initClickEvent()
        // The first render uses page 0 and yz false, which matches the currentItem = 0 set in
        // initMagicToolbar just before.
        initVipStatus(0, false)
    }

    /**
     * No toolbar is built here; the layout's own iv_back button finishes the activity.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    private fun initMagicToolbar() {

        val mFragments = ArrayList<Fragment>()
        val vipFragment = VipContentFragment()
        val svipFragment = SvipContentFragment()
        vipContentFragment = vipFragment
        svipContentFragment = svipFragment
        //导航到的fragment
        mFragments.add(0, vipFragment)
        mFragments.add(1, svipFragment)

        // The list order fixes the page indexes (VIP 0, SVIP 1), which must match mTitles and the
        // mkind check in initClickEvent.
        val mVpAdapter = VpFragmentAdapter(supportFragmentManager, mFragments)
        vp_kindofvip.adapter = mVpAdapter
        vp_kindofvip.currentItem = 0

        val mTitles = ArrayList<String>()
        mTitles.add(0, "VIP会员")
        mTitles.add(1, "SVIP会员")

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            // Builds one tab per title; onSelected and onDeselected switch the text between gold
            // and white, and the empty onLeave and onEnter mean the colour changes without fading.
            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                //加载导航栏布局
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_1)
                val titlename = commonPagerTitleView.findViewById(R.id.tv_choice) as TextView
                titlename.setText(mTitles[i])

                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {

                    override fun onSelected(index: Int, totalCount: Int) {
                        titlename.setTextColor(Color.parseColor("#E6C68B"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titlename.setTextColor(Color.parseColor("#ffffff"))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }
                }

                // When the tapped tab differs from the current page, setting currentItem also
                // fires onPageSelected, which repeats these updates; the direct call also covers a
                // tap on the tab that is already selected.
                commonPagerTitleView.setOnClickListener(View.OnClickListener {
                    mkind = i
                    vp_kindofvip.currentItem = i
                    initVipStatus(i, mIsSvip)
                })
                return commonPagerTitleView
            }

            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 30dp lineWidth instead of stretching it
                // to the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 30.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#E6C68B"))
                return indicator
            }
        }

        magic_indicator.navigator = commonNavigator

        // Syncs the indicator to the starting page, because the page listener below is only
        // attached afterwards.
        magic_indicator.onPageSelected(vp_kindofvip.currentItem)

        // Forwards every ViewPager callback so the indicator line follows swipes, and re-renders
        // the button for the newly selected page.
        vp_kindofvip.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                mkind = position
                magic_indicator.onPageSelected(position)
                initVipStatus(position, mIsSvip)
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are forwarded, and both fragments receive each one, whichever
        // page is showing.
        if (resultCode == Activity.RESULT_OK) {
            vipContentFragment?.onActivityResult(requestCode, resultCode, data)
            svipContentFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun initClickEvent() {
        iv_back.setOnClickListener {
            finish()
        }

        iv_bottom_btn.setOnClickListener {
            //跳转收银台
            val intent = Intent(activity, CashierActivity::class.java)
            // mkind 0 sends "1"; any other index sends "8".
            if (mkind == 0) {
                intent.putExtra("PURCHASE_KIND", "1")
            } else {
                intent.putExtra("PURCHASE_KIND", "8")
            }
            // The result of this request (code 1001) returns through onActivityResult above.
            startActivityForResult(intent, 1001)
        }
    }

    /**
     * 初始化vip展示状态
     * @param index Int 0：VIP  其他：SVIP
     * @param yz Boolean false： 未开通/已过期  true：已生效
     */
    fun initVipStatus(index: Int, yz: Boolean) {
        //有效等级
        if (mJibie.isNullOrEmpty()) {
            // With no level known, the button keeps whatever image and enabled state it already
            // had.
            return
        }

        val vipLevel = mJibie!!.toInt()

        // yz true shows the "already active" image for the current page and disables the button,
        // whatever the level.
        if (yz) {
            if (index == 0) {
                iv_bottom_btn.setImageDrawable(resources.getDrawable(R.mipmap.btn_isvip_black))
            } else {
                iv_bottom_btn.setImageDrawable(resources.getDrawable(R.mipmap.btn_issvip_black))
            }
            iv_bottom_btn.isEnabled = false
        } else {
            // 未开通/已过期
            if (vipLevel < 2){
                // For a level below 2, both pages offer purchase; for example, level "1" on page 1
                // shows btn_start_svip_black and enables the button.
                if (index == 0) {
                    iv_bottom_btn.setImageDrawable(resources.getDrawable(R.mipmap.btn_start_vip_black))
                    iv_bottom_btn.isEnabled = true
                } else {
                    iv_bottom_btn.setImageDrawable(resources.getDrawable(R.mipmap.btn_start_svip_black))
                    iv_bottom_btn.isEnabled = true
                }
            } else if (vipLevel >= 2){
                // For a level of 2 or more, the VIP page is shown as held and disabled, while the
                // SVIP page stays purchasable; for example, level "3" on page 0 gives
                // btn_isvip_black with the button disabled.
                if (index == 0) {
                    iv_bottom_btn.setImageDrawable(resources.getDrawable(R.mipmap.btn_isvip_black))
                    iv_bottom_btn.isEnabled = false
                } else {
                    iv_bottom_btn.setImageDrawable(resources.getDrawable(R.mipmap.btn_start_svip_black))
                    iv_bottom_btn.isEnabled = true
                }
            }
        }

    }

}
