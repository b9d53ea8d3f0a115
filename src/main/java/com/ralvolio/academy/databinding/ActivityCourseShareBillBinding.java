/*
 * Binds the activity_course_share_bill layout, which includes a top bar, a bill area, a row of
 * share icons and a card with avatar and texts. inflate builds the tree from the layout and hands
 * the root to bind. bind looks up nineteen ids in a fixed order, wraps the include in a
 * LayoutTopBarBinding, and passes everything to the private constructor. The public final fields
 * then give callers direct access to each view, and getRoot returns the top ConstraintLayout. If
 * any id is missing, bind throws rather than returning, so every field of a returned instance is
 * non-null.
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

public final class ActivityCourseShareBillBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBill;

  @NonNull
  public final LayoutTopBarBinding include;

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

  /**
   * Typed as RoundedImageView from the roundedimageview library, so the view under riv_card_avatar
   * must be of that class or a subclass.
   */
  @NonNull
  public final RoundedImageView rivCardAvatar;

  @NonNull
  public final TextView tvBottomTips;

  /**
   * Typed as AppCompatTextView, not TextView, so callers can use its AppCompat-specific methods
   * directly.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardWelcome;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * These four are plain Views, so the layout may use any view class under their ids.
   */
  @NonNull
  public final View vCardTitle;

  @NonNull
  public final View vVideoCourseBack;

  @NonNull
  public final View vVideoCourseContent;

  @NonNull
  public final View vVideoCourseFront;

  /**
   * Private, so instances exist only when bind has found every view passed in here.
   */
  private ActivityCourseShareBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBill, @NonNull LayoutTopBarBinding include,
      @NonNull ImageView ivCover, @NonNull ImageView ivQrcode, @NonNull ImageView ivSave,
      @NonNull ImageView ivWxFriends, @NonNull ImageView ivWxRoom, @NonNull LinearLayout llShare,
      @NonNull RoundedImageView rivCardAvatar, @NonNull TextView tvBottomTips,
      @NonNull AppCompatTextView tvCancel, @NonNull TextView tvCardName,
      @NonNull TextView tvCardWelcome, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View vCardTitle, @NonNull View vVideoCourseBack, @NonNull View vVideoCourseContent,
      @NonNull View vVideoCourseFront) {
    this.rootView = rootView;
    this.clBill = clBill;
    this.include = include;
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
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vCardTitle = vCardTitle;
    this.vVideoCourseBack = vVideoCourseBack;
    this.vVideoCourseContent = vVideoCourseContent;
    this.vVideoCourseFront = vVideoCourseFront;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseShareBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseShareBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches, so when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_course_share_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseShareBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each check writes id first and breaks on null, so the first absent view in this order is the
    // one reported. For example, if both iv_save and tv_title are missing, only iv_save is named.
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
      // The included top bar becomes the root of its own LayoutTopBarBinding, which binds the
      // children inside it.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_cover;
      // The lookup itself does not check the type. Assigning to an ImageView local casts the
      // result, so a view of another class under iv_cover fails with ClassCastException rather
      // than the missing-view error.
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

      id = R.id.v_card_title;
      // Assigned to a plain View, so no cast can fail here; only absence is checked.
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

      // Argument order must match the constructor's parameters exactly. Many neighbours share a
      // type, such as the five TextViews or the four Views, so a swap would compile but bind the
      // wrong views.
      return new ActivityCourseShareBillBinding((ConstraintLayout) rootView, clBill,
          binding_include, ivCover, ivQrcode, ivSave, ivWxFriends, ivWxRoom, llShare,
          rivCardAvatar, tvBottomTips, tvCancel, tvCardName, tvCardWelcome, tvSubtitle, tvTitle,
          vCardTitle, vVideoCourseBack, vVideoCourseContent, vVideoCourseFront);
    }
    // Reached only by a break. For example, with tv_cancel missing, id holds R.id.tv_cancel, and
    // the message ends with its full resource name, of the form package:id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
