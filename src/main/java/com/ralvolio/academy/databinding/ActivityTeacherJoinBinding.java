/*
 * Binds the teacher-join screen layout to typed view references in the same way: inflate builds
 * the view tree and passes its root to bind. bind looks up each required child in a fixed order
 * and throws, naming the ID, at the first one missing; only a full set of lookups reaches the
 * private constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;

public final class ActivityTeacherJoinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgBill;

    @NonNull
    public final ConstraintLayout clApplyInfo;

    @NonNull
    public final LayoutTopBarBinding include;

    /**
     * Typed to RoundedImageView from the roundedimageview library, so the layout must declare a
     * view of that class under this ID.
     */
    @NonNull
    public final RoundedImageView ivAvator;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvAduit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOccupation;

    @NonNull
    public final TextView tvRequestTime;

    @NonNull
    public final TextView tvTips;

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null.
     */
    private ActivityTeacherJoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgBill,
            @NonNull ConstraintLayout clApplyInfo, @NonNull LayoutTopBarBinding include,
            @NonNull RoundedImageView ivAvator, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvAduit, @NonNull TextView tvName, @NonNull TextView tvOccupation,
            @NonNull TextView tvRequestTime, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.bgBill = bgBill;
        this.clApplyInfo = clApplyInfo;
        this.include = include;
        this.ivAvator = ivAvator;
        this.refreshLayout = refreshLayout;
        this.tvAduit = tvAduit;
        this.tvName = tvName;
        this.tvOccupation = tvOccupation;
        this.tvRequestTime = tvRequestTime;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeacherJoinBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeacherJoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching is done separately so that bind
        // runs on the same root either way.
        View root = inflater.inflate(R.layout.activity_teacher_join, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeacherJoinBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // A break anywhere in this block skips to the error code with id set to the failed lookup;
        // the lookups go from bg_bill to tv_tips, and only the first missing view is reported.
        missingId: {
            id = R.id.bg_bill;
            ImageView bgBill = ViewBindings.findChildViewById(rootView, id);
            if (bgBill == null) {
                break missingId;
            }

            id = R.id.cl_apply_info;
            ConstraintLayout clApplyInfo = ViewBindings.findChildViewById(rootView, id);
            if (clApplyInfo == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The included view found above is wrapped in its own binding, and the constructor
            // receives that binding in place of the raw view.
            LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

            id = R.id.iv_avator;
            RoundedImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
            if (ivAvator == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_aduit;
            TextView tvAduit = ViewBindings.findChildViewById(rootView, id);
            if (tvAduit == null) {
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

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // every child lookup succeeded.
            return new ActivityTeacherJoinBinding((ConstraintLayout) rootView, bgBill, clApplyInfo,
                    binding_include, ivAvator, refreshLayout, tvAduit, tvName, tvOccupation,
                    tvRequestTime, tvTips);
        }
        // Turns the numeric ID left in id into its resource name so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here keeps any partly bound object from reaching the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
