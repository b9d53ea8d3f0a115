/*
 * Binds the live screen layout, R.layout.activity_live, to ten typed fields, including a
 * ViewPager, a MagicIndicator and a TXCloudVideoView. The inflate overloads build the view tree
 * and delegate to bind. bind resolves each id under the root in a fixed order and throws on the
 * first one that is absent. After a successful bind the field references do not change, while the
 * views themselves belong to the tree under getRoot().
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ralvolio.academy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout alVideoView;

  @NonNull
  public final ImageView btnMessageInput;

  @NonNull
  public final ImageView btnOr;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLiveCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TXCloudVideoView txCloudView;

  /**
   * Private; bind is the only caller, and it calls this only after each view has been found.
   */
  private ActivityLiveBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout alVideoView,
      @NonNull ImageView btnMessageInput, @NonNull ImageView btnOr, @NonNull ImageView ivBack,
      @NonNull ImageView ivLiveCover, @NonNull ImageView ivShare, @NonNull LinearLayout llHeader,
      @NonNull ViewPager mViewPager, @NonNull MagicIndicator magicIndicator,
      @NonNull TXCloudVideoView txCloudView) {
    this.rootView = rootView;
    this.alVideoView = alVideoView;
    this.btnMessageInput = btnMessageInput;
    this.btnOr = btnOr;
    this.ivBack = ivBack;
    this.ivLiveCover = ivLiveCover;
    this.ivShare = ivShare;
    this.llHeader = llHeader;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.txCloudView = txCloudView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, and it needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every lookup breaks out on null, so reaching the constructor call proves all ten views
    // exist. Example: if the layout lacks both iv_share and ll_header, the break happens at
    // iv_share and the message names only that id.
    missingId: {
      id = R.id.alVideoView;
      FrameLayout alVideoView = ViewBindings.findChildViewById(rootView, id);
      if (alVideoView == null) {
        break missingId;
      }

      id = R.id.btn_message_input;
      ImageView btnMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageInput == null) {
        break missingId;
      }

      id = R.id.btn_or;
      ImageView btnOr = ViewBindings.findChildViewById(rootView, id);
      if (btnOr == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_live_cover;
      ImageView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.txCloudView;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class under this id would throw ClassCastException here instead of
      // returning null.
      TXCloudVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout, even when all
      // ids were found.
      return new ActivityLiveBinding((ConstraintLayout) rootView, alVideoView, btnMessageInput,
          btnOr, ivBack, ivLiveCover, ivShare, llHeader, mViewPager, magicIndicator, txCloudView);
    }
    // Reached only through a break. id then holds the failing lookup's id, converted here to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
