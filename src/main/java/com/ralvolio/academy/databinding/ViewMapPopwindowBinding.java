/*
 * Gives typed access to the view_map_popwindow layout: a LinearLayout root with two TextViews,
 * tv_address and tv_navigation. inflate builds and optionally attaches the tree, then bind finds
 * both views in that order and throws if either is missing.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

/**
 * A viewbinding for the layout file {@code view_map_popwindow.xml}.
 */
public final class ViewMapPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNavigation;

  private ViewMapPopwindowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvNavigation) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvNavigation = tvNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned View is the layout's LinearLayout root, not parent.
    View root = inflater.inflate(R.layout.view_map_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapPopwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_address is searched first; if it and tv_navigation are both missing, only tv_address is
      // reported.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Setting id before this lookup lets a failure here report tv_navigation.
      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewMapPopwindowBinding((LinearLayout) rootView, tvAddress, tvNavigation);
    }
    // The thrown message uses the resource name, for example "<package>:id/tv_address" when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
