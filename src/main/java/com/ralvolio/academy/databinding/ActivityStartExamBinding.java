/*
 * Inflates the activity_start_exam layout, or binds an existing view, and holds typed references
 * to its fifteen required child views. Both inflate overloads end in bind, which looks up every id
 * in a fixed order. bind then either creates the binding through the private constructor or throws
 * naming the first id it could not find. Fields are final and set once, so a binding always
 * reflects the view tree it was built from.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;
import com.ralvolio.academy.widget.MineFragmentConstraintLayout;

public final class ActivityStartExamBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to ConstraintLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MineFragmentConstraintLayout clTop;

  @NonNull
  public final EditText etExamId;

  @NonNull
  public final EditText etExamName;

  @NonNull
  public final EditText etExamNum;

  /**
   * Declared and looked up as a TextView, while the other et fields are EditText. Callers get only
   * TextView methods on it, and a view in the layout that is not a TextView fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView etExamPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNumTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvStartExam;

  /**
   * This and the other v fields are typed as plain View, so any view class at these ids satisfies
   * the lookup.
   */
  @NonNull
  public final View vFive;

  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineTwo;

  @NonNull
  public final View vThree;

  /**
   * Arguments arrive in the same order as bind's lookups. Adding or removing a view means changing
   * the field, the parameter, the assignment and the call in bind together.
   */
  private ActivityStartExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull MineFragmentConstraintLayout clTop, @NonNull EditText etExamId,
      @NonNull EditText etExamName, @NonNull EditText etExamNum, @NonNull TextView etExamPhone,
      @NonNull ImageView ivBack, @NonNull TextView tvIdTitle, @NonNull TextView tvNameTitle,
      @NonNull TextView tvNumTitle, @NonNull TextView tvPhoneTitle, @NonNull TextView tvStartExam,
      @NonNull View vFive, @NonNull View vLineOne, @NonNull View vLineTwo, @NonNull View vThree) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etExamId = etExamId;
    this.etExamName = etExamName;
    this.etExamNum = etExamNum;
    this.etExamPhone = etExamPhone;
    this.ivBack = ivBack;
    this.tvIdTitle = tvIdTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvNumTitle = tvNumTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvStartExam = tvStartExam;
    this.vFive = vFive;
    this.vLineOne = vLineOne;
    this.vLineTwo = vLineTwo;
    this.vThree = vThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartExamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params. When attachToParent is
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_start_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartExamBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step assigns id before its lookup, and a null result breaks out with id
    // still naming the missing view.
    missingId: {
      id = R.id.cl_top;
      MineFragmentConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_exam_id;
      EditText etExamId = ViewBindings.findChildViewById(rootView, id);
      if (etExamId == null) {
        break missingId;
      }

      id = R.id.et_exam_name;
      EditText etExamName = ViewBindings.findChildViewById(rootView, id);
      if (etExamName == null) {
        break missingId;
      }

      id = R.id.et_exam_num;
      EditText etExamNum = ViewBindings.findChildViewById(rootView, id);
      if (etExamNum == null) {
        break missingId;
      }

      id = R.id.et_exam_phone;
      TextView etExamPhone = ViewBindings.findChildViewById(rootView, id);
      if (etExamPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_id_title;
      TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_num_title;
      TextView tvNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_exam;
      TextView tvStartExam = ViewBindings.findChildViewById(rootView, id);
      if (tvStartExam == null) {
        break missingId;
      }

      id = R.id.v_five;
      View vFive = ViewBindings.findChildViewById(rootView, id);
      if (vFive == null) {
        break missingId;
      }

      id = R.id.v_line_one;
      View vLineOne = ViewBindings.findChildViewById(rootView, id);
      if (vLineOne == null) {
        break missingId;
      }

      id = R.id.v_line_two;
      View vLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (vLineTwo == null) {
        break missingId;
      }

      id = R.id.v_three;
      View vThree = ViewBindings.findChildViewById(rootView, id);
      if (vThree == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new ActivityStartExamBinding((ConstraintLayout) rootView, clTop, etExamId, etExamName,
          etExamNum, etExamPhone, ivBack, tvIdTitle, tvNameTitle, tvNumTitle, tvPhoneTitle,
          tvStartExam, vFive, vLineOne, vLineTwo, vThree);
    }
    // Converts the failing id to its resource name. For example, if tv_start_exam is absent, the
    // ten lookups before it succeed and the message names tv_start_exam; later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
