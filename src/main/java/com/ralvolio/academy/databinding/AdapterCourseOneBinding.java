/*
 * Holds the five child views of the adapter_course_one layout, under a ConstraintLayout root: a
 * RoundedImageView img and TextView fields nums, price, status and title. inflate creates the tree
 * from the layout resource and delegates to bind, which checks each id in turn. bind builds the
 * holder only when all five are found. A missing id stops the checks at that point and is reported
 * by name in a NullPointerException.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class AdapterCourseOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView nums;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private AdapterCourseOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView img, @NonNull TextView nums, @NonNull TextView price,
      @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.nums = nums;
    this.price = price;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent, so the root receives no parent-derived layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCourseOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so the only attach path is the addView call below, which requires
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_course_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourseOneBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nums;
      TextView nums = ViewBindings.findChildViewById(rootView, id);
      if (nums == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five views are present here; the cast of rootView to ConstraintLayout throws
      // ClassCastException if the layout root is another type.
      return new AdapterCourseOneBinding((ConstraintLayout) rootView, img, nums, price, status,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
