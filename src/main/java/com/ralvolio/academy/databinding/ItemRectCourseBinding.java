/*
 * Wraps the item_rect_course layout, whose root ConstraintLayout is itself exposed as clRect
 * alongside a play image and a title text. inflate builds the tree and defers to bind, which
 * checks the two child ids in order and throws naming the first absent one.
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

public final class ItemRectCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(): bind assigns it from the root by a cast instead of searching the
   * children.
   */
  @NonNull
  public final ConstraintLayout clRect;

  @NonNull
  public final ImageView ivRectPlay;

  @NonNull
  public final TextView tvRectTitle;

  private ItemRectCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRect, @NonNull ImageView ivRectPlay,
      @NonNull TextView tvRectTitle) {
    this.rootView = rootView;
    this.clRect = clRect;
    this.ivRectPlay = ivRectPlay;
    this.tvRectTitle = tvRectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rect_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRectCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // No id check precedes this cast, so a root of another type throws ClassCastException before
      // any child lookup, not the missing-view exception.
      ConstraintLayout clRect = (ConstraintLayout) rootView;

      id = R.id.iv_rect_play;
      ImageView ivRectPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivRectPlay == null) {
        break missingId;
      }

      id = R.id.tv_rect_title;
      TextView tvRectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRectTitle == null) {
        break missingId;
      }

      // The root is cast a second time; both casts yield the same reference, held in rootView and
      // in clRect.
      return new ItemRectCourseBinding((ConstraintLayout) rootView, clRect, ivRectPlay,
          tvRectTitle);
    }
    // id names whichever of iv_rect_play or tv_rect_title was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
