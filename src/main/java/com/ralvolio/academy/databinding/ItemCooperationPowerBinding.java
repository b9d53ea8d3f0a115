/*
 * Wraps the root of the item_cooperation_power layout, which exposes no child views, so binding
 * only checks the root for null and casts it. Both inflate overloads end in bind, which is also
 * the entry point when the view already exists.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvolio.academy.R;

public final class ItemCooperationPowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCooperationPowerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCooperationPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCooperationPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cooperation_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCooperationPowerBinding bind(@NonNull View rootView) {
    // Kept despite the @NonNull annotation, so a null from a caller that ignores it fails here
    // with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ItemCooperationPowerBinding((ConstraintLayout) rootView);
  }
}
