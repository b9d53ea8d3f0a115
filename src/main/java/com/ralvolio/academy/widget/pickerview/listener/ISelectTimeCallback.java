/*
 * Parameterless callback interface; the call itself carries no selected value.
 */
package com.ralvolio.academy.widget.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
