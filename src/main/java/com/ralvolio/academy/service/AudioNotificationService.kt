/*
 * Runs the background playback controller that keeps one media notification in step with a shared
 * audio player (AudioPlayer) and a shared Aliyun video player (SingleAliyunPlayerContainer) across
 * six course modes. Each start command reads the mode and item from the intent or from SPUtil,
 * fetches that item's playback data from the server, rebuilds the notification and, unless the
 * start came from reopening a screen, starts playback. Play, previous, next and exit requests
 * arrive three ways, through the notification broadcast receiver, through EventBus
 * NotificationPlayEvent and through the player's own listener, and all end in play, playPre,
 * playNext or stopSelf. A 200 ms timer mirrors the current player state onto the floating window,
 * and onDestroy tears down the timer, notification, receiver and shared players.
 */
package com.ralvolio.academy.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media.session.MediaButtonReceiver

import com.aliyun.player.source.VidAuth
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.AliyunVodPlayerView
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.api.RetrofitClient
import com.ralvolio.academy.app.App
import com.ralvolio.academy.bean.AudioBean
import com.ralvolio.academy.bean.AudioInfo
import com.ralvolio.academy.bean.BackVideoPlayRequest
import com.ralvolio.academy.bean.Catalog
import com.ralvolio.academy.bean.ColumnConBean
import com.ralvolio.academy.bean.ColumnPlayRequestBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.LiveIntroRequestBean
import com.ralvolio.academy.bean.LiveIntroResponseBean
import com.ralvolio.academy.bean.OnLineConInfo
import com.ralvolio.academy.bean.OnLineDetailBean
import com.ralvolio.academy.bean.RzxDetailsBean
import com.ralvolio.academy.bean.RzxPlayRequestBean
import com.ralvolio.academy.event.AudioPlayerStateEvent
import com.ralvolio.academy.event.CommonPlayerEvent
import com.ralvolio.academy.event.NotificationPlayEvent
import com.ralvolio.academy.ui.course.AudioPlayerActivity
import com.ralvolio.academy.ui.course.CourseAudioPlayActivity
import com.ralvolio.academy.ui.course.CourseVideoPlayerActivity
import com.ralvolio.academy.ui.course.bean.AudioBookPlayRequestBean
import com.ralvolio.academy.ui.course.bean.AudioBookPlayResponseBean
import com.ralvolio.academy.ui.live.PortraitLivePlayActivity
import com.ralvolio.academy.ui.main.AudioActivity
import com.ralvolio.academy.ui.singleplayer.AudioPlayer
import com.ralvolio.academy.ui.singleplayer.SingleAliyunPlayerContainer
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.view.window.FloatWindowManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The catalog list, current position, mode and URLs are shared between the fetch callbacks, the
 * play methods and the notification builder. Fetch callbacks are delivered on the main thread, so
 * they and the receiver and EventBus handlers all mutate these fields from the main thread.
 */
class AudioNotificationService : Service() {

    private var mLiveId: String = ""// 直播ID
    /**
     * Item id sent with every fetch request; in live mode a non-empty value also selects the
     * replay path in onStartCommand and is passed to the opened live screen.
     */
    private var mId: String = ""
    /**
     * Vid of the current item, also persisted under KE_VID so a restart with INTENT_TYPE -1
     * resumes the same item.
     */
    private var mVid: String = ""
    /**
     * Last playback state built by setState; updateICON reads it to choose the play button
     * drawable, and while it is null no play button is added.
     */
    private var mState: PlaybackStateCompat? = null
    private var manager: NotificationManager? = null
    private var builder: NotificationCompat.Builder? = null
    /**
     * Index into list of the item now playing; playPre and playNext move it and persist it under
     * KE_POSITION.
     */
    private var mPosition: Int = 0
    private var mTimer: Timer? = null
    private var mCourseMode: Int = 0
    /**
     * Holds -1 when the service was started from a screen reopened via the notification; fetch
     * callbacks then only sync the floating window instead of starting playback. playPre and
     * playNext reset it to 0 so a skip always starts playback.
     */
    private var mType: Int = 0
    /**
     * True when the audio player must load mCurrentUrl from scratch on the next play() instead of
     * toggling pause; set before each newly fetched item and by the player listener.
     */
    private var mIsPlayStopped: Boolean = true
    private var mCurrentUrl: String = ""
    private var mVideoName: String = ""
    private var mAudioPlayer: MediaPlayer? = null
    private var mVideoPlayer: AliyunVodPlayerView? = null
    private var imgUrl = ""
    private var title = ""
    private var mkeKind: String = ""
    private var vidUrl = ""
    private var mediaSession: MediaSessionCompat? = null
    private var vidAuth: VidAuth? = null
    /**
     * Catalog entries of the current course as returned by the last fetch; cleared and refilled by
     * every fetch callback and indexed by mPosition for previous and next.
     */
    private val list = ArrayList<Catalog>()
    /**
     * Either PLAY_MODE_NEXT_ONE (advance after an item ends) or PLAY_MODE_REPEAT (replay the same
     * item); toggled by the PLAYING_MODE_CHANGE event.
     */
    private var mPlayMode: Int = PLAY_MODE_NEXT_ONE
    /**
     * Guards registerReceiver because onStartCommand, and with it initViews, runs again for every
     * startService call.
     */
    private var mReceiverRegistered: Boolean = false
    /**
     * Created when the service instance is constructed, so its posts run on the main thread; the
     * timer thread uses it to reach the floating window.
     */
    private val handler = Handler()

