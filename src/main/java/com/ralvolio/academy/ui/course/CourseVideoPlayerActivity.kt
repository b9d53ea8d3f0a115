package com.ralvolio.academy.ui.course

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.RectCourseDetailAdapter
import com.ralvolio.academy.adapter.VerticalImageAdapter
import com.ralvolio.academy.aliyunvideo.AliyunVodPlayerView
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.app.App
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.Catalog
import com.ralvolio.academy.bean.ColumnConBean
import com.ralvolio.academy.bean.ColumnPlayRequestBean
import com.ralvolio.academy.bean.FloatWindowBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.OnLineConInfo
import com.ralvolio.academy.bean.OnLineDetailBean
import com.ralvolio.academy.bean.RzxDetailsBean
import com.ralvolio.academy.bean.RzxPlayRequestBean
import com.ralvolio.academy.dialog.CourseListDialog
import com.ralvolio.academy.event.CommonPlayerEvent
import com.ralvolio.academy.event.NotificationPlayEvent
import com.ralvolio.academy.service.AudioNotificationService
import com.ralvolio.academy.service.FloatVideoAudioService
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.singleplayer.SingleAliyunPlayerContainer
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ScreenUtils
import com.ralvolio.academy.view.window.FloatWindowManager

import kotlinx.android.synthetic.main.activity_course_video_player.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Plays one lesson of a course (KE_KIND "KE_ONLINE" online course, "KE_ZL" column, "KE_RZX"
 * certification course) in the shared AliyunVodPlayerView and lists the course's lessons. The
 * video itself is loaded and played by AudioNotificationService in mode 1004; this screen shows
 * the course and asks the service for another lesson. When left, the video goes on in the float
 * window.
 */
class CourseVideoPlayerActivity : ToolbarActivity<MainMvpPresenter>() {
    private var idS = ""
    private var mVid = ""
    private var mKeKind = ""
    private var mPosition = 0
    /**
     * -1 means the screen is reopened from the float window or the notification: state comes from
     * SPUtil and the playing video is not restarted.
     */
    private var mType = 0
    private var mCourseTitle = ""
    private var imgUrl = ""
    private var mVideoName = ""
    /** Whether the lessons may be played (bought or free). */
    private var mCanPlay = true
    private var mVideoBean: FloatWindowBean? = null
    private var videoPlayer: AliyunVodPlayerView? = null
    private val list = ArrayList<Catalog>()
    private var mAdapter: RectCourseDetailAdapter? = null
    private val mHandler = Handler(Looper.getMainLooper())

    /** Shows the big play button and the black cover only while the video does not play. */
    private val mStateRefresh = object : Runnable {
        override fun run() {
            val playing = videoPlayer?.isPlaying == true
            play_btn?.visibility = if (playing) View.GONE else View.VISIBLE
            if (playing || videoPlayer?.isPause == true) {
                black_view?.visibility = View.GONE
            }
            mHandler.postDelayed(this, 500)
        }
    }

    override fun getLayoutId(): Int {
        // The float window stays hidden over this screen, which shows the same video.
        isShow = false
        return R.layout.activity_course_video_player
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        EventBus.getDefault().register(this)
        stopService(Intent(this, FloatVideoAudioService::class.java))
        mType = intent.getIntExtra("INTENT_TYPE", 0)
        if (mType == -1) {
            idS = SPUtil.get("id", "").toString()
            mVid = SPUtil.get("KE_VID", "").toString()
            mPosition = SPUtil.get("KE_POSITION", 0)
            mKeKind = SPUtil.get("KE_KIND", "").toString()
        } else {
            idS = intent.getStringExtra("id").orEmpty()
            mVid = intent.getStringExtra("KE_VID").orEmpty()
            mPosition = intent.getIntExtra("KE_POSITION", 0)
            mKeKind = intent.getStringExtra("KE_KIND").orEmpty()
        }
        findViewById<TextView>(R.id.title_t).text = intent.getStringExtra("rzkTitle") ?: "视频播放"
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        cl_course_show.setOnClickListener { finish() }

        initPlayer()
        initEvents()
        getCourseDetail(false, mVid)
    }

