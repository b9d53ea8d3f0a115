/*
 * Binds the dialog_share_round layout to typed fields: a LinearLayout root, three image views and
 * a cancel text view. Both inflate overloads inflate that layout and hand its root to bind. bind
 * looks up each child by id and either builds the binding or throws, naming the first id it could
 * not find. Every field is final and is set once, in the private constructor, only after all
 * lookups succeed.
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

public final class DialogShareRoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivWxFriends;

  @NonNull
  public final ImageView ivWxRoom;

  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogShareRoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSave,
      @NonNull ImageView ivWxFriends, @NonNull ImageView ivWxRoom,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.ivSave = ivSave;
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
  public static DialogShareRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params for the root,
    // but it returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_share_round, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareRoundBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it on the id that failed. With iv_save and
    // iv_wx_friends present but iv_wx_room absent, the exception names iv_wx_room, and tv_cancel
    // is never checked.
    int id;
    missingId: {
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

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogShareRoundBinding((LinearLayout) rootView, ivSave, ivWxFriends, ivWxRoom,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
