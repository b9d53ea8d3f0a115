/*
 * Binds the activity_course_bill layout, exposing its row containers, avatar, image views,
 * included top bar and text views. The text views are typed as the app's SansMediumTextView and
 * SansRegularTextView. inflate creates the tree and passes its root to bind. bind finds each child
 * in a fixed order, with one id taken from the baselibrary R class instead of the app's. It
 * constructs the binding only when all are present, otherwise throwing NullPointerException naming
 * the first missing id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.SansMediumTextView;
import com.ralvolio.academy.view.SansRegularTextView;

/**
 * Instances come only from bind, and every constructor argument there has passed a null check, so
 * no public field of a returned binding is null.
 */
public final class ActivityCourseBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, so the view carrying cl_bill must be a LinearLayout for bind's
   * assignment to succeed.
   */
  @NonNull
  public final LinearLayout clBill;

  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * Its id constant comes from the baselibrary R class, so the layout's iv_image view is matched
   * by an id declared in that library module.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llTime;

  /**
   * tvCancel, tvShare and tvTitle are SansMediumTextView, and the other text fields are
   * SansRegularTextView; the layout must use those exact classes, or subclasses, under these ids.
   */
  @NonNull
  public final SansMediumTextView tvCancel;

  @NonNull
  public final SansRegularTextView tvChapter;

  @NonNull
  public final SansRegularTextView tvIntro;

  @NonNull
  public final SansRegularTextView tvNickname;

  @NonNull
  public final SansRegularTextView tvPosition;

  @NonNull
  public final SansMediumTextView tvShare;

  @NonNull
  public final SansRegularTextView tvSubTitle;

  @NonNull
  public final SansRegularTextView tvTime;

  @NonNull
  public final SansMediumTextView tvTitle;

  /**
   * The parameter order must stay in step with the new call at the end of bind, because several
   * parameters share a type and a swap would still compile.
   */
  private ActivityCourseBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clBill, @NonNull LayoutTopBarBinding include,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivImage, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivShare, @NonNull LinearLayout llBottom, @NonNull LinearLayout llChapter,
      @NonNull LinearLayout llPosition, @NonNull LinearLayout llTime,
      @NonNull SansMediumTextView tvCancel, @NonNull SansRegularTextView tvChapter,
      @NonNull SansRegularTextView tvIntro, @NonNull SansRegularTextView tvNickname,
      @NonNull SansRegularTextView tvPosition, @NonNull SansMediumTextView tvShare,
      @NonNull SansRegularTextView tvSubTitle, @NonNull SansRegularTextView tvTime,
      @NonNull SansMediumTextView tvTitle) {
    this.rootView = rootView;
    this.clBill = clBill;
    this.include = include;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivQrcode = ivQrcode;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.llChapter = llChapter;
    this.llPosition = llPosition;
    this.llTime = llTime;
    this.tvCancel = tvCancel;
    this.tvChapter = tvChapter;
    this.tvIntro = tvIntro;
    this.tvNickname = tvNickname;
    this.tvPosition = tvPosition;
    this.tvShare = tvShare;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; getRoot() must then be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved. attachToRoot stays false so
    // the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_course_bill, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBillBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the exception path, with id left at the failing value.
    missingId: {
      id = R.id.cl_bill;
      LinearLayout clBill = ViewBindings.findChildViewById(rootView, id);
      if (clBill == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included bar's inner views are resolved by LayoutTopBarBinding.bind inside the found
      // subtree, not by this method.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Only the source of the id constant differs here. The lookup and null check work the same
      // as for the app's own ids.
      id = com.softgarden.baselibrary.R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_chapter;
      LinearLayout llChapter = ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SansMediumTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      SansRegularTextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      SansRegularTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      SansRegularTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_position;
      SansRegularTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_share;
      SansMediumTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      SansRegularTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      SansRegularTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout matches getRoot's return type; a root of any other
      // type throws ClassCastException here.
      return new ActivityCourseBillBinding((ConstraintLayout) rootView, clBill, binding_include,
          ivAvatar, ivImage, ivQrcode, ivShare, llBottom, llChapter, llPosition, llTime, tvCancel,
          tvChapter, tvIntro, tvNickname, tvPosition, tvShare, tvSubTitle, tvTime, tvTitle);
    }
    // Works for the library id too, giving its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
