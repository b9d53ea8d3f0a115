/*
 * Binds the item_part_lesson_video layout, whose root is a LinearLayout holding an ImageView with
 * id iv_lesson_cover and a TextView with id tv_lesson_title. Both inflate overloads end in bind,
 * which checks both children before building the binding, so neither field is null. A missing
 * child makes bind throw a NullPointerException naming its id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ItemPartLessonVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLessonCover;

  @NonNull
  public final TextView tvLessonTitle;

  /**
   * Private, so instances come only from bind after both children were found.
   */
  private ItemPartLessonVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLessonCover, @NonNull TextView tvLessonTitle) {
    this.rootView = rootView;
    this.ivLessonCover = ivLessonCover;
    this.tvLessonTitle = tvLessonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartLessonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartLessonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a non-null parent only supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_part_lesson_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartLessonVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The label lets either failed lookup skip the return, leaving its id in id.
    missingId: {
      id = R.id.iv_lesson_cover;
      ImageView ivLessonCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonCover == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      TextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      // Unlike most bindings here, the root is cast to LinearLayout, so binding a view of any
      // other root type throws ClassCastException.
      return new ItemPartLessonVideoBinding((LinearLayout) rootView, ivLessonCover, tvLessonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
