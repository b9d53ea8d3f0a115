/*
 * Single-method callback interface that hands the implementer a View.
 */
package com.ralvolio.academy.widget.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
