/*
 * Keeps final, typed references to the nine required children of the item_clockin_layout_new
 * layout, plus its ConstraintLayout root. Either inflate overload builds the tree and delegates to
 * bind, which is also the entry point for an already inflated view. bind resolves the children one
 * by one and either returns a holder with every field set or throws naming the first absent id.
 * The root is reachable only through getRoot, since no field aliases it.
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

public final class ItemClockinLayoutNewBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which narrows the interface's View return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final View vLook;

  private ItemClockinLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClockinEntrance, @NonNull ImageView ivClockinStatus,
      @NonNull RoundedImageView rivClockinCover, @NonNull TextView tvClockinStatus,
      @NonNull TextView tvFinishDaysOne, @NonNull TextView tvFinishDaysTwo,
      @NonNull SansRegularTextView tvSubtitleClockinRace,
      @NonNull SansMediumTextView tvTitleClockinRace, @NonNull View vLook) {
    this.rootView = rootView;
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
  public static ItemClockinLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockinLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_clockin_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockinLayoutNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing child can be reported by name.
    int id;
    // Order decides the report: with both riv_clockin_cover and v_look absent, the break at
    // riv_clockin_cover fires first and only that id is named, while later ids are never checked.
    missingId: {
      id = R.id.iv_clockin_entrance;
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
      // The found view is cast to SansRegularTextView at this assignment, because
      // findChildViewById returns an unchecked generic type; a view of another class under this id
      // throws ClassCastException, not the missing-view error.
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

      // The root cast is the last step, so a root that is not a ConstraintLayout passes every
      // child lookup and then throws ClassCastException here.
      return new ItemClockinLayoutNewBinding((ConstraintLayout) rootView, ivClockinEntrance,
          ivClockinStatus, rivClockinCover, tvClockinStatus, tvFinishDaysOne, tvFinishDaysTwo,
          tvSubtitleClockinRace, tvTitleClockinRace, vLook);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
