package com.ralvolio.academy.ui.course

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.aliyun.player.source.VidAuth
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import kotlinx.android.synthetic.main.activity_go_learn.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 去学习: studying an enrolled course (the "id" extra) chapter by chapter. The player on top plays
 * the chapter that ChapterFragment reports; the pages are the chapters, the notes and the
 * questions of the course, and the bottom button writes a note or asks a question about the
 * current chapter. Started with FLAG_ACTIVITY_REORDER_TO_FRONT, so a running one is brought back.
 */
class GoLearnActivity : ToolbarActivity<MainMvpPresenter>(), ChapterFragment.ChapterCallBack {

    private var idS = ""
    // The chapter being studied, from the "zj_id" extra until ChapterFragment reports one.
    private var zjId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_go_learn
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        idS = intent.getStringExtra("id") ?: ""
        zjId = intent.getStringExtra("zj_id") ?: ""
        black_view.setOnClickListener { finish() }
        // The course's own home page (its timetable), reused when it is already open.
        home_layout.setOnClickListener {
            val intent = Intent(activity, CourseOnlineCurrentActivity::class.java)
            intent.putExtra("id", idS)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }
        // Page 1 writes a note, page 2 asks a question, both about the current chapter.
        bottom_btn.setOnClickListener {
            if (mViewPager.currentItem == 1) {
                val intent = Intent(activity, NoteActivity::class.java)
                intent.putExtra("id", idS)
                intent.putExtra("zj_id", zjId)
                startActivity(intent)
            } else if (mViewPager.currentItem == 2) {
                val intent = Intent(activity, AskActivity::class.java)
                intent.putExtra("id", idS)
                intent.putExtra("ZJ_ID", zjId)
                startActivity(intent)
            }
        }
        play_btn.visibility = View.GONE
        play_btn.setOnClickListener {
            play_btn.visibility = View.GONE
            mAliyunVodPlayerView.start()
        }
        initMagicTitle()
    }

    /** The chapter's video: shown ready to play, started by play_btn. An empty vid has no video. */
    override fun setVideAuth(path: VidAuth, uri: String) {
        if (path.vid.isNullOrEmpty()) {
            play_btn.visibility = View.GONE
            return
        }
        mAliyunVodPlayerView.setAuthInfo(path)
        play_btn.visibility = View.VISIBLE
    }

    override fun setData(zj_id: String) {
        zjId = zj_id
    }

    override fun onDestroy() {
        mAliyunVodPlayerView?.onDestroy()
        super.onDestroy()
    }

    /** Pages 0 chapters, 1 notes, 2 questions; titles and pages share their index. */
    private fun initMagicTitle() {
        val chapterFragment = ChapterFragment()
        chapterFragment.idS = idS
        chapterFragment.zj_id = zjId
        val noteFragment = NoteFragment()
        noteFragment.idS = idS
        val askFragment = AskFragment()
        askFragment.idS = idS
        val fragments = arrayListOf<Fragment>(chapterFragment, noteFragment, askFragment)
        val titles = arrayListOf("章节", "笔记", "问答")
        mViewPager.adapter = VpFragmentAdapter(supportFragmentManager, fragments)
        mViewPager.offscreenPageLimit = 2
        showBottom(0)

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                titleView.setContentView(R.layout.simple_pager_title_layout)
                val text = titleView.findViewById<TextView>(R.id.tv_choice)
                text.text = titles[index]
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        text.setTextColor(Color.parseColor("#E54360"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        text.setTextColor(Color.parseColor("#333333"))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                }
                titleView.setOnClickListener { mViewPager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        magic_indicator.navigator = commonNavigator
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magic_indicator.onPageSelected(position)
                showBottom(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magic_indicator.onPageScrollStateChanged(state)
            }
        })
    }

    // The chapter page has no bottom button.
    private fun showBottom(position: Int) {
        bottom_layout.visibility = if (position == 0) View.GONE else View.VISIBLE
        bottom_text.text = if (position == 1) "写笔记" else "我要提问"
    }
}
