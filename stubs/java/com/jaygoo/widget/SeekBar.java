// Stand-in for RangeSeekBar (own code written from the app's callers, not the library)
package com.jaygoo.widget;

/** One thumb of a RangeSeekBar and the value it stands at. */
public class SeekBar {
    float progress;

    SeekBar(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }
}
