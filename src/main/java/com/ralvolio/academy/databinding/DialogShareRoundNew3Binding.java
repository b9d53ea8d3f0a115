/*
 * Binds the dialog_share_round_new_3 layout: a LinearLayout root, a copy image, two share images
 * and a cancel text view. inflate produces the root without attaching it, adds it to the parent
 * only when asked, and returns bind's result. bind checks the four children one by one and builds
 * the binding only when every lookup is non-null. The first failure makes it throw with that id's
 * resource name.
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

public final class DialogShareRoundNew3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivWxFriends;

  @NonNull
  public final ImageView ivWxRoom;

  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogShareRoundNew3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivWxFriends, @NonNull ImageView ivWxRoom,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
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
  public static DialogShareRoundNew3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareRoundNew3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root that parent's layout params and returns
    // the root itself. If the parent were attached here, the parent would be returned instead.
    View root = inflater.inflate(R.layout.dialog_share_round_new_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareRoundNew3Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw while id still holds the
    // failing resource. This layout has no iv_load_pic, so only four ids are checked.
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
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

      // Reached only when all four lookups found a view, which is why each field can be marked
      // non-null.
      return new DialogShareRoundNew3Binding((LinearLayout) rootView, ivCopy, ivWxFriends, ivWxRoom,
          tvCancel);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message reads
    // like "…:id/tv_cancel" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
