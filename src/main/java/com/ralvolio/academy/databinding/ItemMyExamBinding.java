/*
 * Binds the exam item layout, an image and a title under a ConstraintLayout root, to typed fields.
 * The inflate overloads create the layout and pass it to bind, which requires both children and
 * stops with the resource name of the first one missing.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ItemMyExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToExam;

  @NonNull
  public final TextView tvTitle;

  private ItemMyExamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToExam,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivToExam = ivToExam;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; when attachToParent is true, the addView below attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyExamBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so the error path reports the view that failed.
      id = R.id.iv_to_exam;
      ImageView ivToExam = ViewBindings.findChildViewById(rootView, id);
      if (ivToExam == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new ItemMyExamBinding((ConstraintLayout) rootView, ivToExam, tvTitle);
    }
    // For example, if iv_to_exam exists but tv_title does not, id still holds R.id.tv_title and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
