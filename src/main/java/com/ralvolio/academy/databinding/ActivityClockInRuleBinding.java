/*
 * Binds the activity_clock_in_rule layout in the same way as the other bindings. The inflate
 * overloads build the layout and pass its root to bind. bind looks up 11 required children one at
 * a time and builds the binding only when all of them are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;
import com.ralvolio.academy.widget.overlapimageview.ImageOverLapView;

public final class ActivityClockInRuleBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout, and bind casts to it only after every child has been
   * found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageOverLapView iolvAvator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClock;

  /**
   * An ImageView here, whereas the clock-in binding types its iv_join as a TextView. The two
   * layouts share the id name, but code cannot use these fields interchangeably.
   */
  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvHtmlContent;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and every field it receives has already been checked
   * for null.
   */
  private ActivityClockInRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clTop,
      @NonNull ImageOverLapView iolvAvator, @NonNull ImageView ivBack, @NonNull ImageView ivClock,
      @NonNull ImageView ivJoin, @NonNull ImageView ivShare, @NonNull TextView tvHtmlContent,
      @NonNull TextView tvMemberNum, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.clTop = clTop;
    this.iolvAvator = iolvAvator;
    this.ivBack = ivBack;
    this.ivClock = ivClock;
    this.ivJoin = ivJoin;
    this.ivShare = ivShare;
    this.tvHtmlContent = tvHtmlContent;
    this.tvMemberNum = tvMemberNum;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockInRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than parent,
    // which bind needs. parent must be non-null when attachToParent is true, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_clock_in_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInRuleBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // id always holds the id of the lookup that ran last. A break therefore leaves it on the first
    // view that was missing, for example R.id.cl_top when cl_head exists but cl_top does not.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iolv_avator;
      ImageOverLapView iolvAvator = ViewBindings.findChildViewById(rootView, id);
      if (iolvAvator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_join;
      ImageView ivJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_html_content;
      TextView tvHtmlContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHtmlContent == null) {
        break missingId;
      }

      id = R.id.tv_member_num;
      TextView tvMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNum == null) {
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

      // Runs only when all 11 lookups returned a view.
      return new ActivityClockInRuleBinding((RelativeLayout) rootView, clHead, clTop, iolvAvator,
          ivBack, ivClock, ivJoin, ivShare, tvHtmlContent, tvMemberNum, tvSubtitle, tvTitle);
    }
    // Turns the failed id into its package:type/entry resource name so that the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