    companion object {
        // Broadcast action shared by the notification button intents and the receiver below.
        const val NOTIFICATION_ACTION = "notification_action"
        // Extra key carrying one of the NOTIFICATION_* button codes inside a NOTIFICATION_ACTION
        // broadcast.
        const val NOTIFICATION_BTN_STATE = "notification_btn_state"
        const val CHANNEL_ID = "10"
        const val CHANNEL_NAME = "com.ralvolio.academy"
        const val NOTIFICATION_ID = 201
        // The MODE_* codes arrive as the NOTIFICATION_MODE intent extra and select both the fetch
        // method in onStartCommand and the screen opened by tapping the notification.
        const val MODE_ZXYL = 1001 // 在线音乐
        const val MODE_LSBK = 1002 // 听历史之博客
        const val MODE_ZL_COURSE = 1003 // 专栏课程
        const val MODE_SP_COURSE = 1004 // 视频课程
        const val MODE_LIVE = 1005 // 直播
        const val MODE_AUDIO_ZL_BOOK = 1006 // 领读专栏

        // These codes serve both as button extras in broadcasts and as NotificationPlayEvent
        // types; STOP and PLAYING_MODE_CHANGE are handled only through EventBus.
        const val NOTIFICATION_PLAY = 0 // 播放暂停
        const val NOTIFICATION_NEXT = 1 // 下一首
        const val NOTIFICATION_PRE = 2 // 上一首
        const val NOTIFICATION_EXIT = -1 // 退出
        const val NOTIFICATION_STOP = -2 // 意外退出
        const val NOTIFICATION_PLAYING_MODE_CHANGE = -3 // 播放模式改变

        // Values are compared only with each other here; the PLAYING_MODE intent extra and stored
        // setting must use the same two numbers.
        const val PLAY_MODE_NEXT_ONE = 4 // 位置播放特征值
        const val PLAY_MODE_REPEAT = 3 // 单曲循环特征值
    }

    /**
     * Handles taps on the notification's action buttons, which getPendingIntent sends as
     * broadcasts.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == NOTIFICATION_ACTION) {
                // A broadcast without the button extra falls back to NOTIFICATION_EXIT, so it
                // closes the floating window and stops the service.
                when (intent?.extras?.getInt(NOTIFICATION_BTN_STATE, NOTIFICATION_EXIT)) {
                    NOTIFICATION_PLAY -> {
                        play()
                    }
                    NOTIFICATION_EXIT -> {
                        FloatWindowManager.getInstance().onDestroy()
                        stopSelf()
                    }
                    NOTIFICATION_PRE -> {
                        playPre()
                    }
                    NOTIFICATION_NEXT -> {
                        playNext()
                    }
                }
            }
        }
    }

    /**
     * The state-sync timer starts here, once per service instance, before any start command has
     * set the mode; until then updatePlayOrPasuse follows the audio branch.
     */
    override fun onCreate() {
        super.onCreate()
        upDateUI()
        EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread, so these calls cannot run at the same time as the broadcast
     * receiver or the fetch callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NotificationPlayEvent) {
        when (event.type) {
            NOTIFICATION_PLAY -> {
                play()
            }
            NOTIFICATION_EXIT -> {
                FloatWindowManager.getInstance().onDestroy()
                stopSelf()
            }
            NOTIFICATION_PRE -> {
                playPre()
            }
            NOTIFICATION_NEXT -> {
                playNext()
            }
            // Posted by playNext when it runs past the last item, so the notification shows a
            // paused state without touching the player.
            NOTIFICATION_STOP -> {
                setState(PlaybackStateCompat.STATE_PAUSED)
            }
            // Flips between the two play modes; the initEvents listener reads the result when the
            // current audio item next finishes.
            NOTIFICATION_PLAYING_MODE_CHANGE -> {
                if (mPlayMode == PLAY_MODE_NEXT_ONE)
                    mPlayMode = PLAY_MODE_REPEAT
                else
                    mPlayMode = PLAY_MODE_NEXT_ONE
            }
        }
    }

    /**
     * Order matters: listeners get the exit events first, then the timer is stopped so it no
     * longer posts window updates, and only then are the shared players released and the receiver
     * and EventBus subscriptions removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(CommonPlayerEvent("PLAY_STATUS_EXIT"))
        EventBus.getDefault().post(AudioPlayerStateEvent(false))
        // Other code reads this flag to tell whether the notification service is running;
        // onStartCommand sets it back to true.
        App.isNotificationStart = false
        destroyTimer()
        manager?.cancelAll()
        // The floating video or audio service is stopped with this one so no window is left
        // pointing at released players.
        stopService(Intent(this, FloatVideoAudioService::class.java))
        AudioPlayer.getInstance().onDestroy()
        SingleAliyunPlayerContainer.getInstance().onDestroy()
        unregisterReceiver(receiver)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs for every startService call, so a new start replaces the mode, item and catalog of the
     * one before. Example: a start with NOTIFICATION_MODE 1003 and KE_VID set calls
     * getAudioCourse(false, vid), whose callback later builds the notification and plays.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        App.isNotificationStart = true
        initData(intent)
        // initEvents and initViews come after initData so the player listener and player
        // references exist before any fetch callback calls play().
        initEvents()
        initViews()
        when {
            mCourseMode == MODE_SP_COURSE -> {
                getCourseDetail(false, mVid)
            }
            mCourseMode == MODE_ZL_COURSE -> {
                getAudioCourse(false, mVid)
            }
            mCourseMode == MODE_LSBK -> {
                getLSBKCourse(mVid)
            }
            mCourseMode == MODE_ZXYL -> {
                getZXYLCourse(intent)
            }
            // A non-empty mId takes the replay path (intro fetch, then
            // getLanmuVideoPlayAuth(mId)); an empty one plays the live stream from the intro
            // response directly.
            mCourseMode == MODE_LIVE -> {
                if (mId.isNotEmpty())
                    getLivePlayAuth()
                else
                    getLivePlayAuth(true)
            }
            mCourseMode == MODE_AUDIO_ZL_BOOK -> {
                getAudioBook(mVid)
            }
        }
        // START_NOT_STICKY stops the system from recreating the service with a null intent after
        // it is killed.
        return Service.START_NOT_STICKY
    }

    /**
     * A new binder is returned on each bind; its only member hands the caller this service
     * instance.
     */
    override fun onBind(intent: Intent): IBinder {
        return AudioBinder()
    }

