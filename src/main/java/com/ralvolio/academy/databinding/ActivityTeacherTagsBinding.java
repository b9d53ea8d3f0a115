/*
 * Binds the activity_teacher_tags layout to typed fields. inflate builds the tree and passes its
 * root to bind, which looks up six children by id and builds the instance only if all are present.
 * The first missing id in lookup order is reported in a NullPointerException, so a returned
 * binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityTeacherTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * The view with id include is kept here as a plain RelativeLayout, not wrapped in a nested
   * binding, so its children have to be found through it directly.
   */
  @NonNull
  public final RelativeLayout include;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView titleT;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTips;

  private ActivityTeacherTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout include, @NonNull RecyclerView rvTags,
      @NonNull TextView titleT, @NonNull TextView tvFinish, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.include = include;
    this.rvTags = rvTags;
    this.titleT = titleT;
    this.tvFinish = tvFinish;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind, while a non-null
    // parent still provides layout parameters. Attaching happens by addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_teacher_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherTagsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in declaration order, from backBtn to tv_tips. For example, if rv_tags and
    // tv_tips are both absent, only rv_tags is reported, because the block exits at the first
    // failure.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.include;
      RelativeLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.title_t;
      TextView titleT = ViewBindings.findChildViewById(rootView, id);
      if (titleT == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all six lookups have
      // passed.
      return new ActivityTeacherTagsBinding((ConstraintLayout) rootView, backBtn, include, rvTags,
          titleT, tvFinish, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
