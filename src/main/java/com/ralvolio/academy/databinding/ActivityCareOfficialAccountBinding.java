/*
 * Binds the views of the activity_care_official_account layout, a LinearLayout root, into final
 * public fields, one of which is a nested binding for an included top bar. The inflate overloads
 * inflate the layout and pass the root to bind, which looks up each required child by id in order.
 * It throws, naming the first absent id, before any binding object is made.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityCareOfficialAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCopy;

    /**
     * Holds a nested binding object rather than a View; its views are reached through this field's
     * own fields.
     */
    @NonNull
    public final LayoutTopBarBinding include;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final TextView tvCopyName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSavePhoto;

    @NonNull
    public final TextView tvWayFirst;

    @NonNull
    public final TextView tvWaySecond2;

    /**
     * btnCopy and the TextView parameters after include are in the same order as the call in bind;
     * a swap between same-typed ones would still compile.
     */
    private ActivityCareOfficialAccountBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnCopy, @NonNull LayoutTopBarBinding include,
            @NonNull ImageView ivQrcode, @NonNull TextView tvCopyName, @NonNull TextView tvName,
            @NonNull TextView tvSavePhoto, @NonNull TextView tvWayFirst,
            @NonNull TextView tvWaySecond2) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.include = include;
        this.ivQrcode = ivQrcode;
        this.tvCopyName = tvCopyName;
        this.tvName = tvName;
        this.tvSavePhoto = tvSavePhoto;
        this.tvWayFirst = tvWayFirst;
        this.tvWaySecond2 = tvWaySecond2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCareOfficialAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCareOfficialAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attaching to the addView call below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_care_official_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCareOfficialAccountBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.btn_copy;
            TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.include;
            // Fetched as a plain View because its structure is checked by
            // LayoutTopBarBinding.bind, not here.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Runs before the lookups that follow, so if it throws, that exception propagates
            // instead of the missing-id error below, and the later views are not checked.
            LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

            id = R.id.iv_qrcode;
            ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcode == null) {
                break missingId;
            }

            id = R.id.tv_copy_name;
            TextView tvCopyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_save_photo;
            TextView tvSavePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvSavePhoto == null) {
                break missingId;
            }

            id = R.id.tv_way_first;
            TextView tvWayFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvWayFirst == null) {
                break missingId;
            }

            id = R.id.tv_way_second2;
            TextView tvWaySecond2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWaySecond2 == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException even though
            // every lookup succeeded.
            return new ActivityCareOfficialAccountBinding((LinearLayout) rootView, btnCopy,
                    binding_include, ivQrcode, tvCopyName, tvName, tvSavePhoto, tvWayFirst,
                    tvWaySecond2);
        }
        // id still holds the failing lookup's id; for example, a missing tv_save_photo is reported
        // by a name of the form package:id/tv_save_photo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
