/*
 * Holds typed references to the three views of the item_homepage_audio layout, a rounded image and
 * two text views, under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up
 * each child by id once and hands the results to the private constructor, so callers read the
 * views through public final fields instead of searching the tree again.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.SansMediumTextView;
import com.ralvolio.academy.view.SansRegularTextView;

public final class ItemHomepageAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivAudio;

  @NonNull
  public final SansRegularTextView tvStudyNum;

  @NonNull
  public final SansMediumTextView tvTitle;

  private ItemHomepageAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivAudio, @NonNull SansRegularTextView tvStudyNum,
      @NonNull SansMediumTextView tvTitle) {
    this.rootView = rootView;
    this.rivAudio = rivAudio;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the item root rather than the parent,
    // which is the view bind needs. The parent is still passed so the root gets layout params that
    // fit it. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_homepage_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageAudioBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.riv_audio;
      RoundedImageView rivAudio = ViewBindings.findChildViewById(rootView, id);
      if (rivAudio == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      SansRegularTextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and this line is reached
      // only when all three lookups succeeded.
      return new ItemHomepageAudioBinding((ConstraintLayout) rootView, rivAudio, tvStudyNum,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
