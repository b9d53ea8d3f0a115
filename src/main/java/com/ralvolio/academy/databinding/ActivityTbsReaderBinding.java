/*
 * Ties the views of the activity_tbs_reader layout to typed final fields, so callers reach them
 * without doing their own lookups. Either inflate overload inflates the layout and hands its root
 * to bind. bind finds each required child by id in a fixed order and only then builds an instance
 * through the private constructor. If any lookup comes back null, bind throws a
 * NullPointerException naming that resource, so a binding that is returned has every field set.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ralvolio.academy.R;

public final class ActivityTbsReaderBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. The layout's root element has to be that
   * class, or the cast in bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final ConstraintLayout clBottomCard;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Kept as a plain RelativeLayout found under the id include, not wrapped in a nested binding.
   */
  @NonNull
  public final RelativeLayout include;

  @NonNull
  public final NumberProgressBar numberProgress;

  @NonNull
  public final TextView titleT;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final View vGradient;

  @NonNull
  public final View vWhiteBottom;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a view; the fields keep the very view objects those lookups found.
   */
  private ActivityTbsReaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView btnDownload, @NonNull ConstraintLayout clBottomCard,
      @NonNull FrameLayout flRoot, @NonNull RelativeLayout include,
      @NonNull NumberProgressBar numberProgress, @NonNull TextView titleT,
      @NonNull TextView tvCardInfo, @NonNull TextView tvCardName, @NonNull TextView tvProvider,
      @NonNull View vGradient, @NonNull View vWhiteBottom) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnDownload = btnDownload;
    this.clBottomCard = clBottomCard;
    this.flRoot = flRoot;
    this.include = include;
    this.numberProgress = numberProgress;
    this.titleT = titleT;
    this.tvCardInfo = tvCardInfo;
    this.tvCardName = tvCardName;
    this.tvProvider = tvProvider;
    this.vGradient = vGradient;
    this.vWhiteBottom = vWhiteBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbsReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbsReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the inflated root, which bind needs, while
    // a non-null parent still lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.activity_tbs_reader, parent, false);
    // A true flag with a null parent reaches addView on null, so callers passing true must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbsReaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id; its generic result is cast to ImageView, so a view of another class fails with
      // ClassCastException instead of the missing-view message.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent the earliest is reported; for
      // example, with back_btn present and btn_download absent, id ends at R.id.btn_download.
      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.cl_bottom_card;
      ConstraintLayout clBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (clBottomCard == null) {
        break missingId;
      }

      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.include;
      RelativeLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.number_progress;
      NumberProgressBar numberProgress = ViewBindings.findChildViewById(rootView, id);
      if (numberProgress == null) {
        break missingId;
      }

      id = R.id.title_t;
      TextView titleT = ViewBindings.findChildViewById(rootView, id);
      if (titleT == null) {
        break missingId;
      }

      id = R.id.tv_cardInfo;
      TextView tvCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_cardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.v_gradient;
      View vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      id = R.id.v_white_bottom;
      View vWhiteBottom = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteBottom == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, and only here is rootView cast to
      // ConstraintLayout.
      return new ActivityTbsReaderBinding((ConstraintLayout) rootView, backBtn, btnDownload,
          clBottomCard, flRoot, include, numberProgress, titleT, tvCardInfo, tvCardName, tvProvider,
          vGradient, vWhiteBottom);
    }
    // id still holds the lookup that failed, so the message names it in package:type/entry form,
    // for example "com.ralvolio.academy:id/back_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
