/*
 * Binds the dialog_exam_result layout: ten TextViews under a ConstraintLayout root, which bind
 * looks up by id before any binding is built. inflate turns the layout into views detached from
 * any parent, attaches the root by hand if asked, and hands it to bind; bind may also wrap a root
 * inflated elsewhere. The lookups run in the order of the constructor parameters, and the first
 * absent id ends the labeled block and becomes the NullPointerException message, so a returned
 * binding always has all ten fields set.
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

import com.ralvolio.academy.R;

public final class DialogExamResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGetGradeName;

  @NonNull
  public final TextView tvGetGradeNum;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvNoAnswerName;

  @NonNull
  public final TextView tvNoAnswerNum;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvWrongName;

  @NonNull
  public final TextView tvWrongNum;

  /**
   * Every argument has already been checked non-null in bind; the constructor only stores them.
   */
  private DialogExamResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGetGradeName, @NonNull TextView tvGetGradeNum,
      @NonNull TextView tvLeftTime, @NonNull TextView tvNoAnswerName,
      @NonNull TextView tvNoAnswerNum, @NonNull TextView tvOne, @NonNull TextView tvTitle,
      @NonNull TextView tvTwo, @NonNull TextView tvWrongName, @NonNull TextView tvWrongNum) {
    this.rootView = rootView;
    this.tvGetGradeName = tvGetGradeName;
    this.tvGetGradeNum = tvGetGradeNum;
    this.tvLeftTime = tvLeftTime;
    this.tvNoAnswerName = tvNoAnswerName;
    this.tvNoAnswerNum = tvNoAnswerNum;
    this.tvOne = tvOne;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.tvWrongName = tvWrongName;
    this.tvWrongNum = tvWrongNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; if attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_get_grade_name;
      TextView tvGetGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGradeName == null) {
        break missingId;
      }

      id = R.id.tv_get_grade_num;
      TextView tvGetGradeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGradeNum == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_no_answer_name;
      TextView tvNoAnswerName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswerName == null) {
        break missingId;
      }

      id = R.id.tv_no_answer_num;
      TextView tvNoAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnswerNum == null) {
        break missingId;
      }

      // tv_one, tv_title and tv_two are ids also looked up by the exam commit binding; since the
      // search runs only under this root, the views found belong to this layout.
      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_wrong_name;
      TextView tvWrongName = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongName == null) {
        break missingId;
      }

      id = R.id.tv_wrong_num;
      TextView tvWrongNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongNum == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast to ConstraintLayout throws
      // ClassCastException if the layout's root element is of another type.
      return new DialogExamResultBinding((ConstraintLayout) rootView, tvGetGradeName, tvGetGradeNum,
          tvLeftTime, tvNoAnswerName, tvNoAnswerNum, tvOne, tvTitle, tvTwo, tvWrongName,
          tvWrongNum);
    }
    // id is left at the failing lookup, for example R.id.tv_left_time when the two grade views
    // exist but that one does not, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
