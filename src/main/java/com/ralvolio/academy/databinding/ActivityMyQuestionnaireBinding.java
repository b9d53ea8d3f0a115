/*
 * Holds typed references to the views of activity_my_questionnaire: a bottom bar, an empty-state
 * layout with its image, a refresh layout, the questionnaire list, a create text, and the top bar
 * bound as a nested LayoutTopBarBinding. Both inflate overloads build the layout and pass the root
 * to bind. bind checks seven children by id in field order. It finds the include view and hands it
 * to LayoutTopBarBinding.bind, then stores that result rather than the view. A missing view throws
 * before the object is constructed, naming its id.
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

public final class ActivityMyQuestionnaireBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    /**
     * Empty-state container. ivEmpty is a separate field, found by its own id rather than taken
     * from this layout.
     */
    @NonNull
    public final RelativeLayout emptyLayout;

    /**
     * Nested binding for the top bar. Reach its own children through this object, not through this
     * class.
     */
    @NonNull
    public final LayoutTopBarBinding include;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvQuesNaire;

    @NonNull
    public final TextView tvNewCreate;

    private ActivityMyQuestionnaireBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull RelativeLayout emptyLayout,
            @NonNull LayoutTopBarBinding include, @NonNull ImageView ivEmpty,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvQuesNaire,
            @NonNull TextView tvNewCreate) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.emptyLayout = emptyLayout;
        this.include = include;
        this.ivEmpty = ivEmpty;
        this.refreshLayout = refreshLayout;
        this.rvQuesNaire = rvQuesNaire;
        this.tvNewCreate = tvNewCreate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Always the same ConstraintLayout that bind received.
        return rootView;
    }

    @NonNull
    public static ActivityMyQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, nothing is attached and no parent-derived LayoutParams are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout root. The parent, if any, only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_my_questionnaire, parent, false);
        // With true, parent must be non-null, because addView runs on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyQuestionnaireBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id first and breaks on null, so the throw below reports the first
        // missing view in this order.
        missingId: {
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.include;
            // Taken as a plain View, because only LayoutTopBarBinding.bind needs it.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any failure inside LayoutTopBarBinding.bind
            // surfaces before a missing iv_empty or later view is checked.
            LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_ques_naire;
            RecyclerView rvQuesNaire = ViewBindings.findChildViewById(rootView, id);
            if (rvQuesNaire == null) {
                break missingId;
            }

            id = R.id.tv_new_create;
            TextView tvNewCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvNewCreate == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. binding_include is stored in place of the
            // raw include view.
            return new ActivityMyQuestionnaireBinding((ConstraintLayout) rootView, clBottom,
                    emptyLayout, binding_include, ivEmpty, refreshLayout, rvQuesNaire, tvNewCreate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException. For a layout without rv_ques_naire, the message ends in
        // id/rv_ques_naire.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
