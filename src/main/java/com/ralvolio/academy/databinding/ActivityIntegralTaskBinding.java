/*
 * Binds the activity_integral_task layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to two RecyclerViews and two TextViews. bind checks all four children before
 * constructing, and inflate is a thin wrapper that inflates the layout and then binds it.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityIntegralTaskBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot and the cast in bind both use that type; changing the layout
   * root means changing both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNew;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTitle;

  /**
   * This layout has no include, so unlike the other bindings here there is no nested top bar
   * binding.
   */
  private ActivityIntegralTaskBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNew,
      @NonNull RecyclerView rvTasks, @NonNull TextView tvNew, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvNew = rvNew;
    this.rvTasks = rvTasks;
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is added to it by hand when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_integral_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_new;
      RecyclerView rvNew = ViewBindings.findChildViewById(rootView, id);
      if (rvNew == null) {
        break missingId;
      }

      id = R.id.rv_tasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after rv_new, rv_tasks, tv_new and tv_title were all found, checked in that
      // order.
      return new ActivityIntegralTaskBinding((LinearLayout) rootView, rvNew, rvTasks, tvNew,
          tvTitle);
    }
    // For example, if tv_new is missing, the NullPointerException message ends with
    // package:id/tv_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
