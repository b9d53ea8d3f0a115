/*
 * Binds the item_hot_course layout, a ConstraintLayout root with a rounded image and three text
 * views of two custom text types. Inflation goes through bind, which resolves the four children by
 * id in turn. bind stops at the first absent child and reports it by resource name. Otherwise it
 * builds the object whose public fields give direct access to the views.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.SansMediumTextView;
import com.ralvolio.academy.view.SansRegularTextView;

public final class ItemHotCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivCourse;

  @NonNull
  public final SansMediumTextView tvNum;

  @NonNull
  public final SansRegularTextView tvStudyNum;

  @NonNull
  public final SansMediumTextView tvTitle;

  private ItemHotCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivCourse, @NonNull SansMediumTextView tvNum,
      @NonNull SansRegularTextView tvStudyNum, @NonNull SansMediumTextView tvTitle) {
    this.rootView = rootView;
    this.rivCourse = rivCourse;
    this.tvNum = tvNum;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root for bind.
    // Attaching, when asked, is a separate addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_hot_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.riv_course;
      RoundedImageView rivCourse = ViewBindings.findChildViewById(rootView, id);
      if (rivCourse == null) {
        break missingId;
      }

      id = R.id.tv_num;
      SansMediumTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      SansRegularTextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new ItemHotCourseBinding((ConstraintLayout) rootView, rivCourse, tvNum, tvStudyNum,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_num gives the message "Missing required view with ID:
    // com.ralvolio.academy:id/tv_num".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
