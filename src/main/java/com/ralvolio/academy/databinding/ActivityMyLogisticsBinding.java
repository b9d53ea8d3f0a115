/*
 * Holds typed references to the views of the activity_my_logistics layout: a back button, a title,
 * an empty-state layout, the logistics list, an addresses text and two more views. inflate builds
 * the layout and passes its root to bind. bind looks up all seven children by id and constructs
 * the object only when every one of them is found. Otherwise it throws an exception naming the id
 * that was missing. The view with id include is kept as a plain RelativeLayout, not wrapped in a
 * nested binding, so callers must find that view's own children themselves.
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

import com.ralvolio.academy.R;

public final class ActivityMyLogisticsBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot. It is the same object bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final RelativeLayout emptyLayout;

    /**
     * A plain RelativeLayout found by the id include. No nested binding is built for it, so its
     * children are not fields here.
     */
    @NonNull
    public final RelativeLayout include;

    @NonNull
    public final RecyclerView rvLogistics;

    @NonNull
    public final TextView titleT;

    @NonNull
    public final TextView tvMyAddresses;

    @NonNull
    public final ImageView view;

    private ActivityMyLogisticsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backBtn, @NonNull RelativeLayout emptyLayout,
            @NonNull RelativeLayout include, @NonNull RecyclerView rvLogistics,
            @NonNull TextView titleT, @NonNull TextView tvMyAddresses, @NonNull ImageView view) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.emptyLayout = emptyLayout;
        this.include = include;
        this.rvLogistics = rvLogistics;
        this.titleT = titleT;
        this.tvMyAddresses = tvMyAddresses;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind was given. Callers normally pass it to setContentView.
        return rootView;
    }

    @NonNull
    public static ActivityMyLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching. The root therefore keeps no parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyLogisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the layout's own root. The parent still supplies
        // LayoutParams when it is non-null.
        View root = inflater.inflate(R.layout.activity_my_logistics, parent, false);
        if (attachToParent) {
            // Attaching by hand only works with a non-null parent. Passing true together with a
            // null parent fails on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyLogisticsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup jumps past the return to the throw below. id is set just before each
        // lookup, so it names whichever view was missing.
        missingId: {
            id = R.id.backBtn;
            // Lookups run in the same order as the constructor parameters. When more than one view
            // is absent, only the first one in this order is reported.
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            // Matches only descendants of rootView, never rootView itself. A wrong view type
            // throws ClassCastException on assignment, not the missing-view error.
            id = R.id.empty_layout;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.include;
            RelativeLayout include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }

            id = R.id.rv_logistics;
            RecyclerView rvLogistics = ViewBindings.findChildViewById(rootView, id);
            if (rvLogistics == null) {
                break missingId;
            }

            id = R.id.titleT;
            TextView titleT = ViewBindings.findChildViewById(rootView, id);
            if (titleT == null) {
                break missingId;
            }

            id = R.id.tvMyAddresses;
            TextView tvMyAddresses = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAddresses == null) {
                break missingId;
            }

            id = R.id.view;
            ImageView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Built only after all seven references are non-null, so every field of a returned
            // instance is set.
            return new ActivityMyLogisticsBinding((ConstraintLayout) rootView, backBtn, emptyLayout,
                    include, rvLogistics, titleT, tvMyAddresses, view);
        }
        // Reached only through a break. getResourceName turns the numeric id into a
        // "package:type/name" string, such as "com.ralvolio.academy:id/rv_logistics", so the
        // message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that catch NullPointerException also catch this layout mismatch. Nothing is
        // constructed on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
