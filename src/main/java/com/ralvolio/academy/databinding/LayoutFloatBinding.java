/*
 * Binds layout_float, a ConstraintLayout root with seven children: an avatar frame, close and play
 * images, a rounded cover image and three SansMediumTextView texts. inflate builds the tree, and
 * bind resolves the seven children in a fixed order. bind returns a binding only if all seven are
 * present, and otherwise throws with the first missing id. Callers read the public fields
 * directly; nothing here sets listeners or content.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.SansMediumTextView;

public final class LayoutFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final SansMediumTextView jianjie;

  @NonNull
  public final ImageView play;

  @NonNull
  public final SansMediumTextView time;

  @NonNull
  public final SansMediumTextView title;

  private LayoutFloatBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout avatar,
      @NonNull ImageView close, @NonNull RoundedImageView cover, @NonNull SansMediumTextView jianjie,
      @NonNull ImageView play, @NonNull SansMediumTextView time,
      @NonNull SansMediumTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.close = close;
    this.cover = cover;
    this.jianjie = jianjie;
    this.play = play;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent's layout params be generated for the root while
    // inflate still returns the root. addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // Each step assigns id before its lookup, so at a break id names the view that failed. For
    // example, with avatar present and close absent, the message names close.
    missingId: {
      id = R.id.avatar;
      FrameLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.jianjie;
      // The generic result is cast to SansMediumTextView at this assignment. A plain TextView with
      // this id therefore throws ClassCastException instead of reaching the missing-id message.
      SansMediumTextView jianjie = ViewBindings.findChildViewById(rootView, id);
      if (jianjie == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.time;
      SansMediumTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      SansMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. jianjie, time and title share one
      // type, so swapping two of them would compile but would bind the wrong texts.
      return new LayoutFloatBinding((ConstraintLayout) rootView, avatar, close, cover, jianjie,
          play, time, title);
    }
    // getResourceName returns the full name in package:type/entry form, so the message shows
    // something like package:id/cover rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
