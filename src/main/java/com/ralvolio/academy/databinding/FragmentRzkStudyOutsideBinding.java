/*
 * Provides typed references to the fragment_rzk_study_outside layout: a ConstraintLayout root plus
 * eight children, including a SmartRefreshLayout and two RecyclerViews. Control runs from inflate
 * to bind to the private constructor. bind can also be called directly on a root that is already
 * inflated. Every field is non-null once an instance exists, because bind throws before
 * constructing if any child is absent.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;

public final class FragmentRzkStudyOutsideBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which keeps the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvBaoming;

  @NonNull
  public final TextView tvCourseIntro;

  @NonNull
  public final TextView tvOnlineCourse;

  /**
   * Declared as an ImageView, so bind requires the view with id tv_wtach_cert to be one.
   */
  @NonNull
  public final ImageView tvWtachCert;

  private FragmentRzkStudyOutsideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCourses, @NonNull RecyclerView rvImages, @NonNull TextView tvBaoming,
      @NonNull TextView tvCourseIntro, @NonNull TextView tvOnlineCourse,
      @NonNull ImageView tvWtachCert) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.rvCourses = rvCourses;
    this.rvImages = rvImages;
    this.tvBaoming = tvBaoming;
    this.tvCourseIntro = tvCourseIntro;
    this.tvOnlineCourse = tvOnlineCourse;
    this.tvWtachCert = tvWtachCert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRzkStudyOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRzkStudyOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root rather than parent. Attachment
    // happens only through addView below, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.fragment_rzk_study_outside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRzkStudyOutsideBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // refreshLayout is checked after ll_bottom, so if both are absent the error names ll_bottom.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_courses;
      RecyclerView rvCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvCourses == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_baoming;
      TextView tvBaoming = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoming == null) {
        break missingId;
      }

      id = R.id.tv_course_intro;
      TextView tvCourseIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseIntro == null) {
        break missingId;
      }

      id = R.id.tv_online_course;
      TextView tvOnlineCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCourse == null) {
        break missingId;
      }

      id = R.id.tv_wtach_cert;
      // The variable is typed ImageView, so a view with this id of another class raises
      // ClassCastException at this assignment, not the missing-view error.
      ImageView tvWtachCert = ViewBindings.findChildViewById(rootView, id);
      if (tvWtachCert == null) {
        break missingId;
      }

      // Only reached when all eight children were found. The cast rejects, with
      // ClassCastException, a root that is not a ConstraintLayout.
      return new FragmentRzkStudyOutsideBinding((ConstraintLayout) rootView, llBottom, refreshLayout,
          rvCourses, rvImages, tvBaoming, tvCourseIntro, tvOnlineCourse, tvWtachCert);
    }
    // id is the last one assigned before the break. If only rv_images is missing, the message ends
    // with package:id/rv_images.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
