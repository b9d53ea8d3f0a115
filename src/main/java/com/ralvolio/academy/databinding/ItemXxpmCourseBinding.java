/*
 * Binds the item_xxpm_course layout, rooted at a ConstraintLayout, to six typed child views: a
 * rounded image, an image view and four text views. inflate builds the view tree and hands it to
 * bind. bind resolves the children in a fixed order and constructs the binding only when all six
 * exist, so every public field is non-null after construction. Because the fields are final, a
 * binding refers to one view tree for its whole lifetime.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ItemXxpmCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHotCourse;

  @NonNull
  public final TextView ivMark;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order in bind. Four of the parameters are TextViews,
   * so swapping two of them would still compile but would store the wrong views.
   */
  private ItemXxpmCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHotCourse, @NonNull TextView ivMark,
      @NonNull ImageView ivPosition, @NonNull TextView tvDate, @NonNull TextView tvPosition,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHotCourse = ivHotCourse;
    this.ivMark = ivMark;
    this.ivPosition = ivPosition;
    this.tvDate = tvDate;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXxpmCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root has none
    // until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXxpmCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps the return value as the root itself, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.item_xxpm_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXxpmCourseBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // Lookups run in the field order below. If both tv_date and tv_title are missing, id stops at
    // tv_date and only that name is reported.
    missingId: {
      id = R.id.iv_hot_course;
      RoundedImageView ivHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivHotCourse == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      // findChildViewById is generic, so the cast to TextView happens here. A view with this id of
      // another type throws ClassCastException rather than taking the missing-id path.
      TextView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A root of any other type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new ItemXxpmCourseBinding((ConstraintLayout) rootView, ivHotCourse, ivMark,
          ivPosition, tvDate, tvPosition, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
