/*
 * Gives typed access to every required view of the activity_preferential layout through public
 * final fields, with the ConstraintLayout root reachable only via getRoot. Callers either call
 * inflate, which creates the tree and forwards its root to bind, or call bind on a tree they
 * already hold. bind checks twelve children one after another and turns the include view into a
 * LayoutTopBarBinding. It constructs the object only if nothing is missing; otherwise it throws a
 * NullPointerException naming the first absent id, so a returned binding never holds a null.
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

public final class ActivityPreferentialBinding implements ViewBinding {
    /**
     * A nested binding built by LayoutTopBarBinding.bind from the include view, rather than the
     * view itself; the top bar's own children are accessed through it.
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
     * Kept private and exposed by getRoot; it must be a ConstraintLayout, since bind casts the
     * root to that class.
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
     * Private so that instances only come from bind, where all arguments have already been checked
     * against null.
     */
    private ActivityPreferentialBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutTopBarBinding include, @NonNull ImageView ivJingpin, @NonNull ImageView ivQuanyi, @NonNull ImageView ivShalong, @NonNull ImageView ivYouhui, @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull TextView tvJingpin, @NonNull TextView tvQuanyi, @NonNull TextView tvShalong, @NonNull TextView tvYouhui) {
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
    public static ActivityPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root is inflated without container
        // LayoutParams and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreferentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_preferential, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreferentialBinding bind(@NonNull View rootView) {
        int id = R.id.include;
        View include = ViewBindings.findChildViewById(rootView, R.id.include);
        if (include != null) {
            // The top bar is bound as soon as include is found, before iv_jingpin is looked up, so
            // an exception from LayoutTopBarBinding.bind takes precedence over later missing
            // views.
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
                                                        // Only reached with all twelve views non-null; the
                                                        // cast requires the root itself to be a
                                                        // ConstraintLayout.
                                                        return new ActivityPreferentialBinding((ConstraintLayout) rootView, bindInclude, ivJingpin, ivQuanyi, ivShalong, ivYouhui, line1, line2, line3, tvJingpin, tvQuanyi, tvShalong, tvYouhui);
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
        // Runs after any failed lookup and converts the integer in id into its resource name to
        // build the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
