/*
 * Shows and controls playback of one lesson from a course's audio catalog, using the MediaPlayer
 * shared through AudioPlayer. In initialize it takes the course id, lesson vid and catalog index
 * either from SPUtil (INTENT_TYPE -1) or from intent extras, and writes them back to SPUtil. It
 * then either shows the zxyl extras directly or asks the presenter for the lesson. getAudioCourse
 * fills the catalog list, the text and images, the share bean and the float-window bean, and may
 * start AudioNotificationService. A Timer started in onResume ticks every 50 ms and feeds a
 * main-thread Handler that moves the seek bar and enables the buttons, and onDestroy saves the
 * index and hands the float-window bean to AudioPlayer.
 */
package com.ralvolio.academy.ui.course

import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.Catalog
import com.ralvolio.academy.bean.CourseBillShareBean
import com.ralvolio.academy.bean.FloatWindowBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.CourseListDialog
import com.ralvolio.academy.dialog.ShareCourseDialog
import com.ralvolio.academy.event.CommonPlayerEvent
import com.ralvolio.academy.event.NotificationPlayEvent
import com.ralvolio.academy.service.AudioNotificationService
import com.ralvolio.academy.service.FloatVideoAudioService
import com.ralvolio.academy.ui.course.bean.AudioBookPlayRequestBean
import com.ralvolio.academy.ui.course.bean.AudioBookPlayResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.singleplayer.AudioPlayer
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import com.ralvolio.academy.view.AudioPlayerView
import com.ralvolio.academy.view.SeekAndTextBar

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_course_audio_play.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Playback itself is not driven from here: play/pause, mode and prev/next go out as EventBus
 * events or new requests, and this screen only reads the player's position, duration and
 * isPlaying.
 */
class CourseAudioPlayActivity : ToolbarActivity<MainMvpPresenter>() {

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    /**
     * Course id, sent in every lesson request and put into the share links, the share bean and the
     * float-window bean.
     */
    var idS = ""
    /**
     * Lesson vid given at launch, read only to find the starting index in the first response.
     */
    private var mVid = ""
    /**
     * Index into list of the current lesson, moved by prev/next and the list dialog and saved
     * under KE_POSITION on destroy.
     */
    var mPosition = 0
    /**
     * -1 means the lesson comes from SPUtil rather than intent extras; onChangePlayInfo also sets
     * it to -1.
     */
    private var mType = 0
    /**
     * Stays null until a lesson response arrives and is nulled again by getZXYLInfo, so onDestroy
     * only starts the float window after a real lesson load.
     */
    private var mVideoBean: FloatWindowBean? = null
    /**
     * Copied from data.info.yz and handed to the list dialog as yz.
     */
    private var mCanPlay = false

    var mShareBean: CourseBillShareBean? = null

    /**
     * upDateSeekBar only builds a Timer while mTimer is null, so repeated resumes don't stack
     * timers; the timer lives until onDestroy.
     */
    override fun onResume() {
        super.onResume()
        upDateSeekBar()
    }

