/*
 * Binds the course list item layout, whose root is a LinearLayout, to typed fields for its image,
 * sticky header container, text views and two divider views. The inflate overloads create the view
 * tree and always pass it to bind, so both entry points apply the same checks. bind finds ten
 * children by id in a fixed order and fills the eleventh field with the root itself. The first
 * child it cannot find aborts binding with an exception naming that id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ItemMoreCourseKindsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHotCourse;

  /**
   * Refers to the root view itself, not to a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llCourseList;

  /**
   * Typed as FrameLayout; bind only resolves this container and looks up none of its contents
   * through it.
   */
  @NonNull
  public final FrameLayout stickHeader;

  @NonNull
  public final TextView tvHeader;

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
   * Both divider fields are plain Views, so their lookups accept any view class carrying the id.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  private ItemMoreCourseKindsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHotCourse, @NonNull LinearLayout llCourseList,
      @NonNull FrameLayout stickHeader, @NonNull TextView tvHeader, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceIcon, @NonNull TextView tvStudyNum, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate, @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivHotCourse = ivHotCourse;
    this.llCourseList = llCourseList;
    this.stickHeader = stickHeader;
    this.tvHeader = tvHeader;
    this.tvPrice = tvPrice;
    this.tvPriceIcon = tvPriceIcon;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreCourseKindsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout parameters are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreCourseKindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply LayoutParams without attaching; the addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_more_course_kinds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreCourseKindsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Setting id before each lookup keeps the error path pointing at the view that was actually
      // missing.
      id = R.id.iv_hot_course;
      RoundedImageView ivHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivHotCourse == null) {
        break missingId;
      }

      // No lookup here. If the inflated root is not a LinearLayout, this cast throws
      // ClassCastException before the remaining children are checked.
      LinearLayout llCourseList = (LinearLayout) rootView;

      id = R.id.stickHeader;
      // The generic lookup result is cast to FrameLayout at this assignment, so a view of another
      // class under stickHeader throws ClassCastException rather than breaking out.
      FrameLayout stickHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickHeader == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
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

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root has already been cast once for llCourseList, so this cast cannot fail at this
      // point.
      return new ItemMoreCourseKindsBinding((LinearLayout) rootView, ivHotCourse, llCourseList,
          stickHeader, tvHeader, tvPrice, tvPriceIcon, tvStudyNum, tvTitle, tvUpdate, vLine, vLine2);
    }
    // For example, if tv_price is found but tv_price_icon is not, id holds R.id.tv_price_icon and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
