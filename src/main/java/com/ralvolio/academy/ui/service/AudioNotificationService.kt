/*
 * Runs background playback for audio and video lessons and keeps a media-style notification, with
 * previous, play/pause, next and exit buttons, in step with it. onStartCommand reads the start
 * intent, or for floating-window starts the values saved in SPUtil. By course mode it then fetches
 * the item from the server, fills the catalog list, builds the notification, and either starts
 * playback or only syncs the floating window. Notification buttons arrive as broadcasts to an
 * internal receiver and matching codes arrive as NotificationPlayEvent over EventBus; both lead to
 * playPre, play and playNext, which move mPosition through the catalog and refetch. The players
 * live in the AudioPlayer and SingleAliyunPlayerContainer singletons, and a 200 ms timer mirrors
 * their state to the floating window on the main thread.
 */
package com.ralvolio.academy.ui.service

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
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.api.RetrofitClient
import com.ralvolio.academy.app.App
import com.ralvolio.academy.bean.AudioBean
import com.ralvolio.academy.bean.AudioInfo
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
import com.ralvolio.academy.http.HttpCallback
import com.ralvolio.academy.ui.course.AudioPlayerActivity
import com.ralvolio.academy.ui.course.CourseVideoPlayerActivity
import com.ralvolio.academy.ui.live.LivePlayerMainActivity
import com.ralvolio.academy.ui.main.AudioActivity
import com.ralvolio.academy.ui.singleplayer.AudioPlayer
import com.ralvolio.academy.ui.singleplayer.SingleAliyunPlayerContainer
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.view.window.FloatWindowManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Objects
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A started service. Most state below is overwritten on each onStartCommand, and the network
 * callbacks write it back on the main thread.
 */
class AudioNotificationService : Service() {
    /**
     * Borrowed from the AudioPlayer singleton in initViews and used for every mode except the
     * video course and live modes; this service does not create it.
     */
    private var mAudioPlayer: MediaPlayer? = null
    /**
     * The video player held by SingleAliyunPlayerContainer, used only in the MODE_SP_COURSE and
     * MODE_LIVE branches.
     */
    private var mVideoPlayer: AliyunVodPlayerView? = null
    private var mTimer: Timer? = null
    private var mId = "" //文章id
    private var mVid = "" //文章源id
    /**
     * True means the next play() loads mCurrentUrl from scratch instead of toggling pause and
     * resume; completion sets it back to true.
     */
    private var mIsPlayStopped = true
    private var mCurrentUrl = ""//当前的音频播放地址
    private var mCourseMode = 0 //音频类型
    /**
     * Besides choosing intent or SPUtil as the source in initData, -1 stops the fetch callbacks
     * from starting playback, so they only refresh the notification and floating window. playPre
     * and playNext reset it to 0.
     */
    private var mType = 0 //是通知栏播放还是悬浮播放 通知0    悬浮-1
    private var mVideoName = "" //音频名称
    private var imgUrl = "" //音频图片地址
    private var title = "" //头栏题目
    /**
     * Index into list for the current item. The fetch callbacks read list or mulu at this index,
     * so it must be within the catalog the server returns.
     */
    private var mPosition = 0//当前播放的音频是第几个，
    private var mkeKind = ""
    /**
     * The last video auth built from a server response; play() resubmits it when the video player
     * is neither paused nor playing.
     */
    private var vidAuth: VidAuth? = null
    /**
     * Catalog of the current course, cleared and refilled by each fetch callback. playPre and
     * playNext take the neighbouring item's vid, or id in MODE_LSBK, from it.
     */
    private var list: ArrayList<Catalog> = arrayListOf()
    /**
     * Only PLAY_MODE_NEXT_ONE and PLAY_MODE_REPEAT are used. It is consulted only when a
     * MODE_ZL_COURSE audio completes.
     */
    private var mPlayMode = PLAY_MODE_NEXT_ONE //播放模式，3：单曲循环  4：自动播放下一个

    override fun onCreate() {
        super.onCreate()
        // Starts the 200 ms state-sync timer before any start command, so the floating window is
        // refreshed even before the players are fetched in initViews.
        upDateUI()
        //注册eventbus
        EventBus.getDefault().register(this)
    }

    /**
     * Teardown order: tell the foreground screens the player is gone and audio is paused, clear
     * the notification flag, stop the timer so no more posts reach the floating window, then
     * cancel notifications, stop the floating service and release both player singletons.
     */
    override fun onDestroy() {
        super.onDestroy()

        //服务销毁,通知前台播放器服务销毁了，进行视频状态更新
        EventBus.getDefault().post(CommonPlayerEvent("PLAY_STATUS_EXIT"))

        //告诉前台，后台播放器音频暂停了
        EventBus.getDefault().post(AudioPlayerStateEvent(false))

        //通知栏播放状态
        App.isNotificationStart = false
        // Cancelled before the players are destroyed, so the timer's updatePlayOrPasuse does not
        // run against a released player.
        destroyTimer()
        //移除通知栏
        manager?.cancelAll()
        //服务销毁了 移除悬浮窗视频播放服务
        stopService(Intent(this, FloatVideoAudioService::class.java))
        //释放播放器
        AudioPlayer.getInstance().onDestroy()
        SingleAliyunPlayerContainer.getInstance().onDestroy()
        // Matches the single registration made in initViews.
        unregisterReceiver(receiver)

        //注销eventbus
        EventBus.getDefault().unregister(this)
    }