    /**
     * The subscriber is unregistered and the timer stopped before the index is saved, so no late
     * event or tick runs against a closing screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        destroyTimer()
        // Saving the index here lets a later launch with INTENT_TYPE -1 reopen the same catalog
        // entry.
        SPUtil.put("KE_POSITION", mPosition)
        if (mVideoBean != null) {
            AudioPlayer.getInstance().startFloatWindow(6, Gson().toJson(mVideoBean))
        }
    }

    override fun getLayoutId(): Int {
        isShow = false
        return R.layout.activity_course_audio_play
    }

    override fun initialize() {
        findViewById<ImageView>(R.id.share_btn).visibility = View.VISIBLE
        EventBus.getDefault().register(this)
        // The float service is stopped before this screen binds to the shared player.
        stopService(Intent(this@CourseAudioPlayActivity, FloatVideoAudioService::class.java))
        AudioPlayer.getInstance().initFloatWindow(context.applicationContext)
        mType = intent.getIntExtra("INTENT_TYPE", 0)
        // With -1 all three values come from SPUtil; otherwise from extras, where a missing string
        // extra becomes "" and a missing index becomes 0.
        if (mType == -1) {
            idS = SPUtil.get("id", "").toString()
            mVid = SPUtil.get("KE_VID", "").toString()
            // The read relies on KE_POSITION always being stored as an Int, as this class writes
            // it.
            mPosition = SPUtil.get("KE_POSITION", 0)
        } else {
            idS = intent.getStringExtra("id").orEmpty()
            mVid = intent.getStringExtra("KE_VID").orEmpty()
            mPosition = intent.getIntExtra("KE_POSITION", 0)
        }
        // Written back in both branches so SPUtil always holds the last opened lesson for a later
        // -1 launch.
        SPUtil.put("id", idS)
        SPUtil.put("KE_VID", mVid)
        SPUtil.put("KE_POSITION", mPosition)
        initView()
        initEvents()
        // A restored launch with the zxyl flag fills the screen from extras and returns before any
        // request, so list stays empty.
        if (mType == -1) {
            if (intent.getBooleanExtra("zxyl", false)) {
                val imgurl = intent.getStringExtra("imgurl").orEmpty()
                val title = intent.getStringExtra("title").orEmpty()
                val subtitle = intent.getStringExtra("subtitle").orEmpty()
                getZXYLInfo(imgurl, title, subtitle)
                return
            }
        }
        // isLastOrNext is false, so the response finds mPosition by matching mVid, and the service
        // is started only when mType isn't -1.
        getAudioCourse(false, mVid)
    }


    /**
     * The player is owned by the AudioPlayer singleton; this screen creates it only through
     * AudioPlayer.init when none exists yet.
     */
    private var mAudioPlayer: MediaPlayer? = null
    private var mSeekBar: SeekAndTextBar? = null
    private var mTimer: Timer? = null
    /**
     * Last position in milliseconds, written while dragging and by each Handler refresh, and used
     * as the seek target on release.
     */
    private var mAudioPosition: Int = 0
    private var mIsPlayStopped: Boolean = true
    private var mCurrentUrl: String? = ""
    var imgUrl = ""
    private var mVideoName = ""
    var title = ""
    var mSubtitle = ""
    // Toggled between 4 and 3 by the mode button and passed to the notification service
    private var mPlayMode = 4

    /**
     * Needs the layout in place, so it runs after getLayoutId, from initialize.
     */
    private fun initView() {
        mSeekBar = av_audio_control.getSeekBar()
        AudioPlayer.getInstance().initFloatWindow(applicationContext)
        if (AudioPlayer.getInstance().mediaPlayer == null) {
            AudioPlayer.getInstance().init()
        }
        mAudioPlayer = AudioPlayer.getInstance().mediaPlayer
    }

    var courseListDialog: CourseListDialog? = null

    private fun initEvents() {

        av_audio_control.setOnSeekChangedListener(object : AudioPlayerView.onAudioSeekbarChangedListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (mAudioPlayer != null) {
                    // The product is computed as Long because duration times progress can pass Int
                    // range: a 3,600,000 ms track at progress 1000 of max 2000 gives 3.6e9 in the
                    // middle and 1,800,000 ms at the end.
                    mAudioPosition = (mAudioPlayer!!.getDuration().toLong() * progress / seekBar!!.max).toInt()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (mAudioPlayer != null) {
                    // Seeking only on release keeps a drag from issuing a seek for every progress
                    // step.
                    mAudioPlayer!!.seekTo(mAudioPosition)
                }
            }

            // When nothing is playing updatePlayTime leaves timeText as it was, so the thumb keeps
            // the last text shown.
            override fun onDrawThumbTime(): String {
                updatePlayTime()
                return timeText
            }
        })

        av_audio_control.setOnAudioControlListener(object : AudioPlayerView.OnAudioControlListener {
            // Flips mPlayMode between 4 and 3 and the button state with it; the posted event
            // carries -3, not the new mode.
            override fun onChangeMode(isAgain: Boolean) {

                if (mPlayMode == 4) {
                    mPlayMode = 3
                    av_audio_control.updateModeState(this@CourseAudioPlayActivity, false)
                } else {
                    mPlayMode = 4;
                    av_audio_control.updateModeState(this@CourseAudioPlayActivity, true)
                }
                EventBus.getDefault().post(NotificationPlayEvent(-3))
            }

            override fun onPlayLast() {
                playPre()
            }

            // The player is not touched here; the play button image catches up on the next
            // updatePausePlay from isPlaying.
            override fun onPlay() {
                EventBus.getDefault().post(NotificationPlayEvent(0))
            }

            override fun onPlayNext() {
                playNext()
            }

            override fun onShowList() {
                // A fresh dialog is built on each open, so it always shows the current list, index
                // and mCanPlay.
                courseListDialog = CourseListDialog();
                courseListDialog?.setList(list)
                courseListDialog?.mPosition = mPosition
                courseListDialog?.yz = mCanPlay
                courseListDialog?.setOnItemClickListener(object : CourseListDialog.OnItemClickListener {
                    override fun onItemClick(position: Int, vid: String) {
                        // isLastOrNext true keeps the response loop from overwriting the index
                        // assigned on the next line.
                        getAudioCourse(true, vid)
                        mPosition = position
                        courseListDialog?.dismiss()
                    }
                })
                courseListDialog?.show(this@CourseAudioPlayActivity)
            }
        })

