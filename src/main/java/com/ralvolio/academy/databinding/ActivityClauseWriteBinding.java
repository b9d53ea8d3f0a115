/*
 * Holds typed references to the views of R.layout.activity_clause_write: next and save buttons, a
 * text input, two text views, and an included top bar. inflate builds the tree and gives its root
 * to bind. bind finds the six children in order, wraps the included bar in a LayoutTopBarBinding,
 * and stores everything in final fields. bind can also be used alone on a tree inflated elsewhere.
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

public final class ActivityClauseWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnSave;

  /**
   * The input field is exposed directly, so callers read or set its text on etGet; the binding
   * keeps no copy of the text.
   */
  @NonNull
  public final EditText etGet;

  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final TextView ivTips;

  @NonNull
  public final TextView tvClause;

  private ActivityClauseWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNext, @NonNull ImageView btnSave, @NonNull EditText etGet,
      @NonNull LayoutTopBarBinding include, @NonNull TextView ivTips, @NonNull TextView tvClause) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.etGet = etGet;
    this.include = include;
    this.ivTips = ivTips;
    this.tvClause = tvClause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClauseWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClauseWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_clause_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClauseWriteBinding bind(@NonNull View rootView) {
    int id;
    // If et_get is missing, the already found btnNext and btnSave are discarded and the error
    // names et_get.
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_get;
      EditText etGet = ViewBindings.findChildViewById(rootView, id);
      if (etGet == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built from the include's subtree before iv_tips and tv_clause are
      // checked.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_tips;
      TextView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_clause;
      TextView tvClause = ViewBindings.findChildViewById(rootView, id);
      if (tvClause == null) {
        break missingId;
      }

      return new ActivityClauseWriteBinding((ConstraintLayout) rootView, btnNext, btnSave, etGet,
          binding_include, ivTips, tvClause);
    }
    // Reached only through a break; the message gives the package-qualified name of the first id
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
