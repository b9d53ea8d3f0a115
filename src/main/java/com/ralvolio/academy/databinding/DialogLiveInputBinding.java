/*
 * Binds the dialog_live_input layout: bind finds the EditText and the send TextView by ID and
 * reuses the RelativeLayout root as a third field, and inflate builds the tree before calling
 * bind. A binding exists only if both lookups succeed; otherwise bind throws with the missing ID's
 * name.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class DialogLiveInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCommentInput;

  @NonNull
  public final TextView quizzesSendBtn;

  /**
   * Same object as rootView, taken from the root rather than looked up.
   */
  @NonNull
  public final RelativeLayout rlInputItem;

  private DialogLiveInputBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCommentInput, @NonNull TextView quizzesSendBtn,
      @NonNull RelativeLayout rlInputItem) {
    this.rootView = rootView;
    this.etCommentInput = etCommentInput;
    this.quizzesSendBtn = quizzesSendBtn;
    this.rlInputItem = rlInputItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and addView attaches it only on request, so a null parent must
    // go with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_live_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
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

      // No lookup or null check is needed for this field because the root already exists; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlInputItem = (RelativeLayout) rootView;

      return new DialogLiveInputBinding((RelativeLayout) rootView, etCommentInput, quizzesSendBtn,
          rlInputItem);
    }
    // Only the two lookups above can break out, so the name here is either et_comment_input or
    // quizzes_send_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
