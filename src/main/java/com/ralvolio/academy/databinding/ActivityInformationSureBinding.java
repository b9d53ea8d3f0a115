/*
 * Binds the activity_information_sure layout. Its ConstraintLayout root holds the
 * MineFragmentConstraintLayout clTop, the ImageView ivBack, TextViews for exam standard, time and
 * type values with their titles, and tvSureInfo. inflate creates the view tree and passes it to
 * bind. bind resolves every child in declaration order and only then calls the private
 * constructor, so an instance never exists with a missing view.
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

import com.ralvolio.academy.R;
import com.ralvolio.academy.widget.MineFragmentConstraintLayout;

public final class ActivityInformationSureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MineFragmentConstraintLayout, so the view under cl_top must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MineFragmentConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Value and title labels come in pairs: standard, time and type each have a value field and a
   * matching Title field.
   */
  @NonNull
  public final TextView tvExamStandard;

  @NonNull
  public final TextView tvExamStandardTitle;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvExamTimeTitle;

  @NonNull
  public final TextView tvExamType;

  @NonNull
  public final TextView tvExamTypeTitle;

  @NonNull
  public final TextView tvSureInfo;

  /**
   * Private: bind is the only way in, and it passes every reference already checked for null.
   */
  private ActivityInformationSureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MineFragmentConstraintLayout clTop, @NonNull ImageView ivBack,
      @NonNull TextView tvExamStandard, @NonNull TextView tvExamStandardTitle,
      @NonNull TextView tvExamTime, @NonNull TextView tvExamTimeTitle, @NonNull TextView tvExamType,
      @NonNull TextView tvExamTypeTitle, @NonNull TextView tvSureInfo) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.tvExamStandard = tvExamStandard;
    this.tvExamStandardTitle = tvExamStandardTitle;
    this.tvExamTime = tvExamTime;
    this.tvExamTimeTitle = tvExamTimeTitle;
    this.tvExamType = tvExamType;
    this.tvExamTypeTitle = tvExamTypeTitle;
    this.tvSureInfo = tvSureInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; parent, if given, only supplies layout params, and addView
    // runs only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_information_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationSureBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so breaking out of the labeled block hands the
    // missing id to the error code.
    int id;
    missingId: {
      id = R.id.cl_top;
      MineFragmentConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_exam_standard;
      TextView tvExamStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvExamStandard == null) {
        break missingId;
      }

      id = R.id.tv_exam_standard_title;
      TextView tvExamStandardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamStandardTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_time;
      TextView tvExamTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTime == null) {
        break missingId;
      }

      id = R.id.tv_exam_time_title;
      TextView tvExamTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_type;
      TextView tvExamType = ViewBindings.findChildViewById(rootView, id);
      if (tvExamType == null) {
        break missingId;
      }

      id = R.id.tv_exam_type_title;
      TextView tvExamTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTypeTitle == null) {
        break missingId;
      }

      // tv_sure_info is looked up last, so its absence is reported only when all eight earlier
      // views were found.
      id = R.id.tv_sure_info;
      TextView tvSureInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSureInfo == null) {
        break missingId;
      }

      return new ActivityInformationSureBinding((ConstraintLayout) rootView, clTop, ivBack,
          tvExamStandard, tvExamStandardTitle, tvExamTime, tvExamTimeTitle, tvExamType,
          tvExamTypeTitle, tvSureInfo);
    }
    // The error names the resource, for example package:id/tv_exam_time, so the missing view can
    // be traced back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