    /**
     * 接受eventBus进行播放暂停操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NotificationPlayEvent) {
        // Mirrors the broadcast receiver but adds two codes the notification buttons never send:
        // play-mode change and STOP. STOP only changes the reported state and does not pause
        // either player.
        when (event.type) {
            NOTIFICATION_PLAYING_MODE_CHANGE -> {//改变播放模式
                // Toggles the two modes; any value other than PLAY_MODE_NEXT_ONE also becomes
                // PLAY_MODE_NEXT_ONE. For example 4 becomes 3, and 3 becomes 4.
                if (mPlayMode == PLAY_MODE_NEXT_ONE) {//单曲循环
                    mPlayMode = PLAY_MODE_REPEAT
                } else {//自动播放下一首
                    mPlayMode = PLAY_MODE_NEXT_ONE
                }

            }
            NOTIFICATION_PRE -> {//上一首
                playPre()
            }
            NOTIFICATION_PLAY -> {//播放
                play()
            }
            NOTIFICATION_NEXT -> {//下一首
                playNext()
            }
            NOTIFICATION_STOP -> {//播放暂停,需要改变播放状态
                setState(PlaybackStateCompat.STATE_PAUSED)
            }
            NOTIFICATION_EXIT -> {//退出


                // Closes the floating window before stopping, and onDestroy then does the rest of
                // the teardown.
                FloatWindowManager.getInstance().onDestroy()
                this.stopSelf()
            }
        }
    }

    /**
     * Guards registerReceiver in initViews, because onStartCommand runs again on every
     * startService call.
     */
    private var isReceiverRegistered = false

    /**
     * Receives the broadcasts built by getPendingIntent, so each notification button lands here as
     * an int code under NOTIFICATION_BTN_STATE.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == NOTIFICATION_ACTION) {
                // If the extras exist but lack the key, the default -1 equals NOTIFICATION_EXIT
                // and the exit branch runs. If there are no extras at all, type is null and no
                // branch matches.
                val type = intent.extras?.getInt(NOTIFICATION_BTN_STATE, -1)
                when (type) {
                    NOTIFICATION_PRE -> {//上一首
                        playPre()
                    }
                    NOTIFICATION_NEXT -> {//下一首
                        playNext()
                    }
                    NOTIFICATION_PLAY -> {//播放/暂停
                        play()
                    }
                    NOTIFICATION_EXIT -> {//删除
                        FloatWindowManager.getInstance().onDestroy()
                        this@AudioNotificationService.stopSelf()
                    }
                }


            }
        }
    }

    /**
     * Called for every start. initData has to run first because the dispatch below and
     * initNotification both branch on mCourseMode; initEvents and initViews then attach to the
     * shared players before any fetch callback can call play().
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        App.isNotificationStart = true
        initData(intent)
        initEvents()
        initViews()
        // Each mode has its own request; a mode value outside these five fetches nothing and shows
        // no notification.
        when (mCourseMode) {
            MODE_SP_COURSE -> getCourseDetail(false, mVid)
            MODE_ZL_COURSE -> getAudioCourse(false, mVid)
            MODE_LSBK -> getLSBKCourse(mVid)
            MODE_ZXYL -> getZXYLCourse(intent)
            MODE_LIVE -> getLivePlayAuth()
        }
        // The system will not recreate the service after killing it, so playback is only restarted
        // by a new start request.
        return START_NOT_STICKY
    }

    /**
     * A new binder per bind; it only exposes this service instance.
     */
    override fun onBind(intent: Intent): IBinder {
        return AudioBinder()
    }

    /**
     * Returning false means onRebind is not called for later binds.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        return false
    }

    /**
     * Fills the current-item fields from the start intent, or for a floating-window start (type
     * -1) from SPUtil, then saves them so the next -1 start restores the same item. For example, a
     * start with MODE=1003, vid "v2" and position 2 is saved, and a later type -1 start reads back
     * 1003, "v2" and 2.
     */
    private fun initData(intent: Intent?) {

        mType = intent?.getIntExtra("type", 0) ?: 0
        if (mType != -1) {
            mCourseMode = intent?.getIntExtra("MODE", 0) ?: 0
            mId = intent?.getStringExtra("id") ?: ""
            mVid = intent?.getStringExtra("vid") ?: ""
            mPosition = intent?.getIntExtra("position", 0) ?: 0
            mPlayMode = intent?.getIntExtra("playmode", PLAY_MODE_NEXT_ONE) ?: PLAY_MODE_NEXT_ONE
            mkeKind = intent?.getStringExtra("KE_KIND") ?: ""
        } else {
            // The reads assume SPUtil returns the same type as the default passed in.
            mCourseMode = SPUtil.get("MODE", 0) ?: 0
            mId = SPUtil.get("id", "") ?: ""
            mVid = SPUtil.get("vid", "") ?: ""
            mPosition = SPUtil.get("position", 0) ?: 0
            mPlayMode = SPUtil.get("playmode", PLAY_MODE_NEXT_ONE) ?: PLAY_MODE_NEXT_ONE
            mkeKind = SPUtil.get("KE_KIND", "") ?: ""
        }

        // Written after both branches, so a -1 start rewrites the values it has just read.
        SPUtil.put("MODE", mCourseMode)
        SPUtil.put("id", mId)
        SPUtil.put("vid", mVid)
        SPUtil.put("position", mPosition)
        SPUtil.put("KE_KIND", mkeKind)
    }

    /**
     * 初始化播放器通知栏方法
     */
    private fun initViews() {
        // The same singleton instances are fetched again on every start command; nothing here
        // creates them.
        mAudioPlayer = AudioPlayer.getInstance().getMediaPlayer()
        mVideoPlayer = SingleAliyunPlayerContainer.getInstance().singlePlayer

        // registerReceiver would register a second copy on a repeat start, and each button press
        // would then run twice.
        if (!isReceiverRegistered) {
            val filter = IntentFilter()
            filter.addAction(NOTIFICATION_ACTION)
            registerReceiver(receiver, filter)
            isReceiverRegistered = true
        }
    }

