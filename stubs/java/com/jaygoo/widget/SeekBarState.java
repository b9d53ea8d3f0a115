// Stand-in for RangeSeekBar (own code written from the app's callers, not the library)
package com.jaygoo.widget;

/** A snapshot of one thumb's value. */
public class SeekBarState {
    public float value;
}
