/*
 * Binds the dialog_exam_setting layout, a ConstraintLayout holding two ImageViews and two
 * TextViews, to public final fields. inflate builds the layout without attaching it, adds the root
 * to parent only on request, and passes it to bind. bind finds iv_big_wprds, iv_samll_words,
 * tv_title and tv_words_scale in that order, throwing a NullPointerException naming the first one
 * absent; once all are found it casts the root and builds the binding.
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

public final class DialogExamSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookups below use R.id.iv_big_wprds and R.id.iv_samll_words, so the layout's ids must keep
   * those exact spellings for bind to find these views.
   */
  @NonNull
  public final ImageView ivBigWprds;

  @NonNull
  public final ImageView ivSamllWords;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordsScale;

  private DialogExamSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBigWprds, @NonNull ImageView ivSamllWords, @NonNull TextView tvTitle,
      @NonNull TextView tvWordsScale) {
    this.rootView = rootView;
    this.ivBigWprds = ivBigWprds;
    this.ivSamllWords = ivSamllWords;
    this.tvTitle = tvTitle;
    this.tvWordsScale = tvWordsScale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached during inflation; a true attachToParent with a null
    // parent fails at the addView below.
    View root = inflater.inflate(R.layout.dialog_exam_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_big_wprds;
      ImageView ivBigWprds = ViewBindings.findChildViewById(rootView, id);
      if (ivBigWprds == null) {
        break missingId;
      }

      id = R.id.iv_samll_words;
      ImageView ivSamllWords = ViewBindings.findChildViewById(rootView, id);
      if (ivSamllWords == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_words_scale;
      TextView tvWordsScale = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsScale == null) {
        break missingId;
      }

      return new DialogExamSettingBinding((ConstraintLayout) rootView, ivBigWprds, ivSamllWords,
          tvTitle, tvWordsScale);
    }
    // id is the first lookup that returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
