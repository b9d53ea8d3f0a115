/*
 * Binds the dialog_toast layout: a LinearLayout root holding an ok image and two text views, one
 * for loading text and one for toast text. inflate inflates the layout, attaches it to a parent
 * only on request, and returns bind's result. bind finds the three children in order and builds
 * the binding only when all are present. A missing child makes it throw, naming that id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class DialogToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final AppCompatTextView mLoadingTextView;

  @NonNull
  public final AppCompatTextView mToastTextView;

  private DialogToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOk,
      @NonNull AppCompatTextView mLoadingTextView, @NonNull AppCompatTextView mToastTextView) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.mLoadingTextView = mLoadingTextView;
    this.mToastTextView = mToastTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, since no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_toast, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.mLoadingTextView;
      // The id here is the name mLoadingTextView exactly as written in R.id. The result is cast to
      // AppCompatTextView at assignment, so a view of another class under this id throws
      // ClassCastException.
      AppCompatTextView mLoadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingTextView == null) {
        break missingId;
      }

      id = R.id.mToastTextView;
      AppCompatTextView mToastTextView = ViewBindings.findChildViewById(rootView, id);
      if (mToastTextView == null) {
        break missingId;
      }

      return new DialogToastBinding((LinearLayout) rootView, ivOk, mLoadingTextView, mToastTextView);
    }
    // With iv_ok and mLoadingTextView found but mToastTextView absent, id still holds
    // R.id.mToastTextView. The message then ends in "id/mToastTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
