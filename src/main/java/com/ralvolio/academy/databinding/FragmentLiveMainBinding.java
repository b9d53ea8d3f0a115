/*
 * Gives typed, final references to the root ConstraintLayout and 18 child views of the
 * fragment_live_main layout, among them three RecyclerViews, a SmartRefreshLayout and a
 * RelativeLayout. inflate turns the layout into a view tree and passes its root to bind. bind
 * resolves each child by id in declaration order and stops at the first absent one with a
 * NullPointerException. Otherwise it hands every view to the private constructor. The fields are
 * set once and never replaced.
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
import com.ralvolio.academy.view.SansMediumTextView;

public final class FragmentLiveMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLived;

  @NonNull
  public final ConstraintLayout clLivier;

  @NonNull
  public final ConstraintLayout clLiving;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * recyclerView, recyclerView1 and recyclerView2 share one class, so only their ids tell them
   * apart; swapping the ids in the layout would silently swap which list each field points to
   * rather than fail in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Typed as SmartRefreshLayout, so the element under R.id.refreshLayout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SansMediumTextView tvLiveState;

  @NonNull
  public final SansMediumTextView tvLivedState;

  @NonNull
  public final SansMediumTextView tvLiverState;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vMarkLive;

  @NonNull
  public final View vMarkLived;

  @NonNull
  public final View vMarkLiver;

  /**
   * Unlike the same-named field in FragmentLiveIntroduceBinding and FragmentMainBinding, this one
   * is an ImageView; R.id.view is one shared id, and each bind looks it up only inside its own
   * root, so the types can differ without conflict.
   */
  @NonNull
  public final ImageView view;

  /**
   * Several parameters share a type, such as the six View ones, so the compiler would not catch a
   * swapped argument; bind passes them in the same order as the fields are declared.
   */
  private FragmentLiveMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLived, @NonNull ConstraintLayout clLivier,
      @NonNull ConstraintLayout clLiving, @NonNull RelativeLayout emptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SansMediumTextView tvLiveState, @NonNull SansMediumTextView tvLivedState,
      @NonNull SansMediumTextView tvLiverState, @NonNull View vLine, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vMarkLive, @NonNull View vMarkLived,
      @NonNull View vMarkLiver, @NonNull ImageView view) {
    this.rootView = rootView;
    this.clLived = clLived;
    this.clLivier = clLivier;
    this.clLiving = clLiving;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.tvLiveState = tvLiveState;
    this.tvLivedState = tvLivedState;
    this.tvLiverState = tvLiverState;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vMarkLive = vMarkLive;
    this.vMarkLived = vMarkLived;
    this.vMarkLiver = vMarkLiver;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root element take no effect until
    // the caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return parent
    // instead of this layout's root; adding by hand afterwards keeps root pointing at the layout.
    View root = inflater.inflate(R.layout.fragment_live_main, parent, false);
    // parent must be non-null on this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the view that failed; the
      // order here fixes which id is reported when several are missing.
      id = R.id.cl_lived;
      ConstraintLayout clLived = ViewBindings.findChildViewById(rootView, id);
      if (clLived == null) {
        break missingId;
      }

      id = R.id.cl_livier;
      ConstraintLayout clLivier = ViewBindings.findChildViewById(rootView, id);
      if (clLivier == null) {
        break missingId;
      }

      id = R.id.cl_living;
      ConstraintLayout clLiving = ViewBindings.findChildViewById(rootView, id);
      if (clLiving == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_live_state;
      SansMediumTextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tv_lived_state;
      SansMediumTextView tvLivedState = ViewBindings.findChildViewById(rootView, id);
      if (tvLivedState == null) {
        break missingId;
      }

      id = R.id.tv_liver_state;
      SansMediumTextView tvLiverState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiverState == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_mark_live;
      View vMarkLive = ViewBindings.findChildViewById(rootView, id);
      if (vMarkLive == null) {
        break missingId;
      }

      id = R.id.v_mark_lived;
      View vMarkLived = ViewBindings.findChildViewById(rootView, id);
      if (vMarkLived == null) {
        break missingId;
      }

      id = R.id.v_mark_liver;
      View vMarkLiver = ViewBindings.findChildViewById(rootView, id);
      if (vMarkLiver == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed; the cast requires the root passed to bind to be
      // a ConstraintLayout.
      return new FragmentLiveMainBinding((ConstraintLayout) rootView, clLived, clLivier, clLiving,
          emptyLayout, recyclerView, recyclerView1, recyclerView2, refreshLayout, tvLiveState,
          tvLivedState, tvLiverState, vLine, vLine2, vLine3, vMarkLive, vMarkLived, vMarkLiver,
          view);
    }
    // Converts the numeric id into its package-qualified resource name so the message points at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
