/*
 * Collects the views of the activity_preferential2 layout into typed, final fields so callers do
 * not need their own lookups. inflate builds the layout and passes its root to bind, and bind can
 * also be used on a tree that already exists. bind finds the twelve required children in a fixed
 * order and wraps the included top bar in a LayoutTopBarBinding. It calls the private constructor
 * only after all twelve are found, so no field of a finished object is null. A missing child makes
 * bind throw rather than return a partial object.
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

public final class ActivityPreferential2Binding implements ViewBinding {
    /**
     * Holds the result of LayoutTopBarBinding.bind on the view with id include, not that view
     * itself, so the top bar's inner views are reached through this nested binding.
     */
    @NonNull
    public final LayoutTopBarBinding include;
    @NonNull
    public final ImageView ivJingpin;
    @NonNull
    public final ImageView ivQuanyi;
    @NonNull
    public final ImageView ivShalong;
    @NonNull
    public final ImageView ivYouhui;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    /**
     * Private, and getRoot is its only accessor; because bind casts the root, the root must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvJingpin;
    @NonNull
    public final TextView tvQuanyi;
    @NonNull
    public final TextView tvShalong;
    @NonNull
    public final TextView tvYouhui;

    /**
     * Only bind calls this, after checking every argument for null.
     */
    private ActivityPreferential2Binding(@NonNull ConstraintLayout rootView, @NonNull LayoutTopBarBinding include, @NonNull ImageView ivJingpin, @NonNull ImageView ivQuanyi, @NonNull ImageView ivShalong, @NonNull ImageView ivYouhui, @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull TextView tvJingpin, @NonNull TextView tvQuanyi, @NonNull TextView tvShalong, @NonNull TextView tvYouhui) {
        this.rootView = rootView;
        this.include = include;
        this.ivJingpin = ivJingpin;
        this.ivQuanyi = ivQuanyi;
        this.ivShalong = ivShalong;
        this.ivYouhui = ivYouhui;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.tvJingpin = tvJingpin;
        this.tvQuanyi = tvQuanyi;
        this.tvShalong = tvShalong;
        this.tvYouhui = tvYouhui;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPreferential2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreferential2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_preferential2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreferential2Binding bind(@NonNull View rootView) {
        int id = R.id.include;
        View include = ViewBindings.findChildViewById(rootView, R.id.include);
        if (include != null) {
            // The nested binding is created before the remaining ids are checked, so any exception
            // it throws comes before a later missing view is reported.
            LayoutTopBarBinding bindInclude = LayoutTopBarBinding.bind(include);
            id = R.id.iv_jingpin;
            ImageView ivJingpin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_jingpin);
            if (ivJingpin != null) {
                id = R.id.iv_quanyi;
                ImageView ivQuanyi = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_quanyi);
                if (ivQuanyi != null) {
                    id = R.id.iv_shalong;
                    ImageView ivShalong = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_shalong);
                    if (ivShalong != null) {
                        id = R.id.iv_youhui;
                        ImageView ivYouhui = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_youhui);
                        if (ivYouhui != null) {
                            id = R.id.line1;
                            View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
                            if (line1 != null) {
                                id = R.id.line2;
                                View line2 = ViewBindings.findChildViewById(rootView, R.id.line2);
                                if (line2 != null) {
                                    id = R.id.line3;
                                    View line3 = ViewBindings.findChildViewById(rootView, R.id.line3);
                                    if (line3 != null) {
                                        id = R.id.tv_jingpin;
                                        TextView tvJingpin = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_jingpin);
                                        if (tvJingpin != null) {
                                            id = R.id.tv_quanyi;
                                            TextView tvQuanyi = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_quanyi);
                                            if (tvQuanyi != null) {
                                                id = R.id.tv_shalong;
                                                TextView tvShalong = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shalong);
                                                if (tvShalong != null) {
                                                    id = R.id.tv_youhui;
                                                    TextView tvYouhui = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_youhui);
                                                    if (tvYouhui != null) {
                                                        // Reached only once all twelve lookups succeeded; a
                                                        // root that is not a ConstraintLayout fails this
                                                        // cast.
                                                        return new ActivityPreferential2Binding((ConstraintLayout) rootView, bindInclude, ivJingpin, ivQuanyi, ivShalong, ivYouhui, line1, line2, line3, tvJingpin, tvQuanyi, tvShalong, tvYouhui);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer left in id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
