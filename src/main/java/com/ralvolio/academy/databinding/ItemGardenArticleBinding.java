/*
 * Holds the view references for one item layout so callers can reach its twenty-four child views
 * as final fields without looking them up again. Either inflate overload builds the tree from
 * R.layout.item_garden_article and hands the root to bind. bind can also be called directly on a
 * tree that already exists. bind resolves each id in a fixed order and builds the object only when
 * all of them are found. The first id it cannot find stops it and is named in a
 * NullPointerException. An instance keeps no state beyond these view references, and none of them
 * can be reassigned.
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

public final class ItemGardenArticleBinding implements ViewBinding {
  /**
   * Root of the item tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout only after every child lookup has succeeded, so a root of another class fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attention;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ConstraintLayout clImgOrVideo;

  @NonNull
  public final ConstraintLayout clTopicAddr;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView jibie;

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

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView rivVideoCover;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Declared as the app's own FolderTextView, so the view carrying R.id.text in the layout must be
   * of that class.
   */
  @NonNull
  public final FolderTextView text;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final View viewAvatar;

  @NonNull
  public final ImageView zanImg;

  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final TextView zanNum;

  /**
   * The constructor is private, so instances come only from bind, directly or through inflate.
   * Because bind checks each lookup, every reference stored here is non-null.
   */
  private ItemGardenArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attention, @NonNull RoundedImageView avatar,
      @NonNull ConstraintLayout clImgOrVideo, @NonNull ConstraintLayout clTopicAddr,
      @NonNull ImageView delete, @NonNull ImageView ivPlay, @NonNull TextView jibie,
      @NonNull View line, @NonNull LinearLayout llAddress, @NonNull LinearLayout llTag,
      @NonNull ImageView moreBtn, @NonNull TextView name, @NonNull LinearLayout pinlunLayout,
      @NonNull TextView pinlunNum, @NonNull RecyclerView recyclerView,
      @NonNull RoundedImageView rivVideoCover, @NonNull LinearLayout shareLayout,
      @NonNull FolderTextView text, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvTagTitle, @NonNull View viewAvatar, @NonNull ImageView zanImg,
      @NonNull LinearLayout zanLayout, @NonNull TextView zanNum) {
    this.rootView = rootView;
    this.attention = attention;
    this.avatar = avatar;
    this.clImgOrVideo = clImgOrVideo;
    this.clTopicAddr = clTopicAddr;
    this.delete = delete;
    this.ivPlay = ivPlay;
    this.jibie = jibie;
    this.line = line;
    this.llAddress = llAddress;
    this.llTag = llTag;
    this.moreBtn = moreBtn;
    this.name = name;
    this.pinlunLayout = pinlunLayout;
    this.pinlunNum = pinlunNum;
    this.recyclerView = recyclerView;
    this.rivVideoCover = rivVideoCover;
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
    // Returns the same root view that was passed to bind. It is the view to add to a container,
    // and the fields below all sit inside it.
    return rootView;
  }

  @NonNull
  public static ItemGardenArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With a null parent the inflater has no parent
    // to build LayoutParams from, so the root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGardenArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from that parent. The result is still the layout's own root, not the parent, which is the
    // view bind needs. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_garden_article, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGardenArticleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view that was not
    // found. Only the first missing view is reported, even when several are absent. Example: if
    // cl_img_or_video and zan_num are both missing, attention and avatar resolve, the third lookup
    // breaks, and the exception names cl_img_or_video.
    missingId: {
      id = R.id.attention;
      // findChildViewById searches beneath rootView and returns null when no view has the id. Its
      // generic result is cast to the declared type here, so a view with this id but an
      // incompatible class throws ClassCastException instead of null.
      ImageView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cl_img_or_video;
      ConstraintLayout clImgOrVideo = ViewBindings.findChildViewById(rootView, id);
      if (clImgOrVideo == null) {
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

      id = R.id.jibie;
      TextView jibie = ViewBindings.findChildViewById(rootView, id);
      if (jibie == null) {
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
      // The nested RecyclerView is only located here. Its adapter and layout manager are not set
      // by this method.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.riv_video_cover;
      RoundedImageView rivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (rivVideoCover == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.text;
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
      TextView zanNum = ViewBindings.findChildViewById(rootView, id);
      if (zanNum == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups have returned non-null views. The views go into
      // the constructor in the same order as its parameters.
      return new ItemGardenArticleBinding((ConstraintLayout) rootView, attention, avatar,
          clImgOrVideo, clTopicAddr, delete, ivPlay, jibie, line, llAddress, llTag, moreBtn, name,
          pinlunLayout, pinlunNum, recyclerView, rivVideoCover, shareLayout, text, tvAddressTitle,
          tvTagTitle, viewAvatar, zanImg, zanLayout, zanNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
