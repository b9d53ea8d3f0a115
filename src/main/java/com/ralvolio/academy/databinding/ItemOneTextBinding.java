/*
 * Holds typed references to the nine named children of the item_one_text layout, whose root must
 * be a ConstraintLayout. Both inflate overloads end in bind. Bind finds every child by id and
 * calls the private constructor only after all of them are found, so each instance has all ten
 * references set and none can change later. A missing child stops construction with an exception
 * instead of leaving a null field.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ItemOneTextBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScroll;

  @NonNull
  public final GridView gvHotCity;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCurrCity;

  @NonNull
  public final TextView tvHotCity;

  @NonNull
  public final TextView tvNameCity;

  @NonNull
  public final View vBg;

  private ItemOneTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clScroll,
      @NonNull GridView gvHotCity, @NonNull ImageView ivPosition, @NonNull LinearLayout llPosition,
      @NonNull TextView tvCity, @NonNull TextView tvCurrCity, @NonNull TextView tvHotCity,
      @NonNull TextView tvNameCity, @NonNull View vBg) {
    this.rootView = rootView;
    this.clScroll = clScroll;
    this.gvHotCity = gvHotCity;
    this.ivPosition = ivPosition;
    this.llPosition = llPosition;
    this.tvCity = tvCity;
    this.tvCurrCity = tvCurrCity;
    this.tvHotCity = tvHotCity;
    this.tvNameCity = tvNameCity;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a non-null parent still supplies
    // layout params for the root while the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_one_text, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call fails; the one-argument
      // overload passes false, so it never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The label lets each failed lookup jump past the return to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.cl_scroll;
      ConstraintLayout clScroll = ViewBindings.findChildViewById(rootView, id);
      if (clScroll == null) {
        break missingId;
      }

      id = R.id.gv_hot_city;
      GridView gvHotCity = ViewBindings.findChildViewById(rootView, id);
      if (gvHotCity == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_curr_city;
      TextView tvCurrCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrCity == null) {
        break missingId;
      }

      id = R.id.tv_hot_city;
      TextView tvHotCity = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCity == null) {
        break missingId;
      }

      id = R.id.tv_name_city;
      TextView tvNameCity = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCity == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ItemOneTextBinding((ConstraintLayout) rootView, clScroll, gvHotCity, ivPosition,
          llPosition, tvCity, tvCurrCity, tvHotCity, tvNameCity, vBg);
    }
    // id is the last id tried, so a layout lacking both tv_city and v_bg reports tv_city, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
