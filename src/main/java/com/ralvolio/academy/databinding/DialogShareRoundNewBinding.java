/*
 * Binds the dialog_share_round_new layout: a LinearLayout root, five image views (copy, dongtai,
 * load picture and two share targets) and a cancel text view. Either inflate overload inflates the
 * layout and then calls bind on the inflated root. bind resolves six children in declaration order
 * and builds the binding only when all of them exist. Otherwise it throws, naming the first
 * missing id. After that, callers reach the views through getRoot and the public final fields,
 * which are never reassigned.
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

public final class DialogShareRoundNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDongtai;

  @NonNull
  public final ImageView ivLoadPic;

  @NonNull
  public final ImageView ivWxFriends;

  @NonNull
  public final ImageView ivWxRoom;

  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogShareRoundNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivDongtai, @NonNull ImageView ivLoadPic, @NonNull ImageView ivWxFriends,
      @NonNull ImageView ivWxRoom, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivDongtai = ivDongtai;
    this.ivLoadPic = ivLoadPic;
    this.ivWxFriends = ivWxFriends;
    this.ivWxRoom = ivWxRoom;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received; it is not a copy and is not wrapped.
    return rootView;
  }

  @NonNull
  public static DialogShareRoundNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareRoundNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_round_new, parent, false);
    // Attaching after inflating keeps bind working on the layout root even when attachToParent is
    // true. A null parent with a true flag would make addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareRoundNewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if iv_copy and iv_dongtai are found but
    // iv_load_pic is not, the break leaves id at iv_load_pic, and the message names it while the
    // three later ids go unchecked.
    int id;
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_dongtai;
      ImageView ivDongtai = ViewBindings.findChildViewById(rootView, id);
      if (ivDongtai == null) {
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

      // Only reached with all six views non-null. The cast requires the layout root to be a
      // LinearLayout.
      return new DialogShareRoundNewBinding((LinearLayout) rootView, ivCopy, ivDongtai, ivLoadPic,
          ivWxFriends, ivWxRoom, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
