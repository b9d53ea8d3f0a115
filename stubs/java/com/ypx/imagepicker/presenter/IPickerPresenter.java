// Stand-in for the ypx ImagePicker (own code written from the app's callers, not the library)
package com.ypx.imagepicker.presenter;

/**
 * The app's hook for the picker's look (the app's WeChatPresenter). The system's own chooser
 * serves the pick here, so the stand-in asks nothing of it.
 */
public interface IPickerPresenter {
}
