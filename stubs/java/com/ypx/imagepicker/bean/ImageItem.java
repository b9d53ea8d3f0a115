// Stand-in for the ypx ImagePicker (own code written from the app's callers, not the library)
package com.ypx.imagepicker.bean;

/** One picked file: its path, the path of its cropped copy, and whether it is a video. */
public class ImageItem {
    private String path;
    private String cropUrl;
    private boolean video;

    public ImageItem(String path, boolean video) {
        this.path = path;
        this.video = video;
    }

    public String getPath() {
        return path;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    public boolean isVideo() {
        return video;
    }
}
