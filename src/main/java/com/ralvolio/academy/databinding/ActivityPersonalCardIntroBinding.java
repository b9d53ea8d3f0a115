/*
 * Binds the views of the activity_personal_card_intro layout into typed fields so callers reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both routes end in bind, which finds
 * each required child by id and hands them all to the private constructor. A missing view stops
 * binding with a NullPointerException naming that id, so a returned instance has every field set.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;

/**
 * Instances come only from bind, since the constructor is private, and every public field refers
 * to a view living under rootView.
 */
public final class ActivityPersonalCardIntroBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; it stays private so the root is reached
   * through the ViewBinding method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clApplyInfo;

  /**
   * Not a view but a nested binding for the included top bar layout, built in bind from the child
   * whose id is include.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final RoundedImageView ivAvator;

  @NonNull
  public final LinearLayout llCallBtn;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWechatBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRequestTime;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWechat;

  /**
   * Only stores references; bind is its sole caller and has already rejected any null before
   * getting here.
   */
  private ActivityPersonalCardIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clApplyInfo, @NonNull LayoutTopBarBinding include,
      @NonNull RoundedImageView ivAvator, @NonNull LinearLayout llCallBtn,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llWechatBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvName,
      @NonNull TextView tvOccupation, @NonNull TextView tvPhone, @NonNull TextView tvRequestTime,
      @NonNull TextView tvTelephone, @NonNull TextView tvTips, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.clApplyInfo = clApplyInfo;
    this.include = include;
    this.ivAvator = ivAvator;
    this.llCallBtn = llCallBtn;
    this.llShare = llShare;
    this.llWechatBtn = llWechatBtn;
    this.refreshLayout = refreshLayout;
    this.tvName = tvName;
    this.tvOccupation = tvOccupation;
    this.tvPhone = tvPhone;
    this.tvRequestTime = tvRequestTime;
    this.tvTelephone = tvTelephone;
    this.tvTips = tvTips;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCardIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCardIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the root by hand lets parent supply layout params while
    // keeping attachment optional; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_personal_card_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCardIntroBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step; after a break it still names the view that was
    // missing, which the error message below uses.
    int id;
    // Each lookup leaves this labeled block on the first null, so views are checked in field order
    // and only the first missing one is reported; reaching the return means all were found.
    missingId: {
      id = R.id.cl_apply_info;
      ConstraintLayout clApplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (clApplyInfo == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include view is handed to LayoutTopBarBinding.bind so the top bar's own views are
      // exposed as a nested binding rather than a plain View.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_avator;
      RoundedImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.ll_call_btn;
      LinearLayout llCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCallBtn == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_wechat_btn;
      LinearLayout llWechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (llWechatBtn == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_occupation;
      TextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_request_time;
      TextView tvRequestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTime == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityPersonalCardIntroBinding((ConstraintLayout) rootView, clApplyInfo,
          binding_include, ivAvator, llCallBtn, llShare, llWechatBtn, refreshLayout, tvName,
          tvOccupation, tvPhone, tvRequestTime, tvTelephone, tvTips, tvWechat);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing tv_name
    // would be reported as com.ralvolio.academy:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
