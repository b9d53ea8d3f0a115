/*
 * Wraps the R.layout.avtivity_article_say view tree and exposes its required children as typed,
 * final, non-null fields. As in the article binding, both inflate overloads lead to bind, which
 * checks each ID in a fixed order and builds the instance only after all of them are found. A
 * missing ID ends the lookup at once and is reported through a NullPointerException that carries
 * the ID's resource name. Besides the top bar held as a LayoutTopBarBinding, this layout adds a
 * second group of views under last_ IDs, video covers with play icons, and a FolderTextView. It
 * also types centerLayout as a ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvolio.academy.R;
import com.ralvolio.academy.view.FolderTextView;

/**
 * The class is final with a private constructor, so bind is the only path to an instance, whether
 * called directly or reached through inflate.
 */
public final class AvtivityArticleSayBinding implements ViewBinding {
  /**
   * This is the root given to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attentionImg;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final View bgGray;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * This field is a ConstraintLayout here, so the view at R.id.center_layout in this layout must
   * be a ConstraintLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView dajia;

  @NonNull
  public final TextView edit;

  /**
   * This is a nested binding built by LayoutTopBarBinding.bind from the view found at
   * R.id.include, not the raw included view.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final ImageView ivLastPlay;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundedImageView lastAvatar;

  @NonNull
  public final ConstraintLayout lastLayout;

  @NonNull
  public final TextView lastName;

  /**
   * The view at R.id.last_text must be the app's FolderTextView type or a subclass, since the
   * generic lookup result is cast to that type when it is assigned.
   */
  @NonNull
  public final FolderTextView lastText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pinlunNum;

  @NonNull
  public final TextView pinlunNums;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAbout;

  @NonNull
  public final RecyclerView recyclerViewLast;

  @NonNull
  public final RecyclerView recyclerViewPinlun;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundedImageView rivLastVideoCover;

  @NonNull
  public final RoundedImageView rivVideoCover;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final NestedScrollView scrollerLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView soucang;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView xiangguan;

  @NonNull
  public final ImageView zan;

  @NonNull
  public final TextView zanNum;

