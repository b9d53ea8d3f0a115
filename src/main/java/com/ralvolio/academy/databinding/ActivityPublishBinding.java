/*
 * Binds the six required children of the activity_publish layout, among them a ViewPager and a
 * MagicIndicator, to typed final fields, with the ConstraintLayout root kept private behind
 * getRoot. inflate creates the tree and hands it to bind. bind checks each child in order and
 * constructs the object only when all six are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPublishBinding implements ViewBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final View lineTop;
    /**
     * Private root; bind casts the root view to ConstraintLayout, so the layout's top element must
     * be that class.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ViewPager mViewPager;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleT;

    /**
     * Called only from bind, once every argument has been checked for null.
     */
    private ActivityPublishBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel, @NonNull View lineTop, @NonNull ViewPager mViewPager, @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout titleLayout, @NonNull TextView titleT) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.lineTop = lineTop;
        this.mViewPager = mViewPager;
        this.magicIndicator = magicIndicator;
        this.titleLayout = titleLayout;
        this.titleT = titleT;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublishBinding bind(@NonNull View rootView) {
        int id = R.id.cancel;
        TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancel);
        if (cancel != null) {
            id = R.id.line_top;
            View lineTop = ViewBindings.findChildViewById(rootView, R.id.line_top);
            if (lineTop != null) {
                id = R.id.mViewPager;
                ViewPager mViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.mViewPager);
                if (mViewPager != null) {
                    id = R.id.magicIndicator;
                    // MagicIndicator comes from an external library; the view with this id must be
                    // that class or a subclass.
                    MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, R.id.magicIndicator);
                    if (magicIndicator != null) {
                        id = R.id.title_layout;
                        RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.title_layout);
                        if (titleLayout != null) {
                            id = R.id.title_t;
                            TextView titleT = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_t);
                            if (titleT != null) {
                                return new ActivityPublishBinding((ConstraintLayout) rootView, cancel, lineTop, mViewPager, magicIndicator, titleLayout, titleT);
                            }
                        }
                    }
                }
            }
        }
        // Reached after any failed lookup; the integer in id is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
