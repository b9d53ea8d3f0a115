/*
 * Gives typed access to the activity_go_learn layout. Its eleven child views include a video
 * player view, a ViewPager and a MagicIndicator alongside image, text and layout views. inflate
 * builds the view tree from the resource, and bind finds every child by id. bind creates the
 * object only when all eleven are present and otherwise throws a NullPointerException with the
 * first missing id. getRoot returns the enclosing ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralvolio.academy.R;
import com.ralvolio.academy.aliyunvideo.AliyunVodPlayerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGoLearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blackView;

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final LinearLayout homeLayout;

  /**
   * lineBottom and lineTop are plain Views, so any view class with these ids passes the lookup.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  /**
   * A project class from the aliyunvideo package; the lookup casts to it, so the element at this
   * id has to be that class or a subclass.
   */
  @NonNull
  public final AliyunVodPlayerView mAliyunVodPlayerView;

  /**
   * Found independently of magicIndicator; this class does not link the pager and the indicator to
   * each other.
   */
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView playBtn;

  /**
   * Private; reached only from bind once all eleven views are found.
   */
  private ActivityGoLearnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blackView,
      @NonNull LinearLayout bottomBtn, @NonNull LinearLayout bottomLayout,
      @NonNull TextView bottomText, @NonNull LinearLayout homeLayout, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull AliyunVodPlayerView mAliyunVodPlayerView,
      @NonNull ViewPager mViewPager, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView playBtn) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.bottomBtn = bottomBtn;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
    this.homeLayout = homeLayout;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.mAliyunVodPlayerView = mAliyunVodPlayerView;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.playBtn = playBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout's root for bind; attaching happens by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_go_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoLearnBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    // Views after the first missing one are never looked up, so restoring one id may reveal the
    // next missing one.
    missingId: {
      id = R.id.black_view;
      ImageView blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.bottom_btn;
      LinearLayout bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.home_layout;
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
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
      // A view of the wrong class at this id fails the cast here with ClassCastException, before
      // the null check.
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

      // The root cast to ConstraintLayout is the one step that can still fail.
      return new ActivityGoLearnBinding((ConstraintLayout) rootView, blackView, bottomBtn,
          bottomLayout, bottomText, homeLayout, lineBottom, lineTop, mAliyunVodPlayerView,
          mViewPager, magicIndicator, playBtn);
    }
    // id holds the failing lookup. A missing mViewPager gives a message ending in :id/mViewPager,
    // with the name's case kept as declared.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
