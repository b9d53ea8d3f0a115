/*
 * Keeps typed references to the seven required children of the item_common_course layout and its
 * ConstraintLayout root. inflate creates the tree and passes its root to bind; bind looks up the
 * children in field order and either builds the holder or throws on the first one absent, so a
 * returned instance never carries a null field.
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

public final class ItemCommonCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView, so the lookup in bind requires that class or a subclass under
   * iv_hot_course; any other view class there throws ClassCastException.
   */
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
   * Held as a plain View; bind only checks that some descendant carries v_line, whatever its
   * class.
   */
  @NonNull
  public final View vLine;

  private ItemCommonCourseBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCommonCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the root's layout params; attaching happens
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_hot_course;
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

      // The cast to ConstraintLayout happens only after every child is found, so a root of another
      // type fails here with ClassCastException.
      return new ItemCommonCourseBinding((ConstraintLayout) rootView, ivHotCourse, tvPrice,
          tvPriceIcon, tvStudyNum, tvTitle, tvUpdate, vLine);
    }
    // Reached only through a break. If the layout lacks both tv_price_icon and tv_update, the
    // break at tv_price_icon runs first, so the message names tv_price_icon and tv_update is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
