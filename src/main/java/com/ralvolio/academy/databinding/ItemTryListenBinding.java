/*
 * Gives typed access to the time icon, rounded image and two text views of the item_try_listen
 * layout, under a ConstraintLayout root. Callers reach the private constructor only through bind,
 * directly or through either inflate overload. Bind looks up the four children in field order and
 * either returns a complete binding or throws with the resource name of the first one not found.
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

public final class ItemTryListenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RoundedImageView ivTryLis;

  @NonNull
  public final TextView tvTimeLong;

  @NonNull
  public final TextView tvTitleLis;

  private ItemTryListenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTime,
      @NonNull RoundedImageView ivTryLis, @NonNull TextView tvTimeLong,
      @NonNull TextView tvTitleLis) {
    this.rootView = rootView;
    this.ivTime = ivTime;
    this.ivTryLis = ivTryLis;
    this.tvTimeLong = tvTimeLong;
    this.tvTitleLis = tvTitleLis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTryListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTryListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root itself, not the parent, must reach bind, so inflation never attaches. The
    // root is added afterwards only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_try_listen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTryListenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_try_lis;
      // Assigning to a RoundedImageView means a view with id iv_try_lis of any other class throws
      // ClassCastException here.
      RoundedImageView ivTryLis = ViewBindings.findChildViewById(rootView, id);
      if (ivTryLis == null) {
        break missingId;
      }

      id = R.id.tv_time_long;
      TextView tvTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLong == null) {
        break missingId;
      }

      id = R.id.tv_title_lis;
      TextView tvTitleLis = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLis == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemTryListenBinding((ConstraintLayout) rootView, ivTime, ivTryLis, tvTimeLong,
          tvTitleLis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
