/*
 * Binds the activity_new_rzk_xzsay layout: a nested top bar binding, a SmartRefreshLayout and a
 * RecyclerView. Callers inflate through either inflate method or bind an existing root. bind looks
 * up the three views in that order and builds the object only when all are present. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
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

public final class ActivityNewRzkXzsayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvXzSay;

  private ActivityNewRzkXzsayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBarBinding include, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvXzSay) {
    this.rootView = rootView;
    this.include = include;
    this.refreshLayout = refreshLayout;
    this.rvXzSay = rvXzSay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRzkXzsayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRzkXzsayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout's own root, whatever
    // the parent.
    View root = inflater.inflate(R.layout.activity_new_rzk_xzsay, parent, false);
    if (attachToParent) {
      // Attachment happens here instead, and it needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRzkXzsayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The top bar is bound before the later lookups, so if it is found but its own bind fails,
      // that failure shows before refresh_layout or rv_xz_say are checked.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_xz_say;
      RecyclerView rvXzSay = ViewBindings.findChildViewById(rootView, id);
      if (rvXzSay == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and becomes what getRoot returns.
      return new ActivityNewRzkXzsayBinding((ConstraintLayout) rootView, binding_include,
          refreshLayout, rvXzSay);
    }
    // A missing rv_xz_say, for example, is reported as com.ralvolio.academy:id/rv_xz_say.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
