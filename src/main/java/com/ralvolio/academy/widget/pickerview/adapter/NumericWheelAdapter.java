/*
 * Maps an int range to wheel items in descending order, optionally putting a fixed label item at
 * index 0 that shifts every number down one slot. For 2000 to 2020 without the label there are 21
 * items, index 0 showing 2020 and index 20 showing 2000. Out-of-range indices and a value of 0
 * give an empty string.
 */
package com.ralvolio.academy.widget.pickerview.adapter;

import com.ralvolio.academy.widget.wheelview.adapter.WheelAdapter;

public class NumericWheelAdapter implements WheelAdapter {

    // ranges
    private int minValue;
    private int maxValue;
    private boolean isShowNow=false ;//是否要显示至今

    public NumericWheelAdapter(boolean isShowNow, int minValue, int maxValue) {
        this.isShowNow= isShowNow;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {

        Object obj="";
        if(isShowNow)
        {
            if(index==0)//显示至今
            {
                obj="至今";
            }else if(index>0&&index<getItemsCount())
            {
                // The +1 undoes the label slot: with the label on, the same range has 22 items,
                // index 1 gives 2020 and index 21 gives 2000.
                int value = maxValue - index+1;
                if (value == 0) {
                    return obj;
                }
                return value;
            }

        }else
        {
            if (index >= 0 && index < getItemsCount()) {
                int value = maxValue - index;
                if (value == 0) {
                    return obj;
                }
                return value;
            }
        }

        return obj;
    }

    @Override
    public int getItemsCount() {
        if(isShowNow)
        {
            return maxValue - minValue + 2;
        }

        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Object o) {
        try {
            // Inverse of getItem with the same one-slot shift and no range check; the label
            // string, null or any non-Integer throws inside the try and returns -1.
            return isShowNow ? maxValue - (Integer)o + 1 : maxValue - (Integer)o;
        } catch (Exception e) {
            return - 1;
        }
    }
}
