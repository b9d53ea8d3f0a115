/*
 * Binds the activity_medal_share layout, exposing fourteen child views as public final fields next
 * to the private root, one of them wrapped as a nested LayoutTopBarBinding. Both inflate overloads
 * end in bind, which checks each id in a fixed order. bind builds the top-bar binding as soon as
 * its include view is found and constructs the object only when every lookup has succeeded. The
 * first missing id becomes a NullPointerException carrying its resource name.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ActivityMedalShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root, distinct from rootView; bind finds it as a child by
   * its clMedalCard id.
   */
  @NonNull
  public final ConstraintLayout clMedalCard;

  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivWxFriends;

  @NonNull
  public final ImageView ivWxRoom;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RoundedImageView rivAvatar;

  /**
   * Typed as AppCompatTextView, so the view declared under tvCancel must be that class or a
   * subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGrowth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTwo;

  private ActivityMedalShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMedalCard, @NonNull LayoutTopBarBinding include,
      @NonNull ImageView ivMedal, @NonNull ImageView ivQrcode, @NonNull ImageView ivSave,
      @NonNull ImageView ivWxFriends, @NonNull ImageView ivWxRoom, @NonNull LinearLayout llShare,
      @NonNull RoundedImageView rivAvatar, @NonNull AppCompatTextView tvCancel,
      @NonNull TextView tvDate, @NonNull TextView tvGrowth, @NonNull TextView tvName,
      @NonNull TextView tvNameTwo) {
    this.rootView = rootView;
    this.clMedalCard = clMedalCard;
    this.include = include;
    this.ivMedal = ivMedal;
    this.ivQrcode = ivQrcode;
    this.ivSave = ivSave;
    this.ivWxFriends = ivWxFriends;
    this.ivWxRoom = ivWxRoom;
    this.llShare = llShare;
    this.rivAvatar = rivAvatar;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvGrowth = tvGrowth;
    this.tvName = tvName;
    this.tvNameTwo = tvNameTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but never lets the inflater attach; the attach
    // happens only through the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_medal_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.clMedalCard;
      ConstraintLayout clMedalCard = ViewBindings.findChildViewById(rootView, id);
      if (clMedalCard == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built immediately after its view is found, so any exception from LayoutTopBarBinding.bind
      // escapes from bind before ivMedal and the later ids are looked up.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_wx_friends;
      ImageView ivWxFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivWxFriends == null) {
        break missingId;
      }

      id = R.id.iv_wx_room;
      ImageView ivWxRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivWxRoom == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGrowth;
      TextView tvGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowth == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTwo;
      TextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTwo == null) {
        break missingId;
      }

      // All fourteen lookups passed; the root is cast to ConstraintLayout here, so binding a root
      // of any other type throws ClassCastException.
      return new ActivityMedalShareBinding((ConstraintLayout) rootView, clMedalCard,
          binding_include, ivMedal, ivQrcode, ivSave, ivWxFriends, ivWxRoom, llShare, rivAvatar,
          tvCancel, tvDate, tvGrowth, tvName, tvNameTwo);
    }
    // Example: if iv_wx_friends is missing, id still holds R.id.iv_wx_friends at the break, and
    // the message becomes the prefix followed by a name of the form package:id/iv_wx_friends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