  /**
   * The constructor only stores the arguments. Each one has passed the null check in bind before
   * it gets here.
   */
  private AvtivityArticleSayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attentionImg, @NonNull RoundedImageView avatar, @NonNull View bgGray,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout centerLayout,
      @NonNull TextView dajia, @NonNull TextView edit, @NonNull LayoutTopBarBinding include,
      @NonNull ImageView ivLastPlay, @NonNull ImageView ivPlay,
      @NonNull RoundedImageView lastAvatar, @NonNull ConstraintLayout lastLayout,
      @NonNull TextView lastName, @NonNull FolderTextView lastText, @NonNull TextView levelText,
      @NonNull TextView moreBtn, @NonNull TextView moreText, @NonNull TextView name,
      @NonNull TextView pinlunNum, @NonNull TextView pinlunNums, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewAbout, @NonNull RecyclerView recyclerViewLast,
      @NonNull RecyclerView recyclerViewPinlun, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RoundedImageView rivLastVideoCover, @NonNull RoundedImageView rivVideoCover,
      @NonNull LinearLayout rlContent, @NonNull NestedScrollView scrollerLayout,
      @NonNull ImageView share, @NonNull ImageView soucang, @NonNull TextView titleText,
      @NonNull View view1, @NonNull View view2, @NonNull TextView xiangguan, @NonNull ImageView zan,
      @NonNull TextView zanNum) {
    this.rootView = rootView;
    this.attentionImg = attentionImg;
    this.avatar = avatar;
    this.bgGray = bgGray;
    this.bottomLayout = bottomLayout;
    this.centerLayout = centerLayout;
    this.dajia = dajia;
    this.edit = edit;
    this.include = include;
    this.ivLastPlay = ivLastPlay;
    this.ivPlay = ivPlay;
    this.lastAvatar = lastAvatar;
    this.lastLayout = lastLayout;
    this.lastName = lastName;
    this.lastText = lastText;
    this.levelText = levelText;
    this.moreBtn = moreBtn;
    this.moreText = moreText;
    this.name = name;
    this.pinlunNum = pinlunNum;
    this.pinlunNums = pinlunNums;
    this.recyclerView = recyclerView;
    this.recyclerViewAbout = recyclerViewAbout;
    this.recyclerViewLast = recyclerViewLast;
    this.recyclerViewPinlun = recyclerViewPinlun;
    this.refreshLayout = refreshLayout;
    this.rivLastVideoCover = rivLastVideoCover;
    this.rivVideoCover = rivVideoCover;
    this.rlContent = rlContent;
    this.scrollerLayout = scrollerLayout;
    this.share = share;
    this.soucang = soucang;
    this.titleText = titleText;
    this.view1 = view1;
    this.view2 = view2;
    this.xiangguan = xiangguan;
    this.zan = zan;
    this.zanNum = zanNum;
  }

  /**
   * Returns the same LinearLayout given to bind, narrowed from the interface's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtivityArticleSayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so its layout_
    // attributes are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because addView is then called on
   * it.
   */
  @NonNull
  public static AvtivityArticleSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns the inflated root rather than the parent. parent
    // is still passed so the root gets layout params matching the parent's type.
    View root = inflater.inflate(R.layout.avtivity_article_say, parent, false);
    // The root is added by hand only after inflation, so the root, not the parent, is the view
    // passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws while the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Searches all descendants of rootView through ViewBindings.findChildViewById. The root must be
   * a LinearLayout and must contain every ID looked up below.
   */
  @NonNull
  public static AvtivityArticleSayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Falling out of this block by break skips the return, so the code after it runs only for a
    // missing view, with id holding that view's ID.
    missingId: {
      // Lookups run in a fixed order, and the first absent ID is the one reported. For example, if
      // bg_gray and zan_num are both absent, bg_gray is reported, because it is checked third.
      id = R.id.attention_img;
      ImageView attentionImg = ViewBindings.findChildViewById(rootView, id);
      if (attentionImg == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg_gray;
      View bgGray = ViewBindings.findChildViewById(rootView, id);
      if (bgGray == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.dajia;
      TextView dajia = ViewBindings.findChildViewById(rootView, id);
      if (dajia == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included root is wrapped right after its own check, before iv_last_play is looked up,
      // so any failure in the nested bind surfaces before the later IDs are tried.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_last_play;
      ImageView ivLastPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivLastPlay == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.last_avatar;
      RoundedImageView lastAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lastAvatar == null) {
        break missingId;
      }

      id = R.id.last_layout;
      ConstraintLayout lastLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastLayout == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      // The last_ group (avatar, layout, name, text, play icon, video cover, list) is required
      // like every other view: any one missing ends bind with the exception.
      id = R.id.last_text;
      FolderTextView lastText = ViewBindings.findChildViewById(rootView, id);
      if (lastText == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pinlun_num;
      TextView pinlunNum = ViewBindings.findChildViewById(rootView, id);
      if (pinlunNum == null) {
        break missingId;
      }

      id = R.id.pinlun_nums;
      TextView pinlunNums = ViewBindings.findChildViewById(rootView, id);
      if (pinlunNums == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_about;
      RecyclerView recyclerViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAbout == null) {
        break missingId;
      }

      id = R.id.recycler_view_last;
      RecyclerView recyclerViewLast = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLast == null) {
        break missingId;
      }

      id = R.id.recycler_view_pinlun;
      RecyclerView recyclerViewPinlun = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPinlun == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.riv_last_video_cover;
      RoundedImageView rivLastVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (rivLastVideoCover == null) {
        break missingId;
      }

      id = R.id.riv_video_cover;
      RoundedImageView rivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (rivVideoCover == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.scroller_layout;
      NestedScrollView scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.soucang;
      ImageView soucang = ViewBindings.findChildViewById(rootView, id);
      if (soucang == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.xiangguan;
      TextView xiangguan = ViewBindings.findChildViewById(rootView, id);
      if (xiangguan == null) {
        break missingId;
      }

      id = R.id.zan;
      ImageView zan = ViewBindings.findChildViewById(rootView, id);
      if (zan == null) {
        break missingId;
      }

      id = R.id.zan_num;
      TextView zanNum = ViewBindings.findChildViewById(rootView, id);
      if (zanNum == null) {
        break missingId;
      }

      // This line is reached only after all lookups have found a view. The cast here throws
      // ClassCastException when rootView is not a LinearLayout.
      return new AvtivityArticleSayBinding((LinearLayout) rootView, attentionImg, avatar, bgGray,
          bottomLayout, centerLayout, dajia, edit, binding_include, ivLastPlay, ivPlay, lastAvatar,
          lastLayout, lastName, lastText, levelText, moreBtn, moreText, name, pinlunNum, pinlunNums,
          recyclerView, recyclerViewAbout, recyclerViewLast, recyclerViewPinlun, refreshLayout,
          rivLastVideoCover, rivVideoCover, rlContent, scrollerLayout, share, soucang, titleText,
          view1, view2, xiangguan, zan, zanNum);
    }
    // Resolves id to its package:type/entry name; for example, a missing iv_play gives a name
    // ending in id/iv_play. getResourceName throws Resources.NotFoundException for an ID these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the resolved name appended, so
    // callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
