/*
 * Binds the bg_audio_control layout: five image controls, a SeekAndTextBar and a
 * SansRegularTextView under a ConstraintLayout root. Callers inflate or bind it, then work through
 * the public fields. bind resolves the seven children in a fixed order and either returns an
 * instance with all of them set or throws naming the first missing id. The custom view classes are
 * found by id like any other, so the layout must use exactly those classes for the typed
 * assignments in bind to succeed.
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
import com.ralvolio.academy.view.SansRegularTextView;
import com.ralvolio.academy.view.SeekAndTextBar;

public final class BgAudioControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayAgain;

  @NonNull
  public final ImageView ivPlayAudio;

  @NonNull
  public final ImageView ivPlayLast;

  @NonNull
  public final ImageView ivPlayList;

  @NonNull
  public final ImageView ivPlayNext;

  /**
   * Typed as the custom SeekAndTextBar, so the view under sb_audio must be that class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SeekAndTextBar sbAudio;

  @NonNull
  public final SansRegularTextView tvPlayState;

  /**
   * Called only from bind after all seven lookups return non-null.
   */
  private BgAudioControlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlayAgain,
      @NonNull ImageView ivPlayAudio, @NonNull ImageView ivPlayLast, @NonNull ImageView ivPlayList,
      @NonNull ImageView ivPlayNext, @NonNull SeekAndTextBar sbAudio,
      @NonNull SansRegularTextView tvPlayState) {
    this.rootView = rootView;
    this.ivPlayAgain = ivPlayAgain;
    this.ivPlayAudio = ivPlayAudio;
    this.ivPlayLast = ivPlayLast;
    this.ivPlayList = ivPlayList;
    this.ivPlayNext = ivPlayNext;
    this.sbAudio = sbAudio;
    this.tvPlayState = tvPlayState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgAudioControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgAudioControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching it; when attachToParent is true,
    // addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.bg_audio_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgAudioControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_play_again;
      ImageView ivPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAgain == null) {
        break missingId;
      }

      id = R.id.iv_play_audio;
      ImageView ivPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAudio == null) {
        break missingId;
      }

      id = R.id.iv_play_last;
      ImageView ivPlayLast = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayLast == null) {
        break missingId;
      }

      id = R.id.iv_play_list;
      ImageView ivPlayList = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayList == null) {
        break missingId;
      }

      id = R.id.iv_play_next;
      ImageView ivPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNext == null) {
        break missingId;
      }

      id = R.id.sb_audio;
      SeekAndTextBar sbAudio = ViewBindings.findChildViewById(rootView, id);
      if (sbAudio == null) {
        break missingId;
      }

      id = R.id.tv_play_state;
      SansRegularTextView tvPlayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BgAudioControlBinding((ConstraintLayout) rootView, ivPlayAgain, ivPlayAudio,
          ivPlayLast, ivPlayList, ivPlayNext, sbAudio, tvPlayState);
    }
    // Even when only tv_play_state, the last lookup, is missing, the six views already found are
    // discarded and this throw is the only outcome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
