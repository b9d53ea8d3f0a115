/*
 * Holds direct references to the img, title, xuexi and zhangjie views of the adapter_coursemain
 * layout. inflate builds the tree and delegates to bind. bind finds each view beneath the root in
 * a fixed order and either throws, naming the first one missing, or wraps all four with the root.
 * Unlike the coursemain_2 binding, the three text fields are plain TextView.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class AdapterCoursemainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView xuexi;

  @NonNull
  public final TextView zhangjie;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private AdapterCoursemainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView img, @NonNull TextView title, @NonNull TextView xuexi,
      @NonNull TextView zhangjie) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
    this.xuexi = xuexi;
    this.zhangjie = zhangjie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCoursemainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCoursemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the layout's own
    // root rather than the parent. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_coursemain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCoursemainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters only for the message: img is checked first, so a layout missing both img and
    // zhangjie reports img.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.xuexi;
      TextView xuexi = ViewBindings.findChildViewById(rootView, R.id.xuexi);
      if (xuexi == null) {
        break missingId;
      }

      id = R.id.zhangjie;
      TextView zhangjie = ViewBindings.findChildViewById(rootView, R.id.zhangjie);
      if (zhangjie == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new AdapterCoursemainBinding((ConstraintLayout) rootView, img, title, xuexi, zhangjie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
