/*
 * Inflates the activity_sub_tags_add layout, or binds an existing view, and exposes its back
 * image, header container, tag list, text actions and line view as typed fields. Both inflate
 * overloads end in bind, which looks up seven ids in a fixed order. bind then builds the binding
 * or throws naming the first id it cannot find. The root must be a ConstraintLayout.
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

public final class ActivitySubTagsAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Found and kept as a plain RelativeLayout, so no nested binding is created; its children are
   * not exposed here.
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
  public final TextView tvSave;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after all seven lookups succeed; parameter order must match that call.
   */
  private ActivitySubTagsAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout include, @NonNull RecyclerView rvTags, @NonNull TextView titleT,
      @NonNull TextView tvFinish, @NonNull TextView tvSave, @NonNull View vLine) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.include = include;
    this.rvTags = rvTags;
    this.titleT = titleT;
    this.tvFinish = tvFinish;
    this.tvSave = tvSave;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubTagsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubTagsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. When attachToParent is
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_sub_tags_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubTagsAddBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step sets id before its lookup, and a null result breaks out with id
    // still naming the missing view.
    missingId: {
      id = R.id.back_btn;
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

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast requires a ConstraintLayout
      // root.
      return new ActivitySubTagsAddBinding((ConstraintLayout) rootView, backBtn, include, rvTags,
          titleT, tvFinish, tvSave, vLine);
    }
    // For example, if rv_tags is absent, back_btn and include are found first and the message
    // names rv_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
