/*
 * Shows a two-page VIP/SVIP chooser and drives one bottom purchase button from the stored user
 * level and the visible page. initMagicToolbar builds a pager of two content fragments with a tab
 * indicator. Tab clicks and page changes both store the index in mkind and call initVipStatus. The
 * level lives in mJibie: it is loaded from SPUtil in getLayoutId and replaced by VipLevelEvent
 * while the activity is started. The bottom button opens CashierActivity for a result, and
 * successful results are passed on to both fragments.
 */
package com.ralvolio.academy.ui.purchase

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

class ChooseVipActivity : ToolbarActivity<MainMvpPresenter>() {
    /**
     * Stored level string; initVipStatus parses it as an integer and does nothing while it is null
     * or empty.
     */
    var mJibie: String? = null
    /**
     * Kept so onActivityResult can forward results to the fragment; assigned in initMagicToolbar.
     */
    private var vipContentFragment: VipContentFragment? = null
    private var svipContentFragment: SvipContentFragment? = null
    /**
     * Index of the selected page, 0 for VIP and 1 for SVIP; the bottom button reads it to choose
     * the purchase kind.
     */
    var mkind = 0
    override fun getLayoutId(): Int {
        // Loads the saved level with an empty default, so initVipStatus leaves the button
        // untouched when nothing was saved.
        mJibie = SPUtil.get("USER_LEVEL", "").toString()
        StatusBarUtil.setImmersiveTransparentStatusBar(activity)
        return R.layout.activity_choose_vip
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so level events posted while the screen is
        // stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it changes the button; saves the new level under the same
     * key getLayoutId reads, then redraws for the event's index rather than mkind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: VipLevelEvent) {
        mJibie = event.jibie
        SPUtil.put("USER_LEVEL", mJibie)
        initVipStatus(event.index)
    }

    override fun initialize() {
        StatusBarUtil.setStatusBarColor(activity, ContextCompat.getColor(activity!!, R.color.vip_bg_color_black))
        initMagicToolbar()
        initClickEvent()
        // Page 0 is current at start, so the button first reflects the VIP page.
        initVipStatus(0)
    }

    private fun initMagicToolbar() {
        val mDataList = ArrayList<String>()
        val fragmentArray = ArrayList<Fragment>()
        val vipFragment = VipContentFragment()
        val svipFragment = SvipContentFragment()
        vipContentFragment = vipFragment
        svipContentFragment = svipFragment
        // Pager positions and title indices must stay aligned: 0 is VIP and 1 is SVIP, the same
        // indices mkind and initVipStatus use.
        fragmentArray.add(0, vipFragment)
        fragmentArray.add(1, svipFragment)
        vp_kindofvip.adapter = VpFragmentAdapter(supportFragmentManager, fragmentArray)
        vp_kindofvip.currentItem = 0
        mDataList.add(0, "VIP会员")
        mDataList.add(1, "SVIP会员")
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout_1)
                val title: TextView = commonPagerTitleView.findViewById(R.id.tv_choice)
                title.text = mDataList[index]

                // The selected title gets the highlight color and the others white; the
                // partial-scroll callbacks are left empty.
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {

                    override fun onSelected(index: Int, totalCount: Int) {
                        title.setTextColor(Color.parseColor("#E6C68B"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        title.setTextColor(Color.parseColor("#ffffff"))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }
                })
                // Tab clicks update mkind and the button directly, so the state is applied even
                // when the tapped tab is already the current page and no page change fires.
                commonPagerTitleView.setOnClickListener{
                    mkind = index
                    vp_kindofvip.setCurrentItem(index)
                    initVipStatus(index)
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed lineWidth below instead of the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()     //下划线高度
                indicator.lineWidth = UIUtil.dip2px(context, 30.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#E6C68B"))                //下划线颜色
                return indicator
            }
        }

        magic_indicator.navigator=commonNavigator
        // Syncs the indicator with the pager's starting item, since the listener added next only
        // reports later changes.
        magic_indicator.onPageSelected(vp_kindofvip.getCurrentItem())
        // Forwards every pager callback to the indicator so the underline follows swipes.
        vp_kindofvip.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {


            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Swipes update mkind and the button the same way a tab click does.
            override fun onPageSelected(position: Int) {
                mkind = position
                magic_indicator.onPageSelected(position)
                initVipStatus(position)
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are forwarded, to both fragments, and requestCode is not checked
        // here.
        if (resultCode == RESULT_OK) {
            if (vipContentFragment != null) {
                vipContentFragment!!.onActivityResult(requestCode, resultCode, data)
            }
            if (svipContentFragment != null) {
                svipContentFragment!!.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun initClickEvent() {
        iv_back.setOnClickListener {
            finish()
        }
        // The purchase kind depends on mkind: page 0 sends "1" and any other page sends "8". The
        // result comes back through onActivityResult with request code 1001.
        iv_bottom_btn.setOnClickListener {
            val mIntent = Intent(activity, CashierActivity::class.java)
            if (mkind == 0) {
                mIntent.putExtra("PURCHASE_KIND", "1")
            } else {
                mIntent.putExtra("PURCHASE_KIND", "8")
            }
            startActivityForResult(mIntent, 1001)
        }
    }

    /**
     * A level below 2 enables the button on both pages. Level 2 disables it on the VIP page with
     * the is-VIP image but keeps SVIP purchasable. A level above 2 disables it on both pages. For
     * example, mJibie "2" with index 1 shows the SVIP start image, enabled.
     */
    fun initVipStatus(index: Int) {
        if (!mJibie.isNullOrEmpty()) {
            // mJibie must hold an integer string here; any other text makes parseInt throw.
            val MYLEVEL = Integer.parseInt(mJibie!!)
            if (MYLEVEL < 2) {
                if (index == 0) {
                    iv_bottom_btn.setImageDrawable(resources.getDrawable(R.mipmap.btn_start_vip_black))
                    iv_bottom_btn.isEnabled = true
                } else {
                    iv_bottom_btn.setImageDrawable(resources.getDrawable(R.mipmap.btn_start_svip_black))
                    iv_bottom_btn.isEnabled = true
                }
            } else if (MYLEVEL == 2) {
                if (index == 0) {
                    iv_bottom_btn.setImageDrawable(resources.getDrawable(R.mipmap.btn_isvip_black))
                    iv_bottom_btn.isEnabled = false
                } else {
                    iv_bottom_btn.setImageDrawable(resources.getDrawable(R.mipmap.btn_start_svip_black))
                    iv_bottom_btn.isEnabled = true
                }
            } else if(MYLEVEL>2){
                if (index == 0) {
                    iv_bottom_btn.setImageDrawable(resources.getDrawable(R.mipmap.btn_isvip_black))
                } else {
                    iv_bottom_btn.setImageDrawable(resources.getDrawable(R.mipmap.btn_issvip_black))
                }
                iv_bottom_btn.isEnabled = false
            }
        }
    }
}
