/*
 * Binds the activity_new_rzk_trainess_style layout: a nested top bar binding, a SmartRefreshLayout
 * and the RecyclerView it presumably wraps in the layout. Both inflate methods pass the inflated
 * root to bind, which finds the three views in order and calls the private constructor only if all
 * are present. The first missing view stops the search, and a NullPointerException names its id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;

public final class ActivityNewRzkTrainessStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTrainessPics;

  private ActivityNewRzkTrainessStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBarBinding include, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTrainessPics) {
    this.rootView = rootView;
    this.include = include;
    this.refreshLayout = refreshLayout;
    this.rvTrainessPics = rvTrainessPics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRzkTrainessStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved, and the caller must add
    // getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRzkTrainessStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_rzk_trainess_style, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView before any lookup
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRzkTrainessStyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include field holds this nested binding rather than the raw view, so the top bar's
      // children are reached through include's own fields.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.refresh_layout;
      // The lookup casts to SmartRefreshLayout on assignment, so a view of another class under
      // this id throws ClassCastException rather than breaking out of the block.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_trainess_pics;
      RecyclerView rvTrainessPics = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainessPics == null) {
        break missingId;
      }

      // Argument order follows the constructor: root, include, refresh layout, list. The root cast
      // throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityNewRzkTrainessStyleBinding((ConstraintLayout) rootView, binding_include,
          refreshLayout, rvTrainessPics);
    }
    // For example, a missing refresh_layout yields "Missing required view with ID:
    // com.ralvolio.academy:id/refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
