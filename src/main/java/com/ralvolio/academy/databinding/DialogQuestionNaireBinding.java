/*
 * Binds the dialog_question_naire layout to typed fields. inflate turns the layout into a view
 * tree and hands it to bind. bind finds the email input, the change-email, commit and tips texts
 * by id and wraps them with the ConstraintLayout root. Each field is final, set once in the
 * private constructor, and filled only after bind has checked it is not null.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class DialogQuestionNaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in this binding; the three fields after it are declared as plain
   * TextView.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvChangeEmail;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTips;

  private DialogQuestionNaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEmail, @NonNull TextView tvChangeEmail, @NonNull TextView tvCommit,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.tvChangeEmail = tvChangeEmail;
    this.tvCommit = tvCommit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionNaireBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionNaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the parent only decides the root's layout params. A true
    // attachToParent then adds the root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_question_naire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionNaireBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The four lookups run from et_email to tv_tips, and id is set before each one. A break
    // therefore reports the earliest missing id: with et_email present and tv_change_email absent,
    // tv_change_email is named and the last two are not searched.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_change_email;
      TextView tvChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmail == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, so a root of the wrong type throws
      // ClassCastException only after all children are found.
      return new DialogQuestionNaireBinding((ConstraintLayout) rootView, etEmail, tvChangeEmail,
          tvCommit, tvTips);
    }
    // Gives the failing id's full resource name to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
