/*
 * Binds the beauty_layout_loading_progress layout, whose LinearLayout root doubles as the progress
 * container, and exposes its image and message views. bind looks up the image and the text by id,
 * takes the container from the root itself, and throws naming the first id not found.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class BeautyLayoutLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView beautyIvProgressImg;

  @NonNull
  public final LinearLayout beautyLlProgress;

  @NonNull
  public final TextView beautyTvMsg;

  /**
   * Called only from bind, after both lookups succeed.
   */
  private BeautyLayoutLoadingProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView beautyIvProgressImg, @NonNull LinearLayout beautyLlProgress,
      @NonNull TextView beautyTvMsg) {
    this.rootView = rootView;
    this.beautyIvProgressImg = beautyIvProgressImg;
    this.beautyLlProgress = beautyLlProgress;
    this.beautyTvMsg = beautyTvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyLayoutLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyLayoutLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets that parent's layout params; the
    // explicit addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.beauty_layout_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyLayoutLoadingProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.beauty_iv_progress_img;
      ImageView beautyIvProgressImg = ViewBindings.findChildViewById(rootView, id);
      if (beautyIvProgressImg == null) {
        break missingId;
      }

      // The progress container is the root view itself, so it is cast rather than searched for;
      // beautyLlProgress and getRoot() return the same object.
      LinearLayout beautyLlProgress = (LinearLayout) rootView;

      id = R.id.beauty_tv_msg;
      TextView beautyTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (beautyTvMsg == null) {
        break missingId;
      }

      return new BeautyLayoutLoadingProgressBinding((LinearLayout) rootView, beautyIvProgressImg,
          beautyLlProgress, beautyTvMsg);
    }
    // Only the two looked-up ids can reach here; the cast above sets no id and cannot produce this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
