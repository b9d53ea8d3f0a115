/*
 * Binds the item_ble layout: three AppCompatTextView children for mac, name and other text under a
 * LinearLayout root. bind resolves them by id in that order and throws naming the first one that
 * is absent. The inflate overloads only build the tree and pass its root along.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ItemBleBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvMac;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvOther;

    private ItemBleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvMac,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvOther) {
        this.rootView = rootView;
        this.tvMac = tvMac;
        this.tvName = tvName;
        this.tvOther = tvOther;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so it happens only when attachToParent is true, and
        // then it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBleBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // With tvName and tvOther both missing, the exception reports tvName, since tvMac succeeds
        // and tvName is checked next.
        missingId: {
            id = R.id.tvMac;
            AppCompatTextView tvMac = ViewBindings.findChildViewById(rootView, id);
            if (tvMac == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOther;
            AppCompatTextView tvOther = ViewBindings.findChildViewById(rootView, id);
            if (tvOther == null) {
                break missingId;
            }

            // All three text views were found by this point.
            return new ItemBleBinding((LinearLayout) rootView, tvMac, tvName, tvOther);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