        back_btn.setOnClickListener {
            finish()
        }
        share_btn.setOnClickListener {
            // Choices 0 and 1 share the same link, title, image and subtitle on a background
            // thread and differ only in the last argument; 2 opens the share poster with
            // mShareBean as JSON (the text "null" before any response); 3 copies the link. The
            // link's token is read from SPUtil "invitation" at click time.
            ShareCourseDialog().setOnItemClickListener {
                if (it == 0) ThreadUtils.runOnSubThread {
                    WxUtil.shareWeb(
                        activity,
                        "https://wx.academy-app.example/m/apph5/indexld?id=${idS}&token=${SPUtil.get("invitation", "")}",
                        title,
                        imgUrl,
                        mSubtitle,
                        0
                    )
                }
                if (it == 1) ThreadUtils.runOnSubThread {
                    WxUtil.shareWeb(
                        activity,
                        "https://wx.academy-app.example/m/apph5/indexld?id=${idS}&token=${SPUtil.get("invitation", "")}",
                        title,
                        imgUrl,
                        mSubtitle,
                        1
                    )
                }
                if (it == 2) {
                    val intent =
                        Intent(this, CourseShareBillActivity::class.java)
                    intent.putExtra("shareData", Gson().toJson(mShareBean))
                    startActivity(intent)
                }
                if (it == 3) {
                    AppUtils.copyToBoard (
                        this,
                        "https://wx.academy-app.example/m/apph5/indexld?id=${idS}&token=${SPUtil.get("invitation", "")}"
                    )
                }
            }.show(activity)
        }
        // With CLEAR_TOP and SINGLE_TOP an existing CourseAudioListActivity in the task is reused
        // and every activity above it, this one included, is finished.
        cl_to_detail.setOnClickListener {
            val intent = Intent(this, CourseAudioListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("id",idS)
            startActivity(intent)
        }
    }

    /**
     * Fills the screen from the given extras without a request. The empty list disables prev/next
     * and empties the list dialog, and the null mVideoBean means no float window on destroy.
     */
    private fun getZXYLInfo(imgurl: String, title: String, subtitle: String) {
        list.clear()
        Glide.with(this).load(imgurl).into(findViewById<RoundedImageView>(R.id.riv_pic))
        findViewById<TextView>(R.id.tv_title).text = title
        mShareBean =
            CourseBillShareBean(idS, imgurl, "", "", title, subtitle, "", "")
        mVideoBean = null
        mIsPlayStopped = false
        if (mAudioPlayer != null) {
            AudioPlayer.getInstance()
                .setSeekBar(av_audio_control.getSeekBar())
        }
    }

    /**
     * Catalog of the current course, replaced in full by each response; mPosition indexes into it.
     */
    private val list = ArrayList<Catalog>()

