/*
 * Holds the views of the item_certificate_request layout under a ConstraintLayout root: an
 * audit-status image, a rounded avatar image, and three text views for name, occupation and
 * request time. Inflation feeds the root to bind, which looks each child up by id in order. It
 * returns a binding only once all five exist, and otherwise throws naming the first one missing.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ItemCertificateRequestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A plain ImageView, unlike ivAvator, which must be the rounded image class.
     */
    @NonNull
    public final ImageView ivAuditStatus;

    @NonNull
    public final RoundedImageView ivAvator;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOccupation;

    @NonNull
    public final TextView tvRequestTime;

    private ItemCertificateRequestBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAuditStatus, @NonNull RoundedImageView ivAvator,
            @NonNull TextView tvName, @NonNull TextView tvOccupation,
            @NonNull TextView tvRequestTime) {
        this.rootView = rootView;
        this.ivAuditStatus = ivAuditStatus;
        this.ivAvator = ivAvator;
        this.tvName = tvName;
        this.tvOccupation = tvOccupation;
        this.tvRequestTime = tvRequestTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCertificateRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCertificateRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given, its layout params are applied to the root even though attaching is
        // deferred to addView below.
        View root = inflater.inflate(R.layout.item_certificate_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCertificateRequestBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // There are five checks in order; if only iv_avator is missing, id holds iv_avator when
        // the break happens, so that name reaches the message.
        missingId: {
            id = R.id.iv_audit_status;
            ImageView ivAuditStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivAuditStatus == null) {
                break missingId;
            }

            id = R.id.iv_avator;
            RoundedImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
            if (ivAvator == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_occupation;
            TextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
            if (tvOccupation == null) {
                break missingId;
            }

            id = R.id.tv_request_time;
            TextView tvRequestTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestTime == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child was found, so a wrong
            // root type surfaces after the lookups.
            return new ItemCertificateRequestBinding((ConstraintLayout) rootView, ivAuditStatus,
                    ivAvator, tvName, tvOccupation, tvRequestTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
