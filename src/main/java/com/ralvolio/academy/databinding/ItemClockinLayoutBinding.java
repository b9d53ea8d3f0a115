/*
 * Maps the item_clockin_layout view tree onto ten typed fields plus the root. inflate builds the
 * tree from the layout resource and passes its root to bind; bind resolves each child by id in a
 * fixed order and either returns a fully populated holder or throws naming the first id it could
 * not find. The root is exposed twice, through getRoot and through clTop, so changes made through
 * either reference affect the same view. All fields are final and non-null, so a holder stays tied
 * to the one tree it was bound to.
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
import com.ralvolio.academy.view.SansMediumTextView;
import com.ralvolio.academy.view.SansRegularTextView;

public final class ItemClockinLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivClockinEntrance;

  @NonNull
  public final ImageView ivClockinStatus;

  @NonNull
  public final RoundedImageView rivClockinCover;

  @NonNull
  public final TextView tvClockinStatus;

  @NonNull
  public final TextView tvFinishDaysOne;

  @NonNull
  public final TextView tvFinishDaysTwo;

  @NonNull
  public final SansRegularTextView tvSubtitleClockinRace;

  @NonNull
  public final SansMediumTextView tvTitleClockinRace;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View vLook;

  private ItemClockinLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivClockinEntrance,
      @NonNull ImageView ivClockinStatus, @NonNull RoundedImageView rivClockinCover,
      @NonNull TextView tvClockinStatus, @NonNull TextView tvFinishDaysOne,
      @NonNull TextView tvFinishDaysTwo, @NonNull SansRegularTextView tvSubtitleClockinRace,
      @NonNull SansMediumTextView tvTitleClockinRace, @NonNull View vLook) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivClockinEntrance = ivClockinEntrance;
    this.ivClockinStatus = ivClockinStatus;
    this.rivClockinCover = rivClockinCover;
    this.tvClockinStatus = tvClockinStatus;
    this.tvFinishDaysOne = tvFinishDaysOne;
    this.tvFinishDaysTwo = tvFinishDaysTwo;
    this.tvSubtitleClockinRace = tvSubtitleClockinRace;
    this.tvTitleClockinRace = tvTitleClockinRace;
    this.vLook = vLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params; the root is attached by
    // the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_clockin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockinLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing child can be reported by name.
    int id;
    missingId: {
      // clTop is not searched for: it is the root itself cast to ConstraintLayout, and because
      // this cast runs first, a root of another type fails with ClassCastException before any
      // child lookup.
      ConstraintLayout clTop = (ConstraintLayout) rootView;

      id = R.id.iv_clockin_entrance;
      // findChildViewById returns its result through an unchecked generic type, so the cast to
      // ImageView happens at this assignment: a view of the wrong class under this id throws
      // ClassCastException instead of reaching the missing-view path.
      ImageView ivClockinEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivClockinEntrance == null) {
        break missingId;
      }

      id = R.id.iv_clockin_status;
      ImageView ivClockinStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivClockinStatus == null) {
        break missingId;
      }

      id = R.id.riv_clockin_cover;
      RoundedImageView rivClockinCover = ViewBindings.findChildViewById(rootView, id);
      if (rivClockinCover == null) {
        break missingId;
      }

      id = R.id.tv_clockin_status;
      TextView tvClockinStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClockinStatus == null) {
        break missingId;
      }

      id = R.id.tv_finish_days_one;
      TextView tvFinishDaysOne = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishDaysOne == null) {
        break missingId;
      }

      id = R.id.tv_finish_days_two;
      TextView tvFinishDaysTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishDaysTwo == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_clockin_race;
      SansRegularTextView tvSubtitleClockinRace = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleClockinRace == null) {
        break missingId;
      }

      id = R.id.tv_title_clockin_race;
      SansMediumTextView tvTitleClockinRace = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleClockinRace == null) {
        break missingId;
      }

      id = R.id.v_look;
      View vLook = ViewBindings.findChildViewById(rootView, id);
      if (vLook == null) {
        break missingId;
      }

      return new ItemClockinLayoutBinding((ConstraintLayout) rootView, clTop, ivClockinEntrance,
          ivClockinStatus, rivClockinCover, tvClockinStatus, tvFinishDaysOne, tvFinishDaysTwo,
          tvSubtitleClockinRace, tvTitleClockinRace, vLook);
    }
    // Reached only by a break. For example, if every lookup through tv_finish_days_one succeeds
    // but tv_finish_days_two is absent, id holds R.id.tv_finish_days_two and getResourceName turns
    // it into the qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
