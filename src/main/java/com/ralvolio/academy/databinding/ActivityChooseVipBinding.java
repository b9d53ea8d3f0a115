/*
 * Holds typed references to the views of R.layout.activity_choose_vip. Each inflate overload
 * builds the tree and passes its root to bind. bind looks up nine child views by id in a fixed
 * order and hands them, with the root, to the private constructor. A caller can also call bind
 * directly on a tree it already has. The object only holds these views and keeps no other state.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every view field is final and set once in the constructor, so a binding stays tied to the single
 * tree it was built from.
 */
public final class ActivityChooseVipBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMagic;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottomBtn;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The indicator and the pager are stored side by side, and nothing here links them, so any
   * pairing of the two is up to the caller.
   */
  @NonNull
  public final ViewPager vpKindofvip;

  private ActivityChooseVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clMagic,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivBottomBtn, @NonNull View line, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager vpKindofvip) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clMagic = clMagic;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBottomBtn = ivBottomBtn;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.vpKindofvip = vpKindofvip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for, so the root's
    // layout_ attributes from the XML are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent instead
    // of the inflated root, and bind would then search the wrong tree, so attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_choose_vip, parent, false);
    // A parent is required whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseVipBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and control breaks out, it still holds
    // the id of the first view that was not found.
    int id;
    // Breaking out of this labelled block is the only way to reach the error path below; a full
    // pass returns from inside it.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_magic;
      ConstraintLayout clMagic = ViewBindings.findChildViewById(rootView, id);
      if (clMagic == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_btn;
      ImageView ivBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp_kindofvip;
      ViewPager vpKindofvip = ViewBindings.findChildViewById(rootView, id);
      if (vpKindofvip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityChooseVipBinding((ConstraintLayout) rootView, clBottom, clMagic, clToolbar,
          ivBack, ivBg, ivBottomBtn, line, magicIndicator, vpKindofvip);
    }
    // Example: if cl_bottom and cl_magic are found but cl_toolbar is not, id is R.id.cl_toolbar,
    // and its package-qualified resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
