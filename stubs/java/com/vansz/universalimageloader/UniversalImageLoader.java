// Stand-in for transferee's universal image loader module (own code written from the app's callers, not the library)
package com.vansz.universalimageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hitomi.tilibrary.loader.ImageLoader;

/** The viewer's loader; here it loads each URL with Glide (a dependency the app already has). */
public class UniversalImageLoader implements ImageLoader {
    private final Context mContext;

    private UniversalImageLoader(Context context) {
        mContext = context;
    }

    public static UniversalImageLoader with(Context context) {
        return new UniversalImageLoader(context);
    }

    @Override
    public void loadImage(String url, ImageView target) {
        Glide.with(mContext).load(url).into(target);
    }
}
