/*
 * Binds the activity_course_audio_play layout, exposing its audio control view, cover images, text
 * fields, divider views and included top bar as final public fields. Both inflate overloads always
 * pass the inflated tree to bind. bind resolves each id under the root and wraps the included bar
 * with LayoutTopBarBinding. Only then does it construct the object, otherwise throwing
 * NullPointerException with the resource name of the first id it cannot find.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.AudioPlayerView;

/**
 * Every field points to a view inside the tree rooted at getRoot(), so the fields stay meaningful
 * exactly as long as that tree does.
 */
public final class ActivityCourseAudioPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AudioPlayerView, so the view found under av_audio_control must be that class or a
   * subclass. Otherwise the assignment from the generic lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AudioPlayerView avAudioControl;

  @NonNull
  public final ConstraintLayout clToDetail;

  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final RoundedImageView ivBookCover;

  @NonNull
  public final RoundedImageView rivPic;

  @NonNull
  public final TextView tvBookContent;

  @NonNull
  public final TextView tvBookContentTitle;

  @NonNull
  public final TextView tvBookInfo;

  @NonNull
  public final TextView tvBookSubtitle;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineTwo;

  private ActivityCourseAudioPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioPlayerView avAudioControl, @NonNull ConstraintLayout clToDetail,
      @NonNull LayoutTopBarBinding include, @NonNull RoundedImageView ivBookCover,
      @NonNull RoundedImageView rivPic, @NonNull TextView tvBookContent,
      @NonNull TextView tvBookContentTitle, @NonNull TextView tvBookInfo,
      @NonNull TextView tvBookSubtitle, @NonNull TextView tvBookTitle, @NonNull TextView tvTitle,
      @NonNull View vLine, @NonNull View vLineOne, @NonNull View vLineTwo) {
    this.rootView = rootView;
    this.avAudioControl = avAudioControl;
    this.clToDetail = clToDetail;
    this.include = include;
    this.ivBookCover = ivBookCover;
    this.rivPic = rivPic;
    this.tvBookContent = tvBookContent;
    this.tvBookContentTitle = tvBookContentTitle;
    this.tvBookInfo = tvBookInfo;
    this.tvBookSubtitle = tvBookSubtitle;
    this.tvBookTitle = tvBookTitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLineOne = vLineOne;
    this.vLineTwo = vLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent is consulted for layout parameters,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent create the root's layout parameters,
    // while the returned view is still the layout root itself.
    View root = inflater.inflate(R.layout.activity_course_audio_play, parent, false);
    if (attachToParent) {
      // Manual attach. It requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseAudioPlayBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block used as a single exit: any break skips the constructor call and falls
    // through to the exception below.
    missingId: {
      id = R.id.av_audio_control;
      AudioPlayerView avAudioControl = ViewBindings.findChildViewById(rootView, id);
      if (avAudioControl == null) {
        break missingId;
      }

      id = R.id.cl_to_detail;
      ConstraintLayout clToDetail = ViewBindings.findChildViewById(rootView, id);
      if (clToDetail == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wrapping happens right after the include is found. Any exception from
      // LayoutTopBarBinding.bind therefore propagates from here before the views listed after it
      // are checked.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_book_cover;
      RoundedImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.riv_pic;
      RoundedImageView rivPic = ViewBindings.findChildViewById(rootView, id);
      if (rivPic == null) {
        break missingId;
      }

      id = R.id.tv_book_content;
      TextView tvBookContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBookContent == null) {
        break missingId;
      }

      id = R.id.tv_book_content_title;
      TextView tvBookContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_book_info;
      TextView tvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
        break missingId;
      }

      id = R.id.tv_book_subtitle;
      TextView tvBookSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_one;
      View vLineOne = ViewBindings.findChildViewById(rootView, id);
      if (vLineOne == null) {
        break missingId;
      }

      id = R.id.v_line_two;
      View vLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (vLineTwo == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter order. The cast requires the layout
      // root to be a ConstraintLayout.
      return new ActivityCourseAudioPlayBinding((ConstraintLayout) rootView, avAudioControl,
          clToDetail, binding_include, ivBookCover, rivPic, tvBookContent, tvBookContentTitle,
          tvBookInfo, tvBookSubtitle, tvBookTitle, tvTitle, vLine, vLineOne, vLineTwo);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
