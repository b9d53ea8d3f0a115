package com.ralvolio.academy.utils;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * Picker presenter for the RedBook-style (square crop) image picker. The picker in use asks
 * nothing of its presenter.
 */
public class RedBookPresenter implements IPickerPresenter {
}
