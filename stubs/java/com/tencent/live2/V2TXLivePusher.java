// Stand-in for the Tencent LiteAV SDK (not the real SDK): the live pusher calls the app makes; see V2TXLivePusherImpl.
package com.tencent.live2;

import android.graphics.Bitmap;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public interface V2TXLivePusher {
    void setObserver(V2TXLivePusherObserver observer);

    int setRenderView(TXCloudVideoView view);

    int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);

    int setEncoderMirror(boolean mirror);

    int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param);

    int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality);

    int startCamera(boolean frontCamera);

    int stopCamera();

    int startMicrophone();

    int startVirtualCamera(Bitmap image);

    int stopVirtualCamera();

    int pauseAudio();

    int resumeAudio();

    int resumeVideo();

    int startPush(String url);

    int stopPush();

    TXBeautyManager getBeautyManager();

    TXDeviceManager getDeviceManager();

    TXAudioEffectManager getAudioEffectManager();
}
