/*
 * Connects the views of the dialog_choose_map layout to typed fields, either by inflating that
 * layout or by wrapping a view tree already built from it. Both inflate overloads end in bind,
 * which looks up four child views by id in a fixed order and throws a NullPointerException naming
 * the first one not found. Only when all four exist does bind cast the root to ConstraintLayout
 * and call the private constructor, so every public field holds a non-null view for the life of
 * the binding.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;
import com.ralvolio.academy.view.SansRegularTextView;

public final class DialogChooseMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final SansRegularTextView tvBd;

  @NonNull
  public final SansRegularTextView tvGd;

  @NonNull
  public final View vLine;

  private DialogChooseMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull SansRegularTextView tvBd,
      @NonNull SansRegularTextView tvGd, @NonNull View vLine) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.tvBd = tvBd;
    this.tvGd = tvGd;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only lends layout params; attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.tv_bd;
      SansRegularTextView tvBd = ViewBindings.findChildViewById(rootView, id);
      if (tvBd == null) {
        break missingId;
      }

      id = R.id.tv_gd;
      SansRegularTextView tvGd = ViewBindings.findChildViewById(rootView, id);
      if (tvGd == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogChooseMapBinding((ConstraintLayout) rootView, clTop, tvBd, tvGd, vLine);
    }
    // Reached only by a break, with id still holding the first id that was not found; if both
    // tv_bd and v_line were absent, the block left at the tv_bd check and the message names that
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
