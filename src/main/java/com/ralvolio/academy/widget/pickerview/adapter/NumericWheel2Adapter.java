/*
 * Maps a contiguous int range to wheel items in ascending order, so index i shows minValue + i.
 * For 0 to 59 there are 60 items: index 0 shows the string "00" and index 5 shows Integer 5, while
 * an index outside 0..59 gives an empty string.
 */
package com.ralvolio.academy.widget.pickerview.adapter;

import com.ralvolio.academy.widget.wheelview.adapter.WheelAdapter;

public class NumericWheel2Adapter implements WheelAdapter {



    // ranges
    private int minValue;
    private int maxValue;

    public NumericWheel2Adapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {

        Object obj="";

        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            if (value == 0) {
                return "00";
            }
            return value;
        }

        return obj;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Object o) {
        try {
            // Inverse of getItem with no range check; a null or non-Integer argument throws inside
            // the try, which is caught and returns -1.
            return (Integer)o - minValue;
        } catch (Exception e) {
            return - 1;
        }
    }
}
