/*
 * Stateless helpers that forward calls to a V2TXLivePusher owned by the caller. They start and
 * stop the camera preview, rotate the rendered picture and start or stop pushing to a URL.
 */
package com.ralvolio.academy.ui.live

import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePusher
import com.tencent.rtmp.ui.TXCloudVideoView

object CameraPushManager {
    /**
     * 打开本地预览
     * @param view
     */
    fun startCamreaPreview(livePusher: V2TXLivePusher, view: TXCloudVideoView) {
        // Binds the render view before startCamera so the preview has a surface to draw into.
        livePusher.setRenderView(view)
        livePusher.startCamera(true)
    }

    /**
     * 设置画面旋转
     */
    fun setVideoQuality(livePusher: V2TXLivePusher) {
        //画面旋转180度
        livePusher.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation180)
    }

    /**
     * 关闭本地预览
     */
    fun stopCamreaPreview(livePusher: V2TXLivePusher) {
        livePusher.stopCamera()
    }

    /**
     * 开启直播推流
     * @return startPush 的返回码
     */
    fun startPush(livePusher: V2TXLivePusher, url: String): Int {
        return livePusher.startPush(url)
    }

    /**
     * 关闭直播推流
     */
    fun stopPush(livePusher: V2TXLivePusher) {
        livePusher.stopPush()
    }
}
