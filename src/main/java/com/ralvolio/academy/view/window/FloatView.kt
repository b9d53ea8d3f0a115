/*
 * Builds the content of a floating playback window for one of four kinds of media, chosen by the
 * type given to setVideoOrAudio: 0 for video, 4 and 5 for live streams through two different
 * players, and any other value for audio. Each init path inflates the same float layout and takes
 * a player already held by a shared singleton instead of creating one. When window info is given,
 * each path fills title, subtitle and sometimes the cover from a JSON FloatWindowBean. Each path
 * then wires three controls: tapping the window reopens a full-screen activity, the play button
 * toggles or requests playback, and the close button tears the window down through
 * FloatWindowManager. setVideoOrAudio must run once after construction, because the click handlers
 * read the mType and bean it sets. In the type-4 path this view also registers as the live
 * player's callback, so the cover's visibility and the error toasts follow player events.
 */
package com.ralvolio.academy.view.window

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.softgarden.baselibrary.utils.L
import com.softgarden.baselibrary.utils.ToastUtil
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.ui.TXCloudVideoView
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.AliyunVodPlayerView
import com.ralvolio.academy.app.App
import com.ralvolio.academy.bean.FloatWindowBean
import com.ralvolio.academy.event.NotificationPlayEvent
import com.ralvolio.academy.service.AudioNotificationService
import com.ralvolio.academy.ui.course.AudioPlayerActivity
import com.ralvolio.academy.ui.course.CourseAudioPlayActivity
import com.ralvolio.academy.ui.course.CourseVideoPlayerActivity
import com.ralvolio.academy.ui.live.LivePlayer
import com.ralvolio.academy.ui.live.PortraitLivePlayActivity
import com.ralvolio.academy.ui.main.AudioActivity
import com.ralvolio.academy.ui.singleplayer.AudioPlayer
import com.ralvolio.academy.ui.singleplayer.SingleAliyunPlayerContainer
import com.ralvolio.academy.ui.singleplayer.SingleTxVideoContainer
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.view.SansMediumTextView
import java.nio.charset.Charset
import org.greenrobot.eventbus.EventBus

/**
 * 浮动View
 */
class FloatView : FrameLayout, LivePlayer.OnLivePlayerCallback {

    /**
     * Window kind from setVideoOrAudio, read again at click time, so for audio windows the values
     * 1, 2, 6 and any other value open different activities.
     */
    private var mType: Int = 0
    /**
     * Set only by the constructor; every intent, dialog, toast and drawable lookup in this class
     * uses it.
     */
    private var mContext: Context? = null
    /**
     * Root of the inflated float layout, replaced on each init call; while it is null, setTitle
     * and setStyle do nothing.
     */
    private var displayView: View? = null
    /**
     * Parsed only when windowInfo is non-empty and stays null otherwise, so audio intents then
     * carry null extras.
     */
    private var bean: FloatWindowBean? = null
    /**
     * Shared MediaPlayer from the AudioPlayer singleton; here it only sets the first icon state
     * and gates the play button's event.
     */
    private var floatAudioView: MediaPlayer? = null
    private var floatPlayerView: AliyunVodPlayerView? = null
    private var floatLiveView: TXCloudVideoView? = null
    /**
     * Live player taken from SingleTxVideoContainer, used only by the type-4 path.
     */
    private var floatLivePlayer: LivePlayer? = null

    /**
     * Stores the context only; nothing is added as a child until setVideoOrAudio runs.
     */
    constructor(context: Context) : super(context) {
        mContext = context
    }

    /**
     * Routes by type, so for example type 2 falls to the else branch and builds an audio window
     * whose tap later opens AudioPlayerActivity; types 1, 3 and 6 also land there.
     */
    fun setVideoOrAudio(type: Int, windowInfo: String) {
        mType = type
        when (type) {
            0 -> //视频
                initVideo(context, windowInfo)
            4 -> initLive(context, windowInfo)
            5 -> initLivePlayer(type, windowInfo)
            else -> //音频
                initAudio(context, windowInfo)
        }
    }

