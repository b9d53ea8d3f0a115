/*
 * Binds the item_log_details layout, rooted in a ConstraintLayout, to two plain views, two text
 * views and a Button. inflate creates the tree and passes its root to bind. bind looks up
 * line_bottom, line_top, tv_log_date, tv_log_info and view_circle in that order. It returns an
 * instance only if all five are found, and otherwise throws naming the first absent id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ItemLogDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget type at line_bottom, and likewise at line_top, passes
   * the lookup.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvLogDate;

  @NonNull
  public final TextView tvLogInfo;

  /**
   * Typed as Button, so the view at view_circle must be a Button or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Button viewCircle;

  /**
   * Called only by bind after all five lookups succeed; the references are stored unchanged.
   */
  private ItemLogDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull TextView tvLogDate, @NonNull TextView tvLogInfo,
      @NonNull Button viewCircle) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvLogDate = tvLogDate;
    this.tvLogInfo = tvLogInfo;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with addView only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemLogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_log_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the break carries the missing view's id. For
    // example, if line_top is absent, the message ends in id/line_top and the three later lookups
    // are skipped.
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_log_date;
      TextView tvLogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLogDate == null) {
        break missingId;
      }

      id = R.id.tv_log_info;
      TextView tvLogInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogInfo == null) {
        break missingId;
      }

      id = R.id.view_circle;
      Button viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root is another type.
      return new ItemLogDetailsBinding((ConstraintLayout) rootView, lineBottom, lineTop, tvLogDate,
          tvLogInfo, viewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
