/*
 * Holds typed references to the twenty views of the activity_courseone layout, among them a custom
 * player view, a ViewPager with a MagicIndicator, a RecyclerView and several LinearLayouts. The
 * inflate methods create the layout and pass its root to bind. bind looks up each required id in
 * the order written and builds the object only when all twenty are present. Otherwise it throws
 * with the name of the first missing id. The fields are final and set once, so the object is a
 * fixed snapshot of the views found at bind time.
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
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.R;
import com.ralvolio.academy.aliyunvideo.AliyunVodPlayerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCourseoneBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout baomingLayout;

  /**
   * Typed as a plain View here, so callers need a cast for any behaviour beyond View.
   */
  @NonNull
  public final View blackView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView collection;

  @NonNull
  public final LinearLayout courseLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  /**
   * Its class comes from the app's own aliyunvideo package, so bind throws ClassCastException if
   * the layout puts a different view class under this id.
   */
  @NonNull
  public final AliyunVodPlayerView mAliyunVodPlayerView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shikan;

  @NonNull
  public final TextView titleText;

  /**
   * A ConstraintLayout nested inside the tree, separate from rootView even though both share the
   * same type.
   */
  @NonNull
  public final ConstraintLayout videoView;

  /**
   * Called only from bind after all twenty lookups have succeeded, and it stores the arguments
   * without checks.
   */
  private ActivityCourseoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout baomingLayout, @NonNull View blackView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView collection,
      @NonNull LinearLayout courseLayout, @NonNull View emptyView, @NonNull LinearLayout homeLayout,
      @NonNull ImageView img, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull AliyunVodPlayerView mAliyunVodPlayerView, @NonNull ViewPager mViewPager,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView playBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView rightText,
      @NonNull LinearLayout shareLayout, @NonNull TextView shikan, @NonNull TextView titleText,
      @NonNull ConstraintLayout videoView) {
    this.rootView = rootView;
    this.baomingLayout = baomingLayout;
    this.blackView = blackView;
    this.bottomLayout = bottomLayout;
    this.collection = collection;
    this.courseLayout = courseLayout;
    this.emptyView = emptyView;
    this.homeLayout = homeLayout;
    this.img = img;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.mAliyunVodPlayerView = mAliyunVodPlayerView;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.playBtn = playBtn;
    this.recyclerView = recyclerView;
    this.rightText = rightText;
    this.shareLayout = shareLayout;
    this.shikan = shikan;
    this.titleText = titleText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object passed to bind, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityCourseoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout parameters, and attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.activity_courseone, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts an existing tree too, as long as its root is a ConstraintLayout containing every
   * required id.
   */
  @NonNull
  public static ActivityCourseoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is stored before each lookup so that a break leaves it pointing at the failed view.
    // For example, if all ids up to home_layout are found but img is missing, id is R.id.img on
    // exit and nothing after img is checked.
    missingId: {
      id = R.id.baoming_layout;
      // The generic lookup is cast to LinearLayout on assignment, so a view of another class under
      // this id throws ClassCastException instead of yielding null.
      LinearLayout baomingLayout = ViewBindings.findChildViewById(rootView, id);
      if (baomingLayout == null) {
        break missingId;
      }

      id = R.id.black_view;
      View blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collection;
      TextView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.course_layout;
      LinearLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.home_layout;
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.mAliyunVodPlayerView;
      // Looked up like the platform views, and it must be an instance of this custom class to pass
      // the assignment cast.
      AliyunVodPlayerView mAliyunVodPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mAliyunVodPlayerView == null) {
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

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shikan;
      TextView shikan = ViewBindings.findChildViewById(rootView, id);
      if (shikan == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_view;
      ConstraintLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast makes a root that is not a
      // ConstraintLayout fail here with ClassCastException.
      return new ActivityCourseoneBinding((ConstraintLayout) rootView, baomingLayout, blackView,
          bottomLayout, collection, courseLayout, emptyView, homeLayout, img, lineBottom, lineTop,
          mAliyunVodPlayerView, mViewPager, magicIndicator, playBtn, recyclerView, rightText,
          shareLayout, shikan, titleText, videoView);
    }
    // Converts the stored id into its package:id/name form, which for the img example ends in
    // id/img.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partially filled binding, only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
