/*
 * Binds the activity_my_garden_flower layout, which has its own top bar, back and background
 * images, a scroll view, a refresh container, a RecyclerView and three text views. inflate builds
 * the tree, and bind resolves ten children in turn, throwing on the first missing one. The top bar
 * id is taken from a library R class rather than the app's. A returned binding holds every one of
 * these views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;
import com.ralvolio.academy.widget.MineFragmentConstraintLayout;

public final class ActivityMyGardenFlowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom ConstraintLayout subclass from the app's widget package. If the view under
   * cl_status_bar is another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MineFragmentConstraintLayout clStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAddFlowerDetail;

  /**
   * The NestedScrollView and the refresh layout are each resolved by their own id, so bind does
   * not depend on how they nest.
   */
  @NonNull
  public final NestedScrollView scrollStatus;

  /**
   * Declared as ConstraintLayout like the root, but it is a separate view found by its own id.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvCurrentFlowers;

  @NonNull
  public final TextView tvCurrentFlowersNum;

  @NonNull
  public final TextView tvMyFlower;

  private ActivityMyGardenFlowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MineFragmentConstraintLayout clStatusBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackground, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAddFlowerDetail, @NonNull NestedScrollView scrollStatus,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvCurrentFlowers,
      @NonNull TextView tvCurrentFlowersNum, @NonNull TextView tvMyFlower) {
    this.rootView = rootView;
    this.clStatusBar = clStatusBar;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.refreshLayout = refreshLayout;
    this.rvAddFlowerDetail = rvAddFlowerDetail;
    this.scrollStatus = scrollStatus;
    this.topBar = topBar;
    this.tvCurrentFlowers = tvCurrentFlowers;
    this.tvCurrentFlowersNum = tvCurrentFlowersNum;
    this.tvMyFlower = tvMyFlower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGardenFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGardenFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root. With attach true the inflater
    // would return the parent, and bind would cast that instead.
    View root = inflater.inflate(R.layout.activity_my_garden_flower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGardenFlowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ten lookups run in field order and the first null exits the block. With only tv_my_flower
    // missing, nine views are found before id ends on R.id.tv_my_flower.
    missingId: {
      id = R.id.cl_status_bar;
      MineFragmentConstraintLayout clStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (clStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_add_flower_detail;
      RecyclerView rvAddFlowerDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvAddFlowerDetail == null) {
        break missingId;
      }

      id = R.id.scroll_status;
      NestedScrollView scrollStatus = ViewBindings.findChildViewById(rootView, id);
      if (scrollStatus == null) {
        break missingId;
      }

      // This id constant comes from the com.ypx.imagepicker R class, not the app's R, so the
      // layout's top bar must use that library-declared id.
      id = com.ypx.imagepicker.R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_current_flowers;
      TextView tvCurrentFlowers = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFlowers == null) {
        break missingId;
      }

      id = R.id.tv_current_flowers_num;
      TextView tvCurrentFlowersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFlowersNum == null) {
        break missingId;
      }

      id = R.id.tv_my_flower;
      TextView tvMyFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFlower == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast then requires a ConstraintLayout.
      return new ActivityMyGardenFlowerBinding((ConstraintLayout) rootView, clStatusBar, ivBack,
          ivBackground, refreshLayout, rvAddFlowerDetail, scrollStatus, topBar, tvCurrentFlowers,
          tvCurrentFlowersNum, tvMyFlower);
    }
    // The leftover id names the first view that was not found, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
