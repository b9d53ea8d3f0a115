/*
 * Holds typed references to the views of the activity_course_audio_list layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order, wraps the included top bar in
 * its own binding, and passes everything to the private constructor. The constructor is reached
 * only through bind, and bind returns only after every lookup succeeds, so each public field of a
 * returned instance refers to a found view. A missing view instead ends bind with a
 * NullPointerException naming the first absent id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each field is final and set once in the constructor, so binding a different view tree means
 * calling bind again for a new object.
 */
public final class ActivityCourseAudioListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blackView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * The included top-bar layout is exposed as its own binding rather than a bare View, so its
   * inner views are reached through include's fields.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final TextView ivOrder;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineTop2;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RecyclerView rvAbility;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCourseJianjie;

  @NonNull
  public final TextView tvCourseUpdate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineTwo;

  @NonNull
  public final View vTeacher;

  /**
   * Only stores its arguments. It is private, so bind, which supplies views it has already
   * checked, is the one way to get an instance.
   */
  private ActivityCourseAudioListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blackView, @NonNull ConstraintLayout clBottom,
      @NonNull LayoutTopBarBinding include, @NonNull TextView ivOrder, @NonNull View lineTop,
      @NonNull View lineTop2, @NonNull ViewPager mViewPager, @NonNull MagicIndicator magicIndicator,
      @NonNull RoundedImageView rivAvatar, @NonNull RecyclerView rvAbility,
      @NonNull TextView titleText, @NonNull TextView tvAddress, @NonNull TextView tvCourseJianjie,
      @NonNull TextView tvCourseUpdate, @NonNull TextView tvName, @NonNull TextView tvStudyNum,
      @NonNull TextView tvSubtitle, @NonNull View vLineOne, @NonNull View vLineTwo,
      @NonNull View vTeacher) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.clBottom = clBottom;
    this.include = include;
    this.ivOrder = ivOrder;
    this.lineTop = lineTop;
    this.lineTop2 = lineTop2;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.rivAvatar = rivAvatar;
    this.rvAbility = rvAbility;
    this.titleText = titleText;
    this.tvAddress = tvAddress;
    this.tvCourseJianjie = tvCourseJianjie;
    this.tvCourseUpdate = tvCourseUpdate;
    this.tvName = tvName;
    this.tvStudyNum = tvStudyNum;
    this.tvSubtitle = tvSubtitle;
    this.vLineOne = vLineOne;
    this.vLineTwo = vLineTwo;
    this.vTeacher = vTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is inflated without parent layout
    // parameters and left detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent, when given,
    // only supplies layout parameters. Attaching happens below, so bind always receives the layout
    // root rather than the parent that inflate returns when attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_course_audio_list, parent, false);
    // parent is @Nullable but is dereferenced here, so callers passing true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseAudioListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before every lookup, so after any
    // break it still holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.black_view;
      // findChildViewById searches beneath rootView and yields null when nothing matches. Its
      // generic result is assigned to the declared type without an explicit cast.
      ImageView blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is first found as a plain View by its tag's id. It is then handed to
      // LayoutTopBarBinding.bind, which does its own lookups inside that subtree.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_order;
      TextView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_top2;
      View lineTop2 = ViewBindings.findChildViewById(rootView, id);
      if (lineTop2 == null) {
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

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_ability;
      RecyclerView rvAbility = ViewBindings.findChildViewById(rootView, id);
      if (rvAbility == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_course_jianjie;
      TextView tvCourseJianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseJianjie == null) {
        break missingId;
      }

      id = R.id.tv_course_update;
      TextView tvCourseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseUpdate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      TextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNum == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.v_line_one;
      View vLineOne = ViewBindings.findChildViewById(rootView, id);
      if (vLineOne == null) {
        break missingId;
      }

      id = R.id.v_line_two;
      View vLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (vLineTwo == null) {
        break missingId;
      }

      id = R.id.v_teacher;
      View vTeacher = ViewBindings.findChildViewById(rootView, id);
      if (vTeacher == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a tree whose root is another type fails with
      // ClassCastException here, even if every child was found.
      return new ActivityCourseAudioListBinding((ConstraintLayout) rootView, blackView, clBottom,
          binding_include, ivOrder, lineTop, lineTop2, mViewPager, magicIndicator, rivAvatar,
          rvAbility, titleText, tvAddress, tvCourseJianjie, tvCourseUpdate, tvName, tvStudyNum,
          tvSubtitle, vLineOne, vLineTwo, vTeacher);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, an
    // absent tv_name gives a name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the order written, so when several views are absent only the first one
    // checked is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
