/*
 * Collects typed references to the eighteen required child views of the item_short_video layout: a
 * player view, several images, a loading group, a range seek bar and several text views.
 * Construction always goes inflate, then bind, then the private constructor. bind resolves the
 * children in a fixed order and stops at the first absent one, so an instance either has every
 * field set or is never created. Fields are final, so binding a different view tree means calling
 * bind again and getting a new instance.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.player.AliyunPlayerView;

public final class ItemShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AliyunPlayerView alivcPlayer;

  /**
   * A nested ConstraintLayout separate from rootView; it is found by id like the other children,
   * not taken from the root by cast.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivZan;

  /**
   * llLoading, mLoadingTextView and mProgressBar are each looked up separately, so each must carry
   * its own id in the layout, even where one sits inside another.
   */
  @NonNull
  public final LinearLayout llLoading;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final AppCompatTextView mLoadingTextView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RoundedImageView rivAvatar;

  /**
   * Typed as the library RangeSeekBar, so a plain SeekBar under rsb_bottom would fail the cast in
   * bind.
   */
  @NonNull
  public final RangeSeekBar rsbBottom;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentClick;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNum;

  @NonNull
  public final TextView tvZan;

  /**
   * Private. Every argument is already non-null because bind breaks out on the first null lookup,
   * and the parameter order follows the order of the lookups.
   */
  private ItemShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AliyunPlayerView alivcPlayer, @NonNull ConstraintLayout clBottom,
      @NonNull ImageView ivBack, @NonNull ImageView ivCommentHead, @NonNull ImageView ivCover,
      @NonNull ImageView ivZan, @NonNull LinearLayout llLoading,
      @NonNull AppCompatTextView mLoadingTextView, @NonNull ProgressBar mProgressBar,
      @NonNull RoundedImageView rivAvatar, @NonNull RangeSeekBar rsbBottom,
      @NonNull TextView tvComment, @NonNull TextView tvCommentClick, @NonNull TextView tvContent,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull TextView tvWatchNum,
      @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.alivcPlayer = alivcPlayer;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.ivCommentHead = ivCommentHead;
    this.ivCover = ivCover;
    this.ivZan = ivZan;
    this.llLoading = llLoading;
    this.mLoadingTextView = mLoadingTextView;
    this.mProgressBar = mProgressBar;
    this.rivAvatar = rivAvatar;
    this.rsbBottom = rsbBottom;
    this.tvComment = tvComment;
    this.tvCommentClick = tvCommentClick;
    this.tvContent = tvContent;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvWatchNum = tvWatchNum;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the optional addView below is the only attach step. A true
    // flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the error path reports in the same order: when
      // several ids are missing, only the earliest one here is named.
      id = R.id.alivc_player;
      AliyunPlayerView alivcPlayer = ViewBindings.findChildViewById(rootView, id);
      if (alivcPlayer == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_comment_head;
      ImageView ivCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHead == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.mLoadingTextView;
      AppCompatTextView mLoadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingTextView == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rsb_bottom;
      RangeSeekBar rsbBottom = ViewBindings.findChildViewById(rootView, id);
      if (rsbBottom == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_click;
      TextView tvCommentClick = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentClick == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups. The root cast assumes a ConstraintLayout root.
      // The argument order must match the constructor's parameter list: several arguments share
      // the TextView type, so a swap would still compile.
      return new ItemShortVideoBinding((ConstraintLayout) rootView, alivcPlayer, clBottom, ivBack,
          ivCommentHead, ivCover, ivZan, llLoading, mLoadingTextView, mProgressBar, rivAvatar,
          rsbBottom, tvComment, tvCommentClick, tvContent, tvShare, tvTitle, tvWatchNum, tvZan);
    }
    // For example, if only tv_share is absent, the first fourteen lookups succeed and id holds
    // tv_share, so the message ends with id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
