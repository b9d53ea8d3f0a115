/*
 * Callback interface that receives three int option values plus a View.
 */
package com.ralvolio.academy.widget.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
