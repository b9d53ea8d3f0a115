/*
 * Binds the adapter_baike layout, exposing a RoundedImageView from the com.makeramen library and
 * three text views as final fields. Both inflate overloads build the tree and hand the root to
 * bind, which looks up img, title, xuexi and zhangjie in that order. bind returns the binding once
 * all four are found, or throws with the resource name of the first one missing.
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

public final class AdapterBaikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RoundedImageView, so the view with id img in this layout must be of that type for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView xuexi;

  @NonNull
  public final TextView zhangjie;

  private AdapterBaikeBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView img,
      @NonNull TextView title, @NonNull TextView xuexi, @NonNull TextView zhangjie) {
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
  public static AdapterBaikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBaikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; attaching happens below, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_baike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBaikeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before each lookup, so a break leaves the failing id in it; for example, img and
    // title found but xuexi missing reports xuexi, and zhangjie is never looked up.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xuexi;
      TextView xuexi = ViewBindings.findChildViewById(rootView, id);
      if (xuexi == null) {
        break missingId;
      }

      id = R.id.zhangjie;
      TextView zhangjie = ViewBindings.findChildViewById(rootView, id);
      if (zhangjie == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new AdapterBaikeBinding((ConstraintLayout) rootView, img, title, xuexi, zhangjie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
