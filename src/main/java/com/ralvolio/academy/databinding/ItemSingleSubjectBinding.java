/*
 * Binds the item_single_subject layout, whose ConstraintLayout root holds 22 required child views.
 * These include plain Views, nested ConstraintLayouts, ImageViews, six LinearLayouts, TextViews, a
 * RecyclerView, two RoundedImageViews and the app's FolderTextView. Both inflate methods inflate
 * the layout detached and hand its root to bind, which can also be used on a view inflated
 * elsewhere. bind resolves the 22 ids one by one in a fixed order and stops at the first absent
 * one. The private constructor therefore only ever receives non-null views, and each public field
 * keeps its view for the life of the binding.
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
import com.ralvolio.academy.view.FolderTextView;

public final class ItemSingleSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View rather than a layout class, so callers see only View methods unless
   * they cast.
   */
  @NonNull
  public final View clBody;

  @NonNull
  public final ConstraintLayout clFoot;

  @NonNull
  public final ConstraintLayout clImgOrVideo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSetTop;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llSavePhoto;

  @NonNull
  public final LinearLayout llSendFriends;

  @NonNull
  public final LinearLayout llSendGarden;

  @NonNull
  public final LinearLayout llTopCancel;

  @NonNull
  public final TextView pinlunNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RoundedImageView rivVideoCover;

  @NonNull
  public final FolderTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZd;

  /**
   * Also a plain View, like clBody.
   */
  @NonNull
  public final View viewAvatar;

  /**
   * Takes the 22 children in the same order bind finds them. Keep the call in bind in step with
   * this list: many arguments share a type, so a swapped pair still compiles but binds the wrong
   * view to a field.
   */
  private ItemSingleSubjectBinding(@NonNull ConstraintLayout rootView, @NonNull View clBody,
      @NonNull ConstraintLayout clFoot, @NonNull ConstraintLayout clImgOrVideo,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSave, @NonNull ImageView ivSetTop,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llSavePhoto, @NonNull LinearLayout llSendFriends,
      @NonNull LinearLayout llSendGarden, @NonNull LinearLayout llTopCancel,
      @NonNull TextView pinlunNum, @NonNull RecyclerView recyclerView,
      @NonNull RoundedImageView rivAvatar, @NonNull RoundedImageView rivVideoCover,
      @NonNull FolderTextView tvContent, @NonNull TextView tvName, @NonNull TextView tvSave,
      @NonNull TextView tvTime, @NonNull TextView tvZd, @NonNull View viewAvatar) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.clFoot = clFoot;
    this.clImgOrVideo = clImgOrVideo;
    this.ivPlay = ivPlay;
    this.ivSave = ivSave;
    this.ivSetTop = ivSetTop;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llSavePhoto = llSavePhoto;
    this.llSendFriends = llSendFriends;
    this.llSendGarden = llSendGarden;
    this.llTopCancel = llTopCancel;
    this.pinlunNum = pinlunNum;
    this.recyclerView = recyclerView;
    this.rivAvatar = rivAvatar;
    this.rivVideoCover = rivVideoCover;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvZd = tvZd;
    this.viewAvatar = viewAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_single_subject, parent, false);
    // When true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSubjectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookup order follows field order, and the first null ends the block with id naming it. For
    // example, a layout without ll_send_garden fails after ten successful lookups, with id equal
    // to R.id.ll_send_garden.
    missingId: {
      id = R.id.cl_body;
      // Looked up as plain View, so any view class at cl_body passes this step.
      View clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cl_foot;
      ConstraintLayout clFoot = ViewBindings.findChildViewById(rootView, id);
      if (clFoot == null) {
        break missingId;
      }

      id = R.id.cl_img_or_video;
      ConstraintLayout clImgOrVideo = ViewBindings.findChildViewById(rootView, id);
      if (clImgOrVideo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_set_top;
      ImageView ivSetTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSetTop == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_save_photo;
      LinearLayout llSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llSavePhoto == null) {
        break missingId;
      }

      id = R.id.ll_send_friends;
      LinearLayout llSendFriends = ViewBindings.findChildViewById(rootView, id);
      if (llSendFriends == null) {
        break missingId;
      }

      id = R.id.ll_send_garden;
      LinearLayout llSendGarden = ViewBindings.findChildViewById(rootView, id);
      if (llSendGarden == null) {
        break missingId;
      }

      id = R.id.ll_top_cancel;
      LinearLayout llTopCancel = ViewBindings.findChildViewById(rootView, id);
      if (llTopCancel == null) {
        break missingId;
      }

      id = R.id.pinlun_num;
      TextView pinlunNum = ViewBindings.findChildViewById(rootView, id);
      if (pinlunNum == null) {
        break missingId;
      }

      // This id is recyclerView itself, unlike the snake_case ids around it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.riv_video_cover;
      RoundedImageView rivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (rivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // findChildViewById returns whatever type the variable asks for. A view of another class at
      // tv_content therefore throws ClassCastException on this assignment instead of breaking out.
      FolderTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zd;
      TextView tvZd = ViewBindings.findChildViewById(rootView, id);
      if (tvZd == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      View viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      // Argument order must match the constructor; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemSingleSubjectBinding((ConstraintLayout) rootView, clBody, clFoot,
          clImgOrVideo, ivPlay, ivSave, ivSetTop, llDelete, llEdit, llSavePhoto, llSendFriends,
          llSendGarden, llTopCancel, pinlunNum, recyclerView, rivAvatar, rivVideoCover, tvContent,
          tvName, tvSave, tvTime, tvZd, viewAvatar);
    }
    // Resolves the last id tried into its resource name, so the message names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
