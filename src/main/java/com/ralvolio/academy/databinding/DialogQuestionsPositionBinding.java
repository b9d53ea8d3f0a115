/*
 * Binds the dialog_questions_position layout to typed fields for a panel that shows three groups
 * of questions. Each group has a header text and a recycler list, and the panel also has answered
 * and unanswered labels with their mark views, a title, a commit text and an exit view. inflate
 * builds the view tree from the layout and hands it to bind. bind resolves all thirteen children
 * by id and passes them with the ConstraintLayout root to the private constructor. A binding
 * therefore exists only when every child was found, and each public field is assigned once and
 * never holds null.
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

public final class DialogQuestionsPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three recycler fields hold separate lists for the judge, multi-choice and single-choice
   * groups; each matches the header text with the same suffix below.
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

  /**
   * The three plain View fields are declared only as View, so their lookups accept any view class
   * under those ids.
   */
  @NonNull
  public final View vExit;

  @NonNull
  public final View vMarkAnswered;

  @NonNull
  public final View vMarkUnanswered;

  /**
   * Parameters come in the same order as the lookups in bind, with the root first; swapping two
   * arguments of the same type would compile but bind the wrong views.
   */
  private DialogQuestionsPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvJudgeQues, @NonNull RecyclerView rvMoreChooseQues,
      @NonNull RecyclerView rvOneChooseQues, @NonNull TextView tvAnswered,
      @NonNull TextView tvCommit, @NonNull TextView tvJudgeQues,
      @NonNull TextView tvMoreChooseQues, @NonNull TextView tvOneChooseQues,
      @NonNull TextView tvTitle, @NonNull TextView tvUnanswered, @NonNull View vExit,
      @NonNull View vMarkAnswered, @NonNull View vMarkUnanswered) {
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
  public static DialogQuestionsPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionsPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, because attach is false. addView is then run by hand
    // for a true attachToParent, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_questions_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionsPositionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The thirteen ids are tried in a fixed order, from rv_judgeQues to v_mark_unanswered, and id
    // is reassigned before each lookup. A break reports the first missing view in that order. For
    // example, if tv_commit and tv_title are both absent, four earlier lookups pass, the break
    // happens at tv_commit, and tv_title is never searched. A missing v_mark_unanswered is
    // reported only after the twelve lookups before it succeed.
    missingId: {
      id = R.id.rv_judgeQues;
      RecyclerView rvJudgeQues = ViewBindings.findChildViewById(rootView, id);
      if (rvJudgeQues == null) {
        break missingId;
      }

      id = R.id.rv_moreChooseQues;
      RecyclerView rvMoreChooseQues = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreChooseQues == null) {
        break missingId;
      }

      id = R.id.rv_oneChooseQues;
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

      id = R.id.tv_judgeQues;
      TextView tvJudgeQues = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeQues == null) {
        break missingId;
      }

      id = R.id.tv_moreChooseQues;
      TextView tvMoreChooseQues = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreChooseQues == null) {
        break missingId;
      }

      id = R.id.tv_oneChooseQues;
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

      // The root is cast to ConstraintLayout only after all thirteen lookups pass, so a root of
      // another type throws ClassCastException here and not the missing-view error.
      return new DialogQuestionsPositionBinding((ConstraintLayout) rootView, rvJudgeQues,
          rvMoreChooseQues, rvOneChooseQues, tvAnswered, tvCommit, tvJudgeQues, tvMoreChooseQues,
          tvOneChooseQues, tvTitle, tvUnanswered, vExit, vMarkAnswered, vMarkUnanswered);
    }
    // getResourceName turns the last id tried into its package:type/entry name, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
