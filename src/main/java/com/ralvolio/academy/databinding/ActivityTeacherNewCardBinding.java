/*
 * Binds the views of the activity_teacher_new_card layout to typed, final fields so callers do not
 * have to look up ids themselves. inflate builds the view tree from that layout and hands its root
 * to bind. bind finds each required child by id in a fixed order and wraps the included top bar in
 * its own LayoutTopBarBinding. It calls the private constructor only when every lookup succeeds. A
 * missing view ends bind with a NullPointerException naming the id, so a returned instance has
 * every view field filled.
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

public final class ActivityTeacherNewCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout before
   * storing it here, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTeacherCard;

  /**
   * This is not a raw view. bind finds the view with id include and passes it to
   * LayoutTopBarBinding.bind, so the top bar's own children are reached through this nested
   * binding.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final ImageView ivAddressMark;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivRectBg;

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
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAreaContent;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final AppCompatTextView tvLifang;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvShiku;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final AppCompatTextView tvYearNum;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vQrcodeBg;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked for presence. It only stores references and does no lookup.
   */
  private ActivityTeacherNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTeacherCard, @NonNull LayoutTopBarBinding include,
      @NonNull ImageView ivAddressMark, @NonNull ImageView ivLogo, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivRectBg, @NonNull ImageView ivSave, @NonNull ImageView ivWxFriends,
      @NonNull ImageView ivWxRoom, @NonNull LinearLayout llShare,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvAddress,
      @NonNull TextView tvAreaContent, @NonNull AppCompatTextView tvCancel, @NonNull TextView tvJoin,
      @NonNull AppCompatTextView tvLifang, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvShiku, @NonNull TextView tvSubtitle, @NonNull TextView tvYear,
      @NonNull AppCompatTextView tvYearNum, @NonNull View vLine, @NonNull View vQrcodeBg) {
    this.rootView = rootView;
    this.clTeacherCard = clTeacherCard;
    this.include = include;
    this.ivAddressMark = ivAddressMark;
    this.ivLogo = ivLogo;
    this.ivQrcode = ivQrcode;
    this.ivRectBg = ivRectBg;
    this.ivSave = ivSave;
    this.ivWxFriends = ivWxFriends;
    this.ivWxRoom = ivWxRoom;
    this.llShare = llShare;
    this.rivAvatar = rivAvatar;
    this.tvAddress = tvAddress;
    this.tvAreaContent = tvAreaContent;
    this.tvCancel = tvCancel;
    this.tvJoin = tvJoin;
    this.tvLifang = tvLifang;
    this.tvName = tvName;
    this.tvShiku = tvShiku;
    this.tvSubtitle = tvSubtitle;
    this.tvYear = tvYear;
    this.tvYearNum = tvYearNum;
    this.vLine = vLine;
    this.vQrcodeBg = vQrcodeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an unattached tree: a null parent means the root gets no layout parameters from a
   * container and is not added anywhere.
   */
  @NonNull
  public static ActivityTeacherNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is used for
   * addView. With a null parent and false, the result matches the one-argument overload.
   */
  @NonNull
  public static ActivityTeacherNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot still lets a non-null parent supply layout parameters. It
    // also makes inflate return the layout's own root rather than the parent, and that root is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_teacher_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. That root must be a ConstraintLayout containing every
   * id below, or bind throws.
   */
  @NonNull
  public static ActivityTeacherNewCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_teacher_card;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches. The result is cast at this assignment, so a view of another class under this id
      // throws ClassCastException here.
      ConstraintLayout clTeacherCard = ViewBindings.findChildViewById(rootView, id);
      if (clTeacherCard == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining ids are
      // checked, and it sees only the subtree under include.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_address_mark;
      ImageView ivAddressMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressMark == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_rect_bg;
      ImageView ivRectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRectBg == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area_content;
      TextView tvAreaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_lifang;
      AppCompatTextView tvLifang = ViewBindings.findChildViewById(rootView, id);
      if (tvLifang == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shiku;
      AppCompatTextView tvShiku = ViewBindings.findChildViewById(rootView, id);
      if (tvShiku == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_year_num;
      AppCompatTextView tvYearNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYearNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_qrcode_bg;
      View vQrcodeBg = ViewBindings.findChildViewById(rootView, id);
      if (vQrcodeBg == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even though all children were found.
      return new ActivityTeacherNewCardBinding((ConstraintLayout) rootView, clTeacherCard,
          binding_include, ivAddressMark, ivLogo, ivQrcode, ivRectBg, ivSave, ivWxFriends,
          ivWxRoom, llShare, rivAvatar, tvAddress, tvAreaContent, tvCancel, tvJoin, tvLifang,
          tvName, tvShiku, tvSubtitle, tvYear, tvYearNum, vLine, vQrcodeBg);
    }
    // Example: if iv_logo is the first absent id, id still holds R.id.iv_logo here, and
    // getResourceName gives a name of the form package:id/iv_logo. None of the ids after it in the
    // order were looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time with its resource name instead of later as a
    // null field access. Callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
