/*
 * Wraps the fragment_single_question layout in an object that holds nine required child views
 * under a ConstraintLayout root. Callers obtain it through inflate, or through bind when they
 * already have the root. bind looks up each child in the order of the fields and builds the
 * immutable binding only when every lookup finds a view. Otherwise it throws a
 * NullPointerException that names the first ID it could not find.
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

public final class FragmentSingleQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final TextView tvAnswerResult;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCorrectAnsewr;

  @NonNull
  public final TextView tvCorrectChoose;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final View vLine;

  /**
   * Private, so every instance comes through bind, with each view already found.
   */
  private FragmentSingleQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnswer, @NonNull RecyclerView rvAnswers,
      @NonNull TextView tvAnswerResult, @NonNull TextView tvContent,
      @NonNull TextView tvCorrectAnsewr, @NonNull TextView tvCorrectChoose, @NonNull TextView tvNext,
      @NonNull TextView tvQuestion, @NonNull View vLine) {
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.rvAnswers = rvAnswers;
    this.tvAnswerResult = tvAnswerResult;
    this.tvContent = tvContent;
    this.tvCorrectAnsewr = tvCorrectAnsewr;
    this.tvCorrectChoose = tvCorrectChoose;
    this.tvNext = tvNext;
    this.tvQuestion = tvQuestion;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off, and the root is then added to parent only if
    // asked. This keeps the returned root the layout's own root, and it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_single_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleQuestionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    // Each lookup assigns id before searching, so when a lookup breaks out of this block, id holds
    // exactly the ID that was not found.
    missingId: {
      id = R.id.cl_answer;
      // The search covers descendants of rootView only, and the result is cast to the declared
      // type on assignment.
      ConstraintLayout clAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clAnswer == null) {
        break missingId;
      }

      id = R.id.rv_answers;
      RecyclerView rvAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswers == null) {
        break missingId;
      }

      id = R.id.tv_answer_result;
      TextView tvAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerResult == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_correct_ansewr;
      TextView tvCorrectAnsewr = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnsewr == null) {
        break missingId;
      }

      id = R.id.tv_correct_choose;
      TextView tvCorrectChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectChoose == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentSingleQuestionBinding((ConstraintLayout) rootView, clAnswer, rvAnswers,
          tvAnswerResult, tvContent, tvCorrectAnsewr, tvCorrectChoose, tvNext, tvQuestion, vLine);
    }
    // The integer ID becomes its resource name. For example, if tv_next is the first view missing,
    // the message ends in com.ralvolio.academy:id/tv_next, and tv_question and v_line are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
