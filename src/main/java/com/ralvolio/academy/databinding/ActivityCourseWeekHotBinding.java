/*
 * Holds typed references to the five views of the activity_course_week_hot layout: two images, a
 * MagicIndicator, a text view and a ViewPager. The inflate methods create that layout and pass its
 * root to bind, which looks up all five ids in turn and throws on the first one it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCourseWeekHotBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpHotCourse;

  private ActivityCourseWeekHotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHead, @NonNull MagicIndicator magicIndicator, @NonNull TextView tvTitle,
      @NonNull ViewPager vpHotCourse) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.magicIndicator = magicIndicator;
    this.tvTitle = tvTitle;
    this.vpHotCourse = vpHotCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that bind received, narrowed by the cast there.
    return rootView;
  }

  @NonNull
  public static ActivityCourseWeekHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseWeekHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attaching is requested, addView below
    // does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_week_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseWeekHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order iv_back, iv_head, magic_indicator, tv_title, vp_hot_course, and only
    // the first missing id is reported. If only tv_title is absent, id is R.id.tv_title when the
    // block is left.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // A view with this id that is not a MagicIndicator throws ClassCastException on assignment
      // rather than giving null.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_hot_course;
      ViewPager vpHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (vpHotCourse == null) {
        break missingId;
      }

      // Needs the root itself to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new ActivityCourseWeekHotBinding((ConstraintLayout) rootView, ivBack, ivHead,
          magicIndicator, tvTitle, vpHotCourse);
    }
    // For the tv_title example the name takes the form package:id/tv_title, which becomes the end
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
