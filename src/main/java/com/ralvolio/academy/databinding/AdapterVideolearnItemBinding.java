/*
 * Binds adapter_videolearn_item: date, nums and title text views, two images img and imgPlay, and
 * an AliyunVodPlayerView from the app's aliyunvideo package. inflate creates the view tree and
 * bind resolves all six children in alphabetical id order, throwing on the first one missing. The
 * binding only hands out references; what the player view does is left to its own class and to
 * callers.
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

import com.ralvolio.academy.R;
import com.ralvolio.academy.aliyunvideo.AliyunVodPlayerView;

public final class AdapterVideolearnItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final AliyunVodPlayerView mAliyunVodPlayerView;

  @NonNull
  public final TextView nums;

  @NonNull
  public final TextView title;

  /**
   * Private so that only bind, after its checks, can build an instance; the argument order must
   * match the call at the end of bind.
   */
  private AdapterVideolearnItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ImageView img, @NonNull ImageView imgPlay,
      @NonNull AliyunVodPlayerView mAliyunVodPlayerView, @NonNull TextView nums,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.img = img;
    this.imgPlay = imgPlay;
    this.mAliyunVodPlayerView = mAliyunVodPlayerView;
    this.nums = nums;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideolearnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideolearnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view joins parent solely through the addView
    // below.
    View root = inflater.inflate(R.layout.adapter_videolearn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideolearnItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Example: if img_play is absent, date and img were found, id is R.id.img_play, and the
    // lookups for the player, nums and title never run.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.m_aliyun_vod_player_view;
      // The generic lookup is cast to the declared type, so a view with this id of another class
      // throws ClassCastException here instead of breaking out.
      AliyunVodPlayerView mAliyunVodPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mAliyunVodPlayerView == null) {
        break missingId;
      }

      id = R.id.nums;
      TextView nums = ViewBindings.findChildViewById(rootView, id);
      if (nums == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout.
      return new AdapterVideolearnItemBinding((ConstraintLayout) rootView, date, img, imgPlay,
          mAliyunVodPlayerView, nums, title);
    }
    // The resource name of the last id tried identifies the missing child in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
