/*
 * Caches the eight child views of the item_my_study layout behind final public fields, with a
 * ConstraintLayout as root. inflate creates the view hierarchy and hands its root to bind. bind
 * resolves every child by id in declaration order and either returns a complete holder or throws
 * NullPointerException naming the first id it could not resolve. The instance keeps no state
 * beyond these references, so one binding serves exactly one inflated row.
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

public final class ItemMyStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHotCourse;

  @NonNull
  public final TextView ivMark;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Declared as plain View, so whatever view type carries v_line in the layout is accepted without
   * a cast.
   */
  @NonNull
  public final View vLine;

  private ItemMyStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHotCourse, @NonNull TextView ivMark, @NonNull TextView tvBuy,
      @NonNull TextView tvPosition, @NonNull TextView tvStudyNum, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHotCourse = ivHotCourse;
    this.ivMark = ivMark;
    this.tvBuy = tvBuy;
    this.tvPosition = tvPosition;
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
  public static ItemMyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so the root picks up layout params from parent without being attached.
   * addView then attaches it only when requested. With attachToParent true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ItemMyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyStudyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ViewBindings.findChildViewById searches below rootView and returns null when no descendant
    // has the id. id is updated before every lookup, so at the break it holds the id that failed.
    // For example, a missing tv_position leaves id equal to R.id.tv_position, and the remaining
    // four ids are skipped.
    missingId: {
      id = R.id.iv_hot_course;
      RoundedImageView ivHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivHotCourse == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      TextView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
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

      // Reached only after all eight lookups succeed. The cast then needs the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ItemMyStudyBinding((ConstraintLayout) rootView, ivHotCourse, ivMark, tvBuy,
          tvPosition, tvStudyNum, tvTitle, tvUpdate, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
