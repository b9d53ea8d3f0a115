/*
 * Callback interface that receives a single int index through onItemSelected.
 */
package com.ralvolio.academy.widget.wheelview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
