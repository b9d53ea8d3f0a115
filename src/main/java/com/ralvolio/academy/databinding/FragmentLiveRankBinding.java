/*
 * Gives typed, final references to the root ConstraintLayout and 12 child views of the
 * fragment_live_rank layout, including a RecyclerView and a RoundedImageView. inflate produces the
 * view tree and passes its root to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first absent one. Otherwise it builds the instance through the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class FragmentLiveRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInviteRule;

  /**
   * The lookup in bind casts the element under R.id.ll_header to ConstraintLayout, so a different
   * class there throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llHeader;

  /**
   * RoundedImageView comes from an outside library, so the layout element under R.id.riv_avator
   * must use that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final RoundedImageView rivAvator;

  @NonNull
  public final RecyclerView rvLiveRank;

  @NonNull
  public final TextView tvGoFirst;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumText;

  @NonNull
  public final TextView tvPm;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Private: bind is the only caller and passes views only after each was found, in field order;
   * seven parameters are TextView, so a swapped argument would still compile.
   */
  private FragmentLiveRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInviteRule, @NonNull ConstraintLayout llHeader,
      @NonNull RoundedImageView rivAvator, @NonNull RecyclerView rvLiveRank,
      @NonNull TextView tvGoFirst, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvNumText, @NonNull TextView tvPm, @NonNull TextView tvRank,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivInviteRule = ivInviteRule;
    this.llHeader = llHeader;
    this.rivAvator = rivAvator;
    this.rvLiveRank = rvLiveRank;
    this.tvGoFirst = tvGoFirst;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumText = tvNumText;
    this.tvPm = tvPm;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root element gets no LayoutParams from its layout_
    // attributes at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand, so root is always the layout's own root, which bind
    // needs; parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_live_rank, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_invite_rule;
      ImageView ivInviteRule = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteRule == null) {
        break missingId;
      }

      // Example: if iv_invite_rule is found but ll_header is not, id holds R.id.ll_header at the
      // break, the remaining ten lookups are skipped, and the message names ll_header.
      id = R.id.ll_header;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.riv_avator;
      RoundedImageView rivAvator = ViewBindings.findChildViewById(rootView, id);
      if (rivAvator == null) {
        break missingId;
      }

      id = R.id.rv_live_rank;
      RecyclerView rvLiveRank = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveRank == null) {
        break missingId;
      }

      id = R.id.tv_go_first;
      TextView tvGoFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFirst == null) {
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

      id = R.id.tv_num_text;
      TextView tvNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvNumText == null) {
        break missingId;
      }

      id = R.id.tv_pm;
      TextView tvPm = ViewBindings.findChildViewById(rootView, id);
      if (tvPm == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all 12 lookups succeed; the cast here is the only check that rootView
      // itself is a ConstraintLayout.
      return new FragmentLiveRankBinding((ConstraintLayout) rootView, ivInviteRule, llHeader,
          rivAvator, rvLiveRank, tvGoFirst, tvName, tvNum, tvNumText, tvPm, tvRank, tvTitle, vLine);
    }
    // The resource name makes the message readable, for example com.ralvolio.academy:id/tv_pm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
