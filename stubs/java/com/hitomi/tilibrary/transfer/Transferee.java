// Stand-in for the transferee image viewer (own code written from the app's callers, not the library)
package com.hitomi.tilibrary.transfer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A plain full-screen image viewer: a black dialog whose pages are the configured images, opened
 * at the configured index. Tapping an image closes it.
 */
public class Transferee {
    private final Context mContext;
    private TransferConfig mConfig;

    private Transferee(Context context) {
        mContext = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        mConfig = config;
        return this;
    }

    /** Opens the viewer; does nothing without a config, images or a live activity. */
    public void show() {
        if (mConfig == null || mConfig.sourceUrlList.isEmpty() || !(mContext instanceof Activity)
                || ((Activity) mContext).isFinishing()) {
            return;
        }
        final TransferConfig config = mConfig;
        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(mContext);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return config.sourceUrlList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                if (config.imageLoader != null) {
                    config.imageLoader.loadImage(config.sourceUrlList.get(position), image);
                }
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        int index = Math.max(0, Math.min(config.nowThumbnailIndex, config.sourceUrlList.size() - 1));
        pager.setCurrentItem(index, false);
        dialog.setContentView(pager);
        dialog.show();
    }

    /** Forgets the config; a viewer already open stays open until tapped. */
    public void clear() {
        mConfig = null;
    }
}