    /**
     * Puts the shared player view into this screen. It is made here when no player exists yet, so
     * the service then plays into it.
     */
    private fun initPlayer() {
        val container = SingleAliyunPlayerContainer.instance
        if (container.singlePlayer == null) {
            container.initPlayerView(applicationContext)
        }
        container.setActivity(this)
        // A 16:9 player across the screen width, e.g. 1080 px wide gives 607 px high.
        fl_aluyun_player.layoutParams.height = (ScreenUtils.getWidth(this) * 9f / 16).toInt()
        videoPlayer = container.getAliyunVodPlayerView()
        videoPlayer?.let {
            // Type 1 makes the small window lead back to this screen.
            it.setPicInPicType(1)
            fl_aluyun_player.addView(
                it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        container.onHideOrShowController(true)
        if (FloatWindowManager.instance.getFloatView() == null) {
            FloatWindowManager.instance.init(this)
        }
        if (FloatWindowManager.instance.getWindowView() == null) {
            FloatWindowManager.instance.initWindowView(applicationContext)
        }
    }

    private fun initEvents() {
        mAdapter = RectCourseDetailAdapter()
        rv_rect_course.adapter = mAdapter
        mAdapter?.addOnItemClickListener(object : RectCourseDetailAdapter.HolderItemClickListener {
            override fun setOnItenClickListener(position: Int, vid: String) {
                playLesson(position, vid)
            }
        })
        tv_all_course.setOnClickListener {
            val dialog = CourseListDialog()
            dialog.setList(list)
            dialog.mPosition = mPosition
            dialog.yz = mCanPlay
            dialog.setOnItemClickListener(object : CourseListDialog.OnItemClickListener {
                override fun onItemClick(position: Int, vid: String) {
                    playLesson(position, vid)
                    dialog.dismiss()
                }
            })
            dialog.show(this)
        }
        play_btn.setOnClickListener {
            // The service toggles the shared player, or loads the lesson again when it stopped.
            EventBus.getDefault().post(NotificationPlayEvent(0))
        }
    }

    /** Locked lessons are not played. */
    private fun playLesson(position: Int, vid: String) {
        if (position !in list.indices || !list[position].bofang) {
            ToastUtil.s("购买课程后才能观看")
            return
        }
        getCourseDetail(true, vid)
    }

    /**
     * Loads the course for the lesson vid and shows it. A new lesson (not a -1 reopen, or a picked
     * one) is then handed to AudioNotificationService, which plays it.
     */
    private fun getCourseDetail(isPicked: Boolean, vid: String) {
        val token = SPUtil.get("token", "").toString()
        val callback = object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val json = Gson().toJson(data)
                when (mKeKind) {
                    "KE_ZL" -> {
                        val bean = Gson().fromJson<ColumnConBean>(json, object : TypeToken<ColumnConBean>() {}.type)
                        mCanPlay = bean.info.yz
                        showCourse(vid, bean.mulu, bean.bottom.title, bean.bottom.image, bean.info.jj,
                            "共${bean.info.num}节", "已更新${bean.info.genxin}节")
                        cl_xueyuan_xinde.visibility = View.GONE
                    }
                    "KE_RZX" -> {
                        val bean = Gson().fromJson<RzxDetailsBean>(json, object : TypeToken<RzxDetailsBean>() {}.type)
                        // A certification lesson may be played when it is unlocked.
                        bean.mulu.forEach { it.bofang = it.suo }
                        mCanPlay = bean.info.qx
                        showCourse(vid, bean.mulu, bean.info.title, bean.info.tu, bean.info.jj,
                            "共${bean.info.num}节", bean.jindu)
                        cl_xueyuan_xinde.visibility = if (bean.xinde.isEmpty()) View.GONE else View.VISIBLE
                        val xindeAdapter = VerticalImageAdapter()
                        rv_xueyuan_xinde.adapter = xindeAdapter
                        xindeAdapter.setNewData(bean.xinde)
                    }
                    else -> {
                        val bean = Gson().fromJson<OnLineDetailBean>(json, object : TypeToken<OnLineDetailBean>() {}.type)
                        mCanPlay = bean.new.yz
                        showCourse(vid, bean.mulu, bean.bottom.title, bean.bottom.image, bean.info.jj,
                            "共${bean.info.total_num}节", "已更新${bean.info.gengxin_num}节")
                        cl_xueyuan_xinde.visibility = View.GONE
                    }
                }
                if (mType != -1 || isPicked) {
                    startPlayService()
                }
            }
        }
        when (mKeKind) {
            "KE_ZL" -> presenter.getColumnPlay(HttpUtils.getRequestBody(Gson().toJson(
                ColumnPlayRequestBean(idS, vid, token, 2, DateUtil.getTimeStame(), MD5Util.ToMD5("columon", "columnplay"))
            ))).subscribe(callback)
            "KE_RZX" -> presenter.getRzknewinfo(HttpUtils.getRequestBody(Gson().toJson(
                RzxPlayRequestBean(idS, vid, 2, token, DateUtil.getTimeStame(), MD5Util.ToMD5("columon", "rzknewinfo"))
            ))).subscribe(callback)
            else -> presenter.getonlineplay(HttpUtils.getRequestBody(Gson().toJson(
                OnLineConInfo(idS, vid, token, 2, DateUtil.getTimeStame(), MD5Util.ToMD5("onlinevideo", "onlineplay"))
            ))).subscribe(callback)
        }
    }

