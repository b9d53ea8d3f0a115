/*
 * Binds the activity_medal_show layout, giving typed access to five children of the types declared
 * below. The inflate overloads create the tree and defer to bind. bind resolves each id in turn
 * and either returns the finished binding or throws a NullPointerException naming the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.R;
import com.ralvolio.academy.widget.MineFragmentConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMedalShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final MagicIndicator circleIndicator;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final MineFragmentConstraintLayout statusBar;

  @NonNull
  public final ViewPager vpMedals;

  private ActivityMedalShowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnShare,
      @NonNull MagicIndicator circleIndicator, @NonNull ImageView ivExit,
      @NonNull MineFragmentConstraintLayout statusBar, @NonNull ViewPager vpMedals) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.circleIndicator = circleIndicator;
    this.ivExit = ivExit;
    this.statusBar = statusBar;
    this.vpMedals = vpMedals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; when attachToParent is true the root is added
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_medal_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      MagicIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // The found view must be a MineFragmentConstraintLayout, or this assignment throws
      // ClassCastException.
      MineFragmentConstraintLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.vp_medals;
      ViewPager vpMedals = ViewBindings.findChildViewById(rootView, id);
      if (vpMedals == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must itself be a ConstraintLayout for this cast.
      return new ActivityMedalShowBinding((ConstraintLayout) rootView, btnShare, circleIndicator,
          ivExit, statusBar, vpMedals);
    }
    // Example: with btnShare present and circle_indicator absent, the second check breaks with id
    // set to R.id.circle_indicator, and that id's resource name, of the form
    // package:id/circle_indicator, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
