// Stand-in for DanmakuFlameMaster (own code written from the app's callers, not the library)
package master.flame.danmaku.danmaku.model;

/** The screen a danmaku view draws on. */
public interface IDisplayer {
    /** Text outlined by a stroke (its width is the style's value). */
    int DANMAKU_STYLE_STROKEN = 2;

    float getDensity();
}
