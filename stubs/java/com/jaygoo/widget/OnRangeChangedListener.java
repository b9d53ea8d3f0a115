// Stand-in for RangeSeekBar (own code written from the app's callers, not the library)
package com.jaygoo.widget;

/** Told of value changes (from the user or from setProgress) and of drags starting and ending. */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
