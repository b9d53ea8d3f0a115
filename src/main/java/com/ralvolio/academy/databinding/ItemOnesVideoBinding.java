/*
 * Gives typed access to the seven named children of the item_ones_video layout under a
 * ConstraintLayout root; two of them are RoundedImageView. The inflate overloads funnel into bind.
 * Bind looks up each child by id and builds the binding only when all are present, so no field is
 * null. A missing child raises a NullPointerException naming the missing resource, so a layout
 * that no longer matches this class fails as soon as it is bound.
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

public final class ItemOnesVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivAvatar and ivCover are typed RoundedImageView; a view of another class under these ids makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZanNum;

  private ItemOnesVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivCover,
      @NonNull ImageView ivZan, @NonNull TextView tvDuration, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivZan = ivZan;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnesVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached and takes no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnesVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params here; adding to it is left to
    // the explicit check below.
    View root = inflater.inflate(R.layout.item_ones_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnesVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The seven checks run in field order starting with iv_avatar; each break leaves id at the
    // lookup that failed.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the bound view to be a
      // ConstraintLayout.
      return new ItemOnesVideoBinding((ConstraintLayout) rootView, ivAvatar, ivCover, ivZan,
          tvDuration, tvName, tvTitle, tvZanNum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
