/*
 * Gives typed access to the views of the activity_personal_videos layout, including a refresh
 * layout, a RecyclerView and a NestedScrollView. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up the twelve required children by id and passes them, with
 * the root, to the private constructor. If any one is absent, bind throws a NullPointerException
 * carrying that view's resource name instead of returning a partly filled binding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;
import com.ralvolio.academy.widget.MineFragmentConstraintLayout;

/**
 * Built only through bind; the fields are final, so a binding keeps pointing at the same views for
 * its whole life.
 */
public final class ActivityPersonalVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's MineFragmentConstraintLayout, so the view with id cl_status_bar must be
   * that class for the generic lookup in bind to assign without a ClassCastException.
   */
  @NonNull
  public final MineFragmentConstraintLayout clStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCare;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final NestedScrollView scrollStatus;

  /**
   * Its id comes from the com.ypx.imagepicker R class rather than this app's R, so bind searches
   * for the id declared there.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleNum;

  /**
   * Assigns each argument to its field; the non-null guarantee rests on bind, which checks every
   * view before calling this.
   */
  private ActivityPersonalVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull MineFragmentConstraintLayout clStatusBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivCare, @NonNull ImageView ivCover, @NonNull ImageView ivShare,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RoundedImageView rivAvatar,
      @NonNull RecyclerView rvVideos, @NonNull NestedScrollView scrollStatus,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvName, @NonNull TextView tvPeopleNum) {
    this.rootView = rootView;
    this.clStatusBar = clStatusBar;
    this.ivBack = ivBack;
    this.ivCare = ivCare;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.refreshLayout = refreshLayout;
    this.rivAvatar = rivAvatar;
    this.rvVideos = rvVideos;
    this.scrollStatus = scrollStatus;
    this.topBar = topBar;
    this.tvName = tvName;
    this.tvPeopleNum = tvPeopleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, leaving the caller to place
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; with attachToParent true it is added
    // explicitly below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalVideosBinding bind(@NonNull View rootView) {
    // Tracks the most recent id tried, so that after a failed lookup it identifies the missing
    // view for the exception.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path; the
    // first view found missing, in field order, ends the checks.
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

      id = R.id.iv_care;
      ImageView ivCare = ViewBindings.findChildViewById(rootView, id);
      if (ivCare == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.scroll_status;
      NestedScrollView scrollStatus = ViewBindings.findChildViewById(rootView, id);
      if (scrollStatus == null) {
        break missingId;
      }

      // Unlike the other lookups, this one uses the com.ypx.imagepicker resource id for top_bar.
      id = com.ypx.imagepicker.R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new ActivityPersonalVideosBinding((ConstraintLayout) rootView, clStatusBar, ivBack,
          ivCare, ivCover, ivShare, refreshLayout, rivAvatar, rvVideos, scrollStatus, topBar,
          tvName, tvPeopleNum);
    }
    // Resolves the failing id to a readable name such as com.ralvolio.academy:id/rv_videos when
    // rv_videos is absent, and puts it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
