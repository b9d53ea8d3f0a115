/*
 * Plays audio from a URL through one shared MediaPlayer held by a lazily created singleton.
 * Callers run init() before playUrl(): init shuts down both video player containers and registers
 * this object for every player callback. playUrl() checks the URL's file type, resets the player
 * and prepares it asynchronously, and onPrepared() then starts playback. When playback completes,
 * up to four listener slots are notified and the float window is set to its paused state. Most
 * failures end in stop(), which only posts a NotificationPlayEvent on EventBus; onDestroy()
 * releases the player and the float window.
 */
package com.ralvolio.academy.ui.singleplayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.SeekBar;

import com.softgarden.baselibrary.utils.ToastUtil;
import com.ralvolio.academy.event.NotificationPlayEvent;
import com.ralvolio.academy.utils.MediaFile;
import com.ralvolio.academy.view.window.FloatWindowManager;

import org.greenrobot.eventbus.EventBus;

public class AudioPlayer implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    // 音乐播放
    private MediaPlayer mediaPlayer;
    // 进度条
    private SeekBar seekBar;
    /**
     * 用一个单例模式的Audio播放器，来处理所有音频播放列表的逻辑
     *
     */
    private volatile static AudioPlayer audioPlayer;
    /**
     * Set by each playUrl call that passes the type check and read through isZxyl(); only
     * onDestroy resets it to false.
     */
    private boolean mIsZxyl =false;
    /**
     * Double-checked locking: the volatile field ensures other threads never see a partly built
     * instance once it is non-null.
     */
    public static AudioPlayer getInstance() {
        if (audioPlayer == null) {
            synchronized (AudioPlayer.class) {
                if (audioPlayer == null)
                    audioPlayer = new AudioPlayer();
            }
        }
        return audioPlayer;
    }

    /**
     * Null before init() and after onDestroy().
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * 初始化
     */
    public synchronized void init() {
        try {
            // Both single-instance video containers are torn down before the audio player is
            // created.
            SingleAliyunPlayerContainer.Companion.getInstance().onDestroy();
            SingleTxVideoContainer.Companion.getInstance().onDestroy();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // All four callbacks go to this singleton, so its handlers act on the mediaPlayer
            // field rather than on the player passed in.
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
        } catch (Exception e) {
            stop();
            e.printStackTrace();
        }
    }

    /**
     * 开始播放路径中的音乐
     *
     * @param url 播放路径
     */
    public synchronized void playUrl(String url, boolean isZxyl) {
        try {
            // A rejected URL shows a toast and posts the stop event without resetting the player.
            if (!MediaFile.isAudioFileType(url)) {
                stop();
                ToastUtil.s("音频文件有误！");
                return;
            }
            mIsZxyl = isZxyl;
            // reset() returns the player to the Idle state, because setDataSource throws
            // IllegalStateException on a player that already holds a source.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            // Returns immediately; playback begins in onPrepared.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            stop();
            e.printStackTrace();
        }
    }

    public boolean isZxyl() {
        return mIsZxyl;
    }

    /**
     * 暂停
     */
    public synchronized void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        try {
            Log.e("mediaPlayer", "onPrepared");
            mediaPlayer.start();
        } catch (Exception e) {
            stop();
            e.printStackTrace();
        }
    }

    public void initFloatWindow(Context context) {
        SingleAliyunPlayerContainer.Companion.getInstance().onDestroy();
        // The float window is created only once, with the application context rather than the
        // caller's context.
        if (FloatWindowManager.Companion.getInstance().getFloatView() == null) {
            FloatWindowManager.Companion.getInstance().init(context.getApplicationContext());
        }
    }

    public void destroyFloatWindow() {
        FloatWindowManager.Companion.getInstance().onDestroy();
    }

    public void startFloatWindow(int type, String couseId) {
        FloatWindowManager.Companion.getInstance().setFloatType(type, couseId);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        try {
            // Listeners are called in a fixed order: listener, then listener1, listener2 and
            // listener3. Each slot holds one listener, and a setter replaces it.
            if (listener != null) {
                listener.onCompeted();
            }
            if (listener1 != null) {
                listener1.onCompeted();
            }
            if (listener2 != null) {
                listener2.onCompeted();
            }
            if (listener3 != null) {
                listener3.onCompeted();
            }
            FloatWindowManager.Companion.getInstance().onPuaseState();
            Log.e("mediaPlayer", "onCompletion");
        } catch (Exception e) {
            stop();
            e.printStackTrace();
        }
    }

    /**
     * 结束
     */
    public synchronized void stopNow() {
        try {
            // Leaves the player in the Stopped state; a later playUrl still works because it calls
            // reset() first.
            mediaPlayer.stop();
        } catch (Exception e) {
            stop();
            e.printStackTrace();
        }
    }

    /**
     * 停止播放
     */
    public synchronized void stop() {
        // Playback is not touched here: the only effect is a NotificationPlayEvent(-1, true)
        // posted on the default bus.
        EventBus.getDefault().post(new NotificationPlayEvent(-1, true));
    }

    /**
     * 销毁播放器
     */
    public synchronized void onDestroy() {
        if (mediaPlayer != null) {
            try {
                // stop() throws IllegalStateException in states such as Idle; it is caught so that
                // release() still runs.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            // After this, init() must be called again before playUrl; otherwise playUrl's
            // exception is caught and only the stop event is posted.
            mediaPlayer = null;
        }
        destroyFloatWindow();
        mIsZxyl = false;
    }

    public synchronized void setSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    /**
     * Posts the stop event and returns false, so MediaPlayer follows the error with
     * onCompletion and listeners are notified.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        stop();
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        try {
            if (seekBar != null) {
                // i is the buffered percentage, 0 to 100. With the bar's default maximum of 100, a
                // value of 40 shades 40% of the bar.
                seekBar.setSecondaryProgress(i);
            }
        } catch (Exception e) {
            stop();
            e.printStackTrace();
        }
    }

    /**
     * Four independent listener slots, each holding at most one listener and each notified on
     * completion.
     */
    private OnShowPlayStateListener listener;

    public interface OnShowPlayStateListener {
        void onCompeted();
    }


    public void setOnShowPlayListener(OnShowPlayStateListener listener) {
        this.listener = listener;
    }

    private OnShowPlayStateListener listener1;
    private OnShowPlayStateListener listener2;
    private OnShowPlayStateListener listener3;

    public void setOnShowPlayListener1(OnShowPlayStateListener listener) {
        this.listener1 = listener;
    }

    public void setOnShowPlayListener2(OnShowPlayStateListener listener) {
        this.listener2 = listener;
    }

    public void setOnShowPlayListener3(OnShowPlayStateListener listener) {
        this.listener3 = listener;
    }

}
