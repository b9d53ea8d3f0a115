/*
 * Holds typed references to the five required children of the item_clock_in_rank layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which checks the children in a fixed
 * order and stops at the first one absent. A returned instance therefore has every field set, and
 * since the fields are final they stay tied to the one tree that was bound.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ItemClockInRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRankNum;

  @NonNull
  public final RoundedImageView rivAvator;

  @NonNull
  public final TextView tvMyTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemClockInRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRankNum,
      @NonNull RoundedImageView rivAvator, @NonNull TextView tvMyTitle, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivRankNum = ivRankNum;
    this.rivAvator = rivAvator;
    this.tvMyTitle = tvMyTitle;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no parent to interpret them, so the
    // caller must supply layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params come from parent;
    // the manual addView below is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_clock_in_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInRankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing child can be reported by name.
    int id;
    // Lookups run in field order: iv_rank_num, riv_avator, tv_my_title, tv_name, tv_num. Only the
    // first missing id is reported, so a layout lacking both tv_name and tv_num fails naming
    // tv_name.
    missingId: {
      id = R.id.iv_rank_num;
      ImageView ivRankNum = ViewBindings.findChildViewById(rootView, id);
      if (ivRankNum == null) {
        break missingId;
      }

      id = R.id.riv_avator;
      RoundedImageView rivAvator = ViewBindings.findChildViewById(rootView, id);
      if (rivAvator == null) {
        break missingId;
      }

      id = R.id.tv_my_title;
      TextView tvMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here,
      // after every child lookup has already succeeded.
      return new ItemClockInRankBinding((LinearLayout) rootView, ivRankNum, rivAvator, tvMyTitle,
          tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
