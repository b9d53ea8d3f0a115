// Stand-in for the transferee image viewer (own code written from the app's callers, not the library)
package com.hitomi.tilibrary.loader;

import android.widget.ImageView;

/** How the viewer puts one image (by URL) into one of its pages. */
public interface ImageLoader {
    void loadImage(String url, ImageView target);
}