    /**
     * Publishes a playback state with a fixed set of allowed transport actions, an unknown
     * position and speed 1, then redraws the notification. mediaSession calls are skipped while no
     * session exists, but updateICON still runs and expects builder to have been set by
     * initNotification.
     */
    fun setState(state: Int) {
        mState = PlaybackStateCompat.Builder()
            .setActions(
                PlaybackStateCompat.ACTION_PLAY_PAUSE or
                        PlaybackStateCompat.ACTION_PLAY or
                        PlaybackStateCompat.ACTION_PAUSE or
                        PlaybackStateCompat.ACTION_STOP or
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            )
            .setState(
                state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f,
                SystemClock.elapsedRealtime()
            )
            .build()
        mediaSession?.setPlaybackState(mState)
        // The session counts as active for every state other than NONE and STOPPED, so paused or
        // buffering sessions stay active.
        mediaSession?.isActive =
            (state != PlaybackStateCompat.STATE_NONE && state != PlaybackStateCompat.STATE_STOPPED)
        updateICON()
    }

    /**
     * Returning false tells the system not to call onRebind when clients bind again.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        return false
    }

    /**
     * Transport callbacks from the media session only change the published state through setState;
     * none of them starts, pauses or moves the players.
     */
    inner class MediaSessionCallback : MediaSessionCompat.Callback() {
        override fun onPlay() {
            setState(PlaybackStateCompat.STATE_PLAYING)
        }

        override fun onPause() {
            setState(PlaybackStateCompat.STATE_PAUSED)
        }

        override fun onSkipToNext() {
            super.onSkipToNext()
            setState(PlaybackStateCompat.STATE_SKIPPING_TO_NEXT)
        }

        override fun onSkipToPrevious() {
            super.onSkipToPrevious()
            setState(PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS)
        }

        override fun onSeekTo(pos: Long) {
            setState(PlaybackStateCompat.STATE_BUFFERING)
        }

        override fun onStop() {
            super.onStop()
            setState(PlaybackStateCompat.STATE_STOPPED)
        }

        /**
         * Only the becoming-noisy intent while playing is handled, by switching to paused; every
         * other event returns false without being passed to the base implementation.
         */
        override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == mediaButtonEvent.action) {
                if (mState?.state == PlaybackStateCompat.STATE_PLAYING) {
                    onPause()
                    return true
                }
            }
            return false
        }
    }

    // 初始化传递过来的数据
    private fun initData(intent: Intent?) {
        // INTENT_TYPE -1 is set by initNotification on the intent used to reopen a screen, so a
        // start coming back from that screen reads its state from SPUtil instead of from extras.
        mType = intent?.getIntExtra("INTENT_TYPE", 0) ?: 0
        if (mType != -1) {
            mCourseMode = intent?.getIntExtra("NOTIFICATION_MODE", 0) ?: 0
            mId = intent?.getStringExtra("id") ?: ""
            mLiveId = intent?.getStringExtra("live_id") ?: ""
            mVid = intent?.getStringExtra("KE_VID") ?: ""
            mPosition = intent?.getIntExtra("KE_POSITION", 0) ?: 0
            mPlayMode = intent?.getIntExtra("PLAYING_MODE", PLAY_MODE_NEXT_ONE)
                ?: PLAY_MODE_NEXT_ONE
            mkeKind = intent?.getStringExtra("KE_KIND") ?: ""
        } else {
            // Stored values are cast to Int?, so a missing or null value falls back to 0 or
            // PLAY_MODE_NEXT_ONE.
            mCourseMode = SPUtil.get("NOTIFICATION_MODE", 0) as Int? ?: 0
            mId = SPUtil.get("id", "")
            mLiveId = SPUtil.get("live_id", "")
            mVid = SPUtil.get("KE_VID", "")
            mPosition = SPUtil.get("KE_POSITION", 0) as Int? ?: 0
            mPlayMode = SPUtil.get("PLAYING_MODE", PLAY_MODE_NEXT_ONE) as Int?
                ?: PLAY_MODE_NEXT_ONE
            mkeKind = SPUtil.get("KE_KIND", "")
        }
        // The resolved values are written back on every start, so the next INTENT_TYPE -1 start
        // sees this item; PLAYING_MODE is read here but not stored.
        SPUtil.put("NOTIFICATION_MODE", mCourseMode)
        SPUtil.put("id", mId)
        SPUtil.put("live_id", mLiveId)
        SPUtil.put("KE_VID", mVid)
        SPUtil.put("KE_POSITION", mPosition)
        SPUtil.put("KE_KIND", mkeKind)
    }

    /**
     * Takes references to the shared singleton players, so play() and updatePlayOrPasuse act on
     * the same instances the screens use.
     */
    private fun initViews() {
        mAudioPlayer = AudioPlayer.getInstance().getMediaPlayer()
        mVideoPlayer = SingleAliyunPlayerContainer.getInstance().singlePlayer

        val filter = IntentFilter()
        filter.addAction(NOTIFICATION_ACTION)
        // registerReceiver would otherwise add the receiver again on every start command.
        if (!mReceiverRegistered) registerReceiver(receiver, filter)
        mReceiverRegistered = true
    }

    /**
     * Replaces the audio player's listener on each start. When it fires, the item is marked
     * stopped and paused; in column and audiobook modes NEXT_ONE calls playNext, while REPEAT
     * calls play(), which reloads mCurrentUrl because mIsPlayStopped was just set to true.
     */
    private fun initEvents() {
        AudioPlayer.getInstance().setOnShowPlayListener {
            mIsPlayStopped = true
            setState(PlaybackStateCompat.STATE_PAUSED)
            if (mCourseMode == MODE_ZL_COURSE || mCourseMode == MODE_AUDIO_ZL_BOOK) {
                if (mPlayMode == PLAY_MODE_NEXT_ONE) {
                    playNext()
                } else {
                    play()
                }
            }
        }
    }

    /**
     * Builds the notification for the current mode and posts it at once with the placeholder art;
     * the cover image then arrives asynchronously and triggers a second post. The parameters
     * shadow the imgUrl and title fields.
     */
    @SuppressLint("CheckResult")
    private fun initNotification(imgUrl: String?, title: String?, subtitle: String?) {
        manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26; this one is silent, shows no badge and is fully visible
        // on the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.setSound(null, null)
            notificationChannel.setShowBadge(false)
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
            manager?.createNotificationChannel(notificationChannel)
        }

        // The tap target depends on the mode; only MODE_ZXYL and MODE_LIVE add their own extras,
        // because those screens need the image, titles or live id from here.
        var intent = Intent()
        when {
            mCourseMode == MODE_SP_COURSE -> {
                intent = Intent(this, CourseVideoPlayerActivity::class.java)
            }
            mCourseMode == MODE_ZL_COURSE -> {
                intent = Intent(this, AudioPlayerActivity::class.java)
            }
            mCourseMode == MODE_LSBK -> {
                intent = Intent(this, AudioActivity::class.java)
            }
            mCourseMode == MODE_ZXYL -> {
                intent = Intent(this, AudioPlayerActivity::class.java)
                intent.putExtra("zxyl", true)
                intent.putExtra("imgurl", imgUrl)
                intent.putExtra("title", title)
                intent.putExtra("subtitle", subtitle)
            }
            mCourseMode == MODE_LIVE -> {
                intent = Intent(this, PortraitLivePlayActivity::class.java)
                intent.putExtra("live_id", mId)
            }
            mCourseMode == MODE_AUDIO_ZL_BOOK -> {
                intent = Intent(this, CourseAudioPlayActivity::class.java)
            }
            else -> {
                // For an unknown mode builder stays as before, which is null on a first start, so
                // no notification is built.
                return
            }
        }
        // INTENT_TYPE -1 and the current position let the reopened screen, and through it the next
        // service start, restore the same item from SPUtil.
        intent.putExtra("INTENT_TYPE", -1)
        intent.putExtra("KE_POSITION", mPosition)
        builder = NotificationCompat.Builder(this, CHANNEL_ID)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one content PendingIntent, so each
        // rebuild replaces its extras with the current item's.
        val pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // setShowActionsInCompactView picks by action index; with a play button the compact view
        // shows previous, play and next, and without one (mState null) it shows previous, next and
        // exit.
        builder!!.setStyle(
            androidx.media.app.NotificationCompat.MediaStyle()
                .setShowActionsInCompactView(0, 1, 2)
                .setShowCancelButton(true)
        )
            .setContentTitle(title)
            .setContentText(subtitle)
            .setSmallIcon(R.mipmap.logo)
            .setContentIntent(pi)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setShowWhen(false)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setDefaults(Notification.DEFAULT_ALL)

        // Loads the cover at its original size with a placeholder and error image, caching all
        // variants on disk; SimpleTarget delivers the bitmap on the main thread.
        Glide.with(this)
            .asBitmap()
            .load(imgUrl)
            .apply(
                RequestOptions.placeholderOf(R.mipmap.bg_test)
                    .error(R.mipmap.bg_test)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            )
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // A copy of the loaded bitmap becomes the large icon, then updateICON reposts
                    // so the art appears without waiting for the next state change.
                    builder!!.setLargeIcon(Bitmap.createBitmap(resource))
                    updateICON()
                }
            })
        // Posts right away so the notification shows before the image has loaded.
        updateICON()
    }

    /**
     * Each button gets its own request code because PendingIntents that differ only in extras
     * would otherwise resolve to the same one. An action code other than the four handled returns
     * null.
     */
    private fun getPendingIntent(context: Context, action: Int): PendingIntent? {
        val intent = Intent()
        intent.action = NOTIFICATION_ACTION
        val bundle = Bundle()
        bundle.putInt(NOTIFICATION_BTN_STATE, action)
        intent.putExtras(bundle)
        var pendingIntent: PendingIntent? = null
        when (action) {
            NOTIFICATION_PLAY -> {
                pendingIntent =
                    PendingIntent.getBroadcast(context, 2, intent, 0x08000000)
            }
            NOTIFICATION_NEXT -> {
                pendingIntent =
                    PendingIntent.getBroadcast(context, 3, intent, 0x08000000)
            }
            NOTIFICATION_PRE -> {
                pendingIntent =
                    PendingIntent.getBroadcast(context, 1, intent, 0x08000000)
            }
            NOTIFICATION_EXIT -> {
                pendingIntent =
                    PendingIntent.getBroadcast(context, 4, intent, 0x08000000)
            }
        }
        // Callers pass this straight to addAction, so a null result gives a button with no intent.
        return pendingIntent
    }

    // 获取在线音乐的播放地址
    private fun getZXYLCourse(intent: Intent?) {
        // toString on a missing extra gives the text "null", not an empty string, which would then
        // be used as title or URL.
        imgUrl = intent?.getStringExtra("imgurl").toString()
        title = intent?.getStringExtra("title").toString()
        mVideoName = intent?.getStringExtra("subtitle").toString()
        mCurrentUrl = intent?.getStringExtra("audioUrl").toString()
        // The notification is built from the intent data before play(), so play() has a builder
        // for startForeground.
        initNotification(imgUrl, title, mVideoName)
        // A reopen start (-1) keeps the current audio as it is instead of restarting it.
        if (mType != -1) {
            play()
        }
    }

    // 获取历史之博客的播放地址
    @SuppressLint("CheckResult")
    private fun getLSBKCourse(vid: String) {
        // Requests the entry for vid within course mId and returns the audio URL together with the
        // catalog used for previous and next.
        val requestBean =
            AudioInfo(
                mId,
                vid,
                1,
                10,
                2,
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("flower", "floparticulars"),
                SPUtil.get("token", "").toString()
            )
        RetrofitClient.getTestService()!!.getfloparticulars(
            HttpUtils.getRequestBody(
                Gson().toJson(requestBean)
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    val type = object : TypeToken<AudioBean>() {}.type
                    val responseBean = Gson().fromJson<AudioBean>(Gson().toJson(data), type)
                    // Any earlier catalog is replaced; an empty response list gives the range
                    // 0..-1, which adds nothing.
                    list.clear()
                    for (i in 0..responseBean.list
                        .size
                        .minus(1)) {
                        list.add(responseBean.list[i])
                    }
                    mCurrentUrl = responseBean.info.url
                    SPUtil.put("KE_VID", vid)
                    initNotification(
                        responseBean.info.img,
                        responseBean.info.title, responseBean.info.con
                    )
                    // Marking the item stopped makes play() load the new mCurrentUrl rather than
                    // toggling the previous item's pause state.
                    if (mType != -1) {
                        mIsPlayStopped = true
                        play()
                    } else {
                        updatePlayOrPasuse()
                    }
                }
            })
    }

    // 获取专栏课程的播放地址
    @SuppressLint("CheckResult")
    private fun getAudioCourse(isLastOrNext: Boolean, vid: String) {
        // Same flow as getLSBKCourse for column courses; isLastOrNext is not read.
        val requestBean = ColumnPlayRequestBean(
            mId,
            vid,
            SPUtil.get("token", "").toString(),
            2,
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("columon", "columnplay")
        )
        RetrofitClient.getTestService().getColumnPlay(
            HttpUtils.getRequestBody(Gson().toJson(requestBean))
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    val type = object : TypeToken<ColumnConBean>() {}.type
                    val responseBean =
                        Gson().fromJson<ColumnConBean>(Gson().toJson(data), type)
                    list.clear()
                    for (i in 0..responseBean.mulu
                        .size
                        .minus(1)) {
                        list.add(responseBean.mulu[i])
                    }
                    SPUtil.put("KE_VID", vid)

                    title = responseBean.bottom.title
                    imgUrl = responseBean.bottom.image
                    // mPosition must index into mulu; the title of the entry at that position is
                    // kept for display.
                    mVideoName = responseBean.mulu[mPosition].title

                    // The notification uses the audio block's cover, title and summary, while the
                    // title and imgUrl fields keep the course-level values.
                    initNotification(
                        responseBean.yinpin?.fengmian, responseBean.yinpin?.title,
                        responseBean.yinpin?.jianjie
                    )
                    // A missing audio block leaves an empty URL, which play() then hands to
                    // AudioPlayer.playUrl.
                    mCurrentUrl = responseBean.yinpin?.url ?: ""
                    if (mType != -1) {
                        mIsPlayStopped = true
                        play()
                    } else {
                        updatePlayOrPasuse()
                    }
                }
            })
    }

    //获取视频播放地址
    @SuppressLint("CheckResult")
    private fun getCourseDetail(lastOrNext: Boolean, vid: String) {
        // Chooses the endpoint by mkeKind; any other kind sends no request, leaving the
        // notification and player as they were. lastOrNext is not read.
        if (mkeKind == "KE_ONLINE") {
            val requestBean = OnLineConInfo(
                mId, vid, SPUtil.get("token", "").toString(),
                2, DateUtil.getTimeStame(), MD5Util.ToMD5("onlinevideo", "onlineplay")
            )
            RetrofitClient.getTestService().getonlineplay(
                HttpUtils.getRequestBody(Gson().toJson(requestBean))
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        val type = object : TypeToken<OnLineDetailBean>() {}.type
                        val responseBean =
                            Gson().fromJson<OnLineDetailBean>(Gson().toJson(data), type)
                        list.clear()
                        for (i in 0..responseBean.mulu
                            .size
                            .minus(1)) {
                            list.add(responseBean.mulu[i])
                        }

                        title = responseBean.bottom.title
                        imgUrl = responseBean.bottom.image
                        // mPosition must be within mulu, otherwise the index throws inside the
                        // callback.
                        mVideoName = responseBean.mulu[mPosition].title

                        // Video modes put the item title first and the course title second, the
                        // reverse of the audio modes.
                        initNotification(imgUrl, mVideoName, title)
                        updatePlayOrPasuse()

                        // On a normal start the Aliyun player gets the new vid and play auth, the
                        // state is published as playing and the service is moved to the foreground
                        // with the fresh notification.
                        if (mType != -1) {
                            vidAuth = VidAuth()
                            vidAuth?.setVid(responseBean.playAuth.videoMeta.videoId)
                            vidAuth?.setPlayAuth(responseBean.playAuth.playAuth)
                            vidUrl = responseBean.playAuth.videoMeta.coverURL ?: ""

                            // vidAuth is kept so play() can reload the same item when the player
                            // is neither playing nor paused.
                            SingleAliyunPlayerContainer.getInstance()
                                .setVideAuth(vidAuth!!, vidUrl)
                            setState(PlaybackStateCompat.STATE_PLAYING)
                            // startForeground needs a built notification; builder is null only
                            // when initNotification returned early for an unknown mode.
                            builder?.let { startForeground(NOTIFICATION_ID, it.build()) }
                        }
                    }
                })
        } else if (mkeKind == "KE_ZL") {
            val requestBean = ColumnPlayRequestBean(
                mId, vid, SPUtil.get("token", "").toString(),
                2, DateUtil.getTimeStame(), MD5Util.ToMD5("columon", "columnplay")
            )
            RetrofitClient.getTestService().getColumnPlay(
                HttpUtils.getRequestBody(Gson().toJson(requestBean))
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        val type = object : TypeToken<ColumnConBean>() {}.type
                        val responseBean =
                            Gson().fromJson<ColumnConBean>(Gson().toJson(data), type)
                        list.clear()
                        for (i in 0..responseBean.mulu
                            .size
                            .minus(1)) {
                            list.add(responseBean.mulu[i])
                        }

                        title = responseBean.bottom.title
                        imgUrl = responseBean.bottom.image
                        mVideoName = responseBean.mulu[mPosition].title

                        initNotification(imgUrl, mVideoName, title)
                        updatePlayOrPasuse()

                        if (mType != -1) {
                            vidAuth = VidAuth()
                            vidAuth?.let {
                                // Unlike the other branches, missing play-auth data falls back to
                                // an empty vid instead of throwing.
                                it.setVid(responseBean.playAuth?.videoMeta?.videoId ?: "")
                            }
                            vidAuth?.setPlayAuth(responseBean.playAuth?.playAuth)
                            vidUrl = responseBean.playAuth?.videoMeta?.coverURL ?: ""

                            SingleAliyunPlayerContainer.getInstance()
                                .setVideAuth(vidAuth!!, vidUrl)
                            setState(PlaybackStateCompat.STATE_PLAYING)
                            builder?.let { startForeground(NOTIFICATION_ID, it.build()) }
                        }
                    }
                })
        } else if (mkeKind == "KE_RZX") {
            val requestBean = RzxPlayRequestBean(
                mId, vid, 2,
                SPUtil.get("token", "").toString(),
                DateUtil.getTimeStame(), MD5Util.ToMD5("columon", "rzknewinfo")
            )
            RetrofitClient.getTestService().getRzknewinfo(
                HttpUtils.getRequestBody(Gson().toJson(requestBean))
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        val type = object : TypeToken<RzxDetailsBean>() {}.type
                        val responseBean =
                            Gson().fromJson<RzxDetailsBean>(Gson().toJson(data), type)
                        list.clear()
                        // Each entry's bofang is overwritten with its suo value before the entry
                        // is stored.
                        for (i in 0..responseBean.mulu
                            .size
                            .minus(1)) {
                            val newVideo = responseBean.mulu[i]
                            newVideo.bofang = newVideo.suo
                            list.add(newVideo)
                        }
                        title = responseBean.info.title
                        imgUrl = responseBean.info.tu
                        // The title is read from the rebuilt list rather than from the response,
                        // so mPosition must be within it.
                        mVideoName = list[mPosition].title

                        initNotification(imgUrl, mVideoName, title)
                        updatePlayOrPasuse()

                        if (mType != -1) {
                            vidAuth = VidAuth()
                            vidAuth?.setVid(responseBean.playAuth.videoMeta.videoId)
                            vidAuth?.setPlayAuth(responseBean.playAuth.playAuth)
                            vidUrl = responseBean.playAuth.videoMeta.coverURL ?: ""

                            SingleAliyunPlayerContainer.getInstance()
                                .setVideAuth(vidAuth!!, vidUrl)
                            setState(PlaybackStateCompat.STATE_PLAYING)
                            builder?.let { startForeground(NOTIFICATION_ID, it.build()) }
                        }
                    }
                })
        }
    }

    // 获取直播地址
    private fun getLivePlayAuth(isFirst: Boolean = false) {
        // Fetches the live intro for mLiveId. With isFirst the live stream in live_url is played;
        // otherwise the replay for mId is requested next. The replay list (lanmu) becomes the
        // catalog in both cases.
        val requestBean = LiveIntroRequestBean(
            mLiveId, SPUtil.get("token", "").toString(), 2,
            DateUtil.getTimeStame(), MD5Util.ToMD5("authorliu", "liveintro")
        )
        RetrofitClient.getTestService().getLiveIntro(
            HttpUtils.getRequestBody(Gson().toJson(requestBean))
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    val type = object : TypeToken<LiveIntroResponseBean>() {}.type
                    val responseBean =
                        Gson().fromJson<LiveIntroResponseBean>(Gson().toJson(data), type)
                    list.clear()
                    // The catalog is already cleared at this point, so a response without live_url
                    // leaves an empty list and no notification update.
                    if (responseBean.live_url == null) {
                        return
                    }
                    if (responseBean.lanmu != null) {
                        for (i in 0..responseBean.lanmu
                            .size
                            .minus(1)) {
                            list.add(responseBean.lanmu[i])
                        }
                    }

                    title = responseBean.title
                    imgUrl = responseBean.tu
                    // The start time is shown as the notification title here.
                    mVideoName = responseBean.start_time

                    initNotification(imgUrl, mVideoName, title)

                    if (isFirst) {
                        updatePlayOrPasuse()
                        vidAuth = VidAuth()
                        vidAuth?.setVid(responseBean.live_url.videoMeta.videoId)
                        vidAuth?.setPlayAuth(responseBean.live_url.playAuth)
                        vidUrl = responseBean.live_url.videoMeta.coverURL

                        SingleAliyunPlayerContainer.getInstance().setVideAuth(vidAuth!!, vidUrl)
                        setState(PlaybackStateCompat.STATE_PLAYING)
                        builder?.let { startForeground(NOTIFICATION_ID, it.build()) }
                    } else {
                        // Chained only after the intro has filled title, image and catalog, so the
                        // replay request runs with the notification already built.
                        getLanmuVideoPlayAuth(mId)
                    }
                }
            })
    }

    //获取视频播放地址
    @SuppressLint("CheckResult")
    private fun getLanmuVideoPlayAuth(id: String) {
        // Requests playback auth for replay item id of live mLiveId; also called from playPre and
        // playNext with catalog ids in live mode.
        val requestBean = BackVideoPlayRequest(
            mLiveId, id, 2,
            SPUtil.get("token", "").toString(),
            DateUtil.getTimeStame(), MD5Util.ToMD5("authorliu", "backvideo")
        )
        RetrofitClient.getTestService().getBackVideo(
            HttpUtils.getRequestBody(Gson().toJson(requestBean))
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    val type = object : TypeToken<LiveIntroResponseBean>() {}.type
                    val responseBean =
                        Gson().fromJson<LiveIntroResponseBean>(Gson().toJson(data), type)
                    // A response without live_url changes nothing, so the previous video and state
                    // remain.
                    if (responseBean.live_url == null) {
                        return
                    }
                    updatePlayOrPasuse()
                    vidAuth = VidAuth()
                    vidAuth?.setVid(responseBean.live_url.videoMeta.videoId)
                    vidAuth?.setPlayAuth(responseBean.live_url.playAuth)
                    vidUrl = responseBean.live_url.videoMeta.coverURL

                    SingleAliyunPlayerContainer.getInstance().setVideAuth(vidAuth!!, vidUrl)
                    setState(PlaybackStateCompat.STATE_PLAYING)
                    builder?.let { startForeground(NOTIFICATION_ID, it.build()) }
                }
            })
    }

    /**
     * 获取音频有声书的详情
     */
    @SuppressLint("CheckResult")
    private fun getAudioBook(vid: String) {
        // Only mId and vid are sent; this request has no token, timestamp or signature fields.
        val requestBean = AudioBookPlayRequestBean(
            mId,
            vid
        )
        RetrofitClient.getTestService().getAudioBookPlayInfo(
            HttpUtils.getRequestBody(Gson().toJson(requestBean))
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    val type = object : TypeToken<AudioBookPlayResponseBean>() {}.type
                    val responseBean =
                        Gson().fromJson<AudioBookPlayResponseBean>(Gson().toJson(data), type)
                    list.clear()
                    for (i in 0..responseBean.mulu.size.minus(1)) {
                        list.add(responseBean.mulu[i])
                    }
                    SPUtil.put("KE_VID", vid)
                    // Title combines the book title and the reader name, and is used for the
                    // notification.
                    title = "${responseBean.bottom.title} | 领读人：${responseBean.bottom.js_name}"
                    imgUrl = responseBean.bottom.image
                    mVideoName = responseBean.yinpin.title
                    initNotification(
                        responseBean.bottom.image,
                        title,
                        responseBean.yinpin.title
                    )
                    mCurrentUrl = responseBean.yinpin.url
                    if (mType != -1) {
                        mIsPlayStopped = true
                        play()
                    } else {
                        updatePlayOrPasuse()
                    }
                }
            })
    }

    // 播放上一首
    private fun playPre() {
        // A skip is always user driven, so mType 0 makes the fetch callback start playback.
        mType = 0
        // The decrement is undone below when it drops under 0. Example: at position 0 it becomes
        // -1, goes back to 0 and nothing is fetched; when the list is shorter than the new
        // position, nothing is fetched but the decrement stays.
        mPosition--
        if (mPosition >= 0) {
            // Only modes with a catalog are handled; MODE_ZXYL has none, so only the event below
            // is posted.
            if (list.size > mPosition) {
                when {
                    mCourseMode == MODE_SP_COURSE -> {
                        getCourseDetail(true, list[mPosition].vid)
                    }
                    mCourseMode == MODE_ZL_COURSE -> {
                        getAudioCourse(true, list[mPosition].vid)
                    }
                    mCourseMode == MODE_AUDIO_ZL_BOOK -> {
                        getAudioBook(list[mPosition].vid)
                    }
                    mCourseMode == MODE_LSBK -> {
                        getLSBKCourse(list[mPosition].id)
                    }
                    mCourseMode == MODE_LIVE -> {
                        getLanmuVideoPlayAuth(list[mPosition].id)
                    }
                }
                // Posted when the fetch is started, before its result arrives.
                EventBus.getDefault().post(CommonPlayerEvent("PLAY_STATUS_PRE"))
            }
        } else {
            // Restores the index so it never goes below 0.
            mPosition++
        }
        // Stored on every call so a reopen start restores the same position.
        SPUtil.put("KE_POSITION", mPosition)
    }

    /**
     * Toggles or starts playback on the player that matches the mode, publishes the new state and
     * keeps the service in the foreground. IllegalStateException from a player in a wrong state is
     * caught and only logged.
     */
    private fun play() {
        try {
            // Every play or pause call repeats startForeground so the service stays foreground
            // with the current notification.
            builder?.let { startForeground(NOTIFICATION_ID, it.build()) }
            // Video and live modes drive the shared Aliyun player; all other modes use the shared
            // MediaPlayer.
            if (mCourseMode == MODE_SP_COURSE || mCourseMode == MODE_LIVE) {
                if (mVideoPlayer != null) {
                    if (mVideoPlayer!!.isPause) {
                        mVideoPlayer!!.start()
                        setState(PlaybackStateCompat.STATE_PLAYING)
                    } else if (mVideoPlayer!!.isPlaying) {
                        mVideoPlayer!!.pause()
                        setState(PlaybackStateCompat.STATE_PAUSED)
                    } else {
                        // Neither paused nor playing, for example after the player was stopped, so
                        // the last fetched auth is loaded again; with no auth yet nothing happens.
                        vidAuth?.let {
                            SingleAliyunPlayerContainer.getInstance().setVideAuth(it, vidUrl)
                            setState(PlaybackStateCompat.STATE_PLAYING)
                        }
                    }
                }
                // While the floating window is shown its controller is hidden after each toggle.
                if (App.isWindowStart)
                    SingleAliyunPlayerContainer.getInstance().onHideOrShowController(false)
            } else {
                if (mAudioPlayer != null) {
                    // A newly fetched or finished item is loaded from mCurrentUrl; the second
                    // argument is true only in MODE_ZXYL.
                    if (mIsPlayStopped) {
                        AudioPlayer.getInstance()
                            .playUrl(
                                mCurrentUrl,
                                if (mCourseMode == MODE_ZXYL) true else false
                            )
                        setState(PlaybackStateCompat.STATE_PLAYING)
                        mIsPlayStopped = false
                        EventBus.getDefault().post(AudioPlayerStateEvent(true))
                    } else if (mCourseMode == MODE_ZXYL && !AudioPlayer.getInstance().isZxyl) {
                        AudioPlayer.getInstance().playUrl(mCurrentUrl, true)
                        setState(PlaybackStateCompat.STATE_PLAYING)
                        mIsPlayStopped = false
                        EventBus.getDefault().post(AudioPlayerStateEvent(true))
                    } else {
                        // Otherwise this is a plain pause or resume of the loaded item.
                        if (mAudioPlayer!!.isPlaying) {
                            mAudioPlayer!!.pause()
                            setState(PlaybackStateCompat.STATE_PAUSED)
                        } else {
                            mAudioPlayer!!.start()
                            setState(PlaybackStateCompat.STATE_PLAYING)
                        }
                        // Listeners get the player's actual state after the toggle rather than the
                        // requested one.
                        EventBus.getDefault()
                            .post(AudioPlayerStateEvent(mAudioPlayer!!.isPlaying()))
                    }
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    // 播放下一首
    private fun playNext() {
        // Same reset as in playPre, so the fetched item always starts playing.
        mType = 0
        // Example: with 3 items at position 2, the index becomes 3, is not below the size, so it
        // returns to 2 and the stop event is posted instead of a fetch.
        mPosition++
        if (mPosition >= 0) {
            if (list.size > mPosition) {
                when {
                    mCourseMode == MODE_SP_COURSE -> {
                        getCourseDetail(true, list[mPosition].vid)
                    }
                    mCourseMode == MODE_ZL_COURSE -> {
                        getAudioCourse(true, list[mPosition].vid)
                    }
                    mCourseMode == MODE_AUDIO_ZL_BOOK -> {
                        getAudioBook(list[mPosition].vid)
                    }
                    mCourseMode == MODE_LSBK -> {
                        getLSBKCourse(list[mPosition].id)
                    }
                    mCourseMode == MODE_LIVE -> {
                        getLanmuVideoPlayAuth(list[mPosition].id)
                    }
                }
                EventBus.getDefault().post(CommonPlayerEvent("PLAY_STATUS_NEXT"))
            } else {
                // Stays on the last item; the NOTIFICATION_STOP event reaches this service's own
                // onEvent, which publishes a paused state, and the floating window is switched to
                // paused.
                mPosition--
                EventBus.getDefault().post(NotificationPlayEvent(NOTIFICATION_STOP))
                FloatWindowManager.getInstance().onPuaseState()
            }
        }
        // Persisted after every call, including when the end of the list was reached.
        SPUtil.put("KE_POSITION", mPosition)
    }

    /**
     *
     * 同步悬浮窗的播放/暂停状态
     * */
    private fun updatePlayOrPasuse() {
        // Called every 200 ms from the timer thread and by fetch callbacks; reading the player is
        // done here, but the window update is posted to the main thread through handler.
        try {
            if (mCourseMode == MODE_SP_COURSE || mCourseMode == MODE_LIVE) {
                if (mVideoPlayer != null) {
                    if (mVideoPlayer!!.isPlaying) {
                        // Reflects whether the player is actually playing rather than the
                        // published state.
                        handler.post { FloatWindowManager.getInstance().onPlayState() }
                    } else {
                        handler.post { FloatWindowManager.getInstance().onPuaseState() }
                    }
                }
            } else {
                if (mAudioPlayer != null) {
                    if (mAudioPlayer!!.isPlaying) {
                        handler.post { FloatWindowManager.getInstance().onPlayState() }
                    } else {
                        handler.post { FloatWindowManager.getInstance().onPuaseState() }
                    }
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Schedules updatePlayOrPasuse at once and then every 200 ms; the null check makes repeated
     * calls start only one timer. If scheduling throws, the timer is cancelled but left set, so it
     * is not recreated.
     */
    private fun upDateUI() {
        try {
            if (mTimer == null) {
                mTimer = Timer()
                val mTimerTask: TimerTask = object : TimerTask() {
                    override fun run() {
                        updatePlayOrPasuse()
                    }
                }
                if (mTimer != null) {
                    mTimer!!.schedule(mTimerTask, 0, 200)
                }
            }
        } catch (e: Exception) {
            if (mTimer != null) {
                mTimer!!.cancel()
            }
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the action list from scratch on each call; without the clear, every state change
     * would append four more buttons. Ends by posting the notification, so builder must already be
     * set.
     */
    private fun updateICON() {
        if (builder != null) {
            if (builder!!.mActions != null)
                builder!!.mActions.clear()
        }
        builder?.addAction(
            R.drawable.ic_play_skip_previous,
            "pre",
            getPendingIntent(this, NOTIFICATION_PRE)
        )
        // The play button appears only after a state has been published; STATE_PLAYING gets the
        // ic_play drawable and every other state ic_pause, both sending NOTIFICATION_PLAY.
        if (mState != null) {
            if (mState!!.state == PlaybackStateCompat.STATE_PLAYING) {
                builder?.addAction(
                    R.drawable.ic_play,
                    "play",
                    getPendingIntent(this, NOTIFICATION_PLAY)
                )
            } else {
                builder?.addAction(
                    R.drawable.ic_pause,
                    "play",
                    getPendingIntent(this, NOTIFICATION_PLAY)
                )
            }
        }
        builder?.addAction(
            R.drawable.ic_play_skip_next,
            "next",
            getPendingIntent(this, NOTIFICATION_NEXT)
        )
        builder?.addAction(
            R.drawable.ic_exit,
            "exit",
            getPendingIntent(this, NOTIFICATION_EXIT)
        )
        // Posting under the same NOTIFICATION_ID replaces the notification passed to
        // startForeground instead of adding a new one.
        val compat = NotificationManagerCompat.from(this)
        compat.notify(NOTIFICATION_ID, builder!!.build())
    }

    /**
     * Cancelling stops the 200 ms polling; clearing the field lets upDateUI create a new timer
     * later.
     */
    private fun destroyTimer() {
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
    }

    /**
     * Creates the media session with MediaButtonReceiver as its media-button component, installs
     * MediaSessionCallback and publishes STATE_NONE, which leaves the session inactive. setState
     * also calls updateICON, so builder must exist before this runs.
     */
    private fun getUpMediaSession(): MediaSessionCompat? {
        val mediaButtonReceiver = ComponentName(packageName, MediaButtonReceiver::class.java.name)
        mediaSession = MediaSessionCompat(this, "fd", mediaButtonReceiver, null)
        mediaSession?.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        mediaSession?.setCallback(MediaSessionCallback())
        setState(PlaybackStateCompat.STATE_NONE)
        return mediaSession
    }

    /**
     * Gives bound clients direct access to this service instance in the same process.
     */
    inner class AudioBinder : Binder() {
        val audioService: AudioNotificationService
            get() = this@AudioNotificationService
    }

}
