// Stand-in for the Aliyun player SDK (not the real SDK): the player contract, its state codes and listeners.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;

/**
 * A player and the codes its state listener reports. The stand-in decodes nothing: it moves
 * through the states and calls the listeners.
 */
public interface IPlayer {

    int idle = 0;
    int initialized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    enum ScaleMode {SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL}

    enum SeekMode {Accurate, Inaccurate}

    enum MirrorMode {MIRROR_MODE_NONE, MIRROR_MODE_HORIZONTAL, MIRROR_MODE_VERTICAL}

    enum RotateMode {ROTATE_0, ROTATE_90, ROTATE_180, ROTATE_270}

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    /**
     * This stub declares only part of the SDK's IPlayer, which also has calls such as setSpeed and
     * setMute.
     */
    void prepare();

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(long position, SeekMode mode);

    /** Duration in ms, 0 while unknown. */
    long getDuration();

    void setAutoPlay(boolean autoPlay);

    void setLoop(boolean loop);

    boolean isLoop();

    void setScaleMode(ScaleMode mode);

    void setMirrorMode(MirrorMode mode);

    void setRotateMode(RotateMode mode);

    void enableHardwareDecoder(boolean enable);

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void setCacheConfig(CacheConfig config);

    MediaInfo getMediaInfo();

    void setSurface(Surface surface);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnLoadingStatusListener(OnLoadingStatusListener listener);

    void setOnRenderingStartListener(OnRenderingStartListener listener);
}
