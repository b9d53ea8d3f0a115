/*
 * Gives typed access to the rounded course image, an inner LinearLayout and three text views of
 * the item_vip_course layout, under a ConstraintLayout root. Every path to an instance goes
 * through bind, which resolves the five children in field order. Bind returns only when all of
 * them exist, so no public field is ever null. The inner LinearLayout is exposed as a field of its
 * own, so callers can reach that container directly as well as the text views.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ItemVipCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivVipCourse;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCourseupdateNum;

  @NonNull
  public final TextView tvStudycourseNum;

  @NonNull
  public final TextView tvVipCourse;

  private ItemVipCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivVipCourse, @NonNull LinearLayout llItem,
      @NonNull TextView tvCourseupdateNum, @NonNull TextView tvStudycourseNum,
      @NonNull TextView tvVipCourse) {
    this.rootView = rootView;
    this.ivVipCourse = ivVipCourse;
    this.llItem = llItem;
    this.tvCourseupdateNum = tvCourseupdateNum;
    this.tvStudycourseNum = tvStudycourseNum;
    this.tvVipCourse = tvVipCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the returned view is the layout root that bind expects. When
    // attachToParent is true the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.item_vip_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With five lookups, only the first absent id is reported. If ll_item and tv_vip_course are
    // both missing, the break happens at ll_item and tv_vip_course is never searched.
    missingId: {
      id = R.id.iv_vip_course;
      // Assigning to a RoundedImageView throws ClassCastException if the view with this id is of
      // another class.
      RoundedImageView ivVipCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCourse == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_courseupdate_num;
      TextView tvCourseupdateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseupdateNum == null) {
        break missingId;
      }

      id = R.id.tv_studycourse_num;
      TextView tvStudycourseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudycourseNum == null) {
        break missingId;
      }

      id = R.id.tv_vip_course;
      TextView tvVipCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCourse == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another type throws ClassCastException.
      return new ItemVipCourseBinding((ConstraintLayout) rootView, ivVipCourse, llItem,
          tvCourseupdateNum, tvStudycourseNum, tvVipCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
