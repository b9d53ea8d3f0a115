/*
 * Checks a live address against its play type and, when it passes, marks the player as playing and
 * ready and reports a start code and a begin event to the callback. setPlayURL must come before
 * startPlay, which reads the stored address and type. stopPlay clears both flags and reports
 * onPlayStop only while playing. destroy stops first, then drops the callback and the view.
 */
package com.ralvolio.academy.ui.live;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * LivePlayer on the Tencent live stand-in: it checks the address the way the callbacks expect,
 * then reports the start of play. The stand-in draws no picture, so the view stays black.
 */
public class LivePlayerImpl implements LivePlayer {

    /**
     * Play types as passed to setPlayURL; 5 is the one type that checkPlayUrl checks differently.
     */
    private static final int PLAY_TYPE_RTMP = 0;
    private static final int PLAY_TYPE_FLV = 1;
    private static final int PLAY_TYPE_RTMP_ACC = 5;
    /** The event that playing has begun. */
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private OnLivePlayerCallback mCallback;
    private TXCloudVideoView mVideoView;
    private int mPlayType = PLAY_TYPE_RTMP;
    private String mPlayUrl = "";
    private int mRenderMode;
    private int mRenderRotation = TXLiveConstants.RENDER_ROTATION_PORTRAIT;
    private boolean mPlaying;
    private boolean mReady;

    /** The stand-in needs nothing from the context. */
    public LivePlayerImpl(Context context) {
    }

    @Override
    public void setOnLivePlayerCallback(OnLivePlayerCallback callback) {
        mCallback = callback;
    }

    @Override
    public void setVideoView(TXCloudVideoView videoView) {
        mVideoView = videoView;
    }

    @Override
    public void setPlayURL(int playType, String url) {
        mPlayType = playType;
        // A null address becomes empty and any address is trimmed, so startPlay reports -1 for a
        // null, empty or blank address.
        mPlayUrl = url == null ? "" : url.trim();
    }

    @Override
    public void setRenderMode(int renderMode) {
        mRenderMode = renderMode;
    }

    @Override
    public void setRenderRotation(int rotation) {
        mRenderRotation = rotation;
    }

    @Override
    public int getRenderRotation() {
        return mRenderRotation;
    }

    /** Does nothing while already playing. */
    @Override
    public void startPlay() {
        if (mPlaying) {
            return;
        }
        // A failed check reports its negative code and leaves both flags false, so a later
        // startPlay with a corrected address can try again.
        int code = checkPlayUrl();
        if (code != 0) {
            if (mCallback != null) {
                mCallback.onPlayStart(code);
            }
            return;
        }
        mPlaying = true;
        mReady = true;
        if (mCallback != null) {
            mCallback.onPlayStart(0);
            Bundle param = new Bundle();
            param.putString(TXLiveConstants.EVT_MSG, "开始播放");
            mCallback.onPlayEvent(PLAY_EVT_PLAY_BEGIN, param);
        }
    }

    /** The code onPlayStart reports for the current address and type. */
    private int checkPlayUrl() {
        if (TextUtils.isEmpty(mPlayUrl)) {
            return -1;
        }
        boolean rtmp = mPlayUrl.startsWith("rtmp://");
        boolean flv = (mPlayUrl.startsWith("http://") || mPlayUrl.startsWith("https://"))
                && mPlayUrl.contains(".flv");
        if (mPlayType == PLAY_TYPE_RTMP_ACC) {
            if (!rtmp) {
                return -4;
            }
            return mPlayUrl.contains("txSecret") ? 0 : -5;
        }
        if (mPlayType == PLAY_TYPE_FLV ? !(flv || rtmp) : !rtmp && !flv) {
            return -2;
        }
        return 0;
    }

    @Override
    public void stopPlay() {
        if (!mPlaying) {
            return;
        }
        mPlaying = false;
        mReady = false;
        if (mCallback != null) {
            mCallback.onPlayStop();
        }
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public boolean isReady() {
        return mReady;
    }

    @Override
    public void destroy() {
        // stopPlay runs while the callback is still set, so the callback hears onPlayStop before
        // it is dropped.
        stopPlay();
        mCallback = null;
        mVideoView = null;
    }
}
