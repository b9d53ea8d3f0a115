/*
 * Builds a fragment's content view from its layout, optionally stacking a toolbar above it, then
 * binds ButterKnife to the result. Subclasses get a builder preset with a transparent status bar,
 * the primary colour background and white text, and choose through setToolbar whether a toolbar is
 * made. The toolbar kept in mBaseToolbar is later returned, shown or hidden.
 */
package com.ralvolio.academy.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.softgarden.baselibrary.base.IBasePresenter;
import com.ralvolio.academy.R;

public abstract class NoToolbarFragment<P extends IBasePresenter> extends RefreshFragment<P> {

    private BaseToolbar mBaseToolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding runs on the returned root, which after wrapping holds both the toolbar and the
        // inflated layout.
        view = setSupportToolbar(view);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private View setSupportToolbar(View view) {
        BaseToolbar.Builder builder = setToolbar(new BaseToolbar.Builder(getContext())
                .setStatusBarColor(Color.TRANSPARENT)
                .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                .setSubTextColor(Color.WHITE)
                .setTitleTextColor(Color.WHITE));
        // If setToolbar returns null, mBaseToolbar stays null, the layout is returned unwrapped,
        // and showToolbar and hideToolbar do nothing.
        if (builder != null) {
            mBaseToolbar = builder.build();
        }
        if (mBaseToolbar != null) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // Added first, so the toolbar sits above the content in the vertical stack.
            linearLayout.addView(mBaseToolbar);
            linearLayout.addView(view);
            return linearLayout;
        }
        return view;
    }

    protected abstract BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder);


    public BaseToolbar getToolbar() {
        return mBaseToolbar;
    }

    public void showToolbar() {
        if (mBaseToolbar != null) {
            mBaseToolbar.setVisibility(View.VISIBLE);
        }
    }

    public void hideToolbar() {
        if (mBaseToolbar != null) {
            mBaseToolbar.setVisibility(View.GONE);
        }
    }
}
