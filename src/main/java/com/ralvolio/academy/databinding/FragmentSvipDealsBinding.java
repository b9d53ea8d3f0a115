/*
 * Wraps the fragment_svip_deals layout, a ConstraintLayout root with a refresh layout and a list.
 * Both inflate methods end in bind, which requires both views and throws, naming the first missing
 * ID, if either is absent.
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

public final class FragmentSvipDealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSvipDeals;

  private FragmentSvipDealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSvipDeals) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvSvipDeals = rvSvipDeals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSvipDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvipDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added only on request, so the root passed to bind
    // is the layout's own. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_svip_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSvipDealsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    // Each failed lookup breaks out of this block with id set to the ID that was not found.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_svip_deals;
      RecyclerView rvSvipDeals = ViewBindings.findChildViewById(rootView, id);
      if (rvSvipDeals == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both views are found.
      return new FragmentSvipDealsBinding((ConstraintLayout) rootView, refreshLayout, rvSvipDeals);
    }
    // If refreshLayout is missing, only its name is reported and rv_svip_deals is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
