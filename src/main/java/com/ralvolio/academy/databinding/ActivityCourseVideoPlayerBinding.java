/*
 * Holds direct references to the views of the activity_course_video_player layout, so callers can
 * reach them without repeated id lookups. Callers get an instance from one of the inflate methods,
 * which create the layout and hand its root to bind, or from bind alone when the view tree already
 * exists. bind checks every required id in a fixed order. It either builds the object with all
 * views found or throws, naming the first id it could not find. Once built the object does not
 * change, since every field is final and set once by the private constructor.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

/**
 * Instances are created only inside bind because the constructor is private, so every field is
 * non-null whenever an object exists.
 */
public final class ActivityCourseVideoPlayerBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blackView;

  @NonNull
  public final ConstraintLayout clCourceList;

  @NonNull
  public final ConstraintLayout clCourseShow;

  @NonNull
  public final ConstraintLayout clXueyuanXinde;

  @NonNull
  public final FrameLayout flAluyunPlayer;

  /**
   * Unlike the other fields, this is a nested binding for the view with id include rather than a
   * view, so the top bar's own views are reached through it.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final RoundedImageView ivCourseShow;

  @NonNull
  public final ImageView ivRect;

  @NonNull
  public final ImageView ivRect2;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RecyclerView rvRectCourse;

  @NonNull
  public final RecyclerView rvXueyuanXinde;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAllCourse;

  @NonNull
  public final TextView tvCourseJianjie;

  @NonNull
  public final TextView tvCourseShow;

  @NonNull
  public final TextView tvTitleMulu;

  @NonNull
  public final TextView tvTitleXinde;

  @NonNull
  public final View xuxian2;

  @NonNull
  public final View xuxian3;

  @NonNull
  public final TextView zhangjieCount;

  @NonNull
  public final TextView zhangjieGenxin;

  /**
   * Receives views that bind has already checked and performs no checks of its own.
   */
  private ActivityCourseVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blackView, @NonNull ConstraintLayout clCourceList,
      @NonNull ConstraintLayout clCourseShow, @NonNull ConstraintLayout clXueyuanXinde,
      @NonNull FrameLayout flAluyunPlayer, @NonNull LayoutTopBarBinding include,
      @NonNull RoundedImageView ivCourseShow, @NonNull ImageView ivRect, @NonNull ImageView ivRect2,
      @NonNull ImageView playBtn, @NonNull RecyclerView rvRectCourse,
      @NonNull RecyclerView rvXueyuanXinde, @NonNull TextView titleText,
      @NonNull TextView tvAllCourse, @NonNull TextView tvCourseJianjie,
      @NonNull TextView tvCourseShow, @NonNull TextView tvTitleMulu, @NonNull TextView tvTitleXinde,
      @NonNull View xuxian2, @NonNull View xuxian3, @NonNull TextView zhangjieCount,
      @NonNull TextView zhangjieGenxin) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.clCourceList = clCourceList;
    this.clCourseShow = clCourseShow;
    this.clXueyuanXinde = clXueyuanXinde;
    this.flAluyunPlayer = flAluyunPlayer;
    this.include = include;
    this.ivCourseShow = ivCourseShow;
    this.ivRect = ivRect;
    this.ivRect2 = ivRect2;
    this.playBtn = playBtn;
    this.rvRectCourse = rvRectCourse;
    this.rvXueyuanXinde = rvXueyuanXinde;
    this.titleText = titleText;
    this.tvAllCourse = tvAllCourse;
    this.tvCourseJianjie = tvCourseJianjie;
    this.tvCourseShow = tvCourseShow;
    this.tvTitleMulu = tvTitleMulu;
    this.tvTitleXinde = tvTitleXinde;
    this.xuxian2 = xuxian2;
    this.xuxian3 = xuxian3;
    this.zhangjieCount = zhangjieCount;
    this.zhangjieGenxin = zhangjieGenxin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, already narrowed to ConstraintLayout by the cast in
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityCourseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters derived from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent only
    // supplies layout parameters and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_course_video_player, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a ConstraintLayout and contains every required id.
   */
  @NonNull
  public static ActivityCourseVideoPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so at a break the variable holds the id that
    // failed. For example, if black_view is found but cl_cource_list is not, id is
    // R.id.cl_cource_list when the block is left.
    missingId: {
      id = R.id.black_view;
      // The generic lookup result is cast to the local's type on assignment, so a view with this
      // id but of another class throws ClassCastException instead of yielding null.
      ImageView blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.cl_cource_list;
      ConstraintLayout clCourceList = ViewBindings.findChildViewById(rootView, id);
      if (clCourceList == null) {
        break missingId;
      }

      id = R.id.cl_course_show;
      ConstraintLayout clCourseShow = ViewBindings.findChildViewById(rootView, id);
      if (clCourseShow == null) {
        break missingId;
      }

      id = R.id.cl_xueyuan_xinde;
      ConstraintLayout clXueyuanXinde = ViewBindings.findChildViewById(rootView, id);
      if (clXueyuanXinde == null) {
        break missingId;
      }

      id = R.id.fl_aluyun_player;
      FrameLayout flAluyunPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flAluyunPlayer == null) {
        break missingId;
      }

      id = R.id.include;
      // Kept as a plain View because it is only handed on to LayoutTopBarBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups, so any failure inside it comes
      // before the checks for iv_course_show and the ids after it.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.iv_course_show;
      RoundedImageView ivCourseShow = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseShow == null) {
        break missingId;
      }

      id = R.id.iv_rect;
      ImageView ivRect = ViewBindings.findChildViewById(rootView, id);
      if (ivRect == null) {
        break missingId;
      }

      id = R.id.iv_rect2;
      ImageView ivRect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRect2 == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.rv_rect_course;
      RecyclerView rvRectCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvRectCourse == null) {
        break missingId;
      }

      id = R.id.rv_xueyuan_xinde;
      RecyclerView rvXueyuanXinde = ViewBindings.findChildViewById(rootView, id);
      if (rvXueyuanXinde == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_all_course;
      TextView tvAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_jianjie;
      TextView tvCourseJianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseJianjie == null) {
        break missingId;
      }

      id = R.id.tv_course_show;
      TextView tvCourseShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseShow == null) {
        break missingId;
      }

      id = R.id.tv_title_mulu;
      TextView tvTitleMulu = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMulu == null) {
        break missingId;
      }

      id = R.id.tv_title_xinde;
      TextView tvTitleXinde = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleXinde == null) {
        break missingId;
      }

      id = R.id.xuxian2;
      View xuxian2 = ViewBindings.findChildViewById(rootView, id);
      if (xuxian2 == null) {
        break missingId;
      }

      id = R.id.xuxian3;
      View xuxian3 = ViewBindings.findChildViewById(rootView, id);
      if (xuxian3 == null) {
        break missingId;
      }

      id = R.id.zhangjie_count;
      TextView zhangjieCount = ViewBindings.findChildViewById(rootView, id);
      if (zhangjieCount == null) {
        break missingId;
      }

      id = R.id.zhangjie_genxin;
      TextView zhangjieGenxin = ViewBindings.findChildViewById(rootView, id);
      if (zhangjieGenxin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, and the cast requires the root itself to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityCourseVideoPlayerBinding((ConstraintLayout) rootView, blackView,
          clCourceList, clCourseShow, clXueyuanXinde, flAluyunPlayer, binding_include, ivCourseShow,
          ivRect, ivRect2, playBtn, rvRectCourse, rvXueyuanXinde, titleText, tvAllCourse,
          tvCourseJianjie, tvCourseShow, tvTitleMulu, tvTitleXinde, xuxian2, xuxian3, zhangjieCount,
          zhangjieGenxin);
    }
    // Turns the numeric id into its resource name in the package:id/name form, so in the example
    // above the message ends with id/cl_cource_list.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned, and the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
