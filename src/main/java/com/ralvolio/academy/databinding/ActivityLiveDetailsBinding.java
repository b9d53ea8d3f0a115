/*
 * Binds the live-details layout, R.layout.activity_live_details, to seven typed views: five
 * ImageViews, a ViewPager and a MagicIndicator. inflate builds the view tree and calls bind, which
 * fetches each id in a fixed order. The binding is constructed only if all views are present;
 * otherwise bind throws with the first missing id's resource name.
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

public final class ActivityLiveDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Private; instances come only from bind, after every lookup has returned a view.
   */
  private ActivityLiveDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMessageInput, @NonNull ImageView btnOr, @NonNull ImageView ivBack,
      @NonNull ImageView ivLiveCover, @NonNull ImageView ivShare, @NonNull ViewPager mViewPager,
      @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.btnMessageInput = btnMessageInput;
    this.btnOr = btnOr;
    this.ivBack = ivBack;
    this.ivLiveCover = ivLiveCover;
    this.ivShare = ivShare;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater. The explicit addView below does
    // the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_live_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The block runs the seven lookups in order, and a null result breaks out with id still set.
    // If btn_or is missing, ivBack through magicIndicator are never searched, and btn_or is the
    // only id reported.
    missingId: {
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

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityLiveDetailsBinding((ConstraintLayout) rootView, btnMessageInput, btnOr,
          ivBack, ivLiveCover, ivShare, mViewPager, magicIndicator);
    }
    // Converts the failing id to a package-qualified name so the message is readable; the
    // exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
