/*
 * Binds the item_single_rzkcourse layout, a ConstraintLayout root with one ImageView and four
 * TextViews, to public final fields. Callers get an instance only from bind, either directly or
 * through the inflate methods. bind checks every child id in declaration order before the private
 * constructor runs, so all fields are non-null from construction on. getRoot returns the same root
 * that was checked.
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

public final class ItemSingleRzkcourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final TextView tvCheckDetails;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNum;

  /**
   * Private, so every argument reaching here has already passed bind's null checks.
   */
  private ItemSingleRzkcourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseCover, @NonNull TextView tvCheckDetails,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvWatchNum) {
    this.rootView = rootView;
    this.ivCourseCover = ivCourseCover;
    this.tvCheckDetails = tvCheckDetails;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvWatchNum = tvWatchNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleRzkcourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleRzkcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view even when a parent is
    // given, so bind searches the right tree.
    View root = inflater.inflate(R.layout.item_single_rzkcourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleRzkcourseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run iv_course_cover, tv_check_details, tv_subtitle, tv_title, then tv_watch_num. If
    // only tv_watch_num is absent, four views are found, and id still holds R.id.tv_watch_num at
    // the break.
    missingId: {
      id = R.id.iv_course_cover;
      ImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.tv_check_details;
      TextView tvCheckDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetails == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      return new ItemSingleRzkcourseBinding((ConstraintLayout) rootView, ivCourseCover,
          tvCheckDetails, tvSubtitle, tvTitle, tvWatchNum);
    }
    // The numeric id is turned into its resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
