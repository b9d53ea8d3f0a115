/*
 * Builds typed references to the child views of the activity_new_content layout, so callers can
 * reach each view through a field instead of looking it up by id. A caller either inflates the
 * layout through one of the two inflate methods or passes an already inflated root to bind. Both
 * paths end in bind, which looks up all 38 child views in a fixed order and calls the private
 * constructor only after every lookup has succeeded. If any lookup returns null, no object is
 * built and a NullPointerException names the missing id. Every field is final, so a built object
 * keeps the same views for its whole life.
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
import com.ralvolio.academy.widget.MineFragmentConstraintLayout;
import com.ralvolio.academy.widget.overlapimageview.ImageOverLapView;

/**
 * Each instance belongs to one inflated view tree, and its fields point into that tree; building a
 * second binding over a new inflation gives a separate set of views.
 */
public final class ActivityNewContentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clTeachers;

  /**
   * A project widget type; the lookup in bind assigns straight into this type, so the layout must
   * declare a view of this class under this id.
   */
  @NonNull
  public final ImageOverLapView iolvAvator;

  @NonNull
  public final ImageView ivAddDate;

  @NonNull
  public final ImageView ivAvatarMark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivMohu;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivWatchAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RecyclerView rvBills;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final RecyclerView rvTeachers;

  /**
   * Also a project widget type, and the one field whose id constant comes from
   * com.ypx.imagepicker.R rather than the app's own R class.
   */
  @NonNull
  public final MineFragmentConstraintLayout topBar;

  @NonNull
  public final TextView tvCc;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCourseIntro;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvHostCompany;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRzkAddress;

  @NonNull
  public final TextView tvRzkDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchAll;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once
   * construction finishes. The arguments are positional and many share a type, so swapping two
   * ImageView or TextView arguments here or at the call in bind would still compile but would wire
   * fields to the wrong views.
   */
  private ActivityNewContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout clTeachers, @NonNull ImageOverLapView iolvAvator,
      @NonNull ImageView ivAddDate, @NonNull ImageView ivAvatarMark, @NonNull ImageView ivBack,
      @NonNull ImageView ivClock, @NonNull RoundedImageView ivCover, @NonNull ImageView ivMohu,
      @NonNull ImageView ivNavigation, @NonNull ImageView ivPosition, @NonNull ImageView ivShare,
      @NonNull ImageView ivState, @NonNull ImageView ivWatchAll, @NonNull LinearLayout llBottom,
      @NonNull RoundedImageView rivAvatar, @NonNull RecyclerView rvBills,
      @NonNull RecyclerView rvDates, @NonNull RecyclerView rvTeachers,
      @NonNull MineFragmentConstraintLayout topBar, @NonNull TextView tvCc,
      @NonNull TextView tvCommit, @NonNull TextView tvCourseIntro, @NonNull TextView tvHost,
      @NonNull TextView tvHostCompany, @NonNull TextView tvHostName, @NonNull TextView tvJoinNum,
      @NonNull TextView tvMoney, @NonNull TextView tvPrice, @NonNull TextView tvRzkAddress,
      @NonNull TextView tvRzkDate, @NonNull TextView tvState, @NonNull TextView tvTeacher,
      @NonNull TextView tvTitle, @NonNull TextView tvWatchAll, @NonNull View vBg,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clDate = clDate;
    this.clTeachers = clTeachers;
    this.iolvAvator = iolvAvator;
    this.ivAddDate = ivAddDate;
    this.ivAvatarMark = ivAvatarMark;
    this.ivBack = ivBack;
    this.ivClock = ivClock;
    this.ivCover = ivCover;
    this.ivMohu = ivMohu;
    this.ivNavigation = ivNavigation;
    this.ivPosition = ivPosition;
    this.ivShare = ivShare;
    this.ivState = ivState;
    this.ivWatchAll = ivWatchAll;
    this.llBottom = llBottom;
    this.rivAvatar = rivAvatar;
    this.rvBills = rvBills;
    this.rvDates = rvDates;
    this.rvTeachers = rvTeachers;
    this.topBar = topBar;
    this.tvCc = tvCc;
    this.tvCommit = tvCommit;
    this.tvCourseIntro = tvCourseIntro;
    this.tvHost = tvHost;
    this.tvHostCompany = tvHostCompany;
    this.tvHostName = tvHostName;
    this.tvJoinNum = tvJoinNum;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvRzkAddress = tvRzkAddress;
    this.tvRzkDate = tvRzkDate;
    this.tvState = tvState;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
    this.tvWatchAll = tvWatchAll;
    this.vBg = vBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which for the inflate paths is the top of the
    // freshly inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityNewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; the parent is still passed so the root gets layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_new_content, parent, false);
    // Attaching is done by hand here. A true flag with a null parent fails with a
    // NullPointerException at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing both inflate paths through bind means a layout that lacks any expected view fails
    // here rather than leaving a null field for later code to hit.
    return bind(root);
  }

  @NonNull
  public static ActivityNewContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The id is assigned before each lookup, so when a break leaves the block the variable still
    // holds the id of the view that was not found, and the code after the block can name it.
    missingId: {
      id = R.id.cl_address;
      // The lookup is generic and the result is cast to the declared type on assignment, so a view
      // with this id but of another class throws ClassCastException rather than reaching the null
      // check.
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_teachers;
      ConstraintLayout clTeachers = ViewBindings.findChildViewById(rootView, id);
      if (clTeachers == null) {
        break missingId;
      }

      id = R.id.iolv_avator;
      ImageOverLapView iolvAvator = ViewBindings.findChildViewById(rootView, id);
      if (iolvAvator == null) {
        break missingId;
      }

      id = R.id.iv_add_date;
      ImageView ivAddDate = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDate == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mark;
      ImageView ivAvatarMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMark == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_mohu;
      ImageView ivMohu = ViewBindings.findChildViewById(rootView, id);
      if (ivMohu == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_watch_all;
      ImageView ivWatchAll = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_bills;
      RecyclerView rvBills = ViewBindings.findChildViewById(rootView, id);
      if (rvBills == null) {
        break missingId;
      }

      id = R.id.rv_dates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.rv_teachers;
      RecyclerView rvTeachers = ViewBindings.findChildViewById(rootView, id);
      if (rvTeachers == null) {
        break missingId;
      }

      // Only the numeric value of the constant is used, so this lookup succeeds only if the
      // layout's top bar carries the same id value as com.ypx.imagepicker.R.id.top_bar.
      id = com.ypx.imagepicker.R.id.top_bar;
      MineFragmentConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_cc;
      TextView tvCc = ViewBindings.findChildViewById(rootView, id);
      if (tvCc == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_course_intro;
      TextView tvCourseIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseIntro == null) {
        break missingId;
      }

      id = R.id.tv_host;
      TextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tv_host_company;
      TextView tvHostCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvHostCompany == null) {
        break missingId;
      }

      id = R.id.tv_host_name;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rzk_address;
      TextView tvRzkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRzkAddress == null) {
        break missingId;
      }

      id = R.id.tv_rzk_date;
      TextView tvRzkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRzkDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_all;
      TextView tvWatchAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAll == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all child views were found.
      return new ActivityNewContentBinding((ConstraintLayout) rootView, clAddress, clDate,
          clTeachers, iolvAvator, ivAddDate, ivAvatarMark, ivBack, ivClock, ivCover, ivMohu,
          ivNavigation, ivPosition, ivShare, ivState, ivWatchAll, llBottom, rivAvatar, rvBills,
          rvDates, rvTeachers, topBar, tvCc, tvCommit, tvCourseIntro, tvHost, tvHostCompany,
          tvHostName, tvJoinNum, tvMoney, tvPrice, tvRzkAddress, tvRzkDate, tvState, tvTeacher,
          tvTitle, tvWatchAll, vBg, vLine);
    }
    // Turns the stored id into a full resource name so the message names the view rather than a
    // number. For example, a missing tv_price gives com.ralvolio.academy:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so a caller gets either a fully populated binding or this
    // exception, never a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
