/*
 * Holds typed references to a video player view and a back button from
 * R.layout.activity_circles_of_friends_video. inflate builds the tree and passes its root to bind.
 * bind finds both children by id and stores them, with the root, in final fields. bind can also be
 * used on its own with a tree inflated elsewhere.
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

import com.ralvolio.academy.R;
import com.ralvolio.academy.aliyunvideo.AliyunVodPlayerView;

public final class ActivityCirclesOfFriendsVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AliyunVodPlayerView alivcPlayer;

  @NonNull
  public final ImageView ivBack;

  private ActivityCirclesOfFriendsVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AliyunVodPlayerView alivcPlayer, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.alivcPlayer = alivcPlayer;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCirclesOfFriendsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCirclesOfFriendsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs; the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_circles_of_friends_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCirclesOfFriendsVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so if both views are absent, the error names alivc_player, the first
    // one checked.
    missingId: {
      id = R.id.alivc_player;
      AliyunVodPlayerView alivcPlayer = ViewBindings.findChildViewById(rootView, id);
      if (alivcPlayer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top-level view has another type
      // fails here.
      return new ActivityCirclesOfFriendsVideoBinding((ConstraintLayout) rootView, alivcPlayer,
          ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
