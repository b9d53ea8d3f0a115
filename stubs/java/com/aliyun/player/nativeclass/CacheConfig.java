// Stand-in for the Aliyun player SDK (not the real SDK): the local cache settings, kept but unused.
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public String mDir;
    /** Longest video, in seconds, that is cached. */
    public long mMaxDurationS;
    public int mMaxSizeMB;
}
