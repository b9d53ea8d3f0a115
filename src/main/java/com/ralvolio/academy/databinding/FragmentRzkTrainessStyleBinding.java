/*
 * Wraps the fragment_rzk_trainess_style layout in an object with fifteen public final view fields
 * under a ConstraintLayout root. Three of the fields are themselves ConstraintLayouts, three are
 * RecyclerViews, six are TextViews, and the rest are a LinearLayout and two plain Views. inflate
 * turns the layout into views and passes the root to bind. bind looks up all fifteen ids in
 * declaration order and constructs the binding only when every one is present. A caller that holds
 * an instance can therefore use any field without a null check.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class FragmentRzkTrainessStyleBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested ConstraintLayouts are bound as their own class, so layout-specific calls need no cast.
   */
  @NonNull
  public final ConstraintLayout clCourseVideo;

  @NonNull
  public final ConstraintLayout clTrainessStyle;

  @NonNull
  public final ConstraintLayout clXuezhangSay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvCourseVideos;

  @NonNull
  public final RecyclerView rvTrainessStyle;

  @NonNull
  public final RecyclerView rvXuezhangSay;

  @NonNull
  public final TextView tvBaoming;

  @NonNull
  public final TextView tvBroSay;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvCheckMore2;

  @NonNull
  public final TextView tvCourseVideo;

  @NonNull
  public final TextView tvTrainessStyle;

  /**
   * vMore and vMyRace are typed only as View, so bind accepts any view class for these ids.
   */
  @NonNull
  public final View vMore;

  @NonNull
  public final View vMyRace;

  private FragmentRzkTrainessStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCourseVideo, @NonNull ConstraintLayout clTrainessStyle,
      @NonNull ConstraintLayout clXuezhangSay, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvCourseVideos, @NonNull RecyclerView rvTrainessStyle,
      @NonNull RecyclerView rvXuezhangSay, @NonNull TextView tvBaoming, @NonNull TextView tvBroSay,
      @NonNull TextView tvCheckMore, @NonNull TextView tvCheckMore2,
      @NonNull TextView tvCourseVideo, @NonNull TextView tvTrainessStyle, @NonNull View vMore,
      @NonNull View vMyRace) {
    this.rootView = rootView;
    this.clCourseVideo = clCourseVideo;
    this.clTrainessStyle = clTrainessStyle;
    this.clXuezhangSay = clXuezhangSay;
    this.llBottom = llBottom;
    this.rvCourseVideos = rvCourseVideos;
    this.rvTrainessStyle = rvTrainessStyle;
    this.rvXuezhangSay = rvXuezhangSay;
    this.tvBaoming = tvBaoming;
    this.tvBroSay = tvBroSay;
    this.tvCheckMore = tvCheckMore;
    this.tvCheckMore2 = tvCheckMore2;
    this.tvCourseVideo = tvCourseVideo;
    this.tvTrainessStyle = tvTrainessStyle;
    this.vMore = vMore;
    this.vMyRace = vMyRace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRzkTrainessStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRzkTrainessStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true the inflater would return parent, and bind would then
    // search the wrong root. Attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rzk_trainess_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRzkTrainessStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The fifteen lookups below share one pattern: assign id, look up, and break on null.
      // Keeping id current is what lets the error after the block name the exact view.
      id = R.id.cl_course_video;
      ConstraintLayout clCourseVideo = ViewBindings.findChildViewById(rootView, id);
      if (clCourseVideo == null) {
        break missingId;
      }

      id = R.id.cl_trainess_style;
      ConstraintLayout clTrainessStyle = ViewBindings.findChildViewById(rootView, id);
      if (clTrainessStyle == null) {
        break missingId;
      }

      id = R.id.cl_xuezhang_say;
      ConstraintLayout clXuezhangSay = ViewBindings.findChildViewById(rootView, id);
      if (clXuezhangSay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_course_videos;
      RecyclerView rvCourseVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseVideos == null) {
        break missingId;
      }

      id = R.id.rv_trainess_style;
      RecyclerView rvTrainessStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainessStyle == null) {
        break missingId;
      }

      id = R.id.rv_xuezhang_say;
      RecyclerView rvXuezhangSay = ViewBindings.findChildViewById(rootView, id);
      if (rvXuezhangSay == null) {
        break missingId;
      }

      id = R.id.tv_baoming;
      TextView tvBaoming = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoming == null) {
        break missingId;
      }

      id = R.id.tv_bro_say;
      TextView tvBroSay = ViewBindings.findChildViewById(rootView, id);
      if (tvBroSay == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMore == null) {
        break missingId;
      }

      // tv_check_more2 is a separate id from tv_check_more, and both must be present.
      id = R.id.tv_check_more2;
      TextView tvCheckMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMore2 == null) {
        break missingId;
      }

      id = R.id.tv_course_video;
      TextView tvCourseVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVideo == null) {
        break missingId;
      }

      id = R.id.tv_trainess_style;
      TextView tvTrainessStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainessStyle == null) {
        break missingId;
      }

      id = R.id.v_more;
      View vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      // Last lookup. If it fails, earlier views were found but the binding is still discarded and
      // the exception is thrown.
      id = R.id.v_my_race;
      View vMyRace = ViewBindings.findChildViewById(rootView, id);
      if (vMyRace == null) {
        break missingId;
      }

      // Constructor arguments follow the declaration order of the fields. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentRzkTrainessStyleBinding((ConstraintLayout) rootView, clCourseVideo,
          clTrainessStyle, clXuezhangSay, llBottom, rvCourseVideos, rvTrainessStyle, rvXuezhangSay,
          tvBaoming, tvBroSay, tvCheckMore, tvCheckMore2, tvCourseVideo, tvTrainessStyle, vMore,
          vMyRace);
    }
    // Example: a layout lacking cl_xuezhang_say but holding the other views stops at the third
    // lookup, so id is R.id.cl_xuezhang_say and the message names package:id/cl_xuezhang_say.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
