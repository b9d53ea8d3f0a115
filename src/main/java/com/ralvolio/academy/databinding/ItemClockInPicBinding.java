/*
 * Binds the item_clock_in_pic layout to typed fields. Each inflate overload turns the layout
 * resource into a view tree and passes its root to bind, which can also be called directly on an
 * already inflated view. bind throws before any holder exists if a required child is missing, so
 * every field of a returned instance is non-null.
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

public final class ItemClockInPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout llBackground;

  @NonNull
  public final TextView tvDay;

  private ItemClockInPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull ConstraintLayout llBackground, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llBackground = llBackground;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout params
    // here and bind receives the inflated root, not the parent; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_clock_in_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInPicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // llBackground is not looked up: it is the root itself cast to ConstraintLayout, so it is
      // the same object getRoot returns.
      ConstraintLayout llBackground = (ConstraintLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new ItemClockInPicBinding((ConstraintLayout) rootView, ivStatus, llBackground, tvDay);
    }
    // Reached only through a break; if iv_status is found but tv_day is not, id still holds
    // R.id.tv_day and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
