/*
 * Shows one audio lesson of a course column and the controls around it. On start it takes the
 * column id, lesson vid and list position from the intent or, when the intent type is -1, from
 * SPUtil, saves them back, then either fills the screen from intent extras or fetches the lesson
 * through the presenter. A fetch rebuilds the catalog list, title, cover and share data and,
 * unless suppressed, restarts AudioNotificationService with the new lesson. A 50 ms Timer feeds a
 * main-thread Handler that moves the seek bar and refreshes the play, previous and next buttons
 * from the shared MediaPlayer. onDestroy stops that timer and hands the current lesson to the
 * floating window.
 */
package com.ralvolio.academy.ui.course

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.widget.SeekBar

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.Catalog
import com.ralvolio.academy.bean.ColumnConBean
import com.ralvolio.academy.bean.ColumnPlayRequestBean
import com.ralvolio.academy.bean.CourseBillShareBean
import com.ralvolio.academy.bean.FloatWindowBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.CourseListDialog
import com.ralvolio.academy.dialog.ShareCourseDialog
import com.ralvolio.academy.event.CommonPlayerEvent
import com.ralvolio.academy.event.NotificationPlayEvent
import com.ralvolio.academy.service.AudioNotificationService
import com.ralvolio.academy.service.FloatVideoAudioService
import com.ralvolio.academy.ui.CourseBillActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.singleplayer.AudioPlayer
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import com.ralvolio.academy.view.AudioPlayerView
import com.ralvolio.academy.view.SeekAndTextBar

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_audio_player.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AudioPlayerActivity : ToolbarActivity<MainMvpPresenter>() {
    var idS: String = ""
    var mShareBean: CourseBillShareBean? = null
    private var mVideoBean: FloatWindowBean? = null
    /**
     * Lesson vid on screen; saved under KE_VID and sent to the service.
     */
    private var mVid = ""
    /**
     * Seek target in milliseconds, written by the seek bar listener and the Handler and read when
     * the user releases the thumb.
     */
    private var mAudioPosition = 0
    /**
     * Created in upDateSeekBar only while null; destroyTimer cancels it and sets it back to null.
     */
    private var mTimer: Timer? = null
    private var mSeekBar: SeekAndTextBar? = null
    private var mAudioPlayer: MediaPlayer? = null
    private var mIsPlayStopped = true
    private var mCurrentUrl = ""
    var imgUrl = ""
    private var mVideoName = ""
    var title = ""
    private var mPlayMode = 4 //播放顺序，3随机   4顺序
    /**
     * Copied from info.yz on each fetch and passed to the list dialog as yz.
     */
    private var mCanPlay = false
    /**
     * -1 means ids come from SPUtil instead of the intent, and the first fetch leaves
     * AudioNotificationService alone.
     */
    private var mType = 0//播放界面前页面类型-1：直接跳出
    /**
     * Catalog of the column, rebuilt on each fetch; mPosition indexes into it.
     */
    private val list = ArrayList<Catalog>()
    var courseListDialog: CourseListDialog? = null
    /**
     * Index of the current lesson in list; saved under KE_POSITION.
     */
    var mPosition = 0

    /**
     * Returns null instead of a configured builder; the layout's iv_back and iv_share serve as the
     * header controls.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        isShow = false
        return R.layout.activity_audio_player
    }

    /**
     * Runs on the main thread. playPre and playNext pass isLastOrNext true, so the service is
     * still restarted for the new lesson even though mType becomes -1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePlayInfo(event: CommonPlayerEvent) {
        mType = -1
        if (event.getType() == "PLAY_STATUS_PRE") {
            playPre()
        } else if (event.getType() == "PLAY_STATUS_NEXT") {
            playNext()
        } else if (event.getType().equals("" + "PLAY_STATUS_EXIT")) {
            finish()
        }
    }


    override fun onResume() {
        super.onResume()
        // The timer is only created while mTimer is null, so repeated resumes do not stack timers.
        upDateSeekBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops CommonPlayerEvent from reaching a finished screen.
        EventBus.getDefault().unregister(this)
        destroyTimer()
        // Saving the position lets a later launch with type -1 resume at the same list entry.
        SPUtil.put("KE_POSITION", mPosition)
        // mVideoBean is set only by a successful getAudioCourse; getZXYLInfo clears it, so that
        // path opens no float window.
        if (mVideoBean != null) {
            AudioPlayer.getInstance().startFloatWindow(2, Gson().toJson(mVideoBean))
        }
    }

    override fun initialize() {
        // Registered first, so previous/next/exit events are received while the screen is alive.
        EventBus.getDefault().register(this)
        // Stops the floating player service while this screen is open; onDestroy starts the float
        // window again.
        stopService(Intent(this, FloatVideoAudioService::class.java))
        AudioPlayer.getInstance().initFloatWindow(getContext().getApplicationContext())
        mType = intent.getIntExtra("INTENT_TYPE", 0)

        if (mType == -1) {
            idS = SPUtil.get("id", "").toString()
            mVid = SPUtil.get("KE_VID", "").toString()
            mPosition = SPUtil.get("KE_POSITION", 0)
        } else {
            idS = intent.getStringExtra("id").orEmpty()
            mVid = intent.getStringExtra("KE_VID").orEmpty()
            mPosition = intent.getIntExtra("KE_POSITION", 0)
        }
        // Both branches write the values back, so the next type -1 launch reads what this one
        // used.
        SPUtil.put("id", idS)
        SPUtil.put("KE_VID", mVid)
        SPUtil.put("KE_POSITION", mPosition)

        // initView must run before initEvents and the fetch, which use mSeekBar and mAudioPlayer.
        initView()
        initEvents()
        if (mType == -1) {
            // With the zxyl flag the screen is filled from intent extras and no request is made;
            // list stays empty, so previous and next stay disabled.
            if (intent.getBooleanExtra("zxyl", false)) {
                val imgUrl = intent.getStringExtra("imgurl").orEmpty()
                val title = intent.getStringExtra("title").orEmpty()
                val subtitle = intent.getStringExtra("subtitle").orEmpty()
                getZXYLInfo(imgUrl, title, subtitle)
            } else {
                getAudioCourse(false, mVid)
            }
        } else {
            getAudioCourse(false, mVid)
        }
    }

    /**
     * Creates the shared MediaPlayer only when AudioPlayer has none; mAudioPlayer then refers to
     * that shared player.
     */
    private fun initView() {
        mSeekBar = av_audio_control.getSeekBar()
        AudioPlayer.getInstance().initFloatWindow(applicationContext)
        if (AudioPlayer.getInstance().mediaPlayer == null) {
            AudioPlayer.getInstance().init()
        }
        mAudioPlayer = AudioPlayer.getInstance().mediaPlayer
    }

    private fun initEvents() {
        av_audio_control.setOnSeekChangedListener(object : AudioPlayerView.onAudioSeekbarChangedListener {
            // Maps seek bar progress to milliseconds. With max 2000, duration 300000 and progress
            // 1000 this gives 150000. The Long math matters: 3600000 × 2000 overflows Int.
            // fromuser is not checked, so the Handler's own updates also refresh mAudioPosition.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromuser: Boolean) {
                if (mAudioPlayer != null) {
                    mAudioPosition = (mAudioPlayer!!.duration.toLong() * progress / seekBar!!.max).toInt()
                }
            }

            // Seeking happens only on release, not on every drag step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (mAudioPlayer != null) {
                    mAudioPlayer!!.seekTo(mAudioPosition)
                }
            }

            // timeText changes only while playing, so a paused player keeps showing the last time.
            override fun onDrawThumbTime(): String {
                updatePlayTime()
                return timeText
            }
        })
        av_audio_control.setOnAudioControlListener(object : AudioPlayerView.OnAudioControlListener {
            // Toggles mPlayMode between 4 and 3; updateModeState gets true for 4 and false for 3.
            override fun onChangeMode(isAgain: Boolean) {//更换播放模式
                if (mPlayMode == 4) {
                    mPlayMode = 3
                    av_audio_control.updateModeState(this@AudioPlayerActivity, false)
                } else {
                    mPlayMode = 4
                    av_audio_control.updateModeState(this@AudioPlayerActivity, true)
                }
                EventBus.getDefault().post(NotificationPlayEvent(-3))
            }

            override fun onPlayLast() {
                playPre()
            }

            // Play/pause only posts an event; the button picks up the result from the isPlaying
            // polling in updatePausePlay.
            override fun onPlay() {
                EventBus.getDefault().post(NotificationPlayEvent(0))
            }

            override fun onPlayNext() {
                playNext()
            }

            // A new dialog is built on each open with the current list, position and mCanPlay.
            // Picking an item fetches with isLastOrNext true, so the service restarts for that
            // lesson.
            override fun onShowList() {
                courseListDialog = CourseListDialog()
                courseListDialog?.let {
                    it.setList(list)//全集列表
                    it.mPosition = mPosition
                    it.yz = mCanPlay
                    it.setOnItemClickListener(object : CourseListDialog.OnItemClickListener {
                        override fun onItemClick(position: Int, vid: String) {
                            getAudioCourse(true, vid)
                            mPosition = position
                            courseListDialog?.dismiss()
                        }
                    })
                    it.show(this@AudioPlayerActivity)
                }

            }

        })

        iv_back.setOnClickListener { finish() }
        // Options 0 and 1 share the same link on a worker thread, differing only in the last
        // argument; 2 opens CourseBillActivity with mShareBean as JSON; 3 copies the link. The
        // link carries idS and the saved invitation value.
        iv_share.setOnClickListener {
            val mDialog = ShareCourseDialog()
            mDialog.setOnItemClickListener {
                if (it == 0) {//微信
                    ThreadUtils.runOnSubThread {
                        WxUtil.shareWeb(activity, "https://share.example/m/apph5/indexzl?id=" + idS + "&token=" + SPUtil.get("invitation", ""),
                            title, imgUrl, "", 0)
                    }
                }
                if (it == 1) {//朋友圈
                    ThreadUtils.runOnSubThread {
                        WxUtil.shareWeb(activity, "https://share.example/m/apph5/indexzl?id=" + idS + "&token=" + SPUtil.get("invitation", ""),
                            title, imgUrl, "", 1)
                    }
                }
                if (it == 2) {//生成榜单
                    val intent = Intent(this, CourseBillActivity::class.java)
                    intent.putExtra("KE_KIND", "KE_ZL")
                    intent.putExtra("shareData", Gson().toJson(mShareBean))
                    startActivity(intent)
                }
                if (it == 3) {//复制链接
                    AppUtils.copyToBoard(this, "https://share.example/m/apph5/indexzl?id=" + idS + "&token=" + SPUtil.get("invitation", ""))
                }
            }
            mDialog.show(activity)

        }
    }

    /**
     * Fills the screen from the given values without a request. Clearing list and mVideoBean
     * disables previous/next and the float window on exit.
     */
    private fun getZXYLInfo(url: String, title: String, subtitle: String) {
        list.clear()
        Glide.with(this).load(url).into(riv_pic)
        tv_title.text = title
        tv_subtitle.text = subtitle
        mShareBean = CourseBillShareBean(idS, url, "", "", title, subtitle, "", "1")

        mVideoBean = null
        mIsPlayStopped = false
        if (mAudioPlayer != null) {
            AudioPlayer.getInstance().setSeekBar(av_audio_control.getSeekBar())
        }
    }

    /**
     * The request carries the saved token, a timestamp and an MD5 value. On success every field
     * shown here is replaced; on failure AudioNotificationService is stopped.
     */
    fun getAudioCourse(isLastOrNext: Boolean, vid: String) {
        var bean = ColumnPlayRequestBean(
            idS, vid, SPUtil.get("token", "").toString(),
            2, DateUtil.getTimeStame(), MD5Util.ToMD5("columon", "columnplay")
        )
        presenter.getColumnPlay(HttpUtils.getRequestBody(Gson().toJson(bean))).subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val type = object : TypeToken<ColumnConBean>() {

                }.type
                // The response arrives as Any, so it is turned back into JSON and parsed as
                // ColumnConBean.
                val mBean = Gson().fromJson<ColumnConBean>(Gson().toJson(data), type)
                list.clear()
                // The range is empty when mulu is empty. If several entries share vid the last one
                // wins; if none match, mPosition keeps its old value.
                for (i in 0..mBean.mulu.size - 1) {
                    list.add(mBean.mulu[i])
                    if (vid == mBean.mulu[i].vid) {
                        mPosition = i
                    }
                }

                SPUtil.put("KE_VID", vid)
                mCanPlay = mBean.info.yz
                title = mBean.bottom.title
                imgUrl = mBean.bottom.image
                Glide.with(this@AudioPlayerActivity).load(
                    mBean.bottom.image
                ).into(riv_pic)
                mVideoName = mBean.yinpin?.title ?: ""
                tv_title.text = mBean.yinpin?.title
                tv_subtitle.text = mBean.yinpin?.jianjie
                val mInfoBean = mBean.info
                mShareBean = CourseBillShareBean(
                    idS, imgUrl, "", "", title, "", mInfoBean.genxin.toString() + "", mInfoBean.num.toString() + ""
                )

                // Kept for onDestroy, which passes it as JSON to the float window.
                mVideoBean = FloatWindowBean(imgUrl, "", mVideoName, title, idS, vid, "", mPosition)
                mCurrentUrl = mBean.yinpin?.url ?: ""
                // A first load from a type -1 launch skips this; any previous/next or list pick
                // (isLastOrNext true) always restarts the service.
                if (mType != -1 || isLastOrNext) {
                    val intent = Intent(this@AudioPlayerActivity, AudioNotificationService::class.java)
                    intent.putExtra("NOTIFICATION_MODE", AudioNotificationService.MODE_ZL_COURSE)
                    intent.putExtra("PLAYING_MODE", mPlayMode)
                    intent.putExtra("INTENT_TYPE", 0)
                    intent.putExtra("id", idS)
                    intent.putExtra("KE_VID", vid)
                    intent.putExtra("KE_POSITION", mPosition)
                    startService(intent)
                }
            }

            override fun onFailed(msg: String) {
                super.onFailed(msg)
                stopService(Intent(this@AudioPlayerActivity, AudioNotificationService::class.java))
            }
        })
    }

    /**
     * Every 50 ms after a 50 ms delay the timer thread queues updatePausePlay 200 ms later and, if
     * the thumb is not pressed, message 136 to refresh the seek bar.
     */
    private fun upDateSeekBar() {
        try {
            if (mTimer == null) {
                mTimer = Timer()
                val mTt = object : TimerTask() {
                    override fun run() {
                        handle.postDelayed({
                            updatePausePlay()
                        }, 200)
                        if (mAudioPlayer != null && mSeekBar != null) {
                            try {
                                if (!mSeekBar!!.isPressed) { // 用户未触控SeekBar时才更新
                                    handle.sendEmptyMessage(136)
                                }
                            } catch (e: IllegalStateException) {
                                // After this cancel mTimer stays non-null, so onResume will not
                                // create a new timer.
                                cancel()
                                if (mTimer != null) {
                                    mTimer!!.cancel()
                                }
                                e.printStackTrace()
                            }
                        }
                    }
                }
                mTimer?.schedule(mTt, 50, 50)
            }
        } catch (e: Exception) {
            if (mTimer != null) {
                mTimer!!.cancel()
            }
            e.printStackTrace()
        }
    }

    /**
     * Created during construction on the main thread, so handleMessage runs there and may touch
     * views.
     */
    @SuppressLint("HandlerLeak")
    private val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                if (msg.what == 136) {
                    var progress = mAudioPlayer?.currentPosition ?: 0
                    var total = mAudioPlayer?.duration ?: 0
                    if (total > 0 && mSeekBar != null) {
                        // Scales position to 0..2000: 90000 of 300000 ms gives 600. total > 0
                        // avoids dividing by zero before the duration is known.
                        val scaled = (progress.toLong() * 2000 / total).toInt()
                        mAudioPosition = progress
                        // A result of 0 leaves the bar where it was.
                        if (scaled > 0) {
                            mSeekBar!!.setProgress(scaled)
                        }
                    }
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Steps back only when the new index is inside list; from 0 it goes to -1 and is restored to 0
     * without a fetch.
     */
    private fun playPre() {
        mPosition--
        if (mPosition >= 0) {
            if (list.size > mPosition) {
                getAudioCourse(true, list[mPosition].vid)
            } else {
                mPosition += 1
            }
        } else {
            mPosition += 1
        }
    }

    /**
     * With 5 entries and mPosition 4, 5 is out of range and the index returns to 4.
     */
    private fun playNext() {
        mPosition++
        if (mPosition >= 0) {
            if (list.size > mPosition) {
                getAudioCourse(true, list[mPosition].vid)
            } else {
                mPosition -= 1
            }
        }
    }

    private fun destroyTimer() {
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
    }

    /**
     * Disables both arrows for 0 or 1 entries; otherwise left is off at index 0 and right at the
     * last index. With 3 entries and mPosition 2, left is on and right off.
     */
    private fun updatePausePlay() {
        try {
            if (mAudioPlayer != null) {
                if (mAudioPlayer!!.isPlaying()) {
                    av_audio_control.upDatePlayState(this@AudioPlayerActivity, true)
                } else {
                    av_audio_control.upDatePlayState(this@AudioPlayerActivity, false)
                }
            }
            if (list.isNullOrEmpty() || list.size == 1) {
                av_audio_control.updateLeftPlayState(this@AudioPlayerActivity, false)
                av_audio_control.updateRightPlayState(this@AudioPlayerActivity, false)
            } else {
                if (mPosition == 0) {
                    av_audio_control.updateLeftPlayState(this@AudioPlayerActivity, false)
                } else {
                    av_audio_control.updateLeftPlayState(this@AudioPlayerActivity, true)
                }
                if (mPosition == list.size - 1) {
                    av_audio_control.updateRightPlayState(this@AudioPlayerActivity, false)
                } else {
                    av_audio_control.updateRightPlayState(this@AudioPlayerActivity, true)
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private var timeText = ""
    /**
     * The current time goes through generateTime and the total through DateUtil.secToTimeStr.
     */
    private fun updatePlayTime() {
        try {
            if (mAudioPlayer != null && mAudioPlayer!!.isPlaying()) {
                val currentTime = generateTime(mAudioPlayer!!.currentPosition.toLong())
                val totalTime = DateUtil.secToTimeStr(mAudioPlayer!!.duration)
                timeText = "$currentTime/$totalTime"
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Drops hours when zero: 3725000 ms gives 01:02:05, 125000 ms gives 02:05.
     */
    private fun generateTime(time: Long): String {
        val totalSeconds = (time / 1000).toInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) String.format("%02d:%02d:%02d", hours, minutes, seconds) else String.format("%02d:%02d", minutes, seconds)
    }


}
