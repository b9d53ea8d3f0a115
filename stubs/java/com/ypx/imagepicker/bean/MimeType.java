// Stand-in for the ypx ImagePicker (own code written from the app's callers, not the library)
package com.ypx.imagepicker.bean;

import java.util.EnumSet;
import java.util.Set;

/** The file types a pick may offer. */
public enum MimeType {
    JPEG, PNG, GIF, BMP, WEBP, MPEG, MP4, WEBM;

    /** All the image types. */
    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }
}
