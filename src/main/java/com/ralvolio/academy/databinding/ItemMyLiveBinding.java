/*
 * Binds the live item layout, three image views, a rounded image and two text views under a
 * ConstraintLayout root, to typed fields. The inflate overloads build the view tree and always end
 * in bind, so a layout missing any of the six children fails the same way from either entry point.
 * bind looks the children up in a fixed order and passes them to the private constructor. The
 * object then only exposes the references and the root.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ItemMyLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ii;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView title;

  private ItemMyLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btn,
      @NonNull TextView date, @NonNull ImageView ii, @NonNull RoundedImageView img,
      @NonNull ImageView state, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.date = date;
    this.ii = ii;
    this.img = img;
    this.state = state;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent only shape the LayoutParams. The addView below does the
    // attaching, and only when parent is non-null.
    View root = inflater.inflate(R.layout.item_my_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, the error path reports the id
      // that failed.
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ii;
      ImageView ii = ViewBindings.findChildViewById(rootView, id);
      if (ii == null) {
        break missingId;
      }

      id = R.id.img;
      // The result is cast to RoundedImageView at this assignment, so a different view class under
      // img throws ClassCastException instead of breaking out.
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // This id comes from butterknife's R class rather than the app's R. The title child must
      // carry exactly that id for the lookup to succeed.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a root of another layout class
      // throws ClassCastException here.
      return new ItemMyLiveBinding((ConstraintLayout) rootView, btn, date, ii, img, state, title);
    }
    // For example, if btn, date and ii are found but img is not, id holds R.id.img and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