    /**
     * func：设置标题
     */
    fun setTitle(str: String) {
        // Safe calls make this a no-op before setVideoOrAudio has inflated the layout.
        displayView?.findViewById<SansMediumTextView>(R.id.title)?.text = str
    }

    /**
     * func：音频播放浮窗
     */
    private fun initAudio(context: Context, windowInfo: String) {
        try {
            // Inflated without a parent and attached by addView at the end of this method.
            displayView = LayoutInflater.from(context).inflate(R.layout.layout_float, null)
            // If the singleton has no MediaPlayer, the method returns before addView and this
            // FrameLayout stays empty.
            val mediaPlayer = AudioPlayer.getInstance().mediaPlayer?: return
            floatAudioView = mediaPlayer
            if (windowInfo.isNotEmpty()) {
                val type = object : TypeToken<FloatWindowBean>() {}.type
                bean = Gson().fromJson(windowInfo, type)
                GlideUtil.loadPicOSSIMG(bean!!.imgUrl, displayView!!.findViewById<RoundedImageView>(R.id.cover), mContext)
                displayView!!.findViewById<SansMediumTextView>(R.id.title).text = bean!!.title
                displayView!!.findViewById<SansMediumTextView>(R.id.jianjie).text = bean!!.subTitle
            }
            // MediaPlayer.isPlaying throws IllegalStateException when the player is not
            // initialized or has been released; the catch below then stops the shared AudioPlayer.
            // A playing player gets icon_float_play and a paused one gets icon_float_pause, the
            // same pairing the live paths use.
            if (floatAudioView!!.isPlaying) {
                setStyle(R.mipmap.icon_float_play)
            } else {
                setStyle(R.mipmap.icon_float_pause)
            }
            // Every branch sets FLAG_ACTIVITY_NEW_TASK because mContext need not be an Activity,
            // and each passes INTENT_TYPE -1.
            displayView?.setOnClickListener {
                if (mType == 1) {//回到app
                    if (mContext != null) {
                        val intent = Intent(mContext, AudioActivity::class.java)
                        intent.putExtra("INTENT_TYPE", -1)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        mContext !!.startActivity(intent)
                    }
                } else if (mType == 2) {
                    if (mContext != null) {//回到app
                        val intent = Intent(mContext, AudioPlayerActivity::class.java)
                        intent.putExtra("INTENT_TYPE", -1)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        mContext !!.startActivity(intent)
                    }
                } else if (mType == 6) {
                    if (mContext != null) {//回到app
                        val intent = Intent(mContext, CourseAudioPlayActivity::class.java)
                        intent.putExtra("INTENT_TYPE", -1)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        mContext !!.startActivity(intent)
                    }
                } else {
                    // Reached for any audio type other than 1, 2 and 6; it is the only branch that
                    // forwards the bean's image, title and subtitle along with the zxyl flag.
                    if (mContext != null) {//回到app
                        val intent = Intent(mContext, AudioPlayerActivity::class.java)
                        intent.putExtra("INTENT_TYPE", -1)
                        intent.putExtra("zxyl", true)
                        intent.putExtra("imgurl", bean?.imgUrl)
                        intent.putExtra("title", bean?.title)
                        intent.putExtra("subtitle", bean?.subTitle)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        mContext !!.startActivity(intent)
                    }
                }
            }
            // Starts the notification service first if App.isNotificationStart is false, then
            // posts NotificationPlayEvent(0). This handler changes neither the player nor the icon
            // itself; any toggle comes from whoever handles the event.
            displayView?.findViewById<ImageView>(R.id.play)?.setOnClickListener {
                if (!App.isNotificationStart) {
                    if (mContext != null) {
                        val intent = Intent(mContext, AudioNotificationService::class.java)
                        intent.putExtra("INTENT_TYPE", -1)
                        mContext !!.startService(intent)
                    }
                }
                if (floatAudioView != null) {
                    EventBus.getDefault().post(NotificationPlayEvent(0))
                }
            }
            // Destroys the window through the manager, then stops the notification service that
            // the play button may have started.
            displayView?.findViewById<ImageView>(R.id.close)?.setOnClickListener {
                FloatWindowManager.getInstance().onDestroy()
                context.stopService(Intent(context, AudioNotificationService::class.java))
            }
            addView(displayView)
        } catch (e: IllegalStateException) {
            AudioPlayer.getInstance().stop()
            e.printStackTrace()
        }

    }

