package com.ralvolio.academy.aliyunvideo;

import com.aliyun.player.IPlayer;

/**
 * Player settings shared by every player screen. Screens copy them into each player before it
 * plays, and some screens change them for all later players.
 */
public class GlobalPlayerConfig {

    /** Appended to FileUtil.getDir(context). */
    public static final String CACHE_DIR_PATH = "/player_cache/";
    public static final String SNAP_SHOT_PATH = "/snap_shot/";
    public static final String SNAP_AUDIO_PATH = "/snap_audio/";

    /** How the current video is addressed. */
    public enum PLAYTYPE {
        /** A vid with a play-auth credential. */
        AUTH,
        /** A vid with temporary STS keys. */
        STS,
        /** A play list that moves on to the next vid when one completes. */
        DEFAULT
    }

    public static PLAYTYPE mCurrentPlayType = PLAYTYPE.DEFAULT;
    public static boolean mEnableHardDecodeType = true;
    public static IPlayer.MirrorMode mMirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;
    public static IPlayer.RotateMode mRotateMode = IPlayer.RotateMode.ROTATE_0;

    public static String mVid = "";
    public static String mRegion = "cn-shanghai";
    public static String mPlayAuth = "";
    public static String mStsAccessKeyId = "";
    public static String mStsAccessKeySecret = "";
    public static String mStsSecurityToken = "";
    /** Seconds that may be watched, 0 for no limit. */
    public static int mPreviewTime = 0;

    /**
     * Buffering and network settings, copied into each player's PlayerConfig. Times are in ms.
     */
    public static class PlayConfig {
        public static long mStartBufferDuration = 500;
        public static long mHighBufferDuration = 3000;
        public static long mMaxBufferDuration = 50000;
        public static long mMaxDelayTime = 5000;
        public static int mNetworkTimeout = 15000;
        /** In KB; -1 leaves it to the player. */
        public static long mMaxProbeSize = -1;
        public static String mReferrer = "";
        public static String mHttpProxy = "";
        public static int mNetworkRetryCount = 2;
        public static boolean mEnableSei = false;
        public static boolean mEnableClearWhenStop = false;
        /** Seeks land on the exact position rather than the nearest key frame. */
        public static boolean mEnableAccurateSeekModule = false;
        /** Playback goes on when the screen is left for the background. */
        public static boolean mEnablePlayBackground = false;
        /** Vid sources ask for automatic quality switching. */
        public static boolean mAutoSwitchOpen = false;
    }

    /**
     * Local cache settings, copied into each player's CacheConfig.
     */
    public static class PlayCacheConfig {
        public static boolean mEnableCache = false;
        public static String mDir = "";
        /** Longest video, in seconds, that is cached. */
        public static long mMaxDurationS = 300;
        public static int mMaxSizeMB = 200;
    }
}
