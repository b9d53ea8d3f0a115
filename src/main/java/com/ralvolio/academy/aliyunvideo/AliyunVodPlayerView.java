/*
 * Builds a whole player screen in code: an AliyunRenderView drawing on a TextureView, with a title
 * bar, a control bar and a TipsView stacked over it. A source given to one of the three setters is
 * kept in mSource and prepared at once. start, reTry and rePlay load it again from there, while
 * mStartWhenPrepared and mSeekWhenPrepared carry a pending start and seek to the prepared
 * callback. Player callbacks keep mPlayerState, mDuration and mCurrentPosition, which drive the
 * play icon and progress bar, and then reach the optional outer listeners. Touches go through a
 * GestureDetector, tip choices through InnerTipClickListener, and network changes through a
 * receiver that startNetWatch registers and onDestroy removes.
 */
package com.ralvolio.academy.aliyunvideo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * The app's video player: an AliyunRenderView under a title bar (back), a control bar (play or
 * pause, progress, small window, full screen) and a TipsView. A tap shows or hides the bars, a
 * vertical drag on the left half changes the brightness. Player events go to the listeners set
 * from outside, each optional.
 */
public class AliyunVodPlayerView extends FrameLayout {

    private static final String TAG = "AliyunVodPlayerView";

    /** Told when the network comes back or goes away, once startNetWatch has run. */
    public interface NetConnectedListener {
        /** isReconnect is true when the network had been lost before. */
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    /** Told that the small-window button was tapped; type is the one set by setPicInPicType. */
    public interface OnPicInPiChangeListener {
        void picInPicStart(int type);
    }

    /** Told that the play button was tapped, with the player state at that moment. */
    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    /** Told that the user let go of the progress bar at position (ms), before the seek. */
    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }

    /** Told that back was tapped while not in full screen. */
    public interface OnFinishListener {
        void onFinishClick();
    }

    /** Told the new brightness (0 to 100) while it is dragged. */
    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    private final AliyunRenderView mRenderView;
    private final LinearLayout mTitleBar;
    private final TextView mBackBtn;
    private final LinearLayout mControlBar;
    private final ImageView mPlayBtn;
    private final TextView mPositionText;
    private final SeekBar mSeekBar;
    private final TextView mDurationText;
    private final TextView mPicInPicBtn;
    private final TextView mScreenModeBtn;
    private final TipsView mTipsView;
    private final GestureDetector mGestureDetector;

    /**
     * Mirrors the state the player last reported; start, rePlay and the play button choose their
     * action from it. It begins at idle, so start does nothing before a source is set.
     */
    private int mPlayerState = IPlayer.idle;
    /** The source last set, played again by reTry and rePlay. */
    private Object mSource;
    /**
     * Set when playback is asked for before the player is prepared; the prepared callback starts
     * once and clears it. A new source, an error, onStop and onDestroy clear it too.
     */
    private boolean mStartWhenPrepared;
    /**
     * Position in ms to seek to after a pending start; only reTry sets it, and the prepared
     * callback puts it back to 0, which means no seek.
     */
    private long mSeekWhenPrepared;
    private long mCurrentPosition;
    private long mDuration;
    /**
     * True while the thumb is held, so position reports from the player do not pull the bar away
     * from the finger.
     */
    private boolean mUserSeeking;

    private boolean mTitleBarCanShow = true;
    private boolean mControlBarCanShow = true;
    /**
     * Whether the bars should be visible at all; updateBars combines it with each bar's own
     * CanShow flag.
     */
    private boolean mControlShown = true;
    private boolean mEnableHardwareDecoder;
    private IPlayer.RotateMode mRenderRotate = IPlayer.RotateMode.ROTATE_0;
    private boolean mOnlyFullScreen;
    private int mPicInPicType;
    /**
     * Kept on the 0 to 100 scale; a drag starts from it and writes the new value back.
     */
    private int mScreenBrightness;
    private boolean mNativeLog;
    /**
     * Held weakly so this view does not keep the activity alive; getActivity falls back to the
     * view's context when it is empty.
     */
    private WeakReference<Activity> mActivityRef;
    private BrightnessDialog mBrightnessDialog;
    private BroadcastReceiver mNetReceiver;
    /** Null until the first network broadcast. */
    private Boolean mNetConnected;

