/*
 * Shows the medals returned for one medal id as swipeable pages, each a MedalShowFragment, with a
 * row of circle titles under the pager and a share button. initialize() wires the exit and share
 * buttons, then sends a signed request through the presenter. When the reply arrives,
 * initMagicTitle builds the pages and the title row and hooks the pager to it. mBean always holds
 * the bean of the current page, and the share button's text, enabled state and background follow
 * that bean's if_get flag.
 */
package com.ralvolio.academy.ui.integration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.integration.bean.MedalListRequestBean
import com.ralvolio.academy.ui.integration.bean.MedalListResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.activity_medal_show.*

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

//勋章综合界面Activity
class MedalShowActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * Falls back to an empty string when the intent has no "id" extra, and that empty id is still
     * sent in the request.
     */
    private var mMedalId: String = ""
    private var mList = ArrayList<MedalListResponseBean>()
    /**
     * Stays null until a non-empty reply arrives, so until then a share click does nothing;
     * afterwards each page selection replaces it.
     */
    private var mBean: MedalListResponseBean? = null

    override fun getLayoutId(): Int {
        isImmer = true
        return R.layout.activity_medal_show
    }

    override fun initialize() {
        mMedalId = intent.getStringExtra("id") ?: ""
        // Listeners are set before the request so the exit button works while the reply is
        // pending.
        initEvents()
        initNetwork()
    }

    private fun initNetwork() {

        val time: String = DateUtil.getTimeStame()
        // The sign is built only from two fixed arguments, so it is the same for every call and
        // does not depend on time or mMedalId.
        val sign: String = MD5Util.ToMD5("YOUR_SIGN_KEY", "medal-list")
        // SPUtil returns the stored token, or the "" default when none is saved; toString() turns
        // either into the String the bean needs.
        val token = SPUtil.get("token", "").toString()

        val requestBean = MedalListRequestBean(mMedalId, 2, time, sign, token)

        val requestBody = HttpUtils.getRequestBody(Gson().toJson(requestBean))

        // If presenter is null the safe call skips the request, and the screen stays without
        // pages.
        presenter?.getMedalList(requestBody)?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                // The reply arrives as an untyped Any. It is turned back into JSON and parsed
                // again with a TypeToken, because generic erasure would otherwise lose the element
                // type of the List.
                val listType =
                    object : TypeToken<List<MedalListResponseBean>>() {}.type
                val list =
                    Gson().fromJson<List<MedalListResponseBean>>(Gson().toJson(data), listType)
                initMagicTitle(list)

            }
        })


    }

    private fun initEvents() {
        iv_exit.setOnClickListener { finish() }
        btn_share.setOnClickListener { 
            if(mBean!=null){
                startActivity(Intent(this,MedalShareActivity::class.java).apply { 
                    putExtra("bean",Gson().toJson(mBean))
                })
            }
        }
    }


    private fun initMagicTitle(list: List<MedalListResponseBean>?) {
        // A null or empty list leaves the pager and title row unbuilt and mBean null.
        if(list.isNullOrEmpty())
            return
        // Page 0 is shown first, and selecting it raises no page-change event. So the bean and
        // button are set here by hand, the same way onPageSelected sets them later.
        mBean = list[0]
        if (list[0].if_get)
        {
            btn_share.text = "分享一下"
            btn_share.isEnabled = true
            btn_share.background = ContextCompat.getDrawable(this, R.drawable.bg_redround_btn)
        }
        else
        {
            btn_share.text = "未获得"
            btn_share.isEnabled = false
            btn_share.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        }
        mList = list as ArrayList<MedalListResponseBean>


        val mFragmentList = ArrayList<Fragment>()

        for(i in 0 until list.size){
            val fragment = MedalShowFragment()
            // The bean goes as JSON into the fragment's arguments, which a recreated fragment gets
            // back, and the fragment reads it when it builds its views.
            fragment.arguments = Bundle().apply { putString("bean", Gson().toJson(list[i])) }
            mFragmentList.add(fragment)
        }


        vp_medals.adapter =
            VpFragmentAdapter(supportFragmentManager, mFragmentList)

        vp_medals.currentItem = 0
        // Keeps every page alive: with 3 medals the limit is 2, so each page sees all the others.
        // With one medal the value is 0, which ViewPager raises to its minimum of 1.
        vp_medals.offscreenPageLimit = list.size - 1


        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // One title per fragment, so title index and page index match.
            override fun getCount(): Int {
                return mFragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // Each title holds two TextViews. The selected title shows tv_choice and the
                // others show tv_choice2, so the row reads as dots with one marked.
                commonPagerTitleView.setContentView(R.layout.simple_pager_circle_layout)
                val tv_choice = commonPagerTitleView.findViewById(R.id.tv_choice) as TextView
                val tv_choice2 = commonPagerTitleView.findViewById(R.id.tv_choice2) as TextView

                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tv_choice.visibility = View.VISIBLE
                        tv_choice2.visibility = View.GONE
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tv_choice.visibility = View.GONE
                        tv_choice2.visibility = View.VISIBLE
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

                })
                return commonPagerTitleView
            }

            // With no indicator drawn, only the title views' two states mark the current page.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        circle_indicator.navigator = commonNavigator
        // Marks the title of the starting page, since the pager reports no selection for its first
        // item.
        circle_indicator.onPageSelected(vp_medals.currentItem)

        // The navigator is not bound to the pager on its own, so this listener forwards scrolls,
        // selections and state changes to circle_indicator.
        vp_medals.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                circle_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                circle_indicator.onPageSelected(position)
                // position indexes the same list the fragments were built from, so the bean
                // matches the page on screen.
                mBean = list[position]
                if (list[position].if_get)
                {
                    btn_share.text = "分享一下"
                    btn_share.isEnabled = true
                    btn_share.background = ContextCompat.getDrawable(this@MedalShowActivity, R.drawable.bg_redround_btn)
                }
                else
                {
                    btn_share.text = "未获得"
                    btn_share.isEnabled = false
                    btn_share.setBackgroundColor(ContextCompat.getColor(this@MedalShowActivity, R.color.transparent))
                }


            }

            override fun onPageScrollStateChanged(state: Int) {
                circle_indicator.onPageScrollStateChanged(state)
            }

        })


    }


    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
