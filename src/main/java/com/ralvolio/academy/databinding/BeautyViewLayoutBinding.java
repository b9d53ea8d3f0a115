/*
 * Binds the beauty_view_layout panel to typed fields. It holds two TCHorizontalScrollView pickers,
 * a seek bar with hint and value text, title and close text, three RelativeLayout sections and two
 * LinearLayout containers under a RelativeLayout root. The inflate overloads build the tree and
 * call bind, which resolves all twelve children by id in a fixed order and throws naming the first
 * one that is absent. The two containers come from different ids: one from the platform's
 * android.R.id.content and one from the app's own content id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;
import com.ralvolio.academy.aliyunvideo.TCHorizontalScrollView;

public final class BeautyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TCHorizontalScrollView beautyHorizontalPickerSecond;

  @NonNull
  public final TCHorizontalScrollView beautyHorizontalPickerViewFirst;

  @NonNull
  public final RelativeLayout beautyRlItem;

  @NonNull
  public final RelativeLayout beautyRlSeekBar;

  @NonNull
  public final RelativeLayout beautyRlTitle;

  @NonNull
  public final SeekBar beautySeekBarThird;

  @NonNull
  public final TextView beautyTvClose;

  @NonNull
  public final TextView beautyTvSeekBarHint;

  @NonNull
  public final TextView beautyTvSeekBarValue;

  @NonNull
  public final TextView beautyTvTitle;

  /**
   * Found under the platform id android.R.id.content, not under the app's own content id.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Found under the app's R.id.content, which is a separate id from the platform one used for
   * content despite the shared name.
   */
  @NonNull
  public final LinearLayout content1;

  /**
   * Called only from bind after all twelve lookups succeed, so every public field is non-null.
   */
  private BeautyViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TCHorizontalScrollView beautyHorizontalPickerSecond,
      @NonNull TCHorizontalScrollView beautyHorizontalPickerViewFirst,
      @NonNull RelativeLayout beautyRlItem, @NonNull RelativeLayout beautyRlSeekBar,
      @NonNull RelativeLayout beautyRlTitle, @NonNull SeekBar beautySeekBarThird,
      @NonNull TextView beautyTvClose, @NonNull TextView beautyTvSeekBarHint,
      @NonNull TextView beautyTvSeekBarValue, @NonNull TextView beautyTvTitle,
      @NonNull LinearLayout content, @NonNull LinearLayout content1) {
    this.rootView = rootView;
    this.beautyHorizontalPickerSecond = beautyHorizontalPickerSecond;
    this.beautyHorizontalPickerViewFirst = beautyHorizontalPickerViewFirst;
    this.beautyRlItem = beautyRlItem;
    this.beautyRlSeekBar = beautyRlSeekBar;
    this.beautyRlTitle = beautyRlTitle;
    this.beautySeekBarThird = beautySeekBarThird;
    this.beautyTvClose = beautyTvClose;
    this.beautyTvSeekBarHint = beautyTvSeekBarHint;
    this.beautyTvSeekBarValue = beautyTvSeekBarValue;
    this.beautyTvTitle = beautyTvTitle;
    this.content = content;
    this.content1 = content1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets that parent's layout params;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.beauty_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.beauty_horizontal_picker_second;
      // The lookup's return type is inferred from this assignment, so a view of another class
      // under this id fails with a ClassCastException here instead of yielding null.
      TCHorizontalScrollView beautyHorizontalPickerSecond = ViewBindings.findChildViewById(rootView, id);
      if (beautyHorizontalPickerSecond == null) {
        break missingId;
      }

      id = R.id.beauty_horizontal_picker_view_first;
      TCHorizontalScrollView beautyHorizontalPickerViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (beautyHorizontalPickerViewFirst == null) {
        break missingId;
      }

      id = R.id.beauty_rl_item;
      RelativeLayout beautyRlItem = ViewBindings.findChildViewById(rootView, id);
      if (beautyRlItem == null) {
        break missingId;
      }

      id = R.id.beauty_rl_seek_bar;
      RelativeLayout beautyRlSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (beautyRlSeekBar == null) {
        break missingId;
      }

      id = R.id.beauty_rl_title;
      RelativeLayout beautyRlTitle = ViewBindings.findChildViewById(rootView, id);
      if (beautyRlTitle == null) {
        break missingId;
      }

      id = R.id.beauty_seek_bar_third;
      SeekBar beautySeekBarThird = ViewBindings.findChildViewById(rootView, id);
      if (beautySeekBarThird == null) {
        break missingId;
      }

      id = R.id.beauty_tv_close;
      TextView beautyTvClose = ViewBindings.findChildViewById(rootView, id);
      if (beautyTvClose == null) {
        break missingId;
      }

      id = R.id.beauty_tv_seek_bar_hint;
      TextView beautyTvSeekBarHint = ViewBindings.findChildViewById(rootView, id);
      if (beautyTvSeekBarHint == null) {
        break missingId;
      }

      id = R.id.beauty_tv_seek_bar_value;
      TextView beautyTvSeekBarValue = ViewBindings.findChildViewById(rootView, id);
      if (beautyTvSeekBarValue == null) {
        break missingId;
      }

      id = R.id.beauty_tv_title;
      TextView beautyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (beautyTvTitle == null) {
        break missingId;
      }

      // The platform content id is matched only among this root's descendants, so it finds a child
      // of this panel that carries that id.
      id = android.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new BeautyViewLayoutBinding((RelativeLayout) rootView, beautyHorizontalPickerSecond,
          beautyHorizontalPickerViewFirst, beautyRlItem, beautyRlSeekBar, beautyRlTitle,
          beautySeekBarThird, beautyTvClose, beautyTvSeekBarHint, beautyTvSeekBarValue,
          beautyTvTitle, content, content1);
    }
    // For example, if only beauty_tv_title is missing, id holds that id here and neither content
    // lookup has run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
