/*
 * Holds typed references to the views of activity_my_scheme: a nested top-bar binding, a ViewPager
 * and a MagicIndicator. inflate builds the layout and passes the root to bind. bind finds the
 * three children by id in that order and builds the object only when all of them exist. Otherwise
 * it throws an exception naming the missing id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMySchemeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutTopBarBinding include;

    /**
     * Stored as found. Nothing in this class gives it an adapter or connects it to magicIndicator.
     */
    @NonNull
    public final ViewPager mViewPager;

    @NonNull
    public final MagicIndicator magicIndicator;

    private ActivityMySchemeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutTopBarBinding include, @NonNull ViewPager mViewPager,
            @NonNull MagicIndicator magicIndicator) {
        this.rootView = rootView;
        this.include = include;
        this.mViewPager = mViewPager;
        this.magicIndicator = magicIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind was given, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityMySchemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMySchemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_my_scheme, parent, false);
        // Passing true with a null parent fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMySchemeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break carries the id of the first failed lookup to the throw. A later missing view is
        // not reported while an earlier one is also missing.
        missingId: {
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The top bar's children are bound before mViewPager is even looked up.
            LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

            id = R.id.mViewPager;
            ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            // Reached only with all three views found. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ActivityMySchemeBinding((ConstraintLayout) rootView, binding_include,
                    mViewPager, magicIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For a layout without magicIndicator, the message ends in id/magicIndicator.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
