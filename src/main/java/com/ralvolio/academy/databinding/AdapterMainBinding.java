/*
 * Binds the adapter_main layout: the root ConstraintLayout plus 33 child views, among them two
 * RecyclerViews, two FolderTextViews, four RoundedImageViews and four nested ConstraintLayouts.
 * Both inflate overloads inflate the layout unattached and pass the root to bind. bind resolves
 * the 33 ids one by one in field order, and the first one not found ends the search with a
 * NullPointerException carrying its resource name. On success, every public field refers to a view
 * found under the same root returned by getRoot.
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

public final class AdapterMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attention;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * Declared as plain View, so bind accepts any view class under cl_body. Unlike the four fields
   * that follow, it is not required to be a ConstraintLayout.
   */
  @NonNull
  public final View clBody;

  /**
   * clFoot, clImgOrVideo, clLast and clTopicAddr must each be ConstraintLayouts. A different class
   * under any of those ids makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clFoot;

  @NonNull
  public final ConstraintLayout clImgOrVideo;

  @NonNull
  public final ConstraintLayout clLast;

  @NonNull
  public final ConstraintLayout clTopicAddr;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayLast;

  @NonNull
  public final TextView jibie;

  @NonNull
  public final RoundedImageView lastAvatar;

  @NonNull
  public final TextView lastName;

  /**
   * bind requires the last_text element to be a FolderTextView. This class only holds the
   * reference and sets no text on it.
   */
  @NonNull
  public final FolderTextView lastText;

  /**
   * Declared as View, so line may be any view class in the layout.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout pinlunLayout;

  @NonNull
  public final TextView pinlunNum;

  /**
   * recyclerView and recyclerViewLast are only looked up here. This class sets no adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewLast;

  @NonNull
  public final RoundedImageView rivVideoCover;

  @NonNull
  public final RoundedImageView rivVideoCoverLast;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * text, like lastText, must be a FolderTextView in the layout.
   */
  @NonNull
  public final FolderTextView text;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * viewAvatar is a plain View and accepts any view class.
   */
  @NonNull
  public final View viewAvatar;

  @NonNull
  public final ImageView zanImg;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final TextView zanNum;

  /**
   * Takes 34 references in the same order as the fields. Adding or removing a child means changing
   * the field, this signature, the assignments, the lookup in bind and the final constructor call
   * together.
   */
  private AdapterMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView attention,
      @NonNull RoundedImageView avatar, @NonNull View clBody, @NonNull ConstraintLayout clFoot,
      @NonNull ConstraintLayout clImgOrVideo, @NonNull ConstraintLayout clLast,
      @NonNull ConstraintLayout clTopicAddr, @NonNull ImageView delete, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayLast, @NonNull TextView jibie,
      @NonNull RoundedImageView lastAvatar, @NonNull TextView lastName,
      @NonNull FolderTextView lastText, @NonNull View line, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llTag, @NonNull ImageView moreBtn, @NonNull TextView name,
      @NonNull LinearLayout pinlunLayout, @NonNull TextView pinlunNum,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewLast,
      @NonNull RoundedImageView rivVideoCover, @NonNull RoundedImageView rivVideoCoverLast,
      @NonNull LinearLayout shareLayout, @NonNull FolderTextView text,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvTagTitle, @NonNull View viewAvatar,
      @NonNull ImageView zanImg, @NonNull LinearLayout zanLayout, @NonNull TextView zanNum) {
    this.rootView = rootView;
    this.attention = attention;
    this.avatar = avatar;
    this.clBody = clBody;
    this.clFoot = clFoot;
    this.clImgOrVideo = clImgOrVideo;
    this.clLast = clLast;
    this.clTopicAddr = clTopicAddr;
    this.delete = delete;
    this.ivPlay = ivPlay;
    this.ivPlayLast = ivPlayLast;
    this.jibie = jibie;
    this.lastAvatar = lastAvatar;
    this.lastName = lastName;
    this.lastText = lastText;
    this.line = line;
    this.llAddress = llAddress;
    this.llTag = llTag;
    this.moreBtn = moreBtn;
    this.name = name;
    this.pinlunLayout = pinlunLayout;
    this.pinlunNum = pinlunNum;
    this.recyclerView = recyclerView;
    this.recyclerViewLast = recyclerViewLast;
    this.rivVideoCover = rivVideoCover;
    this.rivVideoCoverLast = rivVideoCoverLast;
    this.shareLayout = shareLayout;
    this.text = text;
    this.tvAddressTitle = tvAddressTitle;
    this.tvTagTitle = tvTagTitle;
    this.viewAvatar = viewAvatar;
    this.zanImg = zanImg;
    this.zanLayout = zanLayout;
    this.zanNum = zanNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, if non-null, only supplies layout parameters at this
    // step.
    View root = inflater.inflate(R.layout.adapter_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // First of 33 lookups. For example, if attention through delete are found (eight views) and
      // iv_play is missing, id holds R.id.iv_play when the block breaks. The message then names
      // that id, and the 24 views after it are not searched.
      id = R.id.attention;
      ImageView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cl_body;
      // Any view class matches here because the declared type is View.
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

      id = R.id.cl_last;
      ConstraintLayout clLast = ViewBindings.findChildViewById(rootView, id);
      if (clLast == null) {
        break missingId;
      }

      id = R.id.cl_topic_addr;
      ConstraintLayout clTopicAddr = ViewBindings.findChildViewById(rootView, id);
      if (clTopicAddr == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_last;
      ImageView ivPlayLast = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayLast == null) {
        break missingId;
      }

      id = R.id.jibie;
      TextView jibie = ViewBindings.findChildViewById(rootView, id);
      if (jibie == null) {
        break missingId;
      }

      id = R.id.last_avatar;
      // lastAvatar is the second RoundedImageView after avatar. A mismatch of class under
      // last_avatar fails with ClassCastException, not through the null check.
      RoundedImageView lastAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lastAvatar == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_text;
      // The found view is cast to FolderTextView on assignment. A last_text element of another
      // TextView class therefore throws ClassCastException instead of breaking out.
      FolderTextView lastText = ViewBindings.findChildViewById(rootView, id);
      if (lastText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pinlun_layout;
      LinearLayout pinlunLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinlunLayout == null) {
        break missingId;
      }

      id = R.id.pinlun_num;
      TextView pinlunNum = ViewBindings.findChildViewById(rootView, id);
      if (pinlunNum == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The id here is R.id.recyclerView, and the next lookup uses R.id.recyclerView_last. The
      // field names recyclerView and recyclerViewLast drop the underscore.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_last;
      RecyclerView recyclerViewLast = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLast == null) {
        break missingId;
      }

      id = R.id.riv_video_cover;
      RoundedImageView rivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (rivVideoCover == null) {
        break missingId;
      }

      id = R.id.riv_video_cover_last;
      RoundedImageView rivVideoCoverLast = ViewBindings.findChildViewById(rootView, id);
      if (rivVideoCoverLast == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.text;
      // Cast to FolderTextView like lastText, so both text elements must use that class.
      FolderTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      View viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      id = R.id.zan_img;
      ImageView zanImg = ViewBindings.findChildViewById(rootView, id);
      if (zanImg == null) {
        break missingId;
      }

      id = R.id.zan_layout;
      LinearLayout zanLayout = ViewBindings.findChildViewById(rootView, id);
      if (zanLayout == null) {
        break missingId;
      }

      id = R.id.zan_num;
      // Last of the 33 lookups. Getting past it means every child was found.
      TextView zanNum = ViewBindings.findChildViewById(rootView, id);
      if (zanNum == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many share a type, such as
      // the ConstraintLayouts, ImageViews and TextViews, so a swap would still compile but wire
      // the wrong view to a field.
      return new AdapterMainBinding((ConstraintLayout) rootView, attention, avatar, clBody, clFoot,
          clImgOrVideo, clLast, clTopicAddr, delete, ivPlay, ivPlayLast, jibie, lastAvatar,
          lastName, lastText, line, llAddress, llTag, moreBtn, name, pinlunLayout, pinlunNum,
          recyclerView, recyclerViewLast, rivVideoCover, rivVideoCoverLast, shareLayout, text,
          tvAddressTitle, tvTagTitle, viewAvatar, zanImg, zanLayout, zanNum);
    }
    // Reached only through a break, so id is always the one assigned just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
