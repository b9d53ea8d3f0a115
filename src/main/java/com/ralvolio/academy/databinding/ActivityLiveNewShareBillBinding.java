/*
 * Holds ready-found, typed references to every view of the activity_live_new_share_bill layout, so
 * screen code reads fields instead of searching the tree. Both inflate methods create the tree and
 * pass it to bind, and bind can also be given a tree inflated elsewhere. bind searches each
 * required id in a fixed order. It builds an instance through the private constructor only when
 * every lookup succeeds, and otherwise throws a NullPointerException naming the first id it could
 * not find.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

/**
 * Implements ViewBinding, so getRoot is the accessor for the top view. The private constructor
 * leaves bind as the only way to obtain an instance.
 */
public final class ActivityLiveNewShareBillBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout. It stays private and is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBill;

  /**
   * Not a raw view. bind finds the view with id include and passes it to LayoutTopBarBinding.bind,
   * so the top bar's own children are reached through this nested binding.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  /**
   * Typed as TextView. bind assigns the iv_clock lookup result to this type, so a different view
   * class at that id makes bind fail with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextView ivClock;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivWxFriends;

  @NonNull
  public final ImageView ivWxRoom;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RoundedImageView rivCardAvatar;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardWelcome;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCardTitle;

  @NonNull
  public final View vVideoCourseBack;

  @NonNull
  public final View vVideoCourseContent;

  @NonNull
  public final View vVideoCourseFront;

  /**
   * Runs only after every lookup in bind has returned a view, so no argument is null here, and it
   * stores them without further checks.
   */
  private ActivityLiveNewShareBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBill, @NonNull LayoutTopBarBinding include,
      @NonNull TextView ivClock, @NonNull ImageView ivCover, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivSave, @NonNull ImageView ivWxFriends, @NonNull ImageView ivWxRoom,
      @NonNull LinearLayout llShare, @NonNull RoundedImageView rivCardAvatar,
      @NonNull TextView tvBottomTips, @NonNull AppCompatTextView tvCancel,
      @NonNull TextView tvCardName, @NonNull TextView tvCardWelcome, @NonNull TextView tvHost,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vCardTitle,
      @NonNull View vVideoCourseBack, @NonNull View vVideoCourseContent,
      @NonNull View vVideoCourseFront) {
    this.rootView = rootView;
    this.clBill = clBill;
    this.include = include;
    this.ivClock = ivClock;
    this.ivCover = ivCover;
    this.ivQrcode = ivQrcode;
    this.ivSave = ivSave;
    this.ivWxFriends = ivWxFriends;
    this.ivWxRoom = ivWxRoom;
    this.llShare = llShare;
    this.rivCardAvatar = rivCardAvatar;
    this.tvBottomTips = tvBottomTips;
    this.tvCancel = tvCancel;
    this.tvCardName = tvCardName;
    this.tvCardWelcome = tvCardWelcome;
    this.tvHost = tvHost;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vCardTitle = vCardTitle;
    this.vVideoCourseBack = vVideoCourseBack;
    this.vVideoCourseContent = vVideoCourseContent;
    this.vVideoCourseFront = vVideoCourseFront;
  }

  /**
   * Returns the exact object handed to bind, already typed as ConstraintLayout, ready for
   * setContentView or for adding to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the root is later added to a container.
   */
  @NonNull
  public static ActivityLiveNewShareBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's LayoutParams are built from it.
   * attachToRoot stays false because with true the inflater would return the parent instead of the
   * layout's own top view, which bind needs.
   */
  @NonNull
  public static ActivityLiveNewShareBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_new_share_bill, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveNewShareBillBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its resource name.
    int id;
    // Each step sets id before searching, so a break out of this labeled block leaves id naming
    // the view that was not found. If several views are absent, only the first in this order,
    // starting from cl_bill, is reported.
    missingId: {
      id = R.id.cl_bill;
      ConstraintLayout clBill = ViewBindings.findChildViewById(rootView, id);
      if (clBill == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_clock;
      TextView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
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

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.riv_card_avatar;
      RoundedImageView rivCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivCardAvatar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_welcome;
      TextView tvCardWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvCardWelcome == null) {
        break missingId;
      }

      id = R.id.tv_host;
      TextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_card_title;
      View vCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (vCardTitle == null) {
        break missingId;
      }

      id = R.id.v_video_course_back;
      View vVideoCourseBack = ViewBindings.findChildViewById(rootView, id);
      if (vVideoCourseBack == null) {
        break missingId;
      }

      id = R.id.v_video_course_content;
      View vVideoCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (vVideoCourseContent == null) {
        break missingId;
      }

      id = R.id.v_video_course_front;
      View vVideoCourseFront = ViewBindings.findChildViewById(rootView, id);
      if (vVideoCourseFront == null) {
        break missingId;
      }

      // Reached only when no check broke out. The cast requires the root given to bind to be a
      // ConstraintLayout; any other type throws a ClassCastException here, after all lookups have
      // passed.
      return new ActivityLiveNewShareBillBinding((ConstraintLayout) rootView, clBill,
          binding_include, ivClock, ivCover, ivQrcode, ivSave, ivWxFriends, ivWxRoom, llShare,
          rivCardAvatar, tvBottomTips, tvCancel, tvCardName, tvCardWelcome, tvHost, tvTime, tvTitle,
          vCardTitle, vVideoCourseBack, vVideoCourseContent, vVideoCourseFront);
    }
    // Expands the failed id into its full resource name. For example, if tv_title was the first
    // missing view, the message ends with a name of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
