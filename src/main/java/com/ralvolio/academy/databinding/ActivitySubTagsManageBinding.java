/*
 * Inflates the activity_sub_tags_manage layout and passes its root to bind, which finds seven
 * child views by id and stores them in final public fields next to the private root. Both inflate
 * methods go through bind and then the private constructor, so an instance always holds non-null
 * views. bind can also be called directly on a root inflated elsewhere. A root missing any of the
 * seven ids causes an exception, and no partial binding is returned.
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

public final class ActivitySubTagsManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout include;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView titleT;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final View vLine;

  private ActivitySubTagsManageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout include, @NonNull RecyclerView rvTags, @NonNull TextView titleT,
      @NonNull TextView tvAdd, @NonNull TextView tvPublish, @NonNull View vLine) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.include = include;
    this.rvTags = rvTags;
    this.titleT = titleT;
    this.tvAdd = tvAdd;
    this.tvPublish = tvPublish;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubTagsManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from, so the root's XML
    // layout_ attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubTagsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes the inflater return this layout's own root rather than the
    // parent, and bind needs that root; a non-null parent still supplies layout params. Attaching
    // is done by hand below, so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_sub_tags_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubTagsManageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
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

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This cast runs only after all seven lookups succeed; if the root is not a
      // ConstraintLayout, it throws ClassCastException here rather than giving a missing-id
      // message.
      return new ActivitySubTagsManageBinding((ConstraintLayout) rootView, backBtn, include, rvTags,
          titleT, tvAdd, tvPublish, vLine);
    }
    // getResourceName gives package:type/entry, so the message reads like "Missing required view
    // with ID: com.ralvolio.academy:id/back_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
