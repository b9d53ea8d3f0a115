/*
 * Shows a two-tab membership page, VIP and SVIP, with a swipeable pager, a tab indicator strip and
 * a bottom purchase button whose image and enabled state follow the current tab and the user's
 * level. The level is read from SPUtil when the layout is requested. A VipLevelEvent received over
 * EventBus between onStart and onStop replaces the level and the SVIP flag, and saves the level
 * back. Page swipes, tab taps and events all lead into initVipStatus, and swipes and taps also
 * record the page in mkind. The bottom button opens CashierActivity for a result, with a purchase
 * kind chosen from mkind.
 */
package com.ralvolio.academy.ui.course

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.VipLevelEvent
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.purchase.CashierActivity
import com.ralvolio.academy.ui.mine.purchase.SvipContentFragment
import com.ralvolio.academy.ui.mine.purchase.VipContentFragment
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import kotlinx.android.synthetic.main.fragment_vip_page.*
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

class VipPageFragment : ToolbarFragment<MainMvpPresenter>() {

    /**
     * 记录当前页面标识
     */
    var mkind: Int = 0
    /**
     * User level kept as a string. initVipStatus parses it with toInt, so it must hold a whole
     * number, and a null or empty value makes initVipStatus do nothing.
     */
    var mJibie: String? = null
    /**
     * SVIP flag taken from the last VipLevelEvent. It stays false until one arrives and is passed
     * on each tab change so the button keeps that state.
     */
    var mIsSvip: Boolean = false

    /**
     * 页面Fragments
     */
    private var vipContentFragment: VipContentFragment? = null
    private var svipContentFragment: SvipContentFragment? = null

    override fun getLayoutId(): Int {
        // Loads the saved level with an empty default, so with no saved entry initVipStatus
        // returns early.
        mJibie = SPUtil.get("USER_LEVEL", "").toString()
        return R.layout.fragment_vip_page
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop, so events posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: VipLevelEvent) {
        this.mJibie = event.jibie
        this.mIsSvip = event.yz
        // Saving the level lets getLayoutId pick it up the next time the layout is built.
        SPUtil.put("USER_LEVEL",this.mJibie)
        // Refreshes the button for the index carried by the event, not for mkind.
        initVipStatus(event.index, event.yz)
    }

    override fun initEventAndData() {
        initMagicToolbar()
        initClickEvent()
        // The first state assumes the first tab and no SVIP flag. With a saved level of 2, for
        // example, the VIP button shows as already owned and is disabled.
        initVipStatus(0,false)


    }

    private fun initMagicToolbar() {
        val mTitleDataList = ArrayList<Fragment>()
        val vipFragment = VipContentFragment()
        val svipFragment = SvipContentFragment()
        // Page order must match the title order below. Index 0 is VIP and index 1 is SVIP, and
        // mkind, the purchase kind and initVipStatus all rely on that.
        mTitleDataList.add(0, vipFragment)
        mTitleDataList.add(1, svipFragment)
        vp_kindofvip.adapter = VpFragmentAdapter(childFragmentManager, mTitleDataList)
        vp_kindofvip.currentItem = 0

        val mDataList = ArrayList<String>()
        mDataList.add(0, "VIP会员")
        mDataList.add(1, "SVIP会员")

        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_1)

                val mTitleText = commonPagerTitleView.findViewById<TextView>(R.id.tv_choice)
                mTitleText.text = mDataList[index]

                // Only selection changes the title color. The leave and enter callbacks are empty,
                // so the color does not blend during a swipe.
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        mTitleText.setTextColor(Color.parseColor("#E6C68B"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        mTitleText.setTextColor(Color.parseColor("#ffffff"))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                }
                // Moving currentItem to another page also fires onPageSelected, so the refresh
                // then runs twice. The direct call still refreshes when the tapped tab is already
                // current, where the pager fires no selection.
                commonPagerTitleView.setOnClickListener {
                    mkind = index
                    vp_kindofvip.currentItem = index
                    initVipStatus(index, mIsSvip)
                }
                return commonPagerTitleView
            }

            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 30.0).toFloat()
                linePagerIndicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                // Separate interpolators for the line's start and end edges make it stretch and
                // then shrink as it slides between tabs.
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                linePagerIndicator.setColors(Color.parseColor("#E6C68B"))
                return linePagerIndicator
            }
        }
        magic_indicator.navigator = commonNavigator
        // Syncs the indicator to the first page, because the listener below is added after
        // currentItem was set and never saw that selection.
        magic_indicator.onPageSelected(vp_kindofvip.currentItem)
        // Forwards each pager callback to the indicator so it follows swipes. On selection it also
        // records the page and refreshes the button.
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
        if (resultCode == Activity.RESULT_OK){
            vipContentFragment?.onActivityResult(requestCode, resultCode, data)
            svipContentFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initClickEvent() {
        iv_bottom_btn.setOnClickListener {
            val intent = Intent(activity, CashierActivity::class.java)

            // Tab 0 sends purchase kind "1" and any other tab sends "8". The result comes back
            // through onActivityResult with request code 1001.
            if (mkind == 0)
                intent.putExtra("PURCHASE_KIND", "1")
            else
                intent.putExtra("PURCHASE_KIND", "8")
            startActivityForResult(intent, 1001)
        }
    }

    /**
     * Picks the button image and enabled state from yz, the level and the tab. If yz is true, both
     * tabs show the owned image and the button is disabled. Otherwise, a level below 2 shows an
     * enabled start image on either tab, and a level of 2 or more disables the owned VIP tab but
     * leaves SVIP enabled. Example: level "3", yz false and index 1 give the enabled start-SVIP
     * image.
     */
    fun initVipStatus(index: Int, yz: Boolean) {
        if (mJibie.isNullOrEmpty())return
        // The check above rules out null here. A non-numeric string makes toInt throw
        // NumberFormatException.
        val jibie = mJibie!!.toInt()
        if (yz) {
            if (index == 0) {
                iv_bottom_btn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.btn_isvip_black))
            } else {
                iv_bottom_btn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.btn_issvip_black))
            }
            iv_bottom_btn.isEnabled = false
        } else {
            if (jibie < 2) {
                if (index == 0) {
                    iv_bottom_btn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.btn_start_vip_black))
                    iv_bottom_btn.isEnabled = true
                } else {
                    iv_bottom_btn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.btn_start_svip_black))
                    iv_bottom_btn.isEnabled = true
                }
            } else if (jibie >= 2) {
                if (index == 0) {
                    iv_bottom_btn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.btn_isvip_black))
                    iv_bottom_btn.isEnabled = false
                } else {
                    iv_bottom_btn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.btn_start_svip_black))
                    iv_bottom_btn.isEnabled = true
                }
            }
        }
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun lazyLoad() {}
}
