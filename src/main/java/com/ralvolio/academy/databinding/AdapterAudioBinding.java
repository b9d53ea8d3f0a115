/*
 * Binds the adapter_audio layout, whose children include a nested audioLayout container, an avatar
 * RoundedImageView, a SeekBar, several text and image views, and two fields, line and zanView,
 * typed only as View. The inflate overloads build the tree and pass the root to bind. bind
 * resolves twelve ids in a fixed order and stops at the first one not found, throwing with its
 * resource name. If all twelve are found, it constructs a binding whose fields are each assigned
 * once in the private constructor.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class AdapterAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root, distinct from the rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout audioLayout;

  @NonNull
  public final TextView audioShijian;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView img1;

  /**
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView playStatusImg;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView shijian;

  @NonNull
  public final ImageView zanImg;

  @NonNull
  public final TextView zanNum;

  /**
   * Also a plain View, like line.
   */
  @NonNull
  public final View zanView;

  /**
   * Called only from bind after all twelve lookups succeed.
   */
  private AdapterAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioLayout, @NonNull TextView audioShijian,
      @NonNull RoundedImageView avatar, @NonNull ImageView img1, @NonNull View line,
      @NonNull TextView name, @NonNull ImageView playStatusImg, @NonNull SeekBar seekBar,
      @NonNull TextView shijian, @NonNull ImageView zanImg, @NonNull TextView zanNum,
      @NonNull View zanView) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.audioShijian = audioShijian;
    this.avatar = avatar;
    this.img1 = img1;
    this.line = line;
    this.name = name;
    this.playStatusImg = playStatusImg;
    this.seekBar = seekBar;
    this.shijian = shijian;
    this.zanImg = zanImg;
    this.zanNum = zanNum;
    this.zanView = zanView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attachToParent true requires a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.adapter_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAudioBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups stop at the first null, so a layout missing both seekBar and zan_view reports only
    // seekBar, the earlier of the two in this order.
    missingId: {
      id = R.id.audioLayout;
      // findChildViewById is generic, so each result is assigned straight to its declared type; an
      // id matching a view of another type throws ClassCastException at this assignment rather
      // than producing null.
      ConstraintLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audio_shijian;
      TextView audioShijian = ViewBindings.findChildViewById(rootView, id);
      if (audioShijian == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_status_img;
      ImageView playStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (playStatusImg == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.shijian;
      TextView shijian = ViewBindings.findChildViewById(rootView, id);
      if (shijian == null) {
        break missingId;
      }

      id = R.id.zanImg;
      ImageView zanImg = ViewBindings.findChildViewById(rootView, id);
      if (zanImg == null) {
        break missingId;
      }

      id = R.id.zanNum;
      TextView zanNum = ViewBindings.findChildViewById(rootView, id);
      if (zanNum == null) {
        break missingId;
      }

      id = R.id.zan_view;
      View zanView = ViewBindings.findChildViewById(rootView, id);
      if (zanView == null) {
        break missingId;
      }

      // The root given to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new AdapterAudioBinding((ConstraintLayout) rootView, audioLayout, audioShijian, avatar,
          img1, line, name, playStatusImg, seekBar, shijian, zanImg, zanNum, zanView);
    }
    // Reached only after a break; getResourceName converts the failing id to its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
