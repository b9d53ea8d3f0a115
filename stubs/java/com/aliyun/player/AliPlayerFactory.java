// Stand-in for the Aliyun player SDK (not the real SDK): makes players that decode nothing; prepare()
// calls the prepared listener, start/pause/stop change the state and call the state listener.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;

public class AliPlayerFactory {

    private static long sDuration = 0;

    /**
     * The context is ignored, and the player decodes and draws nothing, whereas Aliyun's factory
     * makes a player that plays the media.
     */
    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer(sDuration);
    }

    /**
     * Stand-in only: the duration in ms that players made afterwards report, 0 (unknown) by
     * default. With a duration the play position advances one second per second while started.
     */
    public static void setDuration(long durationMs) {
        sDuration = durationMs;
    }

    /** Every callback runs on the calling thread, except the position ticks on the main thread. */
    private static class StandInPlayer implements AliPlayer {
        private static final long TICK_MS = 1000;

        private final Handler handler = new Handler(Looper.getMainLooper());
        private final long duration;
        private int state = idle;
        private boolean autoPlay;
        private boolean loop;
        private long position;
        private boolean firstFrameShown;
        /** Null when the source has no address or credentials. */
        private String sourceError;
        private boolean vidSource;
        private String videoId;
        private PlayerConfig config = new PlayerConfig();

        private OnPreparedListener onPrepared;
        private OnErrorListener onError;
        private OnCompletionListener onCompletion;
        private OnInfoListener onInfo;
        private OnSeekCompleteListener onSeekComplete;
        private OnStateChangedListener onStateChanged;
        private OnLoadingStatusListener onLoadingStatus;
        private OnRenderingStartListener onRenderingStart;

        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (state != started) {
                    return;
                }
                position = Math.min(position + TICK_MS, duration);
                sendInfo(InfoCode.CurrentPosition, position);
                if (position >= duration) {
                    reachEnd();
                } else {
                    handler.postDelayed(this, TICK_MS);
                }
            }
        };

        StandInPlayer(long duration) {
            this.duration = duration;
        }

        @Override
        public void setDataSource(UrlSource source) {
            vidSource = false;
            videoId = null;
            sourceError = source == null || TextUtils.isEmpty(source.getUri()) ? "播放地址为空" : null;
            sourceSet();
        }

        @Override
        public void setDataSource(VidAuth source) {
            vidSource = true;
            videoId = source == null ? null : source.getVid();
            sourceError = source == null || TextUtils.isEmpty(source.getVid())
                    || TextUtils.isEmpty(source.getPlayAuth()) ? "播放凭证无效" : null;
            sourceSet();
        }

        @Override
        public void setDataSource(VidSts source) {
            vidSource = true;
            videoId = source == null ? null : source.getVid();
            sourceError = source == null || TextUtils.isEmpty(source.getVid())
                    || TextUtils.isEmpty(source.getAccessKeyId())
                    || TextUtils.isEmpty(source.getSecurityToken()) ? "播放凭证无效" : null;
            sourceSet();
        }

        private void sourceSet() {
            handler.removeCallbacks(tick);
            position = 0;
            firstFrameShown = false;
            setState(initialized);
        }

        /**
         * The loading, prepared and error callbacks all fire before this returns, whereas Aliyun's
         * player prepares in the background and reports later.
         */
        @Override
        public void prepare() {
            if (state == idle) {
                return;
            }
            handler.removeCallbacks(tick);
            if (onLoadingStatus != null) {
                onLoadingStatus.onLoadingBegin();
            }
            if (sourceError != null) {
                if (onLoadingStatus != null) {
                    onLoadingStatus.onLoadingEnd();
                }
                setState(error);
                if (onError != null) {
                    ErrorInfo info = new ErrorInfo();
                    info.setCode(vidSource ? ErrorCode.ERROR_SERVER_POP_UNKNOWN : ErrorCode.ERROR_DATASOURCE_EMPTY);
                    info.setMsg(sourceError);
                    onError.onError(info);
                }
                return;
            }
            position = 0;
            firstFrameShown = false;
            if (onLoadingStatus != null) {
                onLoadingStatus.onLoadingProgress(100, 0f);
                onLoadingStatus.onLoadingEnd();
            }
            setState(prepared);
            if (onPrepared != null) {
                onPrepared.onPrepared();
            }
            if (autoPlay && state == prepared) {
                play();
                sendInfo(InfoCode.AutoPlayStart, 0);
            }
        }

        @Override
        public void start() {
            if (state == prepared || state == paused) {
                play();
            } else if (state == completion) {
                position = 0;
                play();
            }
        }

        private void play() {
            setState(started);
            if (!firstFrameShown) {
                firstFrameShown = true;
                if (onRenderingStart != null) {
                    onRenderingStart.onRenderingStart();
                }
            }
            handler.removeCallbacks(tick);
            if (duration > 0) {
                handler.postDelayed(tick, TICK_MS);
            }
        }

        @Override
        public void pause() {
            if (state == started) {
                handler.removeCallbacks(tick);
                setState(paused);
            }
        }

        @Override
        public void stop() {
            if (state == prepared || state == started || state == paused || state == completion) {
                handler.removeCallbacks(tick);
                position = 0;
                firstFrameShown = false;
                setState(stopped);
            }
        }

        @Override
        public void release() {
            handler.removeCallbacks(tick);
            onPrepared = null;
            onError = null;
            onCompletion = null;
            onInfo = null;
            onSeekComplete = null;
            onStateChanged = null;
            onLoadingStatus = null;
            onRenderingStart = null;
            state = idle;
        }

        @Override
        public void seekTo(long target, SeekMode mode) {
            if (state != prepared && state != started && state != paused && state != completion) {
                return;
            }
            position = Math.max(0, duration > 0 ? Math.min(target, duration) : target);
            sendInfo(InfoCode.CurrentPosition, position);
            if (onSeekComplete != null) {
                onSeekComplete.onSeekComplete();
            }
            if (duration > 0 && position >= duration && state == started) {
                handler.removeCallbacks(tick);
                reachEnd();
            }
        }

        private void reachEnd() {
            if (loop) {
                position = 0;
                sendInfo(InfoCode.CurrentPosition, position);
                handler.postDelayed(tick, TICK_MS);
                return;
            }
            setState(completion);
            if (onCompletion != null) {
                onCompletion.onCompletion();
            }
        }

        private void setState(int newState) {
            state = newState;
            if (onStateChanged != null) {
                onStateChanged.onStateChanged(newState);
            }
        }

        private void sendInfo(InfoCode code, long value) {
            if (onInfo != null) {
                InfoBean bean = new InfoBean();
                bean.setCode(code);
                bean.setExtraValue(value);
                onInfo.onInfo(bean);
            }
        }

        @Override
        public long getDuration() {
            return state == prepared || state == started || state == paused || state == completion ? duration : 0;
        }

        @Override
        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        @Override
        public void setLoop(boolean loop) {
            this.loop = loop;
        }

        @Override
        public boolean isLoop() {
            return loop;
        }

        /**
         * Ignored here; the real player applies the scale mode to the picture.
         */
        @Override
        public void setScaleMode(ScaleMode mode) {
        }

        @Override
        public void setMirrorMode(MirrorMode mode) {
        }

        @Override
        public void setRotateMode(RotateMode mode) {
        }

        /**
         * Ignored here; the real player switches between hardware and software decoding.
         */
        @Override
        public void enableHardwareDecoder(boolean enable) {
        }

        @Override
        public PlayerConfig getConfig() {
            return config;
        }

        @Override
        public void setConfig(PlayerConfig config) {
            if (config != null) {
                this.config = config;
            }
        }

        /**
         * Ignored here, so nothing is cached; the real player caches played media as configured.
         */
        @Override
        public void setCacheConfig(CacheConfig config) {
        }

        @Override
        public MediaInfo getMediaInfo() {
            return state == prepared || state == started || state == paused || state == completion
                    ? new MediaInfo(videoId) : null;
        }

        /**
         * The surface is ignored, since nothing is rendered; the real player draws video into it.
         */
        @Override
        public void setSurface(Surface surface) {
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            onPrepared = listener;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            onError = listener;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            onCompletion = listener;
        }

        @Override
        public void setOnInfoListener(OnInfoListener listener) {
            onInfo = listener;
        }

        @Override
        public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
            onSeekComplete = listener;
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener listener) {
            onStateChanged = listener;
        }

        @Override
        public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
            onLoadingStatus = listener;
        }

        @Override
        public void setOnRenderingStartListener(OnRenderingStartListener listener) {
            onRenderingStart = listener;
        }
    }
}
