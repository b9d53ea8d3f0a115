// Stand-in for the ypx ImagePicker (own code written from the app's callers, not the library)
package com.ypx.imagepicker.bean;

/** Why a pick ended without a result. */
public enum PickerError {
    CANCEL("Picking was cancelled");

    private final String message;

    PickerError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
