/*
 * Binds the dialog_vip_show layout: a ConstraintLayout root holding a single image view. inflate
 * inflates the layout, attaches it to a parent only when asked, and calls bind. bind returns a
 * binding when iv_vip_show is found, and otherwise throws a NullPointerException naming that id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class DialogVipShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVipShow;

  private DialogVipShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVipShow) {
    this.rootView = rootView;
    this.ivVipShow = ivVipShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and does not attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_show, parent, false);
    // A true flag with a null parent would make addView fail, so a parent is required for
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipShowBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id can only ever name iv_vip_show when the block is left.
    missingId: {
      id = R.id.iv_vip_show;
      ImageView ivVipShow = ViewBindings.findChildViewById(rootView, id);
      if (ivVipShow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new DialogVipShowBinding((ConstraintLayout) rootView, ivVipShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
