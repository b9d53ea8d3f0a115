/*
 * Binds the dialog_share_round_new_2 layout: a LinearLayout root, four image views (copy, load
 * picture and two share targets) and a cancel text view. inflate inflates the layout without
 * attaching it, optionally adds it to the given parent, and passes the root to bind. bind resolves
 * the five children in a fixed order and constructs the binding only when all five are found.
 * Otherwise it throws a NullPointerException that names the first missing id. The resulting object
 * keeps the root and children for the caller to read through getRoot and the public fields.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class DialogShareRoundNew2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLoadPic;

  @NonNull
  public final ImageView ivWxFriends;

  @NonNull
  public final ImageView ivWxRoom;

  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogShareRoundNew2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivLoadPic, @NonNull ImageView ivWxFriends, @NonNull ImageView ivWxRoom,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivLoadPic = ivLoadPic;
    this.ivWxFriends = ivWxFriends;
    this.ivWxRoom = ivWxRoom;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareRoundNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareRoundNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_round_new_2, parent, false);
    // addView is called on parent as given, so this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareRoundNew2Binding bind(@NonNull View rootView) {
    // Lookups run in the order iv_copy, iv_load_pic, iv_wx_friends, iv_wx_room, tv_cancel. Each
    // sets id first, so after a break id is the first one not found, and the ones after it go
    // unchecked.
    int id;
    missingId: {
      id = R.id.iv_copy;
      // The found view is cast to ImageView on assignment, so a view of an unrelated class under
      // this id throws ClassCastException rather than returning null.
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_load_pic;
      ImageView ivLoadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadPic == null) {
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

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws.
      return new DialogShareRoundNew2Binding((LinearLayout) rootView, ivCopy, ivLoadPic, ivWxFriends,
          ivWxRoom, tvCancel);
    }
    // For a missing copy image this gives something like "com.ralvolio.academy:id/iv_copy", which
    // names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
