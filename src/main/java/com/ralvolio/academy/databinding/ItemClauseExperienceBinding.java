/*
 * Binds the item_clause_experience layout under a ConstraintLayout root: a "more" image and four
 * text views for company name, date, work address and work name. bind finds every child by id in
 * turn and builds the binding from them, or throws a NullPointerException naming the first one it
 * could not find. Both inflate forms end in bind, so the same checks apply however the tree was
 * built.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ItemClauseExperienceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvWorkAddr;

    @NonNull
    public final TextView tvWorkName;

    /**
     * The fields are final and set once here, so the binding always points at the views found
     * during bind.
     */
    private ItemClauseExperienceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivMore, @NonNull TextView tvCompanyName, @NonNull TextView tvDate,
            @NonNull TextView tvWorkAddr, @NonNull TextView tvWorkName) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.tvCompanyName = tvCompanyName;
        this.tvDate = tvDate;
        this.tvWorkAddr = tvWorkAddr;
        this.tvWorkName = tvWorkName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClauseExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and takes no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClauseExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false here; addView below does the attaching when asked for, and fails on
        // a null parent.
        View root = inflater.inflate(R.layout.item_clause_experience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClauseExperienceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // The order is iv_more, tv_company_name, tv_date, tv_work_addr, tv_work_name. For example,
        // if only tv_date is missing, the first two succeed and the message names tv_date.
        missingId: {
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_work_addr;
            TextView tvWorkAddr = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkAddr == null) {
                break missingId;
            }

            id = R.id.tv_work_name;
            TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkName == null) {
                break missingId;
            }

            return new ItemClauseExperienceBinding((ConstraintLayout) rootView, ivMore,
                    tvCompanyName, tvDate, tvWorkAddr, tvWorkName);
        }
        // id holds whichever lookup returned null, resolved here to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
