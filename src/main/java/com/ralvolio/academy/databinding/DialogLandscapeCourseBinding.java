/*
 * Wraps the dialog_live_course layout in a typed binding: a RecyclerView, a title TextView and a
 * back view are looked up in bind and stored with the LinearLayout root. inflate builds the tree
 * first and always ends in bind, which either returns a fully populated binding or throws.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class DialogLandscapeCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecommendCourses;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBack;

  private DialogLandscapeCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecommendCourses, @NonNull TextView tvTitle, @NonNull View vBack) {
    this.rootView = rootView;
    this.rvRecommendCourses = rvRecommendCourses;
    this.tvTitle = tvTitle;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLandscapeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLandscapeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_landscape_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLandscapeCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // A null here stops the lookups at once and later views are not checked, so with
      // rv_recommend_courses and v_back both absent only rv_recommend_courses is reported.
      id = R.id.rv_recommend_courses;
      RecyclerView rvRecommendCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendCourses == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_back;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a LinearLayout.
      return new DialogLandscapeCourseBinding((LinearLayout) rootView, rvRecommendCourses, tvTitle,
          vBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
