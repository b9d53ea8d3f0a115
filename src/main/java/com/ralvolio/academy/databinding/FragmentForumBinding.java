/*
 * Binds the fragment_forum layout, rooted in a ConstraintLayout, to typed fields for seven
 * children: two MyGridView instances, a PageIndicatorView, a Banner, a RecyclerView, a
 * SmartRefreshLayout and a LinearLayout. inflate builds the tree and passes its root to bind. bind
 * resolves the children one id at a time and returns the binding only if all seven are found. The
 * order of lookups in bind decides which id is reported when several are absent. Callers reach
 * every child through these final fields instead of searching the tree themselves.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rd.PageIndicatorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.MyGridView;
import com.youth.banner.Banner;

public final class FragmentForumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two MyGridView fields share a type, so only their ids, gridview_niandu and
   * gridview_tuijian, tell them apart; exchanging the ids in bind would exchange the views with no
   * error.
   */
  @NonNull
  public final MyGridView gridviewNiandu;

  @NonNull
  public final MyGridView gridviewTuijian;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final Banner mbanner;

  @NonNull
  public final RecyclerView recyclerViewRenqi;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout renqiLayout;

  private FragmentForumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyGridView gridviewNiandu, @NonNull MyGridView gridviewTuijian,
      @NonNull PageIndicatorView indicator, @NonNull Banner mbanner,
      @NonNull RecyclerView recyclerViewRenqi, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout renqiLayout) {
    this.rootView = rootView;
    this.gridviewNiandu = gridviewNiandu;
    this.gridviewTuijian = gridviewTuijian;
    this.indicator = indicator;
    this.mbanner = mbanner;
    this.recyclerViewRenqi = recyclerViewRenqi;
    this.refreshLayout = refreshLayout;
    this.renqiLayout = renqiLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root instead of parent; parent,
    // when given, only provides layout params until the explicit addView below. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Lookups run in field order. If both indicator and refresh_layout are missing, id still holds
    // indicator when the break happens, so only indicator is named.
    missingId: {
      id = R.id.gridview_niandu;
      MyGridView gridviewNiandu = ViewBindings.findChildViewById(rootView, id);
      if (gridviewNiandu == null) {
        break missingId;
      }

      id = R.id.gridview_tuijian;
      MyGridView gridviewTuijian = ViewBindings.findChildViewById(rootView, id);
      if (gridviewTuijian == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mbanner;
      Banner mbanner = ViewBindings.findChildViewById(rootView, id);
      if (mbanner == null) {
        break missingId;
      }

      id = R.id.recyclerView_renqi;
      RecyclerView recyclerViewRenqi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRenqi == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.renqi_layout;
      LinearLayout renqiLayout = ViewBindings.findChildViewById(rootView, id);
      if (renqiLayout == null) {
        break missingId;
      }

      return new FragmentForumBinding((ConstraintLayout) rootView, gridviewNiandu, gridviewTuijian,
          indicator, mbanner, recyclerViewRenqi, refreshLayout, renqiLayout);
    }
    // getResourceName maps the int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
