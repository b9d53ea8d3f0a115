/*
 * Wraps the fragment_single_clockin_race layout, a ConstraintLayout root holding four required
 * children. Each inflate method leads to bind, which looks the children up in order and fails on
 * the first one it cannot find.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;

public final class FragmentSingleClockinRaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvClockinRace;

  @NonNull
  public final ImageView view;

  private FragmentSingleClockinRaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvClockinRace, @NonNull ImageView view) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.rvClockinRace = rvClockinRace;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleClockinRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleClockinRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the layout's own root. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_single_clockin_race, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleClockinRaceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    // On a failed lookup, the code breaks out of this block with id naming the view that was not
    // found; success returns from inside the block.
    missingId: {
      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_clockin_race;
      RecyclerView rvClockinRace = ViewBindings.findChildViewById(rootView, id);
      if (rvClockinRace == null) {
        break missingId;
      }

      id = R.id.view;
      // The ID view is typed as ImageView here. A view of an incompatible type under that ID fails
      // with ClassCastException at this assignment.
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FragmentSingleClockinRaceBinding((ConstraintLayout) rootView, emptyLayout,
          refreshLayout, rvClockinRace, view);
    }
    // Only the first missing ID in lookup order is named. For example, if refreshLayout is
    // missing, rv_clockin_race and view are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
