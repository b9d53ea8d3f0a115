/*
 * Holds typed references to the views of the activity_clock_in layout so callers do not look up
 * each id themselves. Either inflate overload builds the layout and passes its root to bind. bind
 * also works on a view inflated elsewhere: it finds each required child by id in a fixed order and
 * hands all of them to the private constructor. If any id is missing, bind stops and throws a
 * NullPointerException that names that id, so a binding that is returned has every field set.
 * getRoot gives back the RelativeLayout that bind received.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;
import com.ralvolio.academy.widget.overlapimageview.ImageOverLapView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityClockInBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout. bind casts the passed view to this type, so a layout
   * whose root is another class fails with a ClassCastException at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDayNum;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clZanNum;

  @NonNull
  public final ImageOverLapView iolvAvator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivBackground;

  @NonNull
  public final ImageView ivClock;

  /**
   * Typed as TextView despite its iv prefix. The generic lookup casts to the declared type when it
   * assigns, so the view behind iv_join must be a TextView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivJoin;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvClockinDate;

  @NonNull
  public final RoundedImageView sayBtn;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvDayText;

  @NonNull
  public final TextView tvLastClockin;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalZan;

  @NonNull
  public final TextView tvZanNum;

  @NonNull
  public final TextView tvZanText;

  /**
   * Private, so bind is the only way to create an instance; that is what allows every field to be
   * declared non-null. Arguments are stored exactly as passed, with no further checks.
   */
  private ActivityClockInBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clDayNum,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clZanNum, @NonNull ImageOverLapView iolvAvator,
      @NonNull ImageView ivBack, @NonNull RoundedImageView ivBackground, @NonNull ImageView ivClock,
      @NonNull TextView ivJoin, @NonNull ImageView ivRule, @NonNull ImageView ivShare,
      @NonNull LinearLayout llContent, @NonNull ViewPager mViewPager,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvClockinDate,
      @NonNull RoundedImageView sayBtn, @NonNull TextView tvDayNum, @NonNull TextView tvDayText,
      @NonNull TextView tvLastClockin, @NonNull TextView tvMemberNum, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalZan, @NonNull TextView tvZanNum,
      @NonNull TextView tvZanText) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clDayNum = clDayNum;
    this.clHead = clHead;
    this.clHeader = clHeader;
    this.clZanNum = clZanNum;
    this.iolvAvator = iolvAvator;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivClock = ivClock;
    this.ivJoin = ivJoin;
    this.ivRule = ivRule;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.rvClockinDate = rvClockinDate;
    this.sayBtn = sayBtn;
    this.tvDayNum = tvDayNum;
    this.tvDayText = tvDayText;
    this.tvLastClockin = tvLastClockin;
    this.tvMemberNum = tvMemberNum;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTotalZan = tvTotalZan;
    this.tvZanNum = tvZanNum;
    this.tvZanText = tvZanText;
  }

  /**
   * Returns the same root instance on every call; the fields are all descendants of this view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root from a container and
   * does not attach it; the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, even when attaching. With true, LayoutInflater would
    // return parent instead of the new root, and bind would then search the wrong view. Passing
    // parent still lets the root get layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated activity_clock_in layout; any other view fails on the
   * first id it lacks, or on the final cast.
   */
  @NonNull
  public static ActivityClockInBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // Each step stores its id before the lookup, so after a break, id names the view that was not
    // found. On success the method returns from inside the block, so the code after the block runs
    // only when a view is missing.
    missingId: {
      id = R.id.cl_content;
      // Example: if cl_content is found but cl_day_num is not, the second check breaks with id
      // equal to R.id.cl_day_num, and none of the later ids are looked up.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_day_num;
      ConstraintLayout clDayNum = ViewBindings.findChildViewById(rootView, id);
      if (clDayNum == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_zan_num;
      ConstraintLayout clZanNum = ViewBindings.findChildViewById(rootView, id);
      if (clZanNum == null) {
        break missingId;
      }

      id = R.id.iolv_avator;
      ImageOverLapView iolvAvator = ViewBindings.findChildViewById(rootView, id);
      if (iolvAvator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      RoundedImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_join;
      TextView ivJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_clockin_date;
      RecyclerView rvClockinDate = ViewBindings.findChildViewById(rootView, id);
      if (rvClockinDate == null) {
        break missingId;
      }

      id = R.id.say_btn;
      RoundedImageView sayBtn = ViewBindings.findChildViewById(rootView, id);
      if (sayBtn == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_day_text;
      TextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
        break missingId;
      }

      id = R.id.tv_last_clockin;
      TextView tvLastClockin = ViewBindings.findChildViewById(rootView, id);
      if (tvLastClockin == null) {
        break missingId;
      }

      id = R.id.tv_member_num;
      TextView tvMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNum == null) {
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

      id = R.id.tv_total_zan;
      TextView tvTotalZan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalZan == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      id = R.id.tv_zan_text;
      TextView tvZanText = ViewBindings.findChildViewById(rootView, id);
      if (tvZanText == null) {
        break missingId;
      }

      // Reached only after all 26 child lookups succeed. Only then is the root cast, so a missing
      // child is reported before a wrong root type would be.
      return new ActivityClockInBinding((RelativeLayout) rootView, clContent, clDayNum, clHead,
          clHeader, clZanNum, iolvAvator, ivBack, ivBackground, ivClock, ivJoin, ivRule, ivShare,
          llContent, mViewPager, magicIndicator, rvClockinDate, sayBtn, tvDayNum, tvDayText,
          tvLastClockin, tvMemberNum, tvSubtitle, tvTitle, tvTotalZan, tvZanNum, tvZanText);
    }
    // getResourceName returns the full package:type/entry form. In the cl_day_num example the
    // message therefore ends in id/cl_day_num, which points straight to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. Code that
    // wraps bind to handle a bad layout has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
