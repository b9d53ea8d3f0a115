package com.ralvolio.academy.widget.pickerview.builder;

import android.content.Context;

import com.ralvolio.academy.widget.pickerview.configure.PickerOptions;
import com.ralvolio.academy.widget.pickerview.listener.CustomListener;
import com.ralvolio.academy.widget.pickerview.listener.OnTimeSelectListener;
import com.ralvolio.academy.widget.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Builds a {@link TimePickerView}: wheels for the parts of a date chosen with {@link #setType},
 * whose date goes to the listener when the user confirms.
 */
public class TimePickerBuilder {

    private final PickerOptions options = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        options.itemsVisibleCount = count;
        return this;
    }

    /**
     * The date shown first; parts whose wheels are hidden keep its values.
     */
    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    /**
     * Earliest and latest dates offered; either may be null for no limit.
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    /**
     * Own layout for the picker's content. It holds the wheels (ids year, month, day, hour, min,
     * second) and its own buttons, which {@code listener} wires up.
     */
    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        options.layoutRes = layoutRes;
        options.customListener = listener;
        return this;
    }

    /**
     * Which wheels show: year, month, day, hour, minute, second.
     */
    public TimePickerBuilder setType(boolean[] type) {
        if (type != null && type.length == 6) {
            options.type = type.clone();
        }
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        options.centerLabel = centerLabel;
        return this;
    }

    public TimePickerBuilder setShowNow(boolean showNow) {
        options.showNow = showNow;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
