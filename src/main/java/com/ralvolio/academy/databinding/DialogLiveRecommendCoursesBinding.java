/*
 * Binds the dialog_live_recommend_courses layout: bind finds a RecyclerView, a title TextView and
 * an exit view by ID and stores them with the LinearLayout root, while inflate only builds the
 * tree and delegates to bind. The constructor is private, so every instance comes from bind with
 * all fields non-null.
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

public final class DialogLiveRecommendCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecommendCourses;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vExit;

  private DialogLiveRecommendCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecommendCourses, @NonNull TextView tvTitle, @NonNull View vExit) {
    this.rootView = rootView;
    this.rvRecommendCourses = rvRecommendCourses;
    this.tvTitle = tvTitle;
    this.vExit = vExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRecommendCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRecommendCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attachToParent true then adds the root via
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_recommend_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRecommendCoursesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in the order rv_recommend_courses, tv_title, v_exit, so with tv_title
      // and v_exit both absent the error names tv_title.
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

      id = R.id.v_exit;
      View vExit = ViewBindings.findChildViewById(rootView, id);
      if (vExit == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new DialogLiveRecommendCoursesBinding((LinearLayout) rootView, rvRecommendCourses,
          tvTitle, vExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
