/*
 * Binds the item_auto_scroll layout, whose root is itself a single TextView, so the binding needs
 * no child lookups.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvolio.academy.R;

public final class ItemAutoScrollBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView mTv;

    private ItemAutoScrollBinding(@NonNull TextView rootView, @NonNull TextView mTv) {
        this.rootView = rootView;
        this.mTv = mTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAutoScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAutoScrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_auto_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAutoScrollBinding bind(@NonNull View rootView) {
        // This is an explicit null check instead of a missing-id error, since no id lookup happens
        // that could report one.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // mTv is the root cast to TextView, so mTv and getRoot() are the same object; a root of
        // another type throws ClassCastException here.
        TextView mTv = (TextView) rootView;

        return new ItemAutoScrollBinding((TextView) rootView, mTv);
    }
}
