/*
 * Shows the live screen, with a back button that finishes the activity, a fixed title, and a
 * ViewPager of LiveFragment pages. Each page is told its category through type_id before it is
 * handed to the pager adapter.
 */
package com.ralvolio.academy.ui.live

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.video.VpFragmentAdapter

class LiveActivity : ToolbarActivity<MainMvpPresenter>() {
    override fun initialize() {
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        findViewById<TextView>(R.id.title_t).text = "礼坊直播"

        initMagicTitle()

    }

    private fun initMagicTitle() {
        // Holds the pages in order; the pager's first page comes from index 0.
        val mFragmetList = arrayListOf<Fragment>()
        val purchaseFragment = LiveFragment().apply {
            type_id="1"

        }
        val newestFragment = LiveFragment().apply {
            type_id="2"
        }
        // Only purchaseFragment is added, so the pager has a single page, with type_id "1".
        mFragmetList.add(0, purchaseFragment)

        findViewById<ViewPager>(R.id.mViewPager).adapter = VpFragmentAdapter(supportFragmentManager, mFragmetList)

        findViewById<ViewPager>(R.id.mViewPager).currentItem = 0

    }


    override fun getLayoutId(): Int=R.layout.activity_live_main

    /**
     * Returning null drops the base toolbar; the layout's own back_btn and title_t take its place.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null
}
