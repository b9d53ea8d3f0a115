/*
 * Callback interface that receives three int option values at once.
 */
package com.ralvolio.academy.widget.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int option2, int options3);
}
