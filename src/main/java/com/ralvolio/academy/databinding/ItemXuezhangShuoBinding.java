/*
 * Wraps the item_xuezhang_shuo layout, whose root is a FrameLayout, and gives typed access to its
 * cover and play image views. Both inflate overloads end in bind, and bind can also take a root
 * that was inflated elsewhere. bind looks up each child once and throws if either one is missing.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

/**
 * 学长说
 */
public final class ItemXuezhangShuoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Private, so instances only come from bind, which has already checked that each view is
   * non-null.
   */
  private ItemXuezhangShuoBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView ivCover,
      @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXuezhangShuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXuezhangShuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root instead of parent, so bind searches the layout
    // root. parent still supplies the root's layout params. If attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_xuezhang_shuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXuezhangShuoBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      return new ItemXuezhangShuoBinding((FrameLayout) rootView, ivCover, ivPlay);
    }
    // This line is reached only through a break. id then holds the view that failed. For example,
    // if ivCover is found but ivPlay is not, id is R.id.ivPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
