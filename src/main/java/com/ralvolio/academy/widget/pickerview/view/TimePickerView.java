/*
 * The constructor copies the range and starting dates into its own calendars. Missing limits
 * default to the start of 1900 and the end of 2100, and an end before the start is raised to the
 * start. The starting date, clamped into the range, becomes base. setUpWheels then fills the year,
 * month and day wheels in that order, since the months depend on the year and the days on year and
 * month. The year and month listeners rebuild the wheels below them. monthMin and dayMin hold the
 * value at index 0 of their wheels, so a position converts to a value by adding them. returnData
 * rebuilds a date from base and the visible wheels.
 */
package com.ralvolio.academy.widget.pickerview.view;

import android.view.View;

import com.ralvolio.academy.R;
import com.ralvolio.academy.widget.pickerview.adapter.NumericWheel2Adapter;
import com.ralvolio.academy.widget.pickerview.adapter.NumericWheelAdapter;
import com.ralvolio.academy.widget.pickerview.configure.PickerOptions;
import com.ralvolio.academy.widget.wheelview.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * Date and time picker. The wheels shown are those switched on in the builder's type (year,
 * month, day, hour, minute, second); parts without a wheel keep the values of the starting date.
 * Years run from the latest down, optionally under a "至今" (until now) entry that returns a null
 * date. Months and days are limited to the range dates. Confirming hands the date to the
 * OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final WheelView hourWheel;
    private final WheelView minuteWheel;
    private final WheelView secondWheel;
    private final Calendar start;
    private final Calendar end;
    private final Calendar base;
    private int monthMin = 1;
    private int dayMin = 1;

    public TimePickerView(PickerOptions options) {
        super(options);
        View content = inflateContent(R.layout.pickerview_time);
        yearWheel = content.findViewById(R.id.year);
        monthWheel = content.findViewById(R.id.month);
        dayWheel = content.findViewById(R.id.day);
        hourWheel = content.findViewById(R.id.hour);
        minuteWheel = content.findViewById(R.id.min);
        secondWheel = content.findViewById(R.id.second);

        start = Calendar.getInstance();
        if (options.startDate != null) {
            start.setTimeInMillis(options.startDate.getTimeInMillis());
        } else {
            start.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1, 0, 0, 0);
        }
        end = Calendar.getInstance();
        if (options.endDate != null) {
            end.setTimeInMillis(options.endDate.getTimeInMillis());
        } else {
            end.set(DEFAULT_END_YEAR, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        // This keeps the range non-empty, so every date wheel below gets at least one value.
        if (end.before(start)) {
            end.setTimeInMillis(start.getTimeInMillis());
        }
        base = Calendar.getInstance();
        if (options.date != null) {
            base.setTimeInMillis(options.date.getTimeInMillis());
        }
        // The starting date is clamped into the range so that its year, month and day all have
        // indexes on the wheels.
        if (base.before(start)) {
            base.setTimeInMillis(start.getTimeInMillis());
        } else if (base.after(end)) {
            base.setTimeInMillis(end.getTimeInMillis());
        }
        setUpWheels();
    }

    private void setUpWheels() {
        WheelView[] wheels = {yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel, secondWheel};
        String[] labels = {"年", "月", "日", "时", "分", "秒"};
        for (int i = 0; i < wheels.length; i++) {
            // A custom layout may leave out some ids, so each wheel is optional. Hidden wheels are
            // still filled, but their values are read from base.
            if (wheels[i] == null) {
                continue;
            }
            style(wheels[i]);
            wheels[i].setLabel(labels[i]);
            // options.type is indexed in the same order as wheels and labels, which is why the
            // builder accepts only six-element arrays.
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        if (yearWheel != null) {
            yearWheel.setAdapter(new NumericWheelAdapter(options.showNow, start.get(Calendar.YEAR), end.get(Calendar.YEAR)));
            // e.g. end year 2100 with showNow on: 2100 sits at index 1, and a base year of 2020 at
            // 1 + 2100 - 2020 = 81.
            yearWheel.setCurrentItem(yearIndex(base.get(Calendar.YEAR)));
            yearWheel.setOnItemSelectedListener(index -> {
                // Passes the month and day now shown, so they are kept while still inside the new
                // year's range and clamped otherwise.
                fillMonths(selectedMonth());
                fillDays(selectedDay());
            });
        }
        // Month wheel values run from 1 to 12 while Calendar months are 0-based, hence the plus
        // one here and the minus one in returnData.
        fillMonths(base.get(Calendar.MONTH) + 1);
        fillDays(base.get(Calendar.DAY_OF_MONTH));
        if (monthWheel != null) {
            monthWheel.setOnItemSelectedListener(index -> fillDays(selectedDay()));
        }
        fillFixed(hourWheel, 23, base.get(Calendar.HOUR_OF_DAY));
        fillFixed(minuteWheel, 59, base.get(Calendar.MINUTE));
        fillFixed(secondWheel, 59, base.get(Calendar.SECOND));
    }

    private int yearIndex(int year) {
        // The inverse of selectedYear: years are listed from the end year down, after the now
        // entry when showNow is set.
        return (options.showNow ? 1 : 0) + end.get(Calendar.YEAR) - year;
    }

    /** True when the "至今" entry is chosen. */
    private boolean nowChosen() {
        return options.showNow && yearWheel != null && yearWheel.getVisibility() == View.VISIBLE
                && yearWheel.getCurrentItem() == 0;
    }

    private int selectedYear() {
        // With the now entry chosen, or no visible year wheel, months and days are bounded by
        // base's year.
        if (yearWheel == null || yearWheel.getVisibility() != View.VISIBLE || nowChosen()) {
            return base.get(Calendar.YEAR);
        }
        // e.g. end year 2100, showNow on, index 3: 2100 - (3 - 1) = 2098.
        return end.get(Calendar.YEAR) - (yearWheel.getCurrentItem() - (options.showNow ? 1 : 0));
    }

    private int selectedMonth() {
        if (monthWheel == null || monthWheel.getVisibility() != View.VISIBLE) {
            return base.get(Calendar.MONTH) + 1;
        }
        return monthMin + monthWheel.getCurrentItem();
    }

    private int selectedDay() {
        if (dayWheel == null || dayWheel.getVisibility() != View.VISIBLE) {
            return base.get(Calendar.DAY_OF_MONTH);
        }
        return dayMin + dayWheel.getCurrentItem();
    }

    /**
     * Offers the months of the chosen year that lie in the range, keeping {@code month} if it does.
     */
    private void fillMonths(int month) {
        int year = selectedYear();
        // Only the start year can begin after January and only the end year can stop before
        // December; e.g. a start in March 2020 gives months 3 to 12 for 2020.
        monthMin = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int max = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        if (monthWheel != null) {
            monthWheel.setAdapter(new NumericWheel2Adapter(monthMin, max));
            // e.g. a range of 3 to 12 with month 1 clamps to 3, which is index 0.
            monthWheel.setCurrentItem(Math.max(monthMin, Math.min(month, max)) - monthMin);
        }
    }

    /**
     * Offers the days of the chosen month that lie in the range, keeping {@code day} if it does.
     */
    private void fillDays(int day) {
        int year = selectedYear();
        int month = selectedMonth();
        Calendar probe = Calendar.getInstance();
        // clear removes the current time, so probe is exactly the first of the chosen month and
        // getActualMaximum gives that month's length, e.g. 29 for February 2024.
        probe.clear();
        probe.set(year, month - 1, 1);
        int max = probe.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayMin = 1;
        // The lower limit applies only in the start month. Both limits apply when start and end
        // fall in the same month.
        if (year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1) {
            dayMin = start.get(Calendar.DAY_OF_MONTH);
        }
        if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1) {
            max = Math.min(max, end.get(Calendar.DAY_OF_MONTH));
        }
        if (dayWheel != null) {
            dayWheel.setAdapter(new NumericWheel2Adapter(dayMin, max));
            dayWheel.setCurrentItem(Math.max(dayMin, Math.min(day, max)) - dayMin);
        }
    }

    private void fillFixed(WheelView wheel, int max, int value) {
        if (wheel != null) {
            wheel.setAdapter(new NumericWheel2Adapter(0, max));
            // The hour, minute and second wheels start at 0, so each index equals its value.
            wheel.setCurrentItem(value);
        }
    }

    private int selectedFixed(WheelView wheel, int field) {
        if (wheel == null || wheel.getVisibility() != View.VISIBLE) {
            return base.get(field);
        }
        return wheel.getCurrentItem();
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener == null) {
            return;
        }
        if (nowChosen()) {
            options.timeSelectListener.onTimeSelect(null, clickView);
            return;
        }
        // Cloning base keeps the fields that no wheel sets, such as milliseconds and time zone.
        Calendar chosen = (Calendar) base.clone();
        // The day is set to 1 before year and month change, so that a lenient calendar does not
        // roll, e.g., 31 January into March when the month becomes February.
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        chosen.set(Calendar.YEAR, selectedYear());
        chosen.set(Calendar.MONTH, selectedMonth() - 1);
        // Clamped to the month's length for a day taken from base while the day wheel is hidden;
        // e.g. base day 31 with April chosen gives 30.
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(selectedDay(), chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        chosen.set(Calendar.HOUR_OF_DAY, selectedFixed(hourWheel, Calendar.HOUR_OF_DAY));
        chosen.set(Calendar.MINUTE, selectedFixed(minuteWheel, Calendar.MINUTE));
        chosen.set(Calendar.SECOND, selectedFixed(secondWheel, Calendar.SECOND));
        Date date = chosen.getTime();
        options.timeSelectListener.onTimeSelect(date, clickView);
    }
}
