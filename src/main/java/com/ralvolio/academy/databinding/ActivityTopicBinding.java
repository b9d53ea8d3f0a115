/*
 * Binds the activity_topic layout. Its ConstraintLayout root holds eighteen required child views
 * of several widget types, among them a ViewPager and a MagicIndicator, and each is kept as a
 * public final field. inflate builds the view tree from the layout resource and passes the root to
 * bind; callers may also call bind on a view they inflated themselves. bind resolves every child
 * by id and either builds the binding with all of them or throws. A constructed instance therefore
 * never holds a null field.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * include is kept as the RelativeLayout itself rather than wrapped in a nested binding, so views
   * inside it are not exposed as fields here.
   */
  @NonNull
  public final RelativeLayout include;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivAvtJoin;

  @NonNull
  public final ImageView ivHoster;

  @NonNull
  public final RoundedImageView ivTopicAvator;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RoundedImageView sayBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView titleT;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTopicSubtitle;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLineVertical;

  /**
   * Private, so the only way to get an instance is through bind, which passes this constructor
   * only non-null views.
   */
  private ActivityTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout include, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivAvtJoin, @NonNull ImageView ivHoster,
      @NonNull RoundedImageView ivTopicAvator, @NonNull ViewPager mViewPager,
      @NonNull MagicIndicator magicIndicator, @NonNull RoundedImageView sayBtn,
      @NonNull ImageView shareBtn, @NonNull TextView titleT, @NonNull TextView tvMemberNum,
      @NonNull TextView tvNickname, @NonNull TextView tvTopicSubtitle,
      @NonNull TextView tvTopicTitle, @NonNull View vLine, @NonNull View vLine2,
      @NonNull View vLineVertical) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.include = include;
    this.ivAvatar = ivAvatar;
    this.ivAvtJoin = ivAvtJoin;
    this.ivHoster = ivHoster;
    this.ivTopicAvator = ivTopicAvator;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.sayBtn = sayBtn;
    this.shareBtn = shareBtn;
    this.titleT = titleT;
    this.tvMemberNum = tvMemberNum;
    this.tvNickname = tvNickname;
    this.tvTopicSubtitle = tvTopicSubtitle;
    this.tvTopicTitle = tvTopicTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLineVertical = vLineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with parent's layout
    // params without adding it. A true attachToParent with a null parent throws
    // NullPointerException on the next line.
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each step assigns id before searching, so when a break leaves the block, id still names the
    // view that was not found. Only the first missing view is reported, and views later in the
    // order are never searched.
    missingId: {
      // The lookup order follows the constructor's parameter order. Reordering only changes which
      // id is reported when several views are missing.
      id = R.id.back_btn;
      // findChildViewById returns null when no view with this id exists under rootView. The result
      // is cast to the declared type on assignment, so a view of another type with this id fails
      // with ClassCastException instead.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.include;
      RelativeLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avt_join;
      ImageView ivAvtJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivAvtJoin == null) {
        break missingId;
      }

      id = R.id.iv_hoster;
      ImageView ivHoster = ViewBindings.findChildViewById(rootView, id);
      if (ivHoster == null) {
        break missingId;
      }

      id = R.id.iv_topic_avator;
      RoundedImageView ivTopicAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicAvator == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.say_btn;
      RoundedImageView sayBtn = ViewBindings.findChildViewById(rootView, id);
      if (sayBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.titleT;
      TextView titleT = ViewBindings.findChildViewById(rootView, id);
      if (titleT == null) {
        break missingId;
      }

      id = R.id.tv_member_num;
      TextView tvMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_topic_subtitle;
      TextView tvTopicSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_vertical;
      View vLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (vLineVertical == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. rootView is cast to
      // ConstraintLayout, which throws ClassCastException if the layout's root is another type.
      return new ActivityTopicBinding((ConstraintLayout) rootView, backBtn, include, ivAvatar,
          ivAvtJoin, ivHoster, ivTopicAvator, mViewPager, magicIndicator, sayBtn, shareBtn, titleT,
          tvMemberNum, tvNickname, tvTopicSubtitle, tvTopicTitle, vLine, vLine2, vLineVertical);
    }
    // getResourceName turns the integer id into its full name so the message identifies the view.
    // For example, if back_btn is absent, id is still R.id.back_btn and the message ends with
    // "com.ralvolio.academy:id/back_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps getRoot and every field of a returned binding
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
