/*
 * Gives typed access to the item_replay_train layout: a button, an image and a title under a
 * ConstraintLayout root. Creation runs through inflate into bind. bind returns an instance only
 * when every required id resolves; otherwise it throws.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ItemReplayTrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Button, so the view under btn_replay must be a Button or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button btnReplay;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final TextView tvReplayTitle;

  private ItemReplayTrainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReplay,
      @NonNull ImageView ivReplay, @NonNull TextView tvReplayTitle) {
    this.rootView = rootView;
    this.btnReplay = btnReplay;
    this.ivReplay = ivReplay;
    this.tvReplayTitle = tvReplayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplayTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplayTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. The false flag leaves
    // attaching to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_replay_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplayTrainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_replay;
      Button btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.iv_replay;
      ImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.tv_replay_title;
      TextView tvReplayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayTitle == null) {
        break missingId;
      }

      return new ItemReplayTrainBinding((ConstraintLayout) rootView, btnReplay, ivReplay,
          tvReplayTitle);
    }
    // Reached only through a break. For example, a layout with btn_replay but no iv_replay gives a
    // message ending in id/iv_replay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
