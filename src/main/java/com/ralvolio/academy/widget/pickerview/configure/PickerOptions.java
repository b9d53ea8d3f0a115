package com.ralvolio.academy.widget.pickerview.configure;

import android.content.Context;

import com.ralvolio.academy.widget.pickerview.listener.CustomListener;
import com.ralvolio.academy.widget.pickerview.listener.OnOptionsSelectListener;
import com.ralvolio.academy.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Settings a picker builder collects and its picker view reads.
 */
public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    /** Own content layout instead of the default one (0 = default). */
    public int layoutRes;
    public CustomListener customListener;
    public String title = "";

    /** First selection of each options wheel. */
    public int option1;
    public int option2;
    public int option3;

    /** Which time wheels show: year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Offer "至今" (until now) above the years; choosing it returns a null date. */
    public boolean showNow;

    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 7;
    public boolean centerLabel = true;
}
