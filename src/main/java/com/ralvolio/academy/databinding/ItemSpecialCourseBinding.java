/*
 * Binds the item_special_course layout: a ConstraintLayout root with a RoundedImageView, five
 * TextViews and a plain View. Either inflate method inflates the layout and passes its root to
 * bind, and bind can also wrap a view inflated elsewhere. It looks up the seven ids in order and
 * returns a binding only when all are present, so each public field is non-null once construction
 * finishes.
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

public final class ItemSpecialCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHotCourse;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTvTimeDuration;

  /**
   * Held as plain View, so only View methods apply, and bind accepts any view class at v_line.
   */
  @NonNull
  public final View vLine;

  private ItemSpecialCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHotCourse, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvStudyNum, @NonNull TextView tvTitle,
      @NonNull TextView tvTvTimeDuration, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHotCourse = ivHotCourse;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
    this.tvTvTimeDuration = tvTvTimeDuration;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view even with a parent. The explicit
    // addView below then attaches it at most once.
    View root = inflater.inflate(R.layout.item_special_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialCourseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // If only tv_study_num is absent, iv_hot_course, tv_original_price and tv_price are found
    // first. The break then leaves id at R.id.tv_study_num, and the exception names that entry.
    missingId: {
      id = R.id.iv_hot_course;
      RoundedImageView ivHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivHotCourse == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      TextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tv_time_duration;
      TextView tvTvTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTvTimeDuration == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemSpecialCourseBinding((ConstraintLayout) rootView, ivHotCourse,
          tvOriginalPrice, tvPrice, tvStudyNum, tvTitle, tvTvTimeDuration, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