    /**
     * 初始化播放器监听方法
     */
    private fun initEvents() {

        //服务播放完成时，判断是否需要自动播放下一首
        AudioPlayer.getInstance().setOnShowPlayListener(object :
            AudioPlayer.OnShowPlayStateListener {

            //音频播放完成时的回调
            override fun onCompeted() {
                // Marking the player stopped forces the next play() to reload mCurrentUrl instead
                // of toggling. Only column audio continues after completion; every other mode ends
                // in the paused state.
                mIsPlayStopped = true
                setState(PlaybackStateCompat.STATE_PAUSED)

                //如果是专栏音频，播放完成时，需要自动播放下一首
                if (mCourseMode == MODE_ZL_COURSE) {
                    // With PLAY_MODE_REPEAT, play() sees mIsPlayStopped true and restarts
                    // mCurrentUrl from the beginning, which loops the same item.
                    if (mPlayMode == PLAY_MODE_NEXT_ONE) {
                        //自动播放下一首
                        playNext()
                    } else {
                        play()
                    }
                }
            }
        })
    }

    /**
     * Set in initNotification and used by onDestroy to cancel every notification this app has
     * posted.
     */
    private var manager: NotificationManager? = null
    /**
     * Reused by updateICON, play() and the startForeground calls. It is null until
     * initNotification has run for a mode it handles.
     */
    private var builder: NotificationCompat.Builder? = null
    /**
     * Builds the notification for the current mode: a silent channel on API 26+, a tap intent that
     * opens the mode's own screen, MediaStyle with the buttons, and an asynchronous cover load. It
     * is called again on every fetch, so the builder is replaced each time.
     */
    private fun initNotification(imgUrl: String?, title: String?, subtitle: String?) {
        manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; on older versions the channel id passed to the builder
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//只有8.0及以上才需要通道
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                // 设置通知的优先级
                NotificationManager.IMPORTANCE_DEFAULT)
            // 设置是否应在锁定屏幕上显示此频道的通知
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
            // 设置是否显示角标
            channel.setShowBadge(false)