    /**
     * func：视频播放浮窗
     */
    private fun initVideo(context: Context, windowInfo: String) {
        displayView = LayoutInflater.from(context).inflate(R.layout.layout_float, null)
        // With App.isWindowStart set, the container's singlePlayer is used with no null check and
        // is not added to the avatar frame; otherwise a missing view ends the method before
        // addView.
        if (App.isWindowStart) {
            floatPlayerView = SingleAliyunPlayerContainer.getInstance().singlePlayer
        } else {
            floatPlayerView = SingleAliyunPlayerContainer.getInstance().getAliyunVodPlayerView() ?: return
        }
        if (windowInfo.isNotEmpty()) {
            val type = object : TypeToken<FloatWindowBean>() {}.type
            bean = Gson().fromJson(windowInfo, type)
            displayView!!.findViewById<SansMediumTextView>(R.id.title).text = bean!!.title
            displayView!!.findViewById<SansMediumTextView>(R.id.jianjie).text = bean!!.subTitle
        }
        // Moves the player view into the avatar frame only in the non-window-start case, matching
        // the branch above.
        if (floatPlayerView != null && !App.isWindowStart) {
            displayView?.findViewById<FrameLayout>(R.id.avatar)?.addView(floatPlayerView)
        }
        // Acts only for mType 0, the only type that reaches initVideo.
        displayView?.setOnClickListener {
            if (mType == 0) {//回到app
                if (mContext != null) {
                    val intent = Intent(mContext, CourseVideoPlayerActivity::class.java) //回到宿主界面
                    intent.putExtra("INTENT_TYPE", -1)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext !!.startActivity(intent)
                }
            }
        }
        displayView?.findViewById<ImageView>(R.id.play)?.setOnClickListener {
            if (!App.isNotificationStart) {
                if (mContext != null) {
                    val intent = Intent(mContext, AudioNotificationService::class.java)
                    intent.putExtra("INTENT_TYPE", -1)
                    mContext !!.startService(intent)
                }
            }
            if (floatPlayerView != null) {
                EventBus.getDefault().post(NotificationPlayEvent(0))
                // Besides posting the play event, this hides the player's controller so the
                // controls do not show inside the small window.
                SingleAliyunPlayerContainer.getInstance().onHideOrShowController(false)
            }
        }
        displayView?.findViewById<ImageView>(R.id.close)?.setOnClickListener {
            FloatWindowManager.getInstance().onDestroy()
            context.stopService(Intent(context, AudioNotificationService::class.java))
        }
        addView(displayView)
    }