    /**
     * Requests the lesson vid of course idS and rebuilds the screen from the answer. isLastOrNext
     * is true for prev/next and list picks, where mPosition is already set and the notification
     * service is always started; false for the first load, where the index is found by matching
     * mVid.
     */
    internal fun getAudioCourse(isLastOrNext: Boolean, vid: String) {
        val bean = AudioBookPlayRequestBean(idS, vid)
        presenter!!.getAudioBookPlayInfo(
            HttpUtils.getRequestBody(
                Gson().toJson(bean)
            )
        )
            .subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(t: Any) {
                    val type =
                        object : TypeToken<AudioBookPlayResponseBean>() {

                        }.type
                    // The callback gives an untyped object, so it is turned back into JSON and
                    // parsed as AudioBookPlayResponseBean.
                    val data: AudioBookPlayResponseBean =
                        Gson().fromJson(Gson().toJson(t), type)
                    list.clear()
                    // An empty mulu gives the empty range 0..-1, leaving list empty and mPosition
                    // unchanged; if mVid matches no entry on a first load, mPosition also keeps
                    // its old value.
                    for (i in 0..data.mulu.size - 1) {
                        list.add(data.mulu[i])
                        if (mVid == data.mulu[i].vid && !isLastOrNext)
                            mPosition = i
                    }
                    // Only the vid is saved here; the index is saved in onDestroy.
                    SPUtil.put("KE_VID", vid)
                    mCanPlay = data.info.yz
                    // This combined title is used for sharing, the poster and the book block,
                    // while tv_title shows the lesson's own title.
                    title = "${data.bottom.title} | ${data.bottom.js_name}领读"
                    mSubtitle = data.bottom.jianjie
                    imgUrl = data.bottom.image
                    Glide.with(this@CourseAudioPlayActivity).load(data.yinpin.fengmian)
                        .into(findViewById<RoundedImageView>(R.id.riv_pic))
                    mVideoName = data.yinpin.title
                    findViewById<TextView>(R.id.tv_title).text = data.yinpin.title
                    mShareBean =
                        CourseBillShareBean(
                            idS,
                            data.yinpin.fengmian,
                            "",
                            "",
                            title,
                            data.bottom.jianjie,
                            data.info.genxin,
                            data.info.num
                        )
                    // Kept for onDestroy, which passes it as JSON to AudioPlayer.startFloatWindow.
                    mVideoBean = FloatWindowBean(
                        data.yinpin.fengmian,
                        "",
                        mVideoName,
                        title,
                        idS,
                        vid,
                        "",
                        mPosition
                    )
                    mCurrentUrl = data.yinpin.url
                    GlideUtil.loadPicOSSIMG(
                        data.bottom.image,
                        findViewById<RoundedImageView>(R.id.iv_book_cover),
                        activity
                    )
                    findViewById<TextView>(R.id.tv_book_title).text = title
                    findViewById<TextView>(R.id.tv_book_subtitle).text = data.bottom.jianjie
                    findViewById<TextView>(R.id.tv_book_info).text =
                        "${data.bottom.study}人已学习 | 更新至${data.bottom.num}节"
                    findViewById<TextView>(R.id.tv_book_content).text = HtmlCompat.fromHtml(
                        data.bottom.shipin_intro ?: "",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    // A restored screen (mType -1) loading for the first time only refreshes the
                    // views; any other launch, and every prev/next or list pick, starts the
                    // notification service with the mode, course, vid and index.
                    if (mType != -1 || isLastOrNext) {
                        val intent = Intent(
                            this@CourseAudioPlayActivity,
                            AudioNotificationService::class.java
                        )
                        intent.putExtra("NOTIFICATION_MODE", AudioNotificationService.MODE_AUDIO_ZL_BOOK)
                        intent.putExtra("PLAYING_MODE", mPlayMode)
                        intent.putExtra("INTENT_TYPE", 0)
                        intent.putExtra("id", idS)
                        intent.putExtra("KE_VID", vid)
                        intent.putExtra("KE_POSITION", mPosition)
                        startService(intent)
                    }
                }

                // A failed request also stops the notification service before closing the screen.
                override fun onFailed(message: String) {
                    super.onFailed(message)
                    stopService(
                        Intent(
                            this@CourseAudioPlayActivity,
                            AudioNotificationService::class.java
                        )
                    )
                    finish()
                }

                // A response without data closes the screen but leaves the service running.
                override fun onReceivedWithNull() {
                    finish()
                }
            })
    }

    /**
     * Built on the main thread with no Looper argument, so its messages and posted runnables run
     * on the main thread and may touch views.
     */
    private val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                // Message 136 refreshes the seek bar from the player position
                if (msg.what == 136) {
                    val position = if (mAudioPlayer != null) mAudioPlayer!!.getCurrentPosition() else 0
                    val duration = if (mAudioPlayer != null) mAudioPlayer!!.getDuration() else 0
                    if (duration > 0 && mSeekBar != null) {
                        // The player position is scaled to 0..2000: 30,000 ms into a 120,000 ms
                        // track gives 500.
                        val progress = (position.toLong() * 2000 / duration).toInt()
                        mAudioPosition = position
                        // A progress of 0, meaning under duration/2000 ms played, leaves the bar
                        // where it was.
                        if (progress > 0) {
                            mSeekBar!!.setProgress(progress)
                        }
                    }
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Every 50 ms, starting after 50 ms, the Timer thread posts updatePausePlay to the main thread
     * with a 200 ms delay, and sends message 136 unless the user is holding the bar, so a drag
     * isn't overwritten.
     */
    private fun upDateSeekBar() {
        try {
            if (mTimer == null) {
                mTimer = Timer()
                val mTimerTask = object : TimerTask() {
                    override fun run() {
                        handle.postDelayed({
                            updatePausePlay()
                        }, 200)
                        if (mAudioPlayer != null && mSeekBar != null) {
                            try {

                                if (!mSeekBar!!.isPressed) {
                                    handle.sendEmptyMessage(136)
                                }
                            } catch (e: IllegalStateException) {
                                // Cancels both this task and the Timer.
                                cancel()
                                mTimer?.cancel()
                                e.printStackTrace()
                            }

                        }
                    }
                }
                mTimer?.schedule(mTimerTask, 50, 50)
            }
        } catch (e: Exception) {
            mTimer?.cancel()
            e.printStackTrace()
        }

    }

    /**
     * Steps back one entry and requests it, or restores mPosition when there is none: at 0 it
     * becomes -1 and returns to 0 with no request.
     */
    private fun playPre() {
        mPosition--
        if (mPosition >= 0) {
            if (list.size > mPosition) {
                getAudioCourse(true, list[mPosition].vid)
            } else {
                mPosition++
            }
        } else {
            mPosition++
        }
    }

    /**
     * Steps forward one entry and requests it, or restores mPosition past the end: with 3 entries,
     * 2 becomes 3 and returns to 2.
     */
    private fun playNext() {
        mPosition++
        if (mPosition >= 0) {
            if (list.size > mPosition) {
                getAudioCourse(true, list[mPosition].vid)
            } else {
                mPosition--
            }
        }
    }

    /**
     * Clearing the field lets a later upDateSeekBar create a new Timer.
     */
    private fun destroyTimer() {
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
    }

    /**
     * Cached time label, filled by updatePlayTime and returned to the seek bar when it draws the
     * thumb.
     */
    private var timeText: String = ""


    /**
     * Syncs the play button with isPlaying, and enables prev only when mPosition isn't 0 and next
     * only when it isn't the last index; a list of 0 or 1 entries disables both.
     */
    private fun updatePausePlay() {
        try {
            if (mAudioPlayer != null) {
                if (mAudioPlayer!!.isPlaying()) {
                    av_audio_control.upDatePlayState(this, true)
                } else {
                    av_audio_control.upDatePlayState(this, false)
                }
            }
            if (list.isEmpty() || list.size == 1) {
                av_audio_control.updateLeftPlayState(this@CourseAudioPlayActivity, false)
                av_audio_control.updateRightPlayState(this@CourseAudioPlayActivity, false)
            } else {
                if (mPosition == 0) {
                    av_audio_control.updateLeftPlayState(this@CourseAudioPlayActivity, false)
                } else {
                    av_audio_control.updateLeftPlayState(this@CourseAudioPlayActivity, true)
                }
                if (mPosition == list.size - 1) {
                    av_audio_control.updateRightPlayState(this@CourseAudioPlayActivity, false)
                } else {
                    av_audio_control.updateRightPlayState(this@CourseAudioPlayActivity, true)
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Refreshes timeText only while playing: elapsed time from generateTime, then the result of
     * DateUtil.secToTimeStr on the raw duration.
     */
    private fun updatePlayTime() {
        try {
            if (mAudioPlayer != null && mAudioPlayer!!.isPlaying()) {
                timeText = generateTime(mAudioPlayer!!.getCurrentPosition().toLong()) + "/" +DateUtil.secToTimeStr(mAudioPlayer!!.getDuration())
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    /**
     * Turns milliseconds into mm:ss, adding hours only when there are any: 125,000 ms gives 02:05
     * and 3,725,000 ms gives 01:02:05.
     */
    private fun generateTime(time: Long): String {
        val totalSeconds = (time / 1000).toInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) String.format(
            "%02d:%02d:%02d",
            hours,
            minutes,
            seconds
        ) else String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Handles player events posted elsewhere. mType is set to -1 for every event type, and
     * "PLAY_STATUS_EXIT" closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePlayInfo(commonPlayerEvent: CommonPlayerEvent) {
        mType = -1
        if (commonPlayerEvent.type == "PLAY_STATUS_PRE") {
            playPre()
        } else if (commonPlayerEvent.type == "PLAY_STATUS_NEXT") {
            playNext()
        } else if (commonPlayerEvent.type == "PLAY_STATUS_EXIT") {
            finish()
        }
    }
}