    /**
     * The lesson is the one whose vid matches; without a vid (opened from a course list) it is the
     * one at mPosition.
     */
    private fun showCourse(vid: String, mulu: List<Catalog>, courseTitle: String, image: String,
                           jianjie: String, count: String, update: String) {
        list.clear()
        list.addAll(mulu)
        for (i in list.indices) {
            if (vid.isNotEmpty() && vid == list[i].vid) {
                mPosition = i
            }
        }
        if (mPosition !in list.indices) {
            mPosition = 0
        }
        mVid = if (vid.isNotEmpty() || list.isEmpty()) vid else list[mPosition].vid
        mCourseTitle = courseTitle
        imgUrl = image
        mVideoName = if (list.isEmpty()) courseTitle else list[mPosition].title

        title_text.text = mVideoName
        findViewById<TextView>(R.id.title_t).text = courseTitle
        tv_course_jianjie.text = jianjie
        zhangjie_count.text = count
        zhangjie_genxin.text = update
        tv_course_show.text = courseTitle
        GlideUtil.loadPicOSSIMG(image, iv_course_show, this)
        mAdapter?.setYZ(mCanPlay)
        mAdapter?.setNewData(list)
        mAdapter?.position = mPosition
        mVideoBean = FloatWindowBean(imgUrl, "", mVideoName, mCourseTitle, idS, mVid, mKeKind, mPosition)
        SPUtil.put("id", idS)
        SPUtil.put("KE_VID", mVid)
        SPUtil.put("KE_POSITION", mPosition)
        SPUtil.put("KE_KIND", mKeKind)
    }

    /** Mode 1004 makes the service fetch the lesson's play credential and play it. */
    private fun startPlayService() {
        black_view.visibility = View.VISIBLE
        val intent = Intent(this, AudioNotificationService::class.java)
        intent.putExtra("NOTIFICATION_MODE", AudioNotificationService.MODE_SP_COURSE)
        intent.putExtra("INTENT_TYPE", 0)
        intent.putExtra("id", idS)
        intent.putExtra("KE_VID", mVid)
        intent.putExtra("KE_POSITION", mPosition)
        intent.putExtra("KE_KIND", mKeKind)
        startService(intent)
    }

    /** The service reports stepping to another lesson, or that it ended. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePlayInfo(event: CommonPlayerEvent) {
        when (event.type) {
            "PLAY_STATUS_PRE" -> showLesson(mPosition - 1)
            "PLAY_STATUS_NEXT" -> showLesson(mPosition + 1)
            "PLAY_STATUS_EXIT" -> finish()
        }
    }

    private fun showLesson(position: Int) {
        if (position !in list.indices) {
            return
        }
        mPosition = position
        mVid = list[position].vid
        mVideoName = list[position].title
        title_text.text = mVideoName
        mAdapter?.position = position
        mVideoBean = FloatWindowBean(imgUrl, "", mVideoName, mCourseTitle, idS, mVid, mKeKind, mPosition)
    }

    override fun onResume() {
        super.onResume()
        mHandler.removeCallbacks(mStateRefresh)
        mHandler.post(mStateRefresh)
    }

    override fun onPause() {
        super.onPause()
        mHandler.removeCallbacks(mStateRefresh)
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        SPUtil.put("KE_POSITION", mPosition)
        SPUtil.put("KE_VID", mVid)
        // The shared player leaves this screen; the float window goes on showing it.
        videoPlayer?.let { (it.parent as? ViewGroup)?.removeView(it) }
        if (mVideoBean != null && !App.isWindowStart) {
            FloatWindowManager.instance.setFloatType(0, Gson().toJson(mVideoBean))
        }
    }
}
