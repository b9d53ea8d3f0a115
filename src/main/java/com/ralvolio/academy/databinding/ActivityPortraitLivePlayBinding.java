/*
 * Binds the views of the activity_portrait_live_play layout to typed final fields, so callers can
 * reach each child without their own lookups. inflate builds the tree from the layout and hands
 * its root to bind, and bind can also be called alone on a tree that already exists. bind fills 38
 * view fields. It looks up 37 of them by id in a fixed order, and it takes clFall from the root
 * itself. It either returns a binding with every field non-null or throws on the first id it
 * cannot find. The fields are set once in the private constructor and never change after that.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.NoPaddingTextView;
import com.ralvolio.academy.widget.MineFragmentConstraintLayout;
import com.ralvolio.academy.widget.heartview.HeartLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Each public field holds the view bind found or took for it. A lookup result is assigned straight
 * to the field's declared class, so a layout that uses a different class for an id, such as a
 * plain TextView for tv_price, makes bind throw a ClassCastException at that assignment.
 */
public final class ActivityPortraitLivePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout alVideoView;

  @NonNull
  public final ConstraintLayout clAdvertisement;

  @NonNull
  public final ConstraintLayout clAvatarBg;

  /**
   * Refers to rootView, not to a child. Changes made through clFall act on the view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clFall;

  @NonNull
  public final MineFragmentConstraintLayout clTop;

  @NonNull
  public final DanmakuView dvInfo;

  @NonNull
  public final FrameLayout flPeopleCome;

  @NonNull
  public final ImageView ivBackVideo;

  @NonNull
  public final ImageView ivBackVideoTop;

  @NonNull
  public final RoundedImageView ivCourseCover;

  @NonNull
  public final HeartLayout ivLiveHeart;

  @NonNull
  public final ImageView ivSendGift;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout llEnd;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RoundedImageView rivZhubo;

  @NonNull
  public final RecyclerView rvImChat;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChatEdit;

  @NonNull
  public final TextView tvChatEdit2;

  @NonNull
  public final TextView tvChatToBottom;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLiveEnd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final NoPaddingTextView tvPrice;

  @NonNull
  public final TextView tvPriceIcon;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNum;

  @NonNull
  public final TextView tvZhuboName;

  @NonNull
  public final TXCloudVideoView txCloudView;

  @NonNull
  public final View vExit;

  @NonNull
  public final View vScreenSwitch;

  @NonNull
  public final View vShare;

  /**
   * Private, so a binding can only come from bind. Every argument arrives already checked or taken
   * from the root, and each one is stored unchanged into the field of the same name.
   */
  private ActivityPortraitLivePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout alVideoView, @NonNull ConstraintLayout clAdvertisement,
      @NonNull ConstraintLayout clAvatarBg, @NonNull ConstraintLayout clFall,
      @NonNull MineFragmentConstraintLayout clTop, @NonNull DanmakuView dvInfo,
      @NonNull FrameLayout flPeopleCome, @NonNull ImageView ivBackVideo,
      @NonNull ImageView ivBackVideoTop, @NonNull RoundedImageView ivCourseCover,
      @NonNull HeartLayout ivLiveHeart, @NonNull ImageView ivSendGift,
      @NonNull ImageView ivShoppingCart, @NonNull LinearLayout llDate, @NonNull RelativeLayout llEnd,
      @NonNull RoundedImageView rivAvatar, @NonNull RoundedImageView rivZhubo,
      @NonNull RecyclerView rvImChat, @NonNull TextView tvBack, @NonNull TextView tvButton,
      @NonNull TextView tvCancel, @NonNull TextView tvChatEdit, @NonNull TextView tvChatEdit2,
      @NonNull TextView tvChatToBottom, @NonNull TextView tvDate, @NonNull TextView tvLiveEnd,
      @NonNull TextView tvName, @NonNull NoPaddingTextView tvPrice, @NonNull TextView tvPriceIcon,
      @NonNull TextView tvSend, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvWatchNum, @NonNull TextView tvZhuboName,
      @NonNull TXCloudVideoView txCloudView, @NonNull View vExit, @NonNull View vScreenSwitch,
      @NonNull View vShare) {
    this.rootView = rootView;
    this.alVideoView = alVideoView;
    this.clAdvertisement = clAdvertisement;
    this.clAvatarBg = clAvatarBg;
    this.clFall = clFall;
    this.clTop = clTop;
    this.dvInfo = dvInfo;
    this.flPeopleCome = flPeopleCome;
    this.ivBackVideo = ivBackVideo;
    this.ivBackVideoTop = ivBackVideoTop;
    this.ivCourseCover = ivCourseCover;
    this.ivLiveHeart = ivLiveHeart;
    this.ivSendGift = ivSendGift;
    this.ivShoppingCart = ivShoppingCart;
    this.llDate = llDate;
    this.llEnd = llEnd;
    this.rivAvatar = rivAvatar;
    this.rivZhubo = rivZhubo;
    this.rvImChat = rvImChat;
    this.tvBack = tvBack;
    this.tvButton = tvButton;
    this.tvCancel = tvCancel;
    this.tvChatEdit = tvChatEdit;
    this.tvChatEdit2 = tvChatEdit2;
    this.tvChatToBottom = tvChatToBottom;
    this.tvDate = tvDate;
    this.tvLiveEnd = tvLiveEnd;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceIcon = tvPriceIcon;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWatchNum = tvWatchNum;
    this.tvZhuboName = tvZhuboName;
    this.txCloudView = txCloudView;
    this.vExit = vExit;
    this.vScreenSwitch = vScreenSwitch;
    this.vShare = vShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the whole tree, and all 38 public fields live in it. clFall is this very object.
    return rootView;
  }

  @NonNull
  public static ActivityPortraitLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is attached nowhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortraitLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call and done by hand below, so root is the layout's own
    // root and not the parent. A non-null parent still lets the inflater build layout params for
    // the root. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_portrait_live_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same checks as a direct bind call apply here, so a layout that lacks any required id
    // throws from inflate as well.
    return bind(root);
  }

  @NonNull
  public static ActivityPortraitLivePlayBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported after the block.
    int id;
    // Each step writes its id into id before the lookup and breaks out of this labeled block on
    // null, so after the block id holds exactly the id that failed. Only the first missing view in
    // this order is reported. For example, if both cl_top and v_share are absent, the message
    // names cl_top.
    missingId: {
      id = R.id.al_video_view;
      // findChildViewById searches the root's children and their descendants, but it does not
      // match the root itself. For that reason the root's own id is not looked up below.
      FrameLayout alVideoView = ViewBindings.findChildViewById(rootView, id);
      if (alVideoView == null) {
        break missingId;
      }

      id = R.id.cl_advertisement;
      ConstraintLayout clAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (clAdvertisement == null) {
        break missingId;
      }

      id = R.id.cl_avatar_bg;
      ConstraintLayout clAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarBg == null) {
        break missingId;
      }

      // cl_fall is the root view itself
      ConstraintLayout clFall = (ConstraintLayout) rootView;

      // This step and the ones after it may leave id at the value of the last failed step. clFall
      // needs no id step, because taking the root cannot fail short of the cast itself.
      id = R.id.cl_top;
      MineFragmentConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.dv_info;
      DanmakuView dvInfo = ViewBindings.findChildViewById(rootView, id);
      if (dvInfo == null) {
        break missingId;
      }

      id = R.id.fl_people_come;
      FrameLayout flPeopleCome = ViewBindings.findChildViewById(rootView, id);
      if (flPeopleCome == null) {
        break missingId;
      }

      id = R.id.iv_back_video;
      ImageView ivBackVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivBackVideo == null) {
        break missingId;
      }

      id = R.id.iv_back_video_top;
      ImageView ivBackVideoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackVideoTop == null) {
        break missingId;
      }

      id = R.id.iv_course_cover;
      RoundedImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.iv_live_heart;
      HeartLayout ivLiveHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveHeart == null) {
        break missingId;
      }

      id = R.id.iv_send_gift;
      ImageView ivSendGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGift == null) {
        break missingId;
      }

      id = R.id.iv_shopping_cart;
      ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_end;
      RelativeLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.riv_zhubo;
      RoundedImageView rivZhubo = ViewBindings.findChildViewById(rootView, id);
      if (rivZhubo == null) {
        break missingId;
      }

      id = R.id.rv_im_chat;
      RecyclerView rvImChat = ViewBindings.findChildViewById(rootView, id);
      if (rvImChat == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_chat_edit;
      TextView tvChatEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvChatEdit == null) {
        break missingId;
      }

      id = R.id.tv_chat_edit2;
      TextView tvChatEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatEdit2 == null) {
        break missingId;
      }

      id = R.id.tv_chat_to_bottom;
      TextView tvChatToBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvChatToBottom == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_live_end;
      TextView tvLiveEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveEnd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // The field uses the app's own NoPaddingTextView class, so tv_price must be declared with
      // that class in the layout.
      NoPaddingTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_icon;
      TextView tvPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceIcon == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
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

      id = R.id.tv_zhubo_name;
      TextView tvZhuboName = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuboName == null) {
        break missingId;
      }

      // The field uses the video player library's view class, so the layout must declare
      // tx_cloud_view as that view.
      id = R.id.tx_cloud_view;
      TXCloudVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView == null) {
        break missingId;
      }

      id = R.id.v_exit;
      View vExit = ViewBindings.findChildViewById(rootView, id);
      if (vExit == null) {
        break missingId;
      }

      id = R.id.v_screen_switch;
      View vScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vScreenSwitch == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 37 id lookups found a view.
      id = R.id.v_share;
      View vShare = ViewBindings.findChildViewById(rootView, id);
      if (vShare == null) {
        break missingId;
      }

      // The second cast of rootView is the same object as clFall, so the root and clFall arguments
      // are identical. If the root is not a ConstraintLayout, the earlier cast for clFall has
      // already thrown before this point.
      return new ActivityPortraitLivePlayBinding((ConstraintLayout) rootView, alVideoView,
          clAdvertisement, clAvatarBg, clFall, clTop, dvInfo, flPeopleCome, ivBackVideo,
          ivBackVideoTop, ivCourseCover, ivLiveHeart, ivSendGift, ivShoppingCart, llDate, llEnd,
          rivAvatar, rivZhubo, rvImChat, tvBack, tvButton, tvCancel, tvChatEdit, tvChatEdit2,
          tvChatToBottom, tvDate, tvLiveEnd, tvName, tvPrice, tvPriceIcon, tvSend, tvTips, tvTitle,
          tvWatchNum, tvZhuboName, txCloudView, vExit, vScreenSwitch, vShare);
    }
    // getResourceName gives "package:type/entry", so a missing v_share reads "Missing required
    // view with ID: com.ralvolio.academy:id/v_share".
    String missingId = rootView.getResources().getResourceName(id);
    // The report is raised as a NullPointerException, so a caller sees a missing view as that
    // exception type and not as a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
