/*
 * Gives typed access to the activity_garden_grow layout: fifteen child views plus the
 * ConstraintLayout root, each in a final field. Either inflate overload inflates the resource and
 * passes the tree to bind. bind resolves the ids in a fixed order and builds the object only when
 * all fifteen are found. The first id that is absent ends the call with a NullPointerException
 * carrying its resource name. No view is configured here; the fields only hold references.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ActivityGardenGrowBinding implements ViewBinding {
  /**
   * The tree's top element, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bgGrowGarden;

  /**
   * Held as a RelativeLayout, not a nested binding object, so the element at the include id must
   * be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout include;

  @NonNull
  public final ImageView ivCurrentFlowers;

  @NonNull
  public final ImageView ivTaskMore;

  @NonNull
  public final RoundedImageView rivAvatar;

  /**
   * Neither this list nor rvTasks gets an adapter or layout manager from this class.
   */
  @NonNull
  public final RecyclerView rvMedalBackground;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView titleT;

  @NonNull
  public final TextView tvCurrentFlowers;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRule;

  /**
   * Despite the tv prefix, this holds an ImageView, and the lookup below requests that type.
   */
  @NonNull
  public final ImageView tvSubtitle;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTaskMore;

  /**
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private ActivityGardenGrowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView bgGrowGarden, @NonNull RelativeLayout include,
      @NonNull ImageView ivCurrentFlowers, @NonNull ImageView ivTaskMore,
      @NonNull RoundedImageView rivAvatar, @NonNull RecyclerView rvMedalBackground,
      @NonNull RecyclerView rvTasks, @NonNull TextView titleT, @NonNull TextView tvCurrentFlowers,
      @NonNull TextView tvName, @NonNull TextView tvRule, @NonNull ImageView tvSubtitle,
      @NonNull TextView tvTask, @NonNull TextView tvTaskMore) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bgGrowGarden = bgGrowGarden;
    this.include = include;
    this.ivCurrentFlowers = ivCurrentFlowers;
    this.ivTaskMore = ivTaskMore;
    this.rivAvatar = rivAvatar;
    this.rvMedalBackground = rvMedalBackground;
    this.rvTasks = rvTasks;
    this.titleT = titleT;
    this.tvCurrentFlowers = tvCurrentFlowers;
    this.tvName = tvName;
    this.tvRule = tvRule;
    this.tvSubtitle = tvSubtitle;
    this.tvTask = tvTask;
    this.tvTaskMore = tvTaskMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGardenGrowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout parameters are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGardenGrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's root, not the parent; attachToParent true
    // then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_garden_grow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGardenGrowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bg_grow_garden;
      ImageView bgGrowGarden = ViewBindings.findChildViewById(rootView, id);
      if (bgGrowGarden == null) {
        break missingId;
      }

      id = R.id.include;
      // The lookup's generic result is cast at this assignment, so a view of another class at this
      // id throws ClassCastException before the null check.
      RelativeLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.iv_current_flowers;
      ImageView ivCurrentFlowers = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentFlowers == null) {
        break missingId;
      }

      id = R.id.iv_task_more;
      ImageView ivTaskMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskMore == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      // The same applies to the rounded-image type: a plain ImageView here would fail the cast.
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_medal_background;
      RecyclerView rvMedalBackground = ViewBindings.findChildViewById(rootView, id);
      if (rvMedalBackground == null) {
        break missingId;
      }

      id = R.id.rv_tasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.title_t;
      TextView titleT = ViewBindings.findChildViewById(rootView, id);
      if (titleT == null) {
        break missingId;
      }

      id = R.id.tv_current_flowers;
      TextView tvCurrentFlowers = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFlowers == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      ImageView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_task_more;
      TextView tvTaskMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskMore == null) {
        break missingId;
      }

      // Every argument except the root has passed its null check by now.
      return new ActivityGardenGrowBinding((ConstraintLayout) rootView, backBtn, bgGrowGarden,
          include, ivCurrentFlowers, ivTaskMore, rivAvatar, rvMedalBackground, rvTasks, titleT,
          tvCurrentFlowers, tvName, tvRule, tvSubtitle, tvTask, tvTaskMore);
    }
    // id still names the failing lookup. With rv_tasks absent, the message ends in :id/rv_tasks,
    // and later ids such as title_t are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
