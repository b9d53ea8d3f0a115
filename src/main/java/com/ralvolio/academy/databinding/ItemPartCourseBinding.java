/*
 * Binds the item_part_course layout, whose ConstraintLayout root must contain seven named
 * children: a RoundedImageView, five TextViews and a plain View. The inflate overloads inflate the
 * layout and pass its root to bind. Bind resolves each child by id in a fixed order and only then
 * constructs the binding, so every public field is non-null and fixed for the life of the
 * instance. If a lookup fails, bind throws instead of returning, and the message names the first
 * absent id.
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

public final class ItemPartCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHotCourse;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceIcon;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Declared as plain View, so any view class under id v_line is accepted.
   */
  @NonNull
  public final View vLine;

  private ItemPartCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHotCourse, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceIcon, @NonNull TextView tvStudyNum, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHotCourse = ivHotCourse;
    this.tvPrice = tvPrice;
    this.tvPriceIcon = tvPriceIcon;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attaching under the control of the flag checked
    // next.
    View root = inflater.inflate(R.layout.item_part_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // On a failed lookup the break skips the return, and id still holds the missing child's id for
    // the message below.
    missingId: {
      id = R.id.iv_hot_course;
      // The layout's iv_hot_course view must be a RoundedImageView or a subclass, or this
      // assignment throws ClassCastException.
      RoundedImageView ivHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivHotCourse == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_icon;
      TextView tvPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceIcon == null) {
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

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ItemPartCourseBinding((ConstraintLayout) rootView, ivHotCourse, tvPrice,
          tvPriceIcon, tvStudyNum, tvTitle, tvUpdate, vLine);
    }
    // Example: a layout without tv_update but with all earlier children reports tv_update, since
    // v_line is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
