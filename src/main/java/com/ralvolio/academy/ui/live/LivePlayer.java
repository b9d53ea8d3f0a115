package com.ralvolio.academy.ui.live;

import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Plays one live stream into a TXCloudVideoView and reports to an OnLivePlayerCallback.
 */
public interface LivePlayer {

    /** What the player reports; events and their bundle keys follow TXLiveConstants. */
    interface OnLivePlayerCallback {
        /**
         * 0 when playing began; -1 no address, -2 an address neither rtmp nor flv, -4 low-latency
         * play of a non-rtmp address, -5 a low-latency address without its signature.
         */
        void onPlayStart(int code);

        void onPlayStop();

        void onPlayEvent(int event, Bundle param);

        void onNetStatus(Bundle status);

        void onFetchURLStart();

        void onFetchURLSuccess(String url);

        void onFetchURLFailure();
    }

    void setOnLivePlayerCallback(OnLivePlayerCallback callback);

    void setVideoView(TXCloudVideoView videoView);

    /** playType: 0 rtmp, 1 flv, 5 low-latency rtmp. */
    void setPlayURL(int playType, String url);

    /** 0 fills the view, 1 keeps the picture's proportions. */
    void setRenderMode(int renderMode);

    /** TXLiveConstants.RENDER_ROTATION_PORTRAIT or RENDER_ROTATION_LANDSCAPE. */
    void setRenderRotation(int rotation);

    int getRenderRotation();

    void startPlay();

    void stopPlay();

    boolean isPlaying();

    /** True once the stream is connected and until it stops. */
    boolean isReady();

    /** Stops and lets go of the view and the callback. */
    void destroy();
}
