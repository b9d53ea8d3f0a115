// Stand-in for com.mirkowu.basetoolbar (own code written from the app's callers, not the library)
package com.mirkowu.basetoolbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.widget.Toolbar;

import com.mirkowu.statusbarutil.StatusBarUtil;

/**
 * Toolbar configured through a Builder: background, title (and subtitle) colors, a back button
 * that finishes the activity, and optionally the status bar color. Usable as a support action
 * bar; whoever builds it adds it to the layout.
 */
public class BaseToolbar extends Toolbar {

    public BaseToolbar(Context context) {
        super(context);
    }

    /** Collects the settings; build() makes the toolbar. */
    public static class Builder {

        private final Context mContext;
        private int mBackButtonRes;
        private int mBackgroundColor = Color.WHITE;
        private int mTitleTextColor = Color.BLACK;
        private int mSubTextColor = Color.GRAY;
        private Integer mStatusBarColor;
        private CharSequence mTitle;

        public Builder(Context context) {
            mContext = context;
        }

        /** Navigation icon; tapping it finishes the activity. */
        public Builder setBackButton(int drawableRes) {
            mBackButtonRes = drawableRes;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            mBackgroundColor = color;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            mTitleTextColor = color;
            return this;
        }

        /** Color of the subtitle text. */
        public Builder setSubTextColor(int color) {
            mSubTextColor = color;
            return this;
        }

        /** Status bar color applied to the activity when the toolbar is built. */
        public Builder setStatusBarColor(int color) {
            mStatusBarColor = color;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public BaseToolbar build() {
            BaseToolbar toolbar = new BaseToolbar(mContext);
            toolbar.setBackgroundColor(mBackgroundColor);
            toolbar.setTitleTextColor(mTitleTextColor);
            toolbar.setSubtitleTextColor(mSubTextColor);
            toolbar.setTitle(mTitle);
            if (mBackButtonRes != 0) {
                toolbar.setNavigationIcon(mBackButtonRes);
                toolbar.setNavigationOnClickListener(v -> {
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).finish();
                    }
                });
            }
            if (mStatusBarColor != null && mContext instanceof Activity) {
                StatusBarUtil.setStatusBarColor((Activity) mContext, mStatusBarColor);
            }
            return toolbar;
        }
    }
}
