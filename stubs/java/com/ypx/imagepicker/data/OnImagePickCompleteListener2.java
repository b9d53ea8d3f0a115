// Stand-in for the ypx ImagePicker (own code written from the app's callers, not the library)
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.PickerError;

/** A pick listener that is also told when a pick ends without a result. */
public interface OnImagePickCompleteListener2 extends OnImagePickCompleteListener {
    void onPickFailed(PickerError error);
}
