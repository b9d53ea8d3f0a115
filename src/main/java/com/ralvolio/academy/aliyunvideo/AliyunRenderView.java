/*
 * Wraps a single AliPlayer, created with the application context, and gives it a drawing surface
 * from a child SurfaceView or TextureView that fills the layout. setSurfaceType swaps that child.
 * Its surface callbacks hand the player a surface once one exists and take it back when it is
 * destroyed. Every other method passes straight through to the player. The constructor starts with
 * a SurfaceView, and AliyunVodPlayerView switches it to a TextureView.
 */
package com.ralvolio.academy.aliyunvideo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;

/**
 * One AliPlayer and the surface it draws on, filling this layout. Each listener setter replaces
 * the player's listener of that kind.
 */
public class AliyunRenderView extends FrameLayout {

    /** The kind of view the video is drawn on. */
    public enum SurfaceType {
        TEXTURE_VIEW,
        SURFACE_VIEW
    }

    private final AliPlayer mAliPlayer;
    private View mDisplayView;

    public AliyunRenderView(Context context) {
        this(context, null);
    }

    public AliyunRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mAliPlayer = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        // Without a call here there would be no drawing view, and so no surface for the player,
        // until a caller chose one.
        setSurfaceType(SurfaceType.SURFACE_VIEW);
    }

    /** Replaces the drawing view; the player draws on the new one once its surface exists. */
    public void setSurfaceType(SurfaceType surfaceType) {
        // The old view's surface is taken from the player before that view is removed, so the
        // player is not left drawing on a view that is about to go.
        if (mDisplayView != null) {
            removeView(mDisplayView);
            mAliPlayer.setSurface(null);
        }
        if (surfaceType == SurfaceType.TEXTURE_VIEW) {
            TextureView textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                // Wraps the current SurfaceTexture; this listener creates and releases it, and the
                // player is only handed it.
                private Surface mSurface;

                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    // A Surface left from an earlier texture is released before a new one takes
                    // its place.
                    if (mSurface != null) {
                        mSurface.release();
                    }
                    mSurface = new Surface(surface);
                    mAliPlayer.setSurface(mSurface);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // The surface is cleared from the player first, so the player does not keep a
                    // Surface that is about to be released.
                    mAliPlayer.setSurface(null);
                    if (mSurface != null) {
                        mSurface.release();
                        mSurface = null;
                    }
                    // True tells the TextureView that it may release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
            mDisplayView = textureView;
        } else {
            SurfaceView surfaceView = new SurfaceView(getContext());
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // This Surface belongs to the holder, so unlike the texture path nothing is
                    // released here; surfaceDestroyed only clears it from the player.
                    mAliPlayer.setSurface(holder.getSurface());
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    mAliPlayer.setSurface(null);
                }
            });
            mDisplayView = surfaceView;
        }
        // Index 0 keeps the drawing view below any other child later added to this layout.
        addView(mDisplayView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * There is one overload per source kind; AliyunVodPlayerView picks among them by the type of
     * the source it stored.
     */
    public void setDataSource(UrlSource source) {
        mAliPlayer.setDataSource(source);
    }

    public void setDataSource(VidAuth source) {
        mAliPlayer.setDataSource(source);
    }

    public void setDataSource(VidSts source) {
        mAliPlayer.setDataSource(source);
    }

    /**
     * Works on the source set last; readiness is reported to the listener given to
     * setOnPreparedListener.
     */
    public void prepare() {
        mAliPlayer.prepare();
    }

    public void start() {
        mAliPlayer.start();
    }

    public void pause() {
        mAliPlayer.pause();
    }

    public void stop() {
        mAliPlayer.stop();
    }

    /** The player cannot be used again afterwards. */
    public void release() {
        mAliPlayer.release();
    }

    /**
     * seekMode chooses an exact seek or one to a nearby key frame; AliyunVodPlayerView picks it
     * from a global flag on every seek.
     */
    public void seekTo(long position, IPlayer.SeekMode seekMode) {
        mAliPlayer.seekTo(position, seekMode);
    }

    /** In ms, 0 until prepared. */
    public long getDuration() {
        return mAliPlayer.getDuration();
    }

    /** Null until prepared. */
    public MediaInfo getMediaInfo() {
        return mAliPlayer.getMediaInfo();
    }

    public void setAutoPlay(boolean autoPlay) {
        mAliPlayer.setAutoPlay(autoPlay);
    }

    public void setLoop(boolean loop) {
        mAliPlayer.setLoop(loop);
    }

    public boolean isLoop() {
        return mAliPlayer.isLoop();
    }

    public void enableHardwareDecoder(boolean enable) {
        mAliPlayer.enableHardwareDecoder(enable);
    }

    public PlayerConfig getPlayerConfig() {
        return mAliPlayer.getConfig();
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        mAliPlayer.setConfig(playerConfig);
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        mAliPlayer.setCacheConfig(cacheConfig);
    }

    public void setScaleModel(IPlayer.ScaleMode scaleMode) {
        mAliPlayer.setScaleMode(scaleMode);
    }

    public void setMirrorMode(IPlayer.MirrorMode mirrorMode) {
        mAliPlayer.setMirrorMode(mirrorMode);
    }

    public void setRotateModel(IPlayer.RotateMode rotateMode) {
        mAliPlayer.setRotateMode(rotateMode);
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mAliPlayer.setOnPreparedListener(listener);
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        mAliPlayer.setOnErrorListener(listener);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mAliPlayer.setOnCompletionListener(listener);
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        mAliPlayer.setOnInfoListener(listener);
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        mAliPlayer.setOnSeekCompleteListener(listener);
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        mAliPlayer.setOnStateChangedListener(listener);
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener listener) {
        mAliPlayer.setOnLoadingStatusListener(listener);
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener listener) {
        mAliPlayer.setOnRenderingStartListener(listener);
    }
}
