/*
 * Wraps the views of the activity_my_live_course layout in typed final fields, so callers reach
 * the top bar, refresh layout, course list and apply text without looking them up. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * in a fixed order and builds the object only when all of them are found. The top bar is wrapped
 * in a nested LayoutTopBarBinding, so its own children can be reached through it. If a child is
 * missing, bind throws an exception naming that id, so a partly filled instance never exists.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;

public final class ActivityMyLiveCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding made by LayoutTopBarBinding.bind from the view with id include. The raw view
     * itself is not stored.
     */
    @NonNull
    public final LayoutTopBarBinding include;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvLiveCourses;

    @NonNull
    public final TextView tvApply;

    private ActivityMyLiveCourseBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutTopBarBinding include, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvLiveCourses, @NonNull TextView tvApply) {
        this.rootView = rootView;
        this.include = include;
        this.refreshLayout = refreshLayout;
        this.rvLiveCourses = rvLiveCourses;
        this.tvApply = tvApply;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the ConstraintLayout that bind received, and the same object on every call. Use
        // it as the activity's content view.
        return rootView;
    }

    @NonNull
    public static ActivityMyLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent to produce LayoutParams
        // from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching LayoutParams. attachToRoot is always
        // false, so inflate returns the root view itself and not the parent, and attaching happens
        // by hand below.
        View root = inflater.inflate(R.layout.activity_my_live_course, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyLiveCourseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id looked up last. A break out of this labelled block therefore
        // leaves the id of the missing view for the message below. The checks run in field order,
        // so when several views are missing only the first one is reported.
        missingId: {
            id = R.id.include;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when no view has the id. Its generic result is cast on
            // assignment, so a view of another class throws ClassCastException instead of breaking
            // out.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_live_courses;
            RecyclerView rvLiveCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvLiveCourses == null) {
                break missingId;
            }

            id = R.id.tvApply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast requires the layout's root to
            // be a ConstraintLayout.
            return new ActivityMyLiveCourseBinding((ConstraintLayout) rootView, binding_include,
                    refreshLayout, rvLiveCourses, tvApply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The type is NullPointerException even though nothing was dereferenced. For a layout
        // without tvApply, the message ends in id/tvApply.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
