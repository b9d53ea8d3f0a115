/*
 * Single-method callback interface taking one untyped Object argument.
 */
package com.ralvolio.academy.widget.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
