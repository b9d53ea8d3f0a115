/*
 * Gives typed access to the four text views of the item_task_detail layout. Its root is a
 * ConstraintLayout. Callers inflate through either inflate overload or hand an existing view to
 * bind. Bind resolves all four children by id and builds the instance only once each is found, so
 * no field of a finished binding is null.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ItemTaskDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAlreadyFinish;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToFinish;

  private ItemTaskDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAlreadyFinish, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvToFinish) {
    this.rootView = rootView;
    this.tvAlreadyFinish = tvAlreadyFinish;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvToFinish = tvToFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives the layout root, not the
    // parent. A true attachToParent with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order. If tv_subtitle and tv_to_finish are both absent, id still
    // holds R.id.tv_subtitle at the break, so only that name reaches the message.
    missingId: {
      id = R.id.tv_already_finish;
      TextView tvAlreadyFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyFinish == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_finish;
      TextView tvToFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvToFinish == null) {
        break missingId;
      }

      // The cast means this layout's root must be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ItemTaskDetailBinding((ConstraintLayout) rootView, tvAlreadyFinish, tvSubtitle,
          tvTitle, tvToFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