    /**
     * func：直播浮窗（腾讯云播放器）
     */
    private fun initLive(context: Context, windowInfo: String) {
        displayView = LayoutInflater.from(context).inflate(R.layout.layout_float, null)
        // Returns before addView when the container holds no live player.
        floatLivePlayer = SingleTxVideoContainer.getInstance().getVideoPlayer()?: return
        if (windowInfo.isNotEmpty()) {
            val type = object : TypeToken<FloatWindowBean>() {}.type
            bean = Gson().fromJson(windowInfo, type)
            // The cover is shown while no frames are rendering; it is hidden below if the player
            // is already playing, and later by onPlayEvent.
            displayView?.findViewById<RoundedImageView>(R.id.cover)?.visibility = View.VISIBLE
            GlideUtil.loadPicOSSIMG(bean!!.imgUrl, displayView!!.findViewById<RoundedImageView>(R.id.cover), mContext)
            displayView!!.findViewById<SansMediumTextView>(R.id.title).text = bean!!.title
            displayView!!.findViewById<SansMediumTextView>(R.id.jianjie).text = bean!!.subTitle
        }
        // Created once per FloatView and reused if this path runs again.
        if (floatLiveView == null) {
            floatLiveView = TXCloudVideoView(mContext)
            floatLiveView!!.setLogMargin(12f, 12f, 110f, 60f)
        }
        // A View can have only one parent, and addView throws if it is still attached elsewhere,
        // so it is detached before it is added to the avatar frame.
        if (floatLiveView != null && floatLiveView!!.parent != null) {
            (floatLiveView!!.parent as ViewGroup).removeView(floatLiveView)
        }
        if (floatLivePlayer!!.isPlaying) {
            displayView?.findViewById<RoundedImageView>(R.id.cover)?.visibility = View.GONE
        }
        // Binds the render view and routes the player's callbacks to this class, which drives
        // onPlayStart, onPlayEvent and onPlayStop below.
        floatLivePlayer?.setVideoView(floatLiveView)
        floatLivePlayer?.setOnLivePlayerCallback(this)
        displayView?.findViewById<FrameLayout>(R.id.avatar)?.addView(floatLiveView)
        displayView?.setOnClickListener {
            if (mType == 4) {//回到app
                if (mContext != null) {
                    val intent = Intent(mContext, PortraitLivePlayActivity::class.java) //回到宿主界面
                    intent.putExtra("INTENT_TYPE", -1)
                    // Dereferences bean, so this path expects a non-empty windowInfo that carries
                    // the live id.
                    intent.putExtra("live_id", bean!!.id)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext !!.startActivity(intent)
                }
            }
        }
        // Uses stop and start rather than pause, so resuming restarts the stream, and onPlayStop
        // shows the cover while it is stopped.
        displayView?.findViewById<ImageView>(R.id.play)?.setOnClickListener {
            if (floatLivePlayer!!.isPlaying) {
                floatLivePlayer?.stopPlay()
                setStyle(R.mipmap.icon_float_pause)
            } else {
                floatLivePlayer?.startPlay()
                setStyle(R.mipmap.icon_float_play)
            }
        }
        // Unlike the other close buttons, this one destroys the live container instead of stopping
        // the notification service.
        displayView?.findViewById<ImageView>(R.id.close)?.setOnClickListener {
            FloatWindowManager.getInstance().onDestroy()
            SingleTxVideoContainer.getInstance().onDestroy()
        }
        addView(displayView)
    }

    /**
     * func：直播浮窗（阿里云播放器）
     */
    private fun initLivePlayer(type: Int, windowInfo: String) {
        displayView = LayoutInflater.from(context).inflate(R.layout.layout_float, null)
        if (App.isWindowStart) {
            // Both branches return before addView when no player view is available.
            floatPlayerView = SingleAliyunPlayerContainer.getInstance().singlePlayer ?: return
        } else {
            floatPlayerView = SingleAliyunPlayerContainer.getInstance().getAliyunVodPlayerView()?: return
        }
        if (windowInfo.isNotEmpty()) {
            val type = object : TypeToken<FloatWindowBean>() {}.type
            bean = Gson().fromJson(windowInfo, type)
            displayView!!.findViewById<SansMediumTextView>(R.id.title).text = bean!!.title
            displayView!!.findViewById<SansMediumTextView>(R.id.jianjie).text = bean!!.subTitle
        }
        // Always moved into the avatar frame here, unlike initVideo with the window-start flag
        // set.
        displayView?.findViewById<FrameLayout>(R.id.avatar)?.addView(floatPlayerView)
        displayView?.setOnClickListener {
            if (mType == 5) {//回到app
                if (mContext != null) {
                    val intent = Intent(mContext, PortraitLivePlayActivity::class.java) //回到宿主界面
                    intent.putExtra("INTENT_TYPE", -1)
                    intent.putExtra("live_id", bean!!.id)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext !!.startActivity(intent)
                }
            }
        }
        // A three-state toggle: a playing player pauses, a paused one resumes, and any other
        // state, such as stopped or completed, calls rePlay; the controller is then hidden in
        // every case.
        displayView?.findViewById<ImageView>(R.id.play)?.setOnClickListener {
            if (floatPlayerView != null) {
                if (floatPlayerView !!.isPlaying) {
                    floatPlayerView !!.pause()
                    setStyle(R.mipmap.icon_float_pause)
                } else if (floatPlayerView !!.isPause) {
                    floatPlayerView !!.start()
                    setStyle(R.mipmap.icon_float_play)
                } else {
                    floatPlayerView !!.rePlay()
                    setStyle(R.mipmap.icon_float_play)
                }
                SingleAliyunPlayerContainer.getInstance().onHideOrShowController(false)
            }
        }
        displayView?.findViewById<ImageView>(R.id.close)?.setOnClickListener {
            FloatWindowManager.getInstance().onDestroy()
            context.stopService(Intent(context, AudioNotificationService::class.java))
        }
        addView(displayView)
    }

