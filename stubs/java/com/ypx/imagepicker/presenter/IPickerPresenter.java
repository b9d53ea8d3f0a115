// Stand-in for the ypx ImagePicker (own code written from the app's callers, not the library)
package com.ypx.imagepicker.presenter;

/**
 * The app's hook for the picker's look (the app's WeChatPresenter). The stand-in picker shows no
 * screen, so it asks nothing of it.
 */
public interface IPickerPresenter {
}
