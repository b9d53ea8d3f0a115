/*
 * Binds the dialog_answers_result layout, exposing three RecyclerViews, seven TextViews and three
 * plain Views as fields. Either inflate overload inflates the layout and passes its root to bind.
 * bind resolves the thirteen children by id in the same order as the fields and only then calls
 * the private constructor. The first id not found stops the search and raises a
 * NullPointerException carrying that id's resource name, so no partly filled instance is returned.
 * getRoot hands back the same ConstraintLayout the children were found under.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

/**
 * The type is final and its constructor private, so bind is the one place an instance is
 * assembled.
 */
public final class DialogAnswersResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fetches all three lists before any of the labels, so a missing list is reported ahead of
   * a missing TextView.
   */
  @NonNull
  public final RecyclerView rvJudgeQues;

  @NonNull
  public final RecyclerView rvMoreChooseQues;

  @NonNull
  public final RecyclerView rvOneChooseQues;

  @NonNull
  public final TextView tvAnswered;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvJudgeQues;

  @NonNull
  public final TextView tvMoreChooseQues;

  @NonNull
  public final TextView tvOneChooseQues;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnanswered;

  @NonNull
  public final View vExit;

  @NonNull
  public final View vMarkAnswered;

  @NonNull
  public final View vMarkUnanswered;

  private DialogAnswersResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvJudgeQues, @NonNull RecyclerView rvMoreChooseQues,
      @NonNull RecyclerView rvOneChooseQues, @NonNull TextView tvAnswered, @NonNull TextView tvCommit,
      @NonNull TextView tvJudgeQues, @NonNull TextView tvMoreChooseQues, @NonNull TextView tvOneChooseQues,
      @NonNull TextView tvTitle, @NonNull TextView tvUnanswered, @NonNull View vExit,
      @NonNull View vMarkAnswered, @NonNull View vMarkUnanswered) {
    // Assignments only: no view is configured here, so callers set adapters and listeners
    // themselves after binding.
    this.rootView = rootView;
    this.rvJudgeQues = rvJudgeQues;
    this.rvMoreChooseQues = rvMoreChooseQues;
    this.rvOneChooseQues = rvOneChooseQues;
    this.tvAnswered = tvAnswered;
    this.tvCommit = tvCommit;
    this.tvJudgeQues = tvJudgeQues;
    this.tvMoreChooseQues = tvMoreChooseQues;
    this.tvOneChooseQues = tvOneChooseQues;
    this.tvTitle = tvTitle;
    this.tvUnanswered = tvUnanswered;
    this.vExit = vExit;
    this.vMarkAnswered = vMarkAnswered;
    this.vMarkUnanswered = vMarkUnanswered;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswersResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container, giving the root no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswersResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root instead of parent. addView then attaches
    // it on request, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_answers_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswersResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below stores the id first and then breaks out on null, so the code after the
    // block knows which id failed.
    missingId: {
      id = R.id.rv_judge_ques;
      RecyclerView rvJudgeQues = ViewBindings.findChildViewById(rootView, id);
      if (rvJudgeQues == null) {
        break missingId;
      }

      id = R.id.rv_more_choose_ques;
      RecyclerView rvMoreChooseQues = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreChooseQues == null) {
        break missingId;
      }

      id = R.id.rv_one_choose_ques;
      RecyclerView rvOneChooseQues = ViewBindings.findChildViewById(rootView, id);
      if (rvOneChooseQues == null) {
        break missingId;
      }

      id = R.id.tv_answered;
      TextView tvAnswered = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswered == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_judge_ques;
      TextView tvJudgeQues = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeQues == null) {
        break missingId;
      }

      id = R.id.tv_more_choose_ques;
      TextView tvMoreChooseQues = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreChooseQues == null) {
        break missingId;
      }

      id = R.id.tv_one_choose_ques;
      TextView tvOneChooseQues = ViewBindings.findChildViewById(rootView, id);
      if (tvOneChooseQues == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unanswered;
      TextView tvUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (tvUnanswered == null) {
        break missingId;
      }

      id = R.id.v_exit;
      View vExit = ViewBindings.findChildViewById(rootView, id);
      if (vExit == null) {
        break missingId;
      }

      id = R.id.v_mark_answered;
      View vMarkAnswered = ViewBindings.findChildViewById(rootView, id);
      if (vMarkAnswered == null) {
        break missingId;
      }

      id = R.id.v_mark_unanswered;
      View vMarkUnanswered = ViewBindings.findChildViewById(rootView, id);
      if (vMarkUnanswered == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast requires the bound root
      // to be a ConstraintLayout and otherwise throws ClassCastException.
      return new DialogAnswersResultBinding((ConstraintLayout) rootView, rvJudgeQues,
          rvMoreChooseQues, rvOneChooseQues, tvAnswered, tvCommit, tvJudgeQues, tvMoreChooseQues,
          tvOneChooseQues, tvTitle, tvUnanswered, vExit, vMarkAnswered, vMarkUnanswered);
    }
    // Example: with rv_judge_ques and rv_more_choose_ques present but rv_one_choose_ques absent,
    // id equals R.id.rv_one_choose_ques here, and the ten later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