    /**
     * func：设置播放按钮样式
     */
    fun setStyle(drawable: Int) {
        // Sets the background rather than the image source, and needs a non-null mContext.
        displayView?.findViewById<ImageView>(R.id.play)?.background = ContextCompat.getDrawable(mContext!!, drawable)
    }

    /**
     * Codes -1, -2 and -4 only show a toast, and -5 opens a dialog whose confirm button views the
     * player's documentation page; any other code, including 0 and -3, shows nothing.
     */
    override fun onPlayStart(code: Int) {
        when (code) {
            -1 -> ToastUtil.s("播放地址为空!")
            -2 -> ToastUtil.s("播放地址不合法，直播目前仅支持rtmp，flv播放方式")
            -4 -> ToastUtil.s("低延时拉流仅支持rtmp播放方式")
            -5 -> AlertDialog.Builder(mContext)
                    .setTitle("播放出错")
                    .setMessage("低延时拉流地址需要防盗链签名，详情参考 https://cloud.tencent.com/document/product/454/7880#RealTimePlay!")
                    .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                    .setPositiveButton("确定") { dialog, which ->
                        val uri = Uri.parse("https://cloud.tencent.com/document/product/454/7886#RealTimePlay") //设置跳转的网站
                        if (mContext != null) {
                            mContext !!.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        }
                        dialog.dismiss()
                    }
                    .show()
        }
    }

    /**
     * Shows the cover again so a stopped stream is not left as a blank surface.
     */
    override fun onPlayStop() {
        displayView?.findViewById<RoundedImageView>(R.id.cover)?.visibility = View.VISIBLE
    }

    override fun onNetStatus(bundle: Bundle?) {}

    /**
     * Needs a non-null bundle because of the !! dereference. For the three listed numeric events
     * the cover is hidden, a resolution change logs width by height, and a message event shows its
     * payload as a toast. The negative-event check below runs separately from this chain.
     */
    override fun onPlayEvent(event: Int, param: Bundle?) {
        L.d("receive event: " + event + ", " + param!!.getString("EVT_MSG"))
        if (event == 2003 || event == 2004 || event == 2007) {
            // 隐藏封面
            displayView?.findViewById<RoundedImageView>(R.id.cover)?.visibility = View.GONE
        } else if (event == TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION) {
            L.d("size " + param.getInt("EVT_PARAM1") + "x" + param.getInt("EVT_PARAM2"))
        } else if (event == TXLiveConstants.PLAY_EVT_GET_MESSAGE) {
            // 收到消息，以 UTF-8 解码后提示
            val buffer = param.getByteArray("EVT_GET_MSG")
            // Stays empty when the buffer is null, empty or fails to decode, so the toast then
            // shows blank text.
            var receive = ""
            if (buffer != null && buffer.isNotEmpty()) {
                try {
                    receive = String(buffer, Charset.forName("UTF-8"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Toast.makeText(mContext, receive, Toast.LENGTH_SHORT).show()
        }
        if (event < 0) {
            ToastUtil.s(param.getString("EVT_MSG"))
        }
    }

    /**
     * These URL-fetch callbacks take no action in the floating window.
     */
    override fun onFetchURLFailure() {

    }

    override fun onFetchURLSuccess(url: String) {

    }

    override fun onFetchURLStart() {

    }
}
