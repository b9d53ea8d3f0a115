/*
 * Binds the activity_teacher_video_play layout, which holds an AliyunVodPlayerView from the app's
 * aliyunvideo package, to typed fields. inflate creates the tree and passes its root to bind. bind
 * resolves ten children by id in a fixed order, turns the included top bar into a
 * LayoutTopBarBinding, and constructs the binding once all are found. The first absent id stops
 * bind with a NullPointerException that names it.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.aliyunvideo.AliyunVodPlayerView;

public final class ActivityTeacherVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found and cast like any other view. bind does nothing to set up playback, so configuring the
   * player is left to the caller.
   */
  @NonNull
  public final AliyunVodPlayerView alivcPlayer;

  @NonNull
  public final ImageView blackView;

  @NonNull
  public final ConstraintLayout clCourseShow;

  /**
   * Holds a nested LayoutTopBarBinding rather than the included view itself. bind creates it from
   * the view with id include before checking the ids that follow.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final RoundedImageView ivCourseShow;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvCourseShow;

  @NonNull
  public final View xuxian2;

  @NonNull
  public final View xuxian3;

  /**
   * Private: instances come only from bind, after every argument has been found.
   */
  private ActivityTeacherVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AliyunVodPlayerView alivcPlayer, @NonNull ImageView blackView,
      @NonNull ConstraintLayout clCourseShow, @NonNull LayoutTopBarBinding include,
      @NonNull RoundedImageView ivCourseShow, @NonNull ImageView playBtn,
      @NonNull TextView titleText, @NonNull TextView tvCourseShow, @NonNull View xuxian2,
      @NonNull View xuxian3) {
    this.rootView = rootView;
    this.alivcPlayer = alivcPlayer;
    this.blackView = blackView;
    this.clCourseShow = clCourseShow;
    this.include = include;
    this.ivCourseShow = ivCourseShow;
    this.playBtn = playBtn;
    this.titleText = titleText;
    this.tvCourseShow = tvCourseShow;
    this.xuxian2 = xuxian2;
    this.xuxian3 = xuxian3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind expects. A non-null
    // parent still supplies layout parameters, and attaching is done by addView below, which
    // requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teacher_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups follow this order. For example, if play_btn and xuxian3 are both missing, id is
    // R.id.play_btn when the block exits, and xuxian3 is never searched.
    missingId: {
      id = R.id.alivcPlayer;
      AliyunVodPlayerView alivcPlayer = ViewBindings.findChildViewById(rootView, id);
      if (alivcPlayer == null) {
        break missingId;
      }

      id = R.id.blackView;
      ImageView blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.cl_course_show;
      ConstraintLayout clCourseShow = ViewBindings.findChildViewById(rootView, id);
      if (clCourseShow == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_course_show;
      RoundedImageView ivCourseShow = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseShow == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_course_show;
      TextView tvCourseShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseShow == null) {
        break missingId;
      }

      id = R.id.xuxian2;
      View xuxian2 = ViewBindings.findChildViewById(rootView, id);
      if (xuxian2 == null) {
        break missingId;
      }

      id = R.id.xuxian3;
      View xuxian3 = ViewBindings.findChildViewById(rootView, id);
      if (xuxian3 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups, and the cast throws
      // ClassCastException for a root of any other type.
      return new ActivityTeacherVideoPlayBinding((ConstraintLayout) rootView, alivcPlayer,
          blackView, clCourseShow, binding_include, ivCourseShow, playBtn, titleText, tvCourseShow,
          xuxian2, xuxian3);
    }
    // getResourceName gives the id's full name, of the form package:id/entry, so the message shows
    // which child is absent instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
