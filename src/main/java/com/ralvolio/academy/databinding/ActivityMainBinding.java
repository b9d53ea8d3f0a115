/*
 * Binds the activity_main layout, whose root is a DrawerLayout holding an image, a custom tab bar
 * and a view pager. inflate creates the tree and passes it to bind. bind looks up the three child
 * ids in order, throwing a NullPointerException that names the first one absent. It reuses the
 * root itself as the drawer.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.softgarden.baselibrary.widget.NoScrollViewPager;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.CustomizeTabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CustomizeTabLayout mCustomTab;

  /**
   * Same object as rootView, so the drawer is reachable both here and through getRoot.
   */
  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final NoScrollViewPager mViewPager;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView img,
      @NonNull CustomizeTabLayout mCustomTab, @NonNull DrawerLayout mDrawerLayout,
      @NonNull NoScrollViewPager mViewPager) {
    this.rootView = rootView;
    this.img = img;
    this.mCustomTab = mCustomTab;
    this.mDrawerLayout = mDrawerLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mCustomTab;
      CustomizeTabLayout mCustomTab = ViewBindings.findChildViewById(rootView, id);
      if (mCustomTab == null) {
        break missingId;
      }

      // No lookup or null check here, because the drawer is the root passed to bind. This cast
      // throws a ClassCastException if that root is another type, before mViewPager is even
      // searched.
      DrawerLayout mDrawerLayout = (DrawerLayout) rootView;

      id = R.id.mViewPager;
      NoScrollViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Casts the root to DrawerLayout again, so rootView and mDrawerLayout end up holding the
      // same object.
      return new ActivityMainBinding((DrawerLayout) rootView, img, mCustomTab, mDrawerLayout,
          mViewPager);
    }
    // If mViewPager is the missing view, the message ends with a name of the form
    // package:id/mViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
