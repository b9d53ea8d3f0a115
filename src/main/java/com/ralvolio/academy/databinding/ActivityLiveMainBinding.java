/*
 * Binds R.layout.activity_live_main, whose content is a top bar wrapped in LayoutTopBarBinding
 * plus a ViewPager. inflate builds the view tree and calls bind. bind finds the included view,
 * binds it, then finds the pager, and throws naming the first missing id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.R;

public final class ActivityLiveMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final ViewPager mViewPager;

  private ActivityLiveMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBarBinding include, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.include = include;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_live_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the include lookup has succeeded and before the pager lookup, so the
      // nested bind completes before mViewPager is checked.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new ActivityLiveMainBinding((ConstraintLayout) rootView, binding_include, mViewPager);
    }
    // id holds whichever of the two lookups returned null, so the message names include or
    // mViewPager accordingly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
