/*
 * Binds pickerview_clock, a LinearLayout holding six WheelView columns (year, month, day, hour,
 * min, second), two image views (ivNotset and ivSave) and an inner LinearLayout named timepicker.
 * bind resolves all nine children in alphabetical id order and returns a binding only once all
 * nine exist. inflate wraps bind and can attach the result to a parent.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;
import com.ralvolio.academy.widget.wheelview.view.WheelView;

public final class PickerviewClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivNotset;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * timepicker is found by searching below the root, so it is a nested container and a different
   * object from getRoot().
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Parameter order must match the argument order in bind. Six parameters share the WheelView
   * type, so a swapped pair such as min and month would still compile but would store the wrong
   * columns.
   */
  private PickerviewClockBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull ImageView ivNotset, @NonNull ImageView ivSave,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.ivNotset = ivNotset;
    this.ivSave = ivSave;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the picker's own root. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.pickerview_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewClockBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    // The checks run in this order: day, hour, iv_notset, iv_save, min, month, second, timepicker,
    // year. So a layout missing both hour and year reports hour, because it is checked first.
    missingId: {
      id = R.id.day;
      // The generic result is cast to WheelView at this assignment. A view with this id of another
      // type throws ClassCastException instead of reaching the missing-id message.
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_notset;
      ImageView ivNotset = ViewBindings.findChildViewById(rootView, id);
      if (ivNotset == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // Each lookup searches every descendant under rootView, so the wheels are found whether or
      // not they sit inside timepicker.
      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all nine lookups have succeeded.
      return new PickerviewClockBinding((LinearLayout) rootView, day, hour, ivNotset, ivSave, min,
          month, second, timepicker, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names just the first missing view. Further missing ids show up only after that
    // one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
