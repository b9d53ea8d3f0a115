/*
 * Binds the dialog_new_input layout, whose root is a ScrollView, to typed fields. inflate creates
 * the view tree and passes it to bind. bind finds the comment input and the send button by id and
 * reuses the root as rlInputItem. Only bind builds an instance, so the fields are set once and are
 * non-null.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class DialogNewInputBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etCommentInput;

  @NonNull
  public final TextView quizzesSendBtn;

  /**
   * Refers to the same ScrollView object as the private root, so getRoot and this field return one
   * view.
   */
  @NonNull
  public final ScrollView rlInputItem;

  private DialogNewInputBinding(@NonNull ScrollView rootView, @NonNull EditText etCommentInput,
      @NonNull TextView quizzesSendBtn, @NonNull ScrollView rlInputItem) {
    this.rootView = rootView;
    this.etCommentInput = etCommentInput;
    this.quizzesSendBtn = quizzesSendBtn;
    this.rlInputItem = rlInputItem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root only takes layout params from the parent. It is added by hand
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The two children are looked up in order, and id holds the current one, so a missing
    // et_comment_input is reported before quizzes_send_btn is tried.
    missingId: {
      id = R.id.et_comment_input;
      EditText etCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (etCommentInput == null) {
        break missingId;
      }

      id = R.id.quizzes_send_btn;
      TextView quizzesSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (quizzesSendBtn == null) {
        break missingId;
      }

      // This view is the root itself, so it needs no lookup and cannot trigger the missing-view
      // error; a root that is not a ScrollView fails this cast with ClassCastException.
      ScrollView rlInputItem = (ScrollView) rootView;

      return new DialogNewInputBinding((ScrollView) rootView, etCommentInput, quizzesSendBtn,
          rlInputItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
