/*
 * Binds the tab_layout layout, a RelativeLayout root holding the iv_tab_icon ImageView and the
 * tv_tab_title TextView. inflate creates the tree and bind looks both views up in order, returning
 * a binding only when both are present and otherwise throwing with the missing view's name.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

/**
 * A viewbinding for the layout file {@code tab_layout.xml}.
 */
public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tvTabTitle;

  private TabLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabIcon,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout's root, which bind needs, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_tab_icon is looked up first, so when both views are missing the message names
      // iv_tab_icon.
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      // id is overwritten before the second lookup so a failure here reports tv_tab_title.
      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or the cast throws ClassCastException.
      return new TabLayoutBinding((RelativeLayout) rootView, ivTabIcon, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