    private IPlayer.OnPreparedListener mOutPreparedListener;
    private IPlayer.OnCompletionListener mOutCompletionListener;
    private IPlayer.OnRenderingStartListener mOutFirstFrameListener;
    private IPlayer.OnSeekCompleteListener mOutSeekCompleteListener;
    private IPlayer.OnErrorListener mOutErrorListener;
    private OnStoppedListener mOutStoppedListener;
    private NetConnectedListener mNetConnectedListener;
    private OnPicInPiChangeListener mPicInPicListener;
    private OnPlayStateBtnClickListener mPlayStateBtnClickListener;
    private OnSeekStartListener mSeekStartListener;
    private OnFinishListener mFinishListener;
    private OnScreenBrightnessListener mScreenBrightnessListener;
    private TipsView.OnTipClickListener mOutTipClickListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        // One padding value shared by every bar button and label.
        int pad = DensityUtil.dip2px(context, 8);

        mRenderView = new AliyunRenderView(context);
        // Replaces the SurfaceView that the render view creates by default.
        mRenderView.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW);
        addView(mRenderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTitleBar = new LinearLayout(context);
        mTitleBar.setBackgroundColor(0x66000000);
        mTitleBar.setGravity(Gravity.CENTER_VERTICAL);
        mBackBtn = barText(context, "返回", pad);
        mBackBtn.setOnClickListener(v -> onBackClick());
        mTitleBar.addView(mBackBtn);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mControlBar = new LinearLayout(context);
        mControlBar.setBackgroundColor(0x66000000);
        mControlBar.setGravity(Gravity.CENTER_VERTICAL);
        mPlayBtn = new ImageView(context);
        mPlayBtn.setPadding(pad, pad, pad, pad);
        mPlayBtn.setImageResource(android.R.drawable.ic_media_play);
        mPlayBtn.setOnClickListener(v -> onPlayBtnClick());
        mControlBar.addView(mPlayBtn);
        mPositionText = barText(context, formatTime(0), pad);
        mControlBar.addView(mPositionText);
        mSeekBar = new SeekBar(context);
        // With a max of 1000 the bar works in thousandths of the duration: in a 200000 ms video,
        // 50000 ms is progress 250.
        mSeekBar.setMax(1000);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // During a drag only the position label follows the thumb; the player is asked
                    // to seek only when the thumb is released.
                    mPositionText.setText(formatTime(mDuration * progress / seekBar.getMax()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mUserSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mUserSeeking = false;
                // Progress back to ms: 250 of 1000 on a 200000 ms video gives 50000. The product
                // is taken in long before dividing, so small progress values are not rounded to 0.
                int position = (int) (mDuration * seekBar.getProgress() / seekBar.getMax());
                if (mSeekStartListener != null) {
                    mSeekStartListener.onSeekStart(position);
                }
                seekTo(position);
            }
        });
        // Width 0 with weight 1 lets the seek bar take whatever room the buttons and labels leave.
        mControlBar.addView(mSeekBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        mDurationText = barText(context, formatTime(0), pad);
        mControlBar.addView(mDurationText);
        mPicInPicBtn = barText(context, "小窗", pad);
        // Stays hidden until a small-window listener is set.
        mPicInPicBtn.setVisibility(GONE);
        mPicInPicBtn.setOnClickListener(v -> {
            if (mPicInPicListener != null) {
                mPicInPicListener.picInPicStart(mPicInPicType);
            }
        });
        mControlBar.addView(mPicInPicBtn);
        mScreenModeBtn = barText(context, "全屏", pad);
        // Full screen is read from the current orientation, so the button toggles between
        // landscape and portrait.
        mScreenModeBtn.setOnClickListener(v -> setFullScreen(!isFullScreen()));
        mControlBar.addView(mScreenModeBtn);
        addView(mControlBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mTipsView = new TipsView(context);
        mTipsView.setOnTipClickListener(new InnerTipClickListener());
        addView(mTipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            private int mStartBrightness;

            @Override
            public boolean onDown(MotionEvent e) {
                // Captured at touch down, so each drag is measured from the brightness at its
                // start rather than adding up step by step.
                mStartBrightness = Math.max(0, Math.min(100, mScreenBrightness));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mControlShown) {
                    hideControl();
                } else {
                    showControl();
                }
                // Reports the tap as a click, as views that handle touches themselves are expected
                // to do.
                performClick();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Only drags that begin on the left half and move more vertically than sideways
                // change brightness; the height check also keeps the division below from using 0.
                if (e1 == null || getHeight() == 0 || e1.getX() > getWidth() / 2f
                        || Math.abs(e2.getY() - e1.getY()) < Math.abs(e2.getX() - e1.getX())) {
                    return false;
                }
                // A drag over the whole height changes the brightness by 100.
                int brightness = mStartBrightness + (int) ((e1.getY() - e2.getY()) * 100 / getHeight());
                // On a 1000 px tall view, starting at 50 and dragging up 200 px gives 50 + 200 *
                // 100 / 1000 = 70; dragging down subtracts. The result is clamped to 0..100.
                onBrightnessDrag(Math.max(0, Math.min(100, brightness)));
                return true;
            }
        });

        // The player listeners are installed once here. The public setters only store outer
        // listeners that these forward to, so callers cannot replace the internal handling.
        setPlayerListeners();
        // Applies the starting flags, so both bars begin visible.
        updateBars();
    }

    private static TextView barText(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void setPlayerListeners() {
        mRenderView.setOnPreparedListener(() -> {
            // The duration is known only once the source is prepared; the seek bar needs it to map
            // positions.
            mDuration = mRenderView.getDuration();
            updateProgress();
            if (mOutPreparedListener != null) {
                mOutPreparedListener.onPrepared();
            }
            // A start asked for while preparing, by start, reTry or rePlay, runs now and is
            // followed by any pending seek.
            if (mStartWhenPrepared) {
                mStartWhenPrepared = false;
                mRenderView.start();
                if (mSeekWhenPrepared > 0) {
                    seekTo((int) mSeekWhenPrepared);
                }
            }
            // Cleared whether or not a start was pending, so an old seek never carries over to a
            // later prepare.
            mSeekWhenPrepared = 0;
        });
        mRenderView.setOnStateChangedListener(newState -> {
            mPlayerState = newState;
            log("state " + newState);
            // The pause icon shows only in the started state; every other state shows play.
            mPlayBtn.setImageResource(newState == IPlayer.started
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        });
        mRenderView.setOnRenderingStartListener(() -> {
            if (mOutFirstFrameListener != null) {
                mOutFirstFrameListener.onRenderingStart();
            }
        });
        mRenderView.setOnInfoListener(infoBean -> {
            // Only CurrentPosition reports are used; their extra value is the position in ms that
            // feeds the label and the bar.
            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                mCurrentPosition = infoBean.getExtraValue();
                updateProgress();
            }
        });
        mRenderView.setOnSeekCompleteListener(() -> {
            if (mOutSeekCompleteListener != null) {
                mOutSeekCompleteListener.onSeekComplete();
            }
        });
        mRenderView.setOnCompletionListener(() -> {
            // Setting the position to the duration fills the bar: 1000 of 1000.
            mCurrentPosition = mDuration;
            updateProgress();
            if (mOutCompletionListener != null) {
                mOutCompletionListener.onCompletion();
            }
        });
        mRenderView.setOnErrorListener(errorInfo -> {
            log("error " + errorInfo.getCode() + " " + errorInfo.getMsg());
            // Clearing the pending start keeps a later prepare from playing without a new request.
            mStartWhenPrepared = false;
            // The code is passed as its int value for the tip.
            mTipsView.showErrorTipView(errorInfo.getCode().getValue(), errorInfo.getMsg());
            if (mOutErrorListener != null) {
                mOutErrorListener.onError(errorInfo);
            }
        });
    }

    // ---- sources and playback ----

    public void setAuthInfo(VidAuth vidAuth) {
        setSource(vidAuth);
    }

    public void setVidSts(VidSts vidSts) {
        setSource(vidSts);
    }

    public void setLocalSource(UrlSource urlSource) {
        setSource(urlSource);
    }

    /** Whatever played before is stopped; the new source is prepared at once. */
    private void setSource(Object source) {
        mSource = source;
        mTipsView.hideAll();
        // The new source waits for its own start call instead of taking over a start requested for
        // the old one.
        mStartWhenPrepared = false;
        mSeekWhenPrepared = 0;
        mCurrentPosition = 0;
        mDuration = 0;
        // Shows 00:00 for both labels until the new duration arrives.
        updateProgress();
        // The old source is stopped before the new one is applied and prepared.
        mRenderView.stop();
        applySource();
        mRenderView.prepare();
    }

    private void applySource() {
        // A null source matches no branch and gives the player nothing new.
        if (mSource instanceof VidAuth) {
            mRenderView.setDataSource((VidAuth) mSource);
        } else if (mSource instanceof VidSts) {
            mRenderView.setDataSource((VidSts) mSource);
        } else if (mSource instanceof UrlSource) {
            mRenderView.setDataSource((UrlSource) mSource);
        }
    }

    /**
     * Plays once prepared. A stopped or failed source is prepared again first; before any source
     * is set this does nothing.
     */
    public void start() {
        if (mPlayerState == IPlayer.prepared || mPlayerState == IPlayer.paused
                || mPlayerState == IPlayer.completion) {
            mTipsView.hideAll();
            mRenderView.start();
        } else if (mPlayerState == IPlayer.initialized) {
            // Still preparing after setSource, so the prepared callback will start playback.
            mStartWhenPrepared = true;
        } else if ((mPlayerState == IPlayer.stopped || mPlayerState == IPlayer.error) && mSource != null) {
            mTipsView.hideAll();
            mStartWhenPrepared = true;
            mRenderView.prepare();
        }
    }

    public void pause() {
        mRenderView.pause();
    }

    public void onStop() {
        // Cleared first so that a prepare already under way does not start playback after this
        // stop.
        mStartWhenPrepared = false;
        mRenderView.stop();
        if (mOutStoppedListener != null) {
            mOutStoppedListener.onStop();
        }
    }

    /** Releases the player; the view cannot play again. */
    public void onDestroy() {
        // The receiver and the brightness box are removed before the player is released.
        stopNetWatch();
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
            mBrightnessDialog = null;
        }
        mStartWhenPrepared = false;
        mRenderView.stop();
        mRenderView.release();
        // Back at idle, start matches none of its branches and does nothing after release.
        mPlayerState = IPlayer.idle;
        // From here on, full screen and the brightness box work only if the view's own context is
        // an Activity.
        mActivityRef = null;
    }

    /** Sets the last source again and plays on from the last position. */
    public void reTry() {
        mTipsView.hideAll();
        if (mSource == null) {
            return;
        }
        // The last reported position becomes the pending seek, so playback picks up there; a
        // position of 0 skips the seek.
        long position = mCurrentPosition;
        mRenderView.stop();
        applySource();
        mStartWhenPrepared = true;
        mSeekWhenPrepared = position;
        mRenderView.prepare();
    }

    /** Plays the current source again from the start. */
    public void rePlay() {
        mTipsView.hideAll();
        if (mPlayerState == IPlayer.prepared || mPlayerState == IPlayer.started
                || mPlayerState == IPlayer.paused || mPlayerState == IPlayer.completion) {
            // The source is still loaded, so it is rewound and started without preparing again.
            seekTo(0);
            mRenderView.start();
        } else if (mSource != null) {
            // Otherwise the source is loaded anew and the prepared callback starts it.
            mRenderView.stop();
            applySource();
            mStartWhenPrepared = true;
            mRenderView.prepare();
        }
    }

    public void showReplay() {
        hideControl();
        mTipsView.showReplayTipView();
    }

    /** errorEvent is the caller's own label for the error and is only logged. */
    public void showErrorTipView(int errorCode, String errorEvent, String errorMsg) {
        log("error tip " + errorCode + " " + errorEvent);
        mTipsView.showErrorTipView(errorCode, errorMsg);
    }

    /** position in ms; exact or to the nearest key frame as PlayConfig.mEnableAccurateSeekModule says. */
    public void seekTo(int position) {
        // The flag is read on every call, so a change applies from the next seek.
        mRenderView.seekTo(position, GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule
                ? IPlayer.SeekMode.Accurate : IPlayer.SeekMode.Inaccurate);
    }

    /** In ms, as last reported by the player. */
    public long getCurrentPosition() {
        return mCurrentPosition;
    }

    public boolean isPlaying() {
        // Only the started state counts as playing; prepared, paused and completion do not.
        return mPlayerState == IPlayer.started;
    }

    public boolean isPause() {
        return mPlayerState == IPlayer.paused;
    }

    /** Null until prepared. */
    public MediaInfo getMediaInfo() {
        return mRenderView.getMediaInfo();
    }

    // ---- settings ----

    public void setAutoPlay(boolean autoPlay) {
        mRenderView.setAutoPlay(autoPlay);
    }

    public void setLoop(boolean loop) {
        mRenderView.setLoop(loop);
    }

    public boolean getEnableHardwareDecoder() {
        return mEnableHardwareDecoder;
    }

    public void setEnableHardwareDecoder(boolean enable) {
        // Kept here because the render view offers no getter for it.
        mEnableHardwareDecoder = enable;
        mRenderView.enableHardwareDecoder(enable);
    }

    public void setRenderMirrorMode(IPlayer.MirrorMode mirrorMode) {
        mRenderView.setMirrorMode(mirrorMode);
    }

    public IPlayer.RotateMode getRenderRotate() {
        return mRenderRotate;
    }

    public void setRenderRotate(IPlayer.RotateMode rotateMode) {
        // Stored for getRenderRotate, since the render view offers no getter.
        mRenderRotate = rotateMode;
        mRenderView.setRotateModel(rotateMode);
    }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        mRenderView.setScaleModel(scaleMode);
    }

    /** Changes take effect for sources set afterwards. */
    public PlayerConfig getPlayerConfig() {
        return mRenderView.getPlayerConfig();
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        mRenderView.setPlayerConfig(playerConfig);
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        mRenderView.setCacheConfig(cacheConfig);
    }

    public void setTheme(Theme theme) {
        // The filled part of the bar and the thumb both take the theme color.
        mSeekBar.setProgressTintList(ColorStateList.valueOf(theme.color));
        mSeekBar.setThumbTintList(ColorStateList.valueOf(theme.color));
    }

    public boolean isTitleBarCanShow() {
        return mTitleBarCanShow;
    }

    public void setTitleBarCanShow(boolean canShow) {
        mTitleBarCanShow = canShow;
        updateBars();
    }

    public void setTitleBackBtn(boolean show) {
        // Hides only the back button; the title bar itself stays.
        mBackBtn.setVisibility(show ? VISIBLE : GONE);
    }

    public void setControlBarCanShow(boolean canShow) {
        mControlBarCanShow = canShow;
        updateBars();
    }

    public void setScreenModeBtnHide() {
        // Nothing here shows the button again.
        mScreenModeBtn.setVisibility(GONE);
    }

    public void showControl() {
        mControlShown = true;
        updateBars();
    }

    public void hideControl() {
        mControlShown = false;
        updateBars();
    }

    /** With true the player only plays in full screen: back then leaves instead of going small. */
    public void needOnlyFullScreenPlay(boolean onlyFullScreen) {
        mOnlyFullScreen = onlyFullScreen;
        // Passing false only clears the flag and leaves the orientation as it is.
        if (onlyFullScreen) {
            setFullScreen(true);
        }
    }

    /** The type handed to OnPicInPiChangeListener. */
    public void setPicInPicType(int type) {
        mPicInPicType = type;
    }

    /** The activity whose orientation full screen changes and that shows the brightness box. */
    public void initActivity(Activity activity) {
        mActivityRef = new WeakReference<>(activity);
        // If only full screen was asked for earlier, landscape is requested now that an activity
        // is known.
        if (mOnlyFullScreen) {
            setFullScreen(true);
        }
    }

    /** 0 to 100; the starting point of the next brightness drag. */
    public void setScreenBrightness(int brightness) {
        // Only the value is stored; nothing changes on screen until a drag starts from it.
        mScreenBrightness = brightness;
    }

    /** Player events are logged from now on. */
    public void enableNativeLog() {
        mNativeLog = true;
    }

    /** Reports network changes to the NetConnectedListener until onDestroy. */
    public void startNetWatch() {
        // A second call while watching is ignored, so only one receiver is ever registered.
        if (mNetReceiver != null) {
            return;
        }
        mNetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager manager =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // No connectivity service or no active network counts as disconnected.
                NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
                onNetChanged(info != null && info.isConnected());
            }
        };
        // Registered on the application context, the same one stopNetWatch unregisters from, so it
        // stays until onDestroy.
        getContext().getApplicationContext().registerReceiver(mNetReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void stopNetWatch() {
        if (mNetReceiver != null) {
            getContext().getApplicationContext().unregisterReceiver(mNetReceiver);
            mNetReceiver = null;
        }
    }

    /** Losing the network while playing pauses and offers to go on or stop. */
    private void onNetChanged(boolean connected) {
        Boolean before = mNetConnected;
        mNetConnected = connected;
        if (connected) {
            if (before == null || !before) {
                if (mNetConnectedListener != null) {
                    // before != null tells a first report (false) from a return after a loss
                    // (true); repeated connected reports change nothing.
                    mNetConnectedListener.onReNetConnected(before != null);
                }
            }
        } else if (before == null || before) {
            // A first report of no network, or a loss after being connected, is handled once, and
            // repeats are ignored. Only a video that is playing is paused and gets the tip.
            if (isPlaying()) {
                pause();
                mTipsView.showNetChangeTipView();
            }
            if (mNetConnectedListener != null) {
                mNetConnectedListener.onNetUnConnected();
            }
        }
    }

    // ---- listeners ----

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mOutPreparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mOutCompletionListener = listener;
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener listener) {
        mOutFirstFrameListener = listener;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        mOutSeekCompleteListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        mOutErrorListener = listener;
    }

    public void setOnStoppedListener(OnStoppedListener listener) {
        mOutStoppedListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        mNetConnectedListener = listener;
    }

    /** The small-window button shows only while this listener is set. */
    public void setOnPicInPiChangeListener(OnPicInPiChangeListener listener) {
        mPicInPicListener = listener;
        // The button's visibility follows whether a listener is set, so clearing the listener
        // hides it again.
        mPicInPicBtn.setVisibility(listener != null ? VISIBLE : GONE);
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        mPlayStateBtnClickListener = listener;
    }

    public void setOnSeekStartListener(OnSeekStartListener listener) {
        mSeekStartListener = listener;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        mFinishListener = listener;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
        mScreenBrightnessListener = listener;
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
        mOutTipClickListener = listener;
    }

    // ---- inner workings ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The brightness box lasts only as long as the gesture, so it goes when the finger lifts
        // or the touch is cancelled.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
            mBrightnessDialog = null;
        }
        // Events the detector did not use get the FrameLayout's default handling.
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A box still showing is dismissed, so it does not outlive the view's window.
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
            mBrightnessDialog = null;
        }
    }

    private void onBrightnessDrag(int brightness) {
        mScreenBrightness = brightness;
        Activity activity = getActivity();
        // No box is shown without a running activity, but the brightness listener is still told.
        if (activity != null && !activity.isFinishing()) {
            if (mBrightnessDialog == null) {
                mBrightnessDialog = new BrightnessDialog(activity, brightness);
                mBrightnessDialog.show();
            } else {
                mBrightnessDialog.setBrightness(brightness);
            }
        }
        if (mScreenBrightnessListener != null) {
            mScreenBrightnessListener.onScreenBrightness(brightness);
        }
    }

    private void onPlayBtnClick() {
        // Read before pause or start changes it, so the listener gets the state at the moment of
        // the tap.
        int state = mPlayerState;
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
        if (mPlayStateBtnClickListener != null) {
            mPlayStateBtnClickListener.onPlayBtnClick(state);
        }
    }

    /** In full screen back returns to portrait, unless only full screen is allowed. */
    private void onBackClick() {
        if (isFullScreen() && !mOnlyFullScreen) {
            setFullScreen(false);
        } else if (mFinishListener != null) {
            mFinishListener.onFinishClick();
        }
    }

    private Activity getActivity() {
        if (mActivityRef != null && mActivityRef.get() != null) {
            return mActivityRef.get();
        }
        // Used when no activity was given or the reference has emptied.
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }

    private boolean isFullScreen() {
        // Landscape counts as full screen, whatever the reason for it.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void setFullScreen(boolean fullScreen) {
        Activity activity = getActivity();
        if (activity != null) {
            // Landscape stands for full screen and portrait for the normal view; isFullScreen
            // reads the result back from the configuration.
            activity.setRequestedOrientation(fullScreen
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mScreenModeBtn.setText(fullScreen ? "退出全屏" : "全屏");
    }

    private void updateBars() {
        // A bar shows only when it is allowed and the controls are shown; a tap flips only
        // mControlShown.
        mTitleBar.setVisibility(mTitleBarCanShow && mControlShown ? VISIBLE : GONE);
        mControlBar.setVisibility(mControlBarCanShow && mControlShown ? VISIBLE : GONE);
    }

    private void updateProgress() {
        mDurationText.setText(formatTime(mDuration));
        // During a drag the duration still updates, but the position label and bar are left to the
        // seek bar listener.
        if (mUserSeeking) {
            return;
        }
        mPositionText.setText(formatTime(mCurrentPosition));
        // On a 200000 ms video at 50000 ms this gives 50000 * 1000 / 200000 = 250; a duration of 0
        // shows 0 instead of dividing by it.
        mSeekBar.setProgress(mDuration > 0 ? (int) (mCurrentPosition * mSeekBar.getMax() / mDuration) : 0);
    }

    /** For example 125000 ms gives "02:05" and 3725000 ms "01:02:05". */
    private static String formatTime(long ms) {
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            // Hours appear from 3600 s on and are not wrapped; minutes are reduced mod 60 only
            // then.
            return String.format(Locale.US, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void log(String message) {
        // Messages are dropped unless enableNativeLog has been called.
        if (mNativeLog) {
            Log.d(TAG, message);
        }
    }

    /**
     * Does the player's part of each tip choice, then tells the outer listener. Retry, exit and
     * refresh are left to the outer listener when there is one.
     */
    private class InnerTipClickListener implements TipsView.OnTipClickListener {
        @Override
        public void onContinuePlay() {
            // After the network tip paused playback, start resumes from the paused state; a
            // stopped or failed source is prepared again.
            start();
            if (mOutTipClickListener != null) {
                mOutTipClickListener.onContinuePlay();
            }
        }

        @Override
        public void onStopPlay() {
            // onStop tells the stopped listener before the tip listener hears of the choice.
            onStop();
            if (mOutTipClickListener != null) {
                mOutTipClickListener.onStopPlay();
            }
        }

        @Override
        public void onRetryPlay(int errorCode) {
            if (mOutTipClickListener != null) {
                mOutTipClickListener.onRetryPlay(errorCode);
            } else {
                // The view retries on its own only when there is no outer listener.
                reTry();
            }
        }

        @Override
        public void onReplay() {
            rePlay();
            if (mOutTipClickListener != null) {
                mOutTipClickListener.onReplay();
            }
        }

        @Override
        public void onExit() {
            if (mOutTipClickListener != null) {
                mOutTipClickListener.onExit();
            } else if (mFinishListener != null) {
                mFinishListener.onFinishClick();
            }
        }

        @Override
        public void onWait() {
            // The player takes no action for wait or refresh; only the outer listener hears of
            // them.
            if (mOutTipClickListener != null) {
                mOutTipClickListener.onWait();
            }
        }

        @Override
        public void onRefreshSts() {
            if (mOutTipClickListener != null) {
                mOutTipClickListener.onRefreshSts();
            }
        }
    }
}
