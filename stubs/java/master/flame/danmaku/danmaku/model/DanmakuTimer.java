// Stand-in for DanmakuFlameMaster (own code written from the app's callers, not the library)
package master.flame.danmaku.danmaku.model;

/** The danmaku clock: ms since the view started, not counting pauses. */
public class DanmakuTimer {
    public long currMillisecond;
}
