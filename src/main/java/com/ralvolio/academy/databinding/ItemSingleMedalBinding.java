/*
 * Maps the item_single_medal layout, a LinearLayout root with one ImageView and three TextViews,
 * onto public final fields. Calling either inflate method or passing a ready view to bind reaches
 * the same check. bind looks up iv_medal, tv_date, tv_flowers and tv_name in that order and throws
 * on the first one missing, so a returned binding always has all four views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ItemSingleMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFlowers;

  @NonNull
  public final TextView tvName;

  private ItemSingleMedalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMedal,
      @NonNull TextView tvDate, @NonNull TextView tvFlowers, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.tvDate = tvDate;
    this.tvFlowers = tvFlowers;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that root is the layout's own root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_single_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleMedalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_flowers;
      TextView tvFlowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowers == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemSingleMedalBinding((LinearLayout) rootView, ivMedal, tvDate, tvFlowers,
          tvName);
    }
    // Because id was set just before the failed lookup, the message names that view, for example a
    // name ending in id/tv_flowers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
