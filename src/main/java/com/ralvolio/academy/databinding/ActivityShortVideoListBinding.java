/*
 * Inflates the activity_short_video_list layout, or binds an existing view, and exposes its top
 * bar and its ViewPager2 of videos as typed fields. Both inflate overloads end in bind, which
 * looks up the two views in order and builds the binding, or throws naming the first id it cannot
 * find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ralvolio.academy.R;
import com.ralvolio.academy.widget.MineFragmentConstraintLayout;

public final class ActivityShortVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MineFragmentConstraintLayout topBar;

  @NonNull
  public final ViewPager2 vpVideos;

  private ActivityShortVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MineFragmentConstraintLayout topBar, @NonNull ViewPager2 vpVideos) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.vpVideos = vpVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_short_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from the com.ypx.imagepicker library's resource class instead of the
      // app's, so the layout's top bar must carry that same id value for the lookup to succeed.
      id = com.ypx.imagepicker.R.id.top_bar;
      MineFragmentConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vp_videos;
      ViewPager2 vpVideos = ViewBindings.findChildViewById(rootView, id);
      if (vpVideos == null) {
        break missingId;
      }

      // Only reached when both lookups found a view; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityShortVideoListBinding((ConstraintLayout) rootView, topBar, vpVideos);
    }
    // id still holds the failing lookup. If top_bar is found but vp_videos is not, the message
    // names vp_videos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