            //关闭通知声音
            channel.setSound(null, null)
            manager?.createNotificationChannel(channel)
        }

        val intent: Intent

        // For any mode other than these five it returns before the builder is created, so builder
        // keeps its previous value or stays null.
        when (mCourseMode) {
            MODE_SP_COURSE -> {
                intent = Intent(this@AudioNotificationService, CourseVideoPlayerActivity::class.java)
            }
            MODE_ZL_COURSE -> {
                intent = Intent(this@AudioNotificationService, AudioPlayerActivity::class.java)
            }
            MODE_LSBK -> {
                intent = Intent(this@AudioNotificationService, AudioActivity::class.java)
            }
            MODE_ZXYL -> {
                intent = Intent(this@AudioNotificationService, AudioPlayerActivity::class.java)
                intent.putExtra("zxyl",true)
                intent.putExtra("imgurl",imgUrl)
                intent.putExtra("title",title)
                intent.putExtra("subtitle",subtitle)
            }
            MODE_LIVE-> {
                intent = Intent(this@AudioNotificationService, LivePlayerMainActivity::class.java)
                intent.putExtra("live_id",mId)
            }
            else -> return
        }

        // The opened screen receives type -1 and the current position, the same marker initData
        // treats as a floating-window restart.
        intent.putExtra("type", -1)
        intent.putExtra("position", mPosition)

        builder = NotificationCompat.Builder(this@AudioNotificationService, CHANNEL_ID)
        // Request code 0 with FLAG_UPDATE_CURRENT: rebuilding for the same activity replaces the
        // extras of the existing PendingIntent rather than creating a second one.
        val pendingIntent = PendingIntent.getActivity(
            this@AudioNotificationService,
            0, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The compact indexes refer to the action order in updateICON. With mState set they are
        // previous, play/pause and next; with mState null there is no play action, so they become
        // previous, next and exit.
        builder!!.setStyle(
            androidx.media.app.NotificationCompat.MediaStyle()
                // 设置要在紧凑视图中显示的操作按钮的索引。
                .setShowActionsInCompactView(0, 1, 2).setShowCancelButton(true)
        )
            .setContentTitle(title)
            .setContentText(subtitle)
            .setSmallIcon(R.mipmap.logo)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setShowWhen(false)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)

        // Loads the cover in full size; the notification is first posted without a large icon,
        // then re-posted once the bitmap arrives. A failed load gives the error drawable to
        // onLoadFailed, which is not overridden, so no icon is set then.
        Glide.with(this@AudioNotificationService)
            .asBitmap()
            .load(imgUrl)
            .apply(//图片加载出来前，显示的图片
                RequestOptions.placeholderOf(R.mipmap.bg_test)
                    .error(R.mipmap.bg_test)//加载失败显示的图片
                    .dontAnimate()//去除渐入动画
                    .diskCacheStrategy(DiskCacheStrategy.ALL)// 缓存全尺寸
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            )
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Stores a bitmap created from the loaded one on the shared builder, which
                    // then persists into later updateICON calls until the next initNotification.
                    builder!!.setLargeIcon(Bitmap.createBitmap(resource))
                    updateICON()
                }
            })
        // Posts the notification at once, without waiting for the image.
        updateICON()
    }

    /**
     * 更新按钮状态
     */
    private fun updateICON() {
        // Clears the builder's action list so that repeated calls from setState and the image load
        // replace the buttons instead of appending more.
        if (builder?.mActions != null) {
            builder?.mActions!!.clear()
        }

        builder?.addAction(
            R.drawable.ic_play_skip_previous,
            "pre",
            getPendingIntent(this, NOTIFICATION_PRE)
        )

        // Until setState has run once, mState is null and no play/pause button is added, so the
        // notification shows three buttons.
        if (mState != null) {
            if (mState?.state == PlaybackStateCompat.STATE_PLAYING) {
                builder?.addAction(
                    R.drawable.ic_play,
                    "play",
                    getPendingIntent(
                        this,
                        NOTIFICATION_PLAY
                    )
                )
            } else {
                builder?.addAction(
                    R.drawable.ic_pause,
                    "play",
                    getPendingIntent(
                        this,
                        NOTIFICATION_PLAY
                    )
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
            getPendingIntent(
                this,
                NOTIFICATION_EXIT
            )
        )

        // Uses the same NOTIFICATION_ID as startForeground, so this replaces the foreground
        // notification in place. builder must already exist by this point, which means
        // initNotification has to run before any setState.
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, builder!!.build())
    }

    /**
     * Creates the broadcast behind one notification button. The code travels in the extras and is
     * read back by receiver.
     */
    private fun getPendingIntent(context: Context, action: Int): PendingIntent? {
        val intent = Intent()
        intent.action = NOTIFICATION_ACTION
        val bundle = Bundle()
        bundle.putInt(NOTIFICATION_BTN_STATE, action)
        intent.putExtras(bundle)

        // The four intents differ only in their extras, which do not count when PendingIntents are
        // matched, so each button needs its own request code (1 to 4). Without it they would
        // collapse into one and every button would send the last code.
        return when (action) {
            NOTIFICATION_EXIT -> {
                PendingIntent.getBroadcast(context, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            NOTIFICATION_PRE -> {
                PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            NOTIFICATION_PLAY -> {
                PendingIntent.getBroadcast(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            NOTIFICATION_NEXT -> {
                PendingIntent.getBroadcast(context, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            else -> null
        }
    }


    /**
     * 获取直讲音乐数据
     */
    private fun getZXYLCourse(intent: Intent?) {
        // Straight-lecture audio comes entirely from the intent, with no request. A missing extra
        // becomes the text "null" through toString() on a null String, not an empty string.
        imgUrl = intent?.getStringExtra("imgurl").toString()
        title = intent?.getStringExtra("title").toString()
        mVideoName = intent?.getStringExtra("subtitle").toString()
        mCurrentUrl = intent?.getStringExtra("audioUrl").toString()
        // Built before play(), so play()'s startForeground has a builder.
        initNotification(imgUrl, title, mVideoName)
        // A floating-window restart only rebuilds the notification and leaves the player as it is.
        if (mType != -1) {
            play()
        }
    }

    /**
     * 绘本阅读
     */
    private fun getLSBKCourse(vid: String) {
        // Request body with a timestamp, an MD5 signature from MD5Util and the saved token. The
        // fixed numbers are passed as they stand.
        val info = AudioInfo(
            mId, vid, 1, 10, 2,
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("flower", "floparticulars"),
            SPUtil.get("token", "").toString()
        )

        // The request runs on the io scheduler and the callback on the main thread, which is where
        // every field here is updated.
        RetrofitClient.getTestService()
            .getfloparticulars(HttpUtils.getRequestBody(Gson().toJson(info)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(t: Any) {
                    // The generic payload is serialised back to JSON and parsed as AudioBean to
                    // get a typed object.
                    val json = object : TypeToken<AudioBean>() {}.type
                    val data = Gson()
                        .fromJson<AudioBean>(
                            Gson().toJson(t),
                            json
                        )

                    // The catalog is replaced, not merged, so positions always refer to the latest
                    // response.
                    list.clear()
                    for (i in 0 until data.list.size) {
                        list.add(data.list[i])
                    }

                    // Set before play(), because play() loads mCurrentUrl when mIsPlayStopped is
                    // true.
                    mCurrentUrl = data.info.url
                    SPUtil.put("vid", vid)
                    initNotification(data.info.img, data.info.title, data.info.con)
                    // Forcing mIsPlayStopped true makes play() load the new URL rather than pause
                    // or resume the previous item.
                    if (mType != -1) {
                        mIsPlayStopped = true
                        play()
                    } else {
                        updatePlayOrPasuse()
                    }
                }
            })
    }

    /**
     * 音频课程，每次点击的音频开始播放
     */
    private fun getAudioCourse(isLastOrNext: Boolean, vid: String) {
        // Fetches one column audio item by vid. It is called at start and by playPre and playNext
        // with the neighbour's vid.
        val bean = ColumnPlayRequestBean(
            mId, vid,
            SPUtil.get("token", "").toString(), 2,
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("columon", "columnplay")
        )
        // Same request shape as the KE_ZL branch of getCourseDetail; the signature uses the
        // column-play strings.
        RetrofitClient.getTestService().getColumnPlay(
            HttpUtils.getRequestBody(
                Gson().toJson(
                    bean
                )
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(t: Any) {
                    val json = object : TypeToken<ColumnConBean>() {}.type
                    val data = Gson()
                        .fromJson<ColumnConBean>(
                            Gson().toJson(t),
                            json
                        )
                    // Refills list from mulu, the catalog the previous and next buttons walk.
                    list.clear()
                    for (i in 0 until data.mulu.size) {
                        list.add(data.mulu[i])
                    }

                    SPUtil.put("vid", vid)
                    title = data.bottom.title
                    imgUrl = data.bottom.image
                    // Throws IndexOutOfBounds if mPosition is not below the size of mulu.
                    mVideoName = data.mulu[mPosition].title
                    // The notification shows the yinpin cover, title and summary, while title and
                    // imgUrl keep the bottom bar values.
                    initNotification(data.yinpin?.fengmian, data.yinpin?.title, data.yinpin?.jianjie)
                    mCurrentUrl = data.yinpin?.url ?: ""

                    // As in getLSBKCourse: a normal start reloads and plays, and a floating
                    // restart only syncs the floating window.
                    if (mType != -1) {
                        mIsPlayStopped = true
                        play()
                    } else {
                        updatePlayOrPasuse()
                    }
                }
            })
    }


    /**
     * 视频课程详情，按mkeKind请求对应接口
     */
    private fun getCourseDetail(lastOrNext: Boolean, vid: String) {
        //单课程详情
        if (mkeKind == "KE_ONLINE") {
            // mkeKind chooses one of three endpoints (online course, column, or KE_RZX); any other
            // value sends no request and leaves the notification unchanged.
            val onLineConInfo = OnLineConInfo(
                mId, vid,
                SPUtil.get("token", "").toString(), 2,
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("onlinevideo", "onlineplay")
            )
            // Each branch follows the same pattern: refill list, set title, image and item name,
            // rebuild the notification, sync the floating window, then hand the play auth to the
            // video container unless this is a floating restart.
            RetrofitClient.getTestService().getonlineplay(
                HttpUtils.getRequestBody(
                    Gson().toJson(
                        onLineConInfo
                    )
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(t: Any) {
                        val json = object : TypeToken<OnLineDetailBean>() {}.type
                        val onLineDetailBean = Gson()
                            .fromJson<OnLineDetailBean>(Gson().toJson(t), json)

                        list.clear()
                        for (i in 0 until onLineDetailBean.mulu.size) {
                            list.add(onLineDetailBean.mulu[i])
                        }
                        title = onLineDetailBean.bottom.title
                        imgUrl = onLineDetailBean.bottom.image
                        mVideoName = onLineDetailBean.mulu[mPosition].title
                        // Here the item name becomes the notification title and the course title
                        // the subtitle, the reverse of the audio modes.
                        initNotification(imgUrl, mVideoName, title)
                        updatePlayOrPasuse()

                        // Only a normal start builds the auth and starts the video; the
                        // floating-window path keeps whatever the container is already playing.
                        if (mType != -1) {
                            vidAuth = VidAuth()
                            vidAuth?.setVid(onLineDetailBean.playAuth.videoMeta.videoId)
                            vidAuth?.setPlayAuth(
                                onLineDetailBean.playAuth.playAuth
                            )
                            vidUrl = onLineDetailBean.playAuth.videoMeta.coverURL ?: ""
                            // vidAuth and vidUrl are also kept in fields so play() can resubmit
                            // them when the player is idle.
                            SingleAliyunPlayerContainer.getInstance().setVideAuth(vidAuth!!, vidUrl)
                            setState(PlaybackStateCompat.STATE_PLAYING)
                            // Promotes the service to the foreground with the notification just
                            // built; if builder is null nothing is started.
                            builder?.let { startForeground(NOTIFICATION_ID, it.build()) }
                        }

                    }
                })
        } else if (mkeKind == "KE_ZL") {
            //视频专栏和专刊详情bean是一样的
            val bean = ColumnPlayRequestBean(
                mId, vid,
                SPUtil.get("token", "").toString(), 2,
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("columon", "columnplay")
            )
            // Video columns reuse the audio column request and response type; only playAuth is
            // added.
            RetrofitClient.getTestService().getColumnPlay(
                HttpUtils.getRequestBody(
                    Gson().toJson(
                        bean
                    )
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(t: Any) {
                        val json = object : TypeToken<ColumnConBean>() {}.type
                        val data = Gson()
                            .fromJson<ColumnConBean>(
                                Gson().toJson(t),
                                json
                            )
                        list.clear()
                        for (i in 0 until data.mulu.size) {
                            list.add(data.mulu[i])
                        }
                        title = data.bottom.title
                        imgUrl = data.bottom.image
                        mVideoName = data.mulu[mPosition].title
                        // Same argument order as the online branch: item name as title, course
                        // title as subtitle.
                        initNotification(imgUrl, mVideoName, title)
                        updatePlayOrPasuse()
                        if (mType != -1) {
                            vidAuth = VidAuth()
                            // playAuth and videoMeta may be null in this response; missing parts
                            // give an empty vid and a null auth.
                            vidAuth?.setVid(data.playAuth?.videoMeta?.videoId ?: "")
                            vidAuth?.setPlayAuth(data.playAuth?.playAuth)
                            vidUrl = data.playAuth?.videoMeta?.coverURL ?: ""
                            SingleAliyunPlayerContainer.getInstance().setVideAuth(vidAuth!!, vidUrl)
                            setState(PlaybackStateCompat.STATE_PLAYING)
                            builder?.let { startForeground(NOTIFICATION_ID, it.build()) }
                        }
                    }
                })
        } else if (mkeKind == "KE_RZX") {
            // Note the argument order: the constant 2 comes before the token here.
            val bean = RzxPlayRequestBean(
                mId, vid, 2,
                SPUtil.get("token", "").toString(),
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("columon", "rzknewinfo")
            )
            RetrofitClient.getTestService().getRzknewinfo(
                HttpUtils.getRequestBody(
                    Gson().toJson(
                        bean
                    )
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(t: Any) {
                        val json = object : TypeToken<RzxDetailsBean>() {}.type
                        val rzxDetailsBean = Gson()
                            .fromJson<RzxDetailsBean>(Gson().toJson(t), json)

                        list.clear()
                        for (i in 0 until rzxDetailsBean.mulu.size) {
                            val catalog = rzxDetailsBean.mulu[i]
                            // Copies each item's suo value into bofang before storing it in list.
                            catalog.bofang = catalog.suo
                            list.add(catalog)
                        }
                        title = rzxDetailsBean.info.title
                        imgUrl = rzxDetailsBean.info.tu
                        // Reads the name from list, which holds the items just copied, instead of
                        // from the response.
                        mVideoName = list[mPosition].title
                        initNotification(imgUrl, mVideoName, title)
                        updatePlayOrPasuse()

                        if (mType != -1) {
                            vidAuth = VidAuth()
                            vidAuth?.setVid(rzxDetailsBean.playAuth.videoMeta.videoId)
                            vidAuth?.setPlayAuth(
                                rzxDetailsBean.playAuth.playAuth
                            )
                            vidUrl = rzxDetailsBean.playAuth.videoMeta.coverURL ?: ""
                            SingleAliyunPlayerContainer.getInstance().setVideAuth(vidAuth!!, vidUrl)
                            setState(PlaybackStateCompat.STATE_PLAYING)
                            builder?.let { startForeground(NOTIFICATION_ID, it.build()) }
                        }

                    }
                })
        }

    }


    /**
     * 直播课程
     */
    private fun getLivePlayAuth() {

        // Live mode fetches its play auth by mId alone; vid and position are not sent.
        val onLineConInfo = LiveIntroRequestBean(
            mId,
            SPUtil.get("token", "").toString(), 2,
            DateUtil.getTimeStame(),
            Objects.requireNonNull(MD5Util.ToMD5("authorliu", "liveintro"))
        )
        RetrofitClient.getTestService().getLiveIntro(
            HttpUtils.getRequestBody(
                Gson().toJson(
                    onLineConInfo
                )
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(t: Any) {
                    val json = object : TypeToken<LiveIntroResponseBean>() {}.type
                    val liveDetailsBean = Gson()
                        .fromJson<LiveIntroResponseBean>(Gson().toJson(t), json)

                    // The catalog is emptied even when the call below returns early, so previous
                    // and next find no items in live mode.
                    list.clear()

                    // Without live_url there is nothing to play, so no notification is built and
                    // the service stays in the background.
                    if(liveDetailsBean.live_url==null){
                        return
                    }

                    title = liveDetailsBean.title
                    imgUrl = liveDetailsBean.tu
                    mVideoName = liveDetailsBean.start_time
                    initNotification(imgUrl, mVideoName, title)
                    updatePlayOrPasuse()

                    // Unlike the course branches there is no mType check, so the live stream is
                    // submitted on every start, including floating restarts.
                    vidAuth = VidAuth()
                    vidAuth?.setVid(liveDetailsBean.live_url.videoMeta.videoId)
                    vidAuth?.setPlayAuth(
                        liveDetailsBean.live_url.playAuth
                    )
                    vidUrl = liveDetailsBean.live_url.videoMeta.coverURL ?: ""
                    SingleAliyunPlayerContainer.getInstance().setVideAuth(vidAuth!!, vidUrl)
                    setState(PlaybackStateCompat.STATE_PLAYING)
                    // Foreground starts only after the auth is handed over, with the live
                    // notification.
                    builder?.let { startForeground(NOTIFICATION_ID, it.build()) }

                }
            })
    }


    /**
     * 通知栏播放上一首
     */
    private fun playPre() {
        // mType 0 makes the fetch callback start the new item instead of treating it as a floating
        // restart.
        mType = 0
        // At index 0 the decrement gives -1 and is undone below, so nothing is fetched and no
        // event is posted.
        mPosition--
        if (mPosition < 0) {
            mPosition++
        } else {
            // Protects the list[mPosition] read below; for example, with an empty list every index
            // above -1 returns here.
            if (list.size <= mPosition) {
                return
            }
            // Only the three catalog modes fetch a neighbour; in other modes the event below is
            // still posted but nothing changes.
            if (mCourseMode == MODE_SP_COURSE) {//视频课程播放上一首
                getCourseDetail(true, list[mPosition].vid)
            } else if (mCourseMode == MODE_ZL_COURSE) {//播放上一首
                getAudioCourse(true, list[mPosition].vid)
            } else if (mCourseMode == MODE_LSBK) {
                getLSBKCourse(list[mPosition].id)
            }

            //切换上下集，需要告诉前台更新视频播放状态
            EventBus.getDefault().post(CommonPlayerEvent("PLAY_STATUS_PRE"))
        }
    }

    /**
     * 通知栏播放
     */
    private fun play() {
        // MediaPlayer throws IllegalStateException when called in the wrong state; it is caught
        // here so a button press cannot crash the service.
        try {
            // Promotes to the foreground before touching the players, using whatever notification
            // the builder holds.
            builder?.let { startForeground(NOTIFICATION_ID, it.build()) }
            // Video course and live modes toggle the video player; every other mode uses the
            // MediaPlayer.
            if (mCourseMode == MODE_SP_COURSE || mCourseMode == MODE_LIVE) {
                if (mVideoPlayer != null) {
                    // Three cases: paused resumes, playing pauses, and neither (stopped or not
                    // loaded) resubmits the saved auth. That last case does nothing if no auth has
                    // been fetched yet.
                    if (mVideoPlayer!!.isPause) {//阿里播放器暂停播放
                        mVideoPlayer!!.start()
                        setState(PlaybackStateCompat.STATE_PLAYING)
                    } else if (mVideoPlayer!!.isPlaying) {
                        mVideoPlayer!!.pause()
                        setState(PlaybackStateCompat.STATE_PAUSED)
                    } else {
                        vidAuth?.let {
                            SingleAliyunPlayerContainer.getInstance()
                                .setVideAuth(it, vidUrl)
                            setState(PlaybackStateCompat.STATE_PLAYING)
                        }
                    }
                }

                // When the floating window is showing, its controller is hidden after each toggle.
                if (App.isWindowStart) {
                    SingleAliyunPlayerContainer.getInstance().onHideOrShowController(false)
                }
            } else if (mAudioPlayer != null) {
                // A running item only toggles. A stopped one (after completion or a new fetch)
                // loads mCurrentUrl.
                if (!mIsPlayStopped) {//音频未停止
                    // A straight-lecture item replaces whatever the shared player holds when that
                    // player is not in zxyl mode, such as after a column audio played.
                    if (mCourseMode == MODE_ZXYL && !AudioPlayer.getInstance().isZxyl()) {//单曲替换播放
                        AudioPlayer.getInstance().playUrl(
                            mCurrentUrl,
                            true
                        )
                        mAudioPlayer!!.start()
                        setState(PlaybackStateCompat.STATE_PLAYING)
                        mIsPlayStopped = false

                        //告诉前台，后台播放器音频播放了
                        EventBus.getDefault().post(AudioPlayerStateEvent(true))
                    } else if (mAudioPlayer!!.isPlaying) {
                        // After pause() the player reports not playing, so this event carries
                        // false.
                        mAudioPlayer!!.pause()
                        setState(PlaybackStateCompat.STATE_PAUSED)

                        //告诉前台，后台播放器音频暂停/播放了
                        EventBus.getDefault().post(AudioPlayerStateEvent(mAudioPlayer!!.isPlaying))
                    } else {
                        // Resume path; the event reports the real isPlaying after start().
                        mAudioPlayer!!.start()
                        setState(PlaybackStateCompat.STATE_PLAYING)

                        //告诉前台，后台播放器音频暂停/播放了
                        EventBus.getDefault().post(AudioPlayerStateEvent(mAudioPlayer!!.isPlaying))
                    }
                } else {
                    //开始播放

                    AudioPlayer.getInstance().playUrl(
                        mCurrentUrl,
                        mCourseMode == MODE_ZXYL
                    )
                    // The second argument of playUrl is true only in MODE_ZXYL, which is what
                    // isZxyl() is later checked against.
                    mAudioPlayer!!.start()
                    setState(PlaybackStateCompat.STATE_PLAYING)
                    mIsPlayStopped = false

                    //告诉前台，后台播放器音频播放了
                    EventBus.getDefault().post(AudioPlayerStateEvent(true))
                }
            }
        } catch (e: IllegalStateException) {
            // The player state and mState may disagree after a caught failure, because setState
            // runs only on success.
            e.printStackTrace()
        }
    }

    /**
     * 通知栏播放下一首
     */
    private fun playNext() {
        // mType 0 so the fetched item plays instead of being treated as a floating restart.
        mType = 0
        // Past the end of the catalog the increment is undone; for example, with 3 items at
        // position 2, position becomes 3, then back to 2, and nothing is fetched.
        mPosition++
        if (mPosition >= 0) {
            if (list.size <= mPosition) {
                mPosition--
                return
            }

            // Only the three catalog modes fetch the next item; in other modes only the event
            // below is posted.
            if (mCourseMode == MODE_SP_COURSE) {//播放下一首
                getCourseDetail(true, list[mPosition].vid)
            } else if (mCourseMode == MODE_ZL_COURSE) {//播放下一首
                getAudioCourse(true, list[mPosition].vid)
            } else if (mCourseMode == MODE_LSBK) {
                getLSBKCourse(list[mPosition].id)
            }

            //切换上下集，需要告诉前台更新视频播放状态
            EventBus.getDefault().post(CommonPlayerEvent("PLAY_STATUS_NEXT"))

        }
    }


    /**
     * Reports the real player state to the floating window. It runs on the timer thread every 200
     * ms, so each UI call is posted to handler instead of being made here.
     */
    private fun updatePlayOrPasuse() {
        try {
            if (mCourseMode == MODE_SP_COURSE || mCourseMode == MODE_LIVE) {
                if (mVideoPlayer == null) {
                    return
                }

                if (mVideoPlayer!!.isPlaying) {
                    // handler was created on the service's main thread, so FloatWindowManager
                    // always runs on the main looper.
                    handler.post { FloatWindowManager.getInstance().onPlayState()}
                } else {
                    handler.post { FloatWindowManager.getInstance().onPuaseState()}
                }
            } else {
                if (mAudioPlayer == null) {
                    return
                }
                // Non-video modes are judged by the MediaPlayer alone; a null player skips the
                // update.
                if (mAudioPlayer!!.isPlaying) {
                    handler.post { FloatWindowManager.getInstance().onPlayState()}
                } else {
                    handler.post { FloatWindowManager.getInstance().onPuaseState()}
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * 定时更新ui方法
     */
    private fun upDateUI() {
        // Creates the timer only once; destroyTimer clears the field, so it can be created again
        // later.
        try {
            if (mTimer == null) {
                mTimer = Timer()
                // 每隔200毫秒执行一次的定时器
                val mTimerTask = object : TimerTask() {
                    override fun run() {
                        updatePlayOrPasuse()
                    }
                }
                // First run with no delay, then every 200 ms on the Timer's own thread.
                mTimer?.schedule(mTimerTask, 0, 200)
            }
        } catch (e: Exception) {
            if (mTimer != null) {
                mTimer?.cancel()
            }
            e.printStackTrace()
        }
    }

    /**
     * Nulls the field after cancelling, because a cancelled Timer cannot schedule again and
     * upDateUI only creates one when the field is null.
     */
    private fun destroyTimer() {
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
    }

    // 锁屏和通知栏的媒体控制
    private var mediaSession: MediaSessionCompat? = null
    /**
     * The last reported playback state. updateICON reads it to choose the play button, and
     * onMediaButtonEvent reads it to decide whether to pause.
     */
    private var mState: PlaybackStateCompat? = null

    /**
     * Creates a session bound to the media button receiver, enables button and transport handling,
     * attaches MediaSessionCallback and reports STATE_NONE, which leaves the session inactive.
     */
    private fun getUpMediaSession(): MediaSessionCompat? {
        val mbr =
            ComponentName(packageName, MediaButtonReceiver::class.java.name)
        // mediaSession remains null until this runs, so setState only records mState and refreshes
        // the notification.
        mediaSession = MediaSessionCompat(this, "fd", mbr, null)
        if (mediaSession != null) {
            mediaSession!!.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        }
        if (mediaSession != null) {
            mediaSession!!.setCallback(MediaSessionCallback())
        }
        setState(PlaybackStateCompat.STATE_NONE)
        return mediaSession
    }

    /**
     * Records a state with all six transport actions, unknown position and speed 1.0, pushes it to
     * the session if one exists, and re-posts the notification. It does not start or stop a
     * player; callers change the player themselves.
     */
    fun setState(state: Int) {
        mState = PlaybackStateCompat.Builder()
            .setActions(
                PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_PLAY_PAUSE
            )
            .setState(
                state, PlaybackStateCompat
                    .PLAYBACK_POSITION_UNKNOWN, 1.0f, SystemClock.elapsedRealtime()
            )
            .build()
        if (mediaSession != null) {
            mediaSession!!.setPlaybackState(mState)
        }
        if (mediaSession != null) {
            // The session is active for every state except NONE and STOPPED, so for example PAUSED
            // keeps it active.
            mediaSession!!.setActive(!(state == PlaybackStateCompat.STATE_NONE || state == PlaybackStateCompat.STATE_STOPPED))
        }
        // Refreshes the buttons for the new state; this needs builder to exist, so setState must
        // not run before initNotification.
        updateICON()
    }


    /**
     * 远程监听控制类
     */
    inner class MediaSessionCallback : MediaSessionCompat.Callback() {
        //播放
        override fun onPlay() {
            // Every callback here only reports a state through setState; none of them touches
            // AudioPlayer or the video player.
            setState(PlaybackStateCompat.STATE_PLAYING)
        }

        //暂停
        override fun onPause() {
            setState(PlaybackStateCompat.STATE_PAUSED)
        }

        //下一首
        override fun onSkipToNext() {
            super.onSkipToNext()
            setState(PlaybackStateCompat.STATE_SKIPPING_TO_NEXT)
        }

        //前一首
        override fun onSkipToPrevious() {
            super.onSkipToPrevious()
            setState(PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS)
        }

        //播放位置改变
        override fun onSeekTo(pos: Long) {
            setState(PlaybackStateCompat.STATE_BUFFERING)

        }

        //停止
        override fun onStop() {
            super.onStop()
            setState(PlaybackStateCompat.STATE_STOPPED)
        }

        /**
         * Handles only the headphone-unplugged broadcast: if mState is PLAYING it reports paused
         * and consumes the event.
         */
        override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
            // 耳机断开
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == mediaButtonEvent.action
            ) {
                if (mState != null && mState!!.state == PlaybackStateCompat.STATE_PLAYING
                ) {
                    this.onPause()
                    return true
                }
            }
            // Returning false without calling super means other button intents are not dispatched
            // to onPlay or onPause by the base class.
            return false
        }

    }


    /**
     * Lets a bound client call this service's public members, such as setState, directly.
     */
    inner class AudioBinder : Binder() {
        fun getAudioService(): AudioNotificationService {
            return this@AudioNotificationService
        }
    }

    /**
     * Shared codes: button values travel in the broadcast extras and in
     * NotificationPlayEvent.type, and the mode values arrive under the "MODE" intent extra.
     */
    companion object {

        //通道Id
        const val CHANNEL_ID = "10"
        const val CHANNEL_NAME = "com.ralvolio.academy"

        //通知栏ID
        const val NOTIFICATION_ID = 201

        //action 传过来的数据标识值
        const val NOTIFICATION_ACTION = "notification_action"
        /**
         * Extra key under which getPendingIntent stores the button code and receiver reads it
         * back.
         */
        const val NOTIFICATION_BTN_STATE = "notification_btn_state"

        //通知栏四个按钮的标识值
        const val NOTIFICATION_PLAY = 0
        /**
         * NOTIFICATION_PLAY toggles rather than only plays, because play() pauses a running
         * player.
         */
        const val NOTIFICATION_NEXT = 1
        const val NOTIFICATION_PRE = 2

        const val NOTIFICATION_STOP = -2
        /**
         * Also the default used by receiver when the key is missing, so a bare NOTIFICATION_ACTION
         * broadcast with other extras exits.
         */
        const val NOTIFICATION_EXIT = -1
        /**
         * Sent only over EventBus; the notification has no button for it.
         */
        const val NOTIFICATION_PLAYING_MODE_CHANGE = -3  //播放模式改变

        //模式切换
        const val PLAY_MODE_NEXT_ONE = 4 //自动播放下一首
        /**
         * These two values are compared only in onEvent and onCompeted.
         */
        const val PLAY_MODE_REPEAT = 3//单曲循环

        //播放模式区分值
        const val MODE_ZXYL = 1001 //直讲音乐
        /**
         * Selects both the fetch in onStartCommand and the screen opened by tapping the
         * notification in initNotification.
         */
        const val MODE_LSBK = 1002 //绘本阅读
        const val MODE_ZL_COURSE = 1003 //专栏音频课程
        const val MODE_SP_COURSE = 1004 //专栏视频课程
        const val MODE_LIVE = 1005 //直播课程
    }

    /**
     * The no-argument Handler binds to the looper of the creating thread; the service is
     * constructed on the main thread, so posts from the timer land there.
     */
    private val handler = Handler()
    /**
     * Cover URL sent with vidAuth to the video container, kept so play() can resubmit the pair.
     */
    private var vidUrl = ""
}
