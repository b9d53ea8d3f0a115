package com.ralvolio.academy.utils;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * Picker presenter for the WeChat-style image picker (multi-select screens of the profile,
 * certificate, feedback and publish pages). The picker in use asks nothing of its presenter.
 */
public class WeChatPresenter implements IPickerPresenter {
}
