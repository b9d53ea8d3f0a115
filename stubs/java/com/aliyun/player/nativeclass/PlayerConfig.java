// Stand-in for the Aliyun player SDK (not the real SDK): buffering and network settings, kept but unused.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    /** Times in ms. */
    public long mStartBufferDuration;
    public long mHighBufferDuration;
    public long mMaxBufferDuration;
    public long mMaxDelayTime;
    public int mNetworkTimeout;
    public long mMaxProbeSize;
    public String mReferrer;
    public String mHttpProxy;
    public int mNetworkRetryCount;
    public boolean mEnableSEI;
    public boolean mClearFrameWhenStop;
}
