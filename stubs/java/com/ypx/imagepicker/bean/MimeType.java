// Stand-in for the ypx ImagePicker (own code written from the app's callers, not the library)
package com.ypx.imagepicker.bean;

import java.util.EnumSet;
import java.util.Set;

/** The file types a pick may offer, each with its MIME type. */
public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/bmp"), WEBP("image/webp"),
    MPEG("video/mpeg"), MP4("video/mp4"), WEBM("video/webm");

    private final String type;

    MimeType(String type) {
        this.type = type;
    }

    /** The MIME type, e.g. "image/jpeg". */
    public String getType() {
        return type;
    }

    /** All the image types. */
    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }
}
