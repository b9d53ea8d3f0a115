/*
 * Callback interface that passes a java.util.Date to onTimeSelectChanged.
 */
package com.ralvolio.academy.widget.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
