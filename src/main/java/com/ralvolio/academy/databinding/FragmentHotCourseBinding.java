/*
 * Binds the fragment_hot_course layout, rooted in a ConstraintLayout, to its single RecyclerView.
 * inflate produces the view tree and passes the root to bind, which looks up rv_list_hot_course
 * and either wraps root and list together or throws naming that id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class FragmentHotCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvListHotCourse;

  private FragmentHotCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvListHotCourse) {
    this.rootView = rootView;
    this.rvListHotCourse = rvListHotCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout attributes are not turned into layout params
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hot_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // With only one lookup, any missing-view failure reported here is for rv_list_hot_course.
    missingId: {
      id = R.id.rv_list_hot_course;
      RecyclerView rvListHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvListHotCourse == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, so a missing child is reported before
      // a wrong root type.
      return new FragmentHotCourseBinding((ConstraintLayout) rootView, rvListHotCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
