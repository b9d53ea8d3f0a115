/*
 * Binds the seven required child views of the activity_certificate_list layout into final public
 * fields on a ConstraintLayout root. The inflate overloads inflate the layout and call bind, which
 * looks up each view by id in a fixed order and builds the binding only when all are found.
 * Otherwise it throws, naming the first id that was not found.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;

public final class ActivityCertificateListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHead;

    /**
     * Typed as RelativeLayout and looked up like every other view, so it must exist in the tree
     * even when it is not shown.
     */
    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvCerRequest;

    @NonNull
    public final TextView tvApply;

    /**
     * An ImageView despite its generic name; the matching local variable in bind uses the same
     * name.
     */
    @NonNull
    public final ImageView view;

    private ActivityCertificateListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHead, @NonNull RelativeLayout emptyLayout,
            @NonNull ImageView ivBack, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvCerRequest, @NonNull TextView tvApply,
            @NonNull ImageView view) {
        this.rootView = rootView;
        this.clHead = clHead;
        this.emptyLayout = emptyLayout;
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rvCerRequest = rvCerRequest;
        this.tvApply = tvApply;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCertificateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCertificateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false defers attaching to the addView call below, and a true attachToParent with a null
        // parent fails there.
        View root = inflater.inflate(R.layout.activity_certificate_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCertificateListBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out to the error below.
        int id;
        // id always names the view currently being sought, so breaking out of this block carries
        // the failing id to the error code.
        missingId: {
            id = R.id.cl_head;
            ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
            if (clHead == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_cer_request;
            RecyclerView rvCerRequest = ViewBindings.findChildViewById(rootView, id);
            if (rvCerRequest == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.view;
            ImageView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Needs rootView to be a ConstraintLayout; any other root throws ClassCastException at
            // this cast after all seven lookups have passed.
            return new ActivityCertificateListBinding((ConstraintLayout) rootView, clHead,
                    emptyLayout, ivBack, refreshLayout, rvCerRequest, tvApply, view);
        }
        // For example, a missing refresh_layout breaks with id equal to R.id.refresh_layout, and
        // the exception message then carries a name of the form package:id/refresh_layout; later
        // views such as rv_cer_request are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
