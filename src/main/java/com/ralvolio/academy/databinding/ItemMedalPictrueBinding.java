/*
 * Holds typed references to the four views of the medal item layout, so callers do not repeat id
 * lookups. Both inflate overloads end in bind, so every way of building the object applies the
 * same checks. bind resolves each child by id, stops with the missing id's resource name, and
 * passes the views to the private constructor. The fields are assigned once there and never change
 * afterwards.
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

public final class ItemMedalPictrueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvMedalNum;

  private ItemMedalPictrueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMedal,
      @NonNull ConstraintLayout llTop, @NonNull TextView tvMedalName,
      @NonNull TextView tvMedalNum) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.llTop = llTop;
    this.tvMedalName = tvMedalName;
    this.tvMedalNum = tvMedalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalPictrueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters have no parent type to be built for,
    // and the new view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies LayoutParams. The explicit
    // addView below does the attaching, which throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.item_medal_pictrue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalPictrueBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      // No lookup happens here. A root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout llTop = (ConstraintLayout) rootView;

      id = R.id.tv_medal_name;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = R.id.tv_medal_num;
      TextView tvMedalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNum == null) {
        break missingId;
      }

      return new ItemMedalPictrueBinding((ConstraintLayout) rootView, ivMedal, llTop, tvMedalName,
          tvMedalNum);
    }
    // id still holds the last id tried. If only tv_medal_name is absent, the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
