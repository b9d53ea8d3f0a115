/*
 * Gives direct access to three text views (add, subtitle, title) of the item_add_flowers_detail
 * layout under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind
 * resolves each view by id and returns a binding holding all three, or throws naming the first id
 * it could not resolve.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ItemAddFlowersDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private ItemAddFlowersDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAdd, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvAdd = tvAdd;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddFlowersDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddFlowersDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that attaching, when asked for, happens in one place
        // below; the parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_add_flowers_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddFlowersDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // Lookup order is tv_add, tv_subtitle, tv_title; with tv_subtitle and tv_title both
        // absent, the exception reports tv_subtitle.
        missingId: {
            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemAddFlowersDetailBinding((ConstraintLayout) rootView, tvAdd, tvSubtitle,
                    tvTitle);
        }
        // The numeric id of the lookup that came back null is turned into its full resource name,
        // which is more readable than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
