/*
 * Gives typed access to the rounded cover image, the image view and the two text views of the
 * item_teach_way layout, under a ConstraintLayout root. Bind is the only path to the constructor:
 * it looks up each child in turn and either returns a complete binding or throws naming the
 * missing id. The two inflate overloads only add inflation and optional attaching in front of
 * bind.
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

public final class ItemTeachWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivTeachWayCover;

  @NonNull
  public final ImageView ivVipFree;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemTeachWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivTeachWayCover, @NonNull ImageView ivVipFree,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTeachWayCover = ivTeachWayCover;
    this.ivVipFree = ivVipFree;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeachWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root for bind. The
    // root is then attached by hand, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_teach_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeachWayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_teach_way_cover;
      // The result is assigned to a RoundedImageView, so a view with this id of any other class
      // fails here with ClassCastException rather than at the null check.
      RoundedImageView ivTeachWayCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTeachWayCover == null) {
        break missingId;
      }

      id = R.id.iv_vip_free;
      ImageView ivVipFree = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFree == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the view passed to bind is a
      // ConstraintLayout.
      return new ItemTeachWayBinding((ConstraintLayout) rootView, ivTeachWayCover, ivVipFree,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
