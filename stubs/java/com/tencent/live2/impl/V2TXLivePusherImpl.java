// Stand-in for the Tencent LiteAV SDK (not the real SDK): a pusher with no camera or network; calls return 0 and push status is reported to the observer.
package com.tencent.live2.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * startPush accepts an rtmp:// URL (returns 0 and reports connecting, then connected, on the main
 * thread) and refuses anything else with -2, the SDK's invalid-parameter code. Nothing is sent.
 */
public class V2TXLivePusherImpl implements V2TXLivePusher {
    private static final int ERROR_INVALID_PARAMETER = -2;

    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private V2TXLivePusherObserver observer;
    private boolean pushing;

    /**
     * Context and mode are ignored here, while in the real pusher the mode picks the push protocol
     * (RTMP or RTC).
     */
    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
    }

    @Override
    public void setObserver(V2TXLivePusherObserver observer) {
        this.observer = observer;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        return 0;
    }

    @Override
    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        return 0;
    }

    @Override
    public int setEncoderMirror(boolean mirror) {
        return 0;
    }

    @Override
    public int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param) {
        return 0;
    }

    @Override
    public int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality) {
        return 0;
    }

    @Override
    public int startCamera(boolean frontCamera) {
        return 0;
    }

    @Override
    public int stopCamera() {
        return 0;
    }

    @Override
    public int startMicrophone() {
        return 0;
    }

    @Override
    public int startVirtualCamera(Bitmap image) {
        return 0;
    }

    @Override
    public int stopVirtualCamera() {
        return 0;
    }

    @Override
    public int pauseAudio() {
        return 0;
    }

    @Override
    public int resumeAudio() {
        return 0;
    }

    @Override
    public int resumeVideo() {
        return 0;
    }

    @Override
    public int startPush(String url) {
        if (url == null || !url.trim().toLowerCase().startsWith("rtmp://")) {
            return ERROR_INVALID_PARAMETER;
        }
        pushing = true;
        report(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnecting, "connecting");
        report(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess, "connected");
        return 0;
    }

    @Override
    public int stopPush() {
        if (pushing) {
            pushing = false;
            report(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusDisconnected, "stopped");
        }
        return 0;
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    @Override
    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    @Override
    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    private void report(V2TXLiveDef.V2TXLivePushStatus status, String msg) {
        new Handler(Looper.getMainLooper()).post(() -> {
            V2TXLivePusherObserver o = observer;
            if (o != null) {
                o.onPushStatusUpdate(status, msg, new Bundle());
            }
        });
    }
}
