// Stand-in for the lzy ImagePicker (own code written from the app's callers, not the library)
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/** How the picker shows local images; the app gives a Glide-based one. */
public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
