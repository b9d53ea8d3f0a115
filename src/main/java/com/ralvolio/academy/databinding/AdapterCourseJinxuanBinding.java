/*
 * Binds the adapter_course_jinxuan layout to a holder exposing eight views: a rounded avatar, an
 * avatarLayout ConstraintLayout, three images (img, img2, ivPlayall), two SansRegularTextView
 * fields and one SansMediumTextView. The text views use the app's own view classes, so the layout
 * must declare those exact classes for each typed lookup to succeed. inflate feeds the fresh tree
 * to bind. bind fills the holder only once every id resolves, and otherwise throws with the first
 * missing id's name.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.SansMediumTextView;
import com.ralvolio.academy.view.SansRegularTextView;

public final class AdapterCourseJinxuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView ivPlayall;

  @NonNull
  public final SansRegularTextView jianjie;

  @NonNull
  public final SansRegularTextView jianjie2;

  @NonNull
  public final SansMediumTextView title;

  private AdapterCourseJinxuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ConstraintLayout avatarLayout,
      @NonNull ImageView img, @NonNull ImageView img2, @NonNull ImageView ivPlayall,
      @NonNull SansRegularTextView jianjie, @NonNull SansRegularTextView jianjie2,
      @NonNull SansMediumTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.img = img;
    this.img2 = img2;
    this.ivPlayall = ivPlayall;
    this.jianjie = jianjie;
    this.jianjie2 = jianjie2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCourseJinxuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCourseJinxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so parent contributes only layout parameters. A true
    // attachToParent then relies on addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_course_jinxuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCourseJinxuanBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Two fields share the ConstraintLayout type: the root reached through getRoot and this
      // avatarLayout child. They are different views.
      id = R.id.avatar_layout;
      ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.iv_playall;
      ImageView ivPlayall = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayall == null) {
        break missingId;
      }

      id = R.id.jianjie;
      // If the view with id jianjie is a plain TextView rather than a SansRegularTextView, this
      // assignment fails with ClassCastException and never reaches the null check.
      SansRegularTextView jianjie = ViewBindings.findChildViewById(rootView, id);
      if (jianjie == null) {
        break missingId;
      }

      id = R.id.jianjie2;
      SansRegularTextView jianjie2 = ViewBindings.findChildViewById(rootView, id);
      if (jianjie2 == null) {
        break missingId;
      }

      id = R.id.title;
      SansMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this return means all eight lookups succeeded. The argument order must match the
      // constructor's parameter order, since several parameters share a type: img, img2 and
      // ivPlayall are all ImageView.
      return new AdapterCourseJinxuanBinding((ConstraintLayout) rootView, avatar, avatarLayout, img,
          img2, ivPlayall, jianjie, jianjie2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
