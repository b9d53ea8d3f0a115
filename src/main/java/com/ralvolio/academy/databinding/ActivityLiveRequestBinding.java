/*
 * Gives typed access to the views of the activity_live_request layout: two EditText fields, a
 * photo RecyclerView, a commit TextView, labels and an included top bar. Both inflate paths end in
 * bind, which checks every required id in a fixed order and throws a NullPointerException naming
 * the first one absent. Only a complete set reaches the private constructor, so every public field
 * is non-null once an instance exists.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityLiveRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etCourseIntro;

  @NonNull
  public final EditText etLiveName;

  /**
   * Declared as TextView. The et_start_time lookup result is cast to this type in bind, so the
   * layout must keep a TextView or a subclass at that id.
   */
  @NonNull
  public final TextView etStartTime;

  /**
   * Holds the top bar's own binding, built from the view with id include, rather than the view
   * itself.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvCourseIntro;

  @NonNull
  public final TextView tvLiveCover;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vBottomBackground;

  /**
   * Private, so bind is the sole source of instances. It stores the already checked views
   * unchanged.
   */
  private ActivityLiveRequestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCommit,
      @NonNull EditText etCourseIntro, @NonNull EditText etLiveName, @NonNull TextView etStartTime,
      @NonNull LayoutTopBarBinding include, @NonNull RecyclerView rvPhotos,
      @NonNull TextView tvCourseIntro, @NonNull TextView tvLiveCover, @NonNull TextView tvLiveName,
      @NonNull TextView tvStartTime, @NonNull TextView tvTips, @NonNull View vBottomBackground) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etCourseIntro = etCourseIntro;
    this.etLiveName = etLiveName;
    this.etStartTime = etStartTime;
    this.include = include;
    this.rvPhotos = rvPhotos;
    this.tvCourseIntro = tvCourseIntro;
    this.tvLiveCover = tvLiveCover;
    this.tvLiveName = tvLiveName;
    this.tvStartTime = tvStartTime;
    this.tvTips = tvTips;
    this.vBottomBackground = vBottomBackground;
  }

  /**
   * Hands back the ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout_
   * attributes get no LayoutParams yet.
   */
  @NonNull
  public static ActivityLiveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here so the inflater returns the layout's top view even when a parent is
    // given; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_live_request, parent, false);
    // Attaching is done by hand and needs a non-null parent; a null one throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRequestBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its resource name.
    int id;
    // Lookups start at btn_commit and end at v_bottom_background. The first null result breaks out
    // with id still set to that view's id, so later views are not searched.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_course_intro;
      EditText etCourseIntro = ViewBindings.findChildViewById(rootView, id);
      if (etCourseIntro == null) {
        break missingId;
      }

      id = R.id.et_live_name;
      EditText etLiveName = ViewBindings.findChildViewById(rootView, id);
      if (etLiveName == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      TextView etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_course_intro;
      TextView tvCourseIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseIntro == null) {
        break missingId;
      }

      id = R.id.tv_live_cover;
      TextView tvLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCover == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_bottom_background;
      View vBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBackground == null) {
        break missingId;
      }

      // Only reachable with every view found; the root must also be a ConstraintLayout, or the
      // cast throws a ClassCastException.
      return new ActivityLiveRequestBinding((ConstraintLayout) rootView, btnCommit, etCourseIntro,
          etLiveName, etStartTime, binding_include, rvPhotos, tvCourseIntro, tvLiveCover,
          tvLiveName, tvStartTime, tvTips, vBottomBackground);
    }
    // If, say, tv_tips were missing, id holds R.id.tv_tips and the message ends with its full name
    // of the form package:id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
