/*
 * Binds the item_dialog_course layout and holds its root ConstraintLayout with six required child
 * views: two image views and four text views. Both inflate overloads inflate the layout and
 * delegate to bind, which can also wrap a view already in place. bind searches for each child in a
 * fixed order and builds the object only when all six are found, so callers can use every field
 * without null checks.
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

public final class ItemDialogCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final TextView tvNoimgTitle;

  @NonNull
  public final TextView tvNoimgTitle2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrywatch;

  private ItemDialogCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlaying, @NonNull ImageView ivWatch, @NonNull TextView tvNoimgTitle,
      @NonNull TextView tvNoimgTitle2, @NonNull TextView tvTitle, @NonNull TextView tvTrywatch) {
    this.rootView = rootView;
    this.ivPlaying = ivPlaying;
    this.ivWatch = ivWatch;
    this.tvNoimgTitle = tvNoimgTitle;
    this.tvNoimgTitle2 = tvNoimgTitle2;
    this.tvTitle = tvTitle;
    this.tvTrywatch = tvTrywatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so it returns the layout root rather than
    // parent. When parent is given, it only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_dialog_course, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order of the constructor's parameters. The first null jumps past the
    // return with id naming that view, for example tv_noimg_title2 when only that one is missing.
    missingId: {
      id = R.id.iv_playing;
      ImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.iv_watch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.tv_noimg_title;
      TextView tvNoimgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoimgTitle == null) {
        break missingId;
      }

      id = R.id.tv_noimg_title2;
      TextView tvNoimgTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoimgTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trywatch;
      TextView tvTrywatch = ViewBindings.findChildViewById(rootView, id);
      if (tvTrywatch == null) {
        break missingId;
      }

      return new ItemDialogCourseBinding((ConstraintLayout) rootView, ivPlaying, ivWatch,
          tvNoimgTitle, tvNoimgTitle2, tvTitle, tvTrywatch);
    }
    // getResourceName turns the numeric ID back into its resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
