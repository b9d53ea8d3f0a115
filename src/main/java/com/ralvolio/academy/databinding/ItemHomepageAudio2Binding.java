/*
 * Holds the view references for the item_homepage_audio_2 layout and exposes four child views as
 * final fields. The inflate overloads build the tree from that layout and pass its root to bind.
 * bind looks each id up in a fixed order and creates the object only when all four are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ItemHomepageAudio2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivAudio;

  @NonNull
  public final SansRegularTextView tvStudyNum;

  @NonNull
  public final SansMediumTextView tvTitle;

  @NonNull
  public final View vWhite;

  /**
   * Private, so only bind creates instances, and every argument has already been checked as
   * non-null.
   */
  private ItemHomepageAudio2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivAudio, @NonNull SansRegularTextView tvStudyNum,
      @NonNull SansMediumTextView tvTitle, @NonNull View vWhite) {
    this.rootView = rootView;
    this.rivAudio = rivAudio;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
    this.vWhite = vWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageAudio2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageAudio2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent, which
    // only supplies LayoutParams. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_homepage_audio_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageAudio2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // A failed lookup breaks out with id still holding that view, so only the first gap is
    // reported. Example: if tv_title is missing, riv_audio and tv_study_num resolve, the third
    // lookup breaks, and the exception names tv_title even if v_white is missing too.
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

      id = R.id.v_white;
      // vWhite is typed as a plain View, so any view class carrying this id is accepted.
      View vWhite = ViewBindings.findChildViewById(rootView, id);
      if (vWhite == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemHomepageAudio2Binding((ConstraintLayout) rootView, rivAudio, tvStudyNum,
          tvTitle, vWhite);
    }
    // The failed numeric id is converted to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
