/*
 * Gives typed, final references to the root ConstraintLayout and 21 child views of the
 * fragment_live_introduce layout. Control starts either at inflate, which inflates that layout and
 * hands the resulting root to bind, or at bind directly on a tree inflated elsewhere. bind looks
 * each child up by id in a fixed order and throws on the first one that is absent. Only when every
 * child is found does it call the private constructor, which stores the root and all the children.
 * The instance holds no other state, so it stays tied to the one view tree it was built from.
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

import com.ralvolio.academy.R;
import com.ralvolio.academy.view.SansMediumTextView;
import com.ralvolio.academy.view.SansRegularTextView;

public final class FragmentLiveIntroduceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; its
   * ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivLiveClock;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llHour;

  @NonNull
  public final LinearLayout llMiniute;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final NestedScrollView nsvIntro;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final SansMediumTextView tvIntro;

  @NonNull
  public final SansMediumTextView tvLeftDay;

  @NonNull
  public final SansMediumTextView tvLeftHour;

  @NonNull
  public final SansMediumTextView tvLeftMinute;

  @NonNull
  public final SansMediumTextView tvLeftSecond;

  @NonNull
  public final SansRegularTextView tvLiveStartime;

  @NonNull
  public final SansMediumTextView tvLiveTitle;

  @NonNull
  public final SansMediumTextView tvTime;

  @NonNull
  public final TextView tvToLive;

  /**
   * Declared as plain View, so any view class under R.id.view passes the lookup; for the other
   * fields, a different class under their id would throw ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null, which is what makes the NonNull marks hold.
   */
  private FragmentLiveIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTime, @NonNull ImageView ivBook, @NonNull ImageView ivInvite,
      @NonNull ImageView ivLiveClock, @NonNull LinearLayout llBottom, @NonNull LinearLayout llDay,
      @NonNull LinearLayout llHour, @NonNull LinearLayout llMiniute,
      @NonNull LinearLayout llSecond, @NonNull NestedScrollView nsvIntro,
      @NonNull RecyclerView rvLive, @NonNull SansMediumTextView tvIntro,
      @NonNull SansMediumTextView tvLeftDay, @NonNull SansMediumTextView tvLeftHour,
      @NonNull SansMediumTextView tvLeftMinute, @NonNull SansMediumTextView tvLeftSecond,
      @NonNull SansRegularTextView tvLiveStartime, @NonNull SansMediumTextView tvLiveTitle,
      @NonNull SansMediumTextView tvTime, @NonNull TextView tvToLive, @NonNull View view) {
    this.rootView = rootView;
    this.clTime = clTime;
    this.ivBook = ivBook;
    this.ivInvite = ivInvite;
    this.ivLiveClock = ivLiveClock;
    this.llBottom = llBottom;
    this.llDay = llDay;
    this.llHour = llHour;
    this.llMiniute = llMiniute;
    this.llSecond = llSecond;
    this.nsvIntro = nsvIntro;
    this.rvLive = rvLive;
    this.tvIntro = tvIntro;
    this.tvLeftDay = tvLeftDay;
    this.tvLeftHour = tvLeftHour;
    this.tvLeftMinute = tvLeftMinute;
    this.tvLeftSecond = tvLeftSecond;
    this.tvLiveStartime = tvLiveStartime;
    this.tvLiveTitle = tvLiveTitle;
    this.tvTime = tvTime;
    this.tvToLive = tvToLive;
    this.view = view;
  }

  /**
   * Returns the root stored at construction, the same object bind received, so attaching it to a
   * container attaches every field below it too.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the layout's root element are not turned into
    // LayoutParams until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent is then
   * dereferenced to add the view.
   */
  @NonNull
  public static FragmentLiveIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater returns the parent
    // instead of the new root, and bind needs the layout's own root; parent is still passed so its
    // LayoutParams apply.
    View root = inflater.inflate(R.layout.fragment_live_introduce, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a required child is missing, the exception is
      // thrown with the view already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree holding the expected ids; rootView must also be a ConstraintLayout, or
   * the cast before construction throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragmentLiveIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_time;
      // findChildViewById searches the children of rootView and not rootView itself, so an id set
      // on the root element would not match here.
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      // Example: with cl_time present and iv_book absent, id holds R.id.iv_book at the break, none
      // of the later lookups run, and the exception names iv_book.
      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_live_clock;
      ImageView ivLiveClock = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveClock == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_hour;
      LinearLayout llHour = ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
        break missingId;
      }

      id = R.id.ll_miniute;
      LinearLayout llMiniute = ViewBindings.findChildViewById(rootView, id);
      if (llMiniute == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.nsv_intro;
      NestedScrollView nsvIntro = ViewBindings.findChildViewById(rootView, id);
      if (nsvIntro == null) {
        break missingId;
      }

      id = R.id.rv_live;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      SansMediumTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_left_day;
      SansMediumTextView tvLeftDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDay == null) {
        break missingId;
      }

      id = R.id.tv_left_hour;
      SansMediumTextView tvLeftHour = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftHour == null) {
        break missingId;
      }

      id = R.id.tv_left_minute;
      SansMediumTextView tvLeftMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMinute == null) {
        break missingId;
      }

      id = R.id.tv_left_second;
      SansMediumTextView tvLeftSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSecond == null) {
        break missingId;
      }

      id = R.id.tv_live_startime;
      SansRegularTextView tvLiveStartime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStartime == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      SansMediumTextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      SansMediumTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_live;
      TextView tvToLive = ViewBindings.findChildViewById(rootView, id);
      if (tvToLive == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast of rootView here is the only check on
      // the root's class.
      return new FragmentLiveIntroduceBinding((ConstraintLayout) rootView, clTime, ivBook, ivInvite,
          ivLiveClock, llBottom, llDay, llHour, llMiniute, llSecond, nsvIntro, rvLive, tvIntro,
          tvLeftDay, tvLeftHour, tvLeftMinute, tvLeftSecond, tvLiveStartime, tvLiveTitle, tvTime,
          tvToLive, view);
    }
    // Turns the numeric id into its resource name, such as com.ralvolio.academy:id/tv_time, so the
    // error points at the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries just the first missing view even when several are absent, since the
    // block stops at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
