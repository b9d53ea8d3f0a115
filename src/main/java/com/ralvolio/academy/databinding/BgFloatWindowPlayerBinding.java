/*
 * Binds the bg_float_window_player layout: a ConstraintLayout root with a FrameLayout, a nested
 * ConstraintLayout and five image controls. bind resolves these seven views by id in a fixed
 * order, then either returns an instance whose fields are all set or throws naming the first
 * missing id. Both inflate overloads end in bind, so the same check runs however the tree was
 * created.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class BgFloatWindowPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id under the root; it is a different object from rootView
   * even though both have the same class.
   */
  @NonNull
  public final ConstraintLayout clPlayerControl;

  @NonNull
  public final FrameLayout flPlayer;

  @NonNull
  public final ImageView ivBack15;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFront15;

  @NonNull
  public final ImageView ivPicinpicBack;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Called only from bind once every lookup has succeeded.
   */
  private BgFloatWindowPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayerControl, @NonNull FrameLayout flPlayer,
      @NonNull ImageView ivBack15, @NonNull ImageView ivClose, @NonNull ImageView ivFront15,
      @NonNull ImageView ivPicinpicBack, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.clPlayerControl = clPlayerControl;
    this.flPlayer = flPlayer;
    this.ivBack15 = ivBack15;
    this.ivClose = ivClose;
    this.ivFront15 = ivFront15;
    this.ivPicinpicBack = ivPicinpicBack;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgFloatWindowPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root stands alone until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgFloatWindowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets that parent's layout params;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bg_float_window_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgFloatWindowPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the listed order; if fl_player is missing, for example, the loop stops there
    // and the five image views are never searched for.
    missingId: {
      id = R.id.cl_player_control;
      ConstraintLayout clPlayerControl = ViewBindings.findChildViewById(rootView, id);
      if (clPlayerControl == null) {
        break missingId;
      }

      id = R.id.fl_player;
      FrameLayout flPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayer == null) {
        break missingId;
      }

      id = R.id.iv_back_15;
      ImageView ivBack15 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack15 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_front_15;
      ImageView ivFront15 = ViewBindings.findChildViewById(rootView, id);
      if (ivFront15 == null) {
        break missingId;
      }

      id = R.id.iv_picinpic_back;
      ImageView ivPicinpicBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPicinpicBack == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BgFloatWindowPlayerBinding((ConstraintLayout) rootView, clPlayerControl, flPlayer,
          ivBack15, ivClose, ivFront15, ivPicinpicBack, ivPlay);
    }
    // id still holds the lookup that returned null, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
