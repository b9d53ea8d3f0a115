/*
 * Gives typed references to the views of activity_my_medal_wall: a header bar, two status-bar
 * layouts, back, background and blur images, a rounded avatar, two medal lists and four texts.
 * Both inflate overloads end in bind. bind treats the root itself as the header bar and then
 * checks twelve children by id in field order. If any of them is missing, bind aborts with an
 * exception naming it. The constructor is private and bind calls it only after every lookup has
 * succeeded, so each instance holds all thirteen public views non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.widget.MineFragmentConstraintLayout;

public final class ActivityMyMedalWallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView. bind assigns the root here directly, so this field and getRoot
     * return one view.
     */
    @NonNull
    public final ConstraintLayout clHeadBar;

    /**
     * There are two MineFragmentConstraintLayout fields. This one uses the id cl_status_bar, and
     * statusBar uses status_bar.
     */
    @NonNull
    public final MineFragmentConstraintLayout clStatusBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivBlur;

    /**
     * Must be a RoundedImageView in the layout. A plain ImageView with the id rivAvatar would fail
     * the cast on assignment.
     */
    @NonNull
    public final RoundedImageView rivAvatar;

    /**
     * One of two separate lists. rvSpecialMedal is looked up the same way under its own id.
     */
    @NonNull
    public final RecyclerView rvCommonMedal;

    @NonNull
    public final RecyclerView rvSpecialMedal;

    @NonNull
    public final MineFragmentConstraintLayout statusBar;

    @NonNull
    public final TextView tvExample;

    @NonNull
    public final TextView tvMedalNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSpeciality;

    private ActivityMyMedalWallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHeadBar, @NonNull MineFragmentConstraintLayout clStatusBar,
            @NonNull ImageView ivBack, @NonNull ImageView ivBackground, @NonNull ImageView ivBlur,
            @NonNull RoundedImageView rivAvatar, @NonNull RecyclerView rvCommonMedal,
            @NonNull RecyclerView rvSpecialMedal, @NonNull MineFragmentConstraintLayout statusBar,
            @NonNull TextView tvExample, @NonNull TextView tvMedalNum, @NonNull TextView tvName,
            @NonNull TextView tvSpeciality) {
        this.rootView = rootView;
        this.clHeadBar = clHeadBar;
        this.clStatusBar = clStatusBar;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivBlur = ivBlur;
        this.rivAvatar = rivAvatar;
        this.rvCommonMedal = rvCommonMedal;
        this.rvSpecialMedal = rvSpecialMedal;
        this.statusBar = statusBar;
        this.tvExample = tvExample;
        this.tvMedalNum = tvMedalNum;
        this.tvName = tvName;
        this.tvSpeciality = tvSpeciality;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root, which is also clHeadBar.
        return rootView;
    }

    @NonNull
    public static ActivityMyMedalWallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyMedalWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. A non-null parent is
        // used only for LayoutParams.
        View root = inflater.inflate(R.layout.activity_my_medal_wall, parent, false);
        // A true flag with a null parent fails here on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyMedalWallBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The header bar is the root itself. findChildViewById only searches the root's
            // descendants and would never return it, so it is taken by cast with no null check. A
            // root that is not a ConstraintLayout throws ClassCastException here, before any
            // lookup.
            ConstraintLayout clHeadBar = (ConstraintLayout) rootView;

            // id is set only for lookups that can fail. Because clHeadBar needs none, every break
            // leaves id pointing at a real child id.
            id = R.id.cl_status_bar;
            // The generic lookup casts to MineFragmentConstraintLayout on assignment. A different
            // class under this id throws ClassCastException, not the missing-view error.
            MineFragmentConstraintLayout clStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (clStatusBar == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivBlur;
            ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
            if (ivBlur == null) {
                break missingId;
            }

            id = R.id.rivAvatar;
            RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rivAvatar == null) {
                break missingId;
            }

            id = R.id.rvCommonMedal;
            RecyclerView rvCommonMedal = ViewBindings.findChildViewById(rootView, id);
            if (rvCommonMedal == null) {
                break missingId;
            }

            id = R.id.rvSpecialMedal;
            RecyclerView rvSpecialMedal = ViewBindings.findChildViewById(rootView, id);
            if (rvSpecialMedal == null) {
                break missingId;
            }

            id = R.id.status_bar;
            // A second MineFragmentConstraintLayout, separate from clStatusBar. Both must be
            // present for bind to succeed.
            MineFragmentConstraintLayout statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tv_example;
            TextView tvExample = ViewBindings.findChildViewById(rootView, id);
            if (tvExample == null) {
                break missingId;
            }

            id = R.id.tvMedalNum;
            TextView tvMedalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMedalNum == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSpeciality;
            TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeciality == null) {
                break missingId;
            }

            // rootView is passed twice: once as the root and once as clHeadBar, which was taken
            // from it above.
            return new ActivityMyMedalWallBinding((ConstraintLayout) rootView, clHeadBar,
                    clStatusBar, ivBack, ivBackground, ivBlur, rivAvatar, rvCommonMedal,
                    rvSpecialMedal, statusBar, tvExample, tvMedalNum, tvName, tvSpeciality);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For a layout without tvSpeciality, the message ends in id/tvSpeciality, because id was
        // set just before that failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
