/*
 * Binds the notification message item layout: an image, a rounded avatar and three text views
 * under a ConstraintLayout root. The inflate overloads build the view tree and hand it to bind.
 * bind checks the five required children in a fixed order, so a layout lacking one fails at once
 * rather than when a field is later used. The finished object keeps only the references and
 * returns the root through getRoot.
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

public final class ItemMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull RoundedImageView rivAvatar,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rivAvatar = rivAvatar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form neither gives a parent for layout parameters nor attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, so the parent only
    // shapes the LayoutParams.
    View root = inflater.inflate(R.layout.item_message_notification, parent, false);
    if (attachToParent) {
      // parent is annotated nullable but must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // This id constant comes from a different R class than the other lookups. The child must
      // still carry that id under this root for binding to succeed.
      id = com.softgarden.baselibrary.R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      // The result is cast to the field's declared class at this assignment, so a mismatched view
      // class fails with ClassCastException.
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child has been found.
      return new ItemMessageNotificationBinding((ConstraintLayout) rootView, ivImage, rivAvatar,
          tvContent, tvDate, tvTitle);
    }
    // For example, when tv_date is the first child absent, id still holds R.id.tv_date and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
