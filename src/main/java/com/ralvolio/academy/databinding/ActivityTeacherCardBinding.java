/*
 * Connects the views of the activity_teacher_card layout to typed final fields, including a
 * RoundedImageView, a RecyclerView and a nested LayoutTopBarBinding for the include view. The
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the root to bind.
 * bind walks sixteen ids in declaration order and builds the nested binding the moment the include
 * view is found. Only after every id has resolved does bind call the private constructor; the
 * first id that resolves to null is named in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ActivityTeacherCardBinding implements ViewBinding {
  /**
   * Set from bind's rootView after a cast to ConstraintLayout, which fails with ClassCastException
   * for any other root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadCard;

  @NonNull
  public final ConstraintLayout clTeacherCard;

  /**
   * A LayoutTopBarBinding wrapping the included layout, built inside bind from the view with id
   * include.
   */
  @NonNull
  public final LayoutTopBarBinding include;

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
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RecyclerView rvGoodAt;

  @NonNull
  public final TextView tvArea;

  /**
   * Typed as AppCompatTextView, so the view with id tv_cancel must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View vQrcodeBg;

  /**
   * Private; bind calls this only after all sixteen lookups succeed, and each field keeps the view
   * object its lookup returned.
   */
  private ActivityTeacherCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeadCard, @NonNull ConstraintLayout clTeacherCard,
      @NonNull LayoutTopBarBinding include, @NonNull ImageView ivQrcode, @NonNull ImageView ivSave,
      @NonNull ImageView ivWxFriends, @NonNull ImageView ivWxRoom, @NonNull LinearLayout llShare,
      @NonNull RoundedImageView rivAvatar, @NonNull RecyclerView rvGoodAt, @NonNull TextView tvArea,
      @NonNull AppCompatTextView tvCancel, @NonNull TextView tvIntroduction,
      @NonNull TextView tvName, @NonNull TextView tvSubtitle, @NonNull View vQrcodeBg) {
    this.rootView = rootView;
    this.clHeadCard = clHeadCard;
    this.clTeacherCard = clTeacherCard;
    this.include = include;
    this.ivQrcode = ivQrcode;
    this.ivSave = ivSave;
    this.ivWxFriends = ivWxFriends;
    this.ivWxRoom = ivWxRoom;
    this.llShare = llShare;
    this.rivAvatar = rivAvatar;
    this.rvGoodAt = rvGoodAt;
    this.tvArea = tvArea;
    this.tvCancel = tvCancel;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
    this.vQrcodeBg = vQrcodeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root for bind; a non-null parent is still used
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_teacher_card, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.cl_head_card;
      // Searches only beneath rootView, so a match on rootView itself would not count; a null
      // result breaks out with id left at R.id.cl_head_card.
      ConstraintLayout clHeadCard = ViewBindings.findChildViewById(rootView, id);
      if (clHeadCard == null) {
        break missingId;
      }

      id = R.id.cl_teacher_card;
      ConstraintLayout clTeacherCard = ViewBindings.findChildViewById(rootView, id);
      if (clTeacherCard == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because it is wrapped at once rather than stored.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built before the next lookup, while id still equals R.id.include; a later missing view
      // still ends in the exception below.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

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

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_good_at;
      // Assigned as a RecyclerView; a view of another class under rv_good_at fails here with
      // ClassCastException, not with the missing-view message.
      RecyclerView rvGoodAt = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodAt == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.v_qrcode_bg;
      View vQrcodeBg = ViewBindings.findChildViewById(rootView, id);
      if (vQrcodeBg == null) {
        break missingId;
      }

      // Reached only after the last lookup, v_qrcode_bg, succeeds; rootView is cast to
      // ConstraintLayout here.
      return new ActivityTeacherCardBinding((ConstraintLayout) rootView, clHeadCard, clTeacherCard,
          binding_include, ivQrcode, ivSave, ivWxFriends, ivWxRoom, llShare, rivAvatar, rvGoodAt,
          tvArea, tvCancel, tvIntroduction, tvName, tvSubtitle, vQrcodeBg);
    }
    // id is left at the lookup that failed, giving a message such as "Missing required view with
    // ID: com.ralvolio.academy:id/iv_qrcode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
