/*
 * Holds one live-stream player for the app and handles its callbacks. initPlayer shuts down the
 * audio player, the single Aliyun container and any earlier live player, then builds a new
 * LivePlayerImpl for the given context. playLive sets the URL and render mode and starts playback.
 * Start results and play events come back through the callback methods, which report to the user
 * with toasts or a dialog. onDestroy releases the player and drops the context.
 */
package com.ralvolio.academy.ui.singleplayer

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.softgarden.baselibrary.utils.L
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.ui.live.LivePlayer
import com.ralvolio.academy.ui.live.LivePlayerImpl
import com.tencent.rtmp.TXLiveConstants
import java.nio.charset.Charset
import kotlin.LazyThreadSafetyMode

/**
 *
 * @ProjectName:    academy
 * @Package:        com.ralvolio.academy.ui.singleplayer
 * @ClassName:      SingleTxVideoContainer
 */
class SingleTxVideoContainer : LivePlayer.OnLivePlayerCallback {

    /**
     * Used by the toasts, the dialog and the browser intent in the callbacks; onDestroy clears it.
     */
    private var mContext: Context? = null

    private var mLivePlayer: LivePlayer? = null

    //获取播放器
    fun getVideoPlayer(): LivePlayer? {
        return mLivePlayer
    }

    //初始化
    fun initPlayer(context: Context) {
        // The onDestroy call below also clears mContext, which is why the context is assigned only
        // after it.
        AudioPlayer.getInstance().onDestroy()
        SingleAliyunPlayerContainer.instance.onDestroy()
        onDestroy()
        mContext = context
        if (null != mContext) {
            mLivePlayer = LivePlayerImpl(mContext)
        }
    }

    /**
     * Every step goes through the nullable player, so before initPlayer or after onDestroy this
     * does nothing.
     */
    fun playLive(playType: Int, url: String) {
        mLivePlayer?.setPlayURL(playType, url)
        mLivePlayer?.setRenderMode(0)
        mLivePlayer?.startPlay()
    }

    /**
     * Gives null rather than false when no player exists.
     */
    fun isPlaying() = mLivePlayer?.isPlaying()

    fun onDestroy() {
        if (null != mLivePlayer) {
            mLivePlayer?.destroy()
            mLivePlayer = null
        }
        mContext = null
    }

    /**
     * Start codes map to messages. -1 is an empty URL. -2 is an address that is not rtmp or flv.
     * -4 is low-latency play without rtmp. -5 opens a dialog about low-latency signing, whose
     * confirm button opens a documentation page in a browser. Other codes are ignored.
     */
    override fun onPlayStart(code: Int) {
        when (code) {
            -1 -> ToastUtil.s("播放地址为空!")
            -5 -> AlertDialog.Builder(mContext)
                    .setTitle("播放出错")
                    .setMessage("低延时拉流地址需要防盗链签名，详情参考 https://cloud.tencent.com/document/product/454/7880#RealTimePlay!")
                    .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton("确定") { dialog, _ ->
                        val url = "https://cloud.tencent.com/document/product/454/7886#RealTimePlay"
                        val uri = Uri.parse(url)
                        mContext?.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        dialog.dismiss()
                    }
                    .show()
            -4 -> ToastUtil.s("低延时拉流仅支持rtmp播放方式")
            -2 -> ToastUtil.s("播放地址不合法，直播目前仅支持rtmp，flv播放方式")
            else -> {
            }
        }
    }

    /**
     * The stop, URL-fetch and network-status callbacks are empty, so these events have no effect
     * here.
     */
    override fun onPlayStop() {

    }

    /**
     * Every event is logged with its message. A resolution change logs width x height from the two
     * params. A message event decodes its byte payload as UTF-8 and toasts it, giving an empty
     * toast when the payload is missing, empty or fails to decode.
     */
    override fun onPlayEvent(event: Int, param: Bundle?) {
        L.d("receive event: $event, ${param!!.getString("EVT_MSG")}")
        when (event) {
            // 视频分辨率改变
            TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION -> L.d("size " + param.getInt("EVT_PARAM1") + "x" + param.getInt("EVT_PARAM2"))
            // 收到消息
            TXLiveConstants.PLAY_EVT_GET_MESSAGE -> {
                val tem: ByteArray? = param.getByteArray("EVT_GET_MSG")
                val str = if (tem != null && tem.isNotEmpty()) {
                    try {
                        String(tem, Charset.forName("UTF-8"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                } else {
                    ""
                }
                Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show()
            }
            else -> {
            }
        }
        // Any negative event code is treated as an error and its message is toasted, on top of
        // whatever the when branch did.
        if (event < 0) {
            ToastUtil.s(param.getString("EVT_MSG"))
        }
    }

    override fun onFetchURLStart() {

    }

    override fun onFetchURLSuccess(url: String?) {

    }

    override fun onFetchURLFailure() {

    }

    override fun onNetStatus(bundle: Bundle?) {

    }

    companion object {
        fun getInstance() = instance

        /**
         * Synchronized lazy creation gives concurrent first callers the same single instance.
         */
        @get:JvmName("instance") val instance: SingleTxVideoContainer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SingleTxVideoContainer() }
    }
}
