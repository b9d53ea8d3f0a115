/*
 * Holds typed references to the views of the bg_garden_bill layout so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each required child by id in a fixed order, builds the nested top-bar binding from
 * the included view, and hands everything to the private constructor. A missing child ends the
 * lookup at once with a NullPointerException naming that id, so a returned instance has every
 * field set. The instance shares its views with the tree it was bound to and keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.SansMediumTextView;
import com.ralvolio.academy.view.SansRegularTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class BgGardenBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBill;

  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivLeftBottom;

  @NonNull
  public final ImageView ivLeftTop;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivRightBottom;

  @NonNull
  public final ImageView ivRightTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final SansMediumTextView tvCancel;

  @NonNull
  public final TextView tvCardWelcome;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final SansMediumTextView tvShare;

  @NonNull
  public final SansRegularTextView tvSub;

  @NonNull
  public final SansMediumTextView tvTime;

  @NonNull
  public final View vCardTitle;

  private BgGardenBillBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBill,
      @NonNull LayoutTopBarBinding include, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivLeftBottom, @NonNull ImageView ivLeftTop, @NonNull ImageView ivMark,
      @NonNull ImageView ivPlay, @NonNull ImageView ivQrcode, @NonNull ImageView ivRightBottom,
      @NonNull ImageView ivRightTop, @NonNull LinearLayout llBottom, @NonNull RecyclerView rvPic,
      @NonNull SansMediumTextView tvCancel, @NonNull TextView tvCardWelcome,
      @NonNull TextView tvContent, @NonNull TextView tvNickname, @NonNull SansMediumTextView tvShare,
      @NonNull SansRegularTextView tvSub, @NonNull SansMediumTextView tvTime,
      @NonNull View vCardTitle) {
    // bind has already null-checked each argument, which is what makes the @NonNull annotations on
    // these fields hold.
    this.rootView = rootView;
    this.clBill = clBill;
    this.include = include;
    this.ivAvatar = ivAvatar;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftTop = ivLeftTop;
    this.ivMark = ivMark;
    this.ivPlay = ivPlay;
    this.ivQrcode = ivQrcode;
    this.ivRightBottom = ivRightBottom;
    this.ivRightTop = ivRightTop;
    this.llBottom = llBottom;
    this.rvPic = rvPic;
    this.tvCancel = tvCancel;
    this.tvCardWelcome = tvCardWelcome;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvShare = tvShare;
    this.tvSub = tvSub;
    this.tvTime = tvTime;
    this.vCardTitle = vCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgGardenBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgGardenBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, the inflater still uses parent for layout params but returns
    // the layout's own root, which is what bind needs. The addView below then attaches it only on
    // request, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bg_garden_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static BgGardenBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit. Each break leaves id set to the view
    // that was not found, and only a full pass reaches the return inside.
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
      // The nested binding is built as soon as the include view is found, before the remaining
      // lookups run.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_left_bottom;
      ImageView ivLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBottom == null) {
        break missingId;
      }

      id = R.id.iv_left_top;
      ImageView ivLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTop == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_right_bottom;
      ImageView ivRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBottom == null) {
        break missingId;
      }

      id = R.id.iv_right_top;
      ImageView ivRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SansMediumTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_card_welcome;
      TextView tvCardWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvCardWelcome == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_share;
      SansMediumTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      SansRegularTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_time;
      SansMediumTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_card_title;
      View vCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (vCardTitle == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout. Any other root type fails
      // here with ClassCastException, after all children were found.
      return new BgGardenBillBinding((ConstraintLayout) rootView, clBill, binding_include, ivAvatar,
          ivLeftBottom, ivLeftTop, ivMark, ivPlay, ivQrcode, ivRightBottom, ivRightTop, llBottom,
          rvPic, tvCancel, tvCardWelcome, tvContent, tvNickname, tvShare, tvSub, tvTime, vCardTitle);
    }
    // Reached only through a break. For example, if cl_bill and include are found but iv_avatar is
    // not, id still holds R.id.iv_avatar and its full resource name goes into the message. Later
    // ids are never checked, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
