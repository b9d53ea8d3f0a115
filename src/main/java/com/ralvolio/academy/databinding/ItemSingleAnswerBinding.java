/*
 * Binds the item_single_answer layout, a radio image beside an answer text inside a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind, which requires
 * both children and throws naming the first absent one.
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

public final class ItemSingleAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvAnswer;

  /**
   * Private, so instances come only from bind, once both views have been found.
   */
  private ItemSingleAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRadio,
      @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.ivRadio = ivRadio;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleAnswerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_radio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // Both lookups passed. Casting the root assumes the layout keeps a ConstraintLayout root;
      // otherwise it throws ClassCastException.
      return new ItemSingleAnswerBinding((ConstraintLayout) rootView, ivRadio, tvAnswer);
    }
    // id is iv_radio if that lookup failed and tv_answer otherwise, giving a message of the form
    // package:id/tv_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
