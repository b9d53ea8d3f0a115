/*
 * Binds the activity_test_mvp layout, which exposes no child views, so the binding holds only its
 * root. inflate builds the tree, and bind wraps it without any id lookup.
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

public final class ActivityTestMvpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTestMvpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestMvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestMvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_mvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestMvpBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard. A null root fails here
    // with the message rootView instead of reaching the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts to ConstraintLayout, so a root of any other type throws ClassCastException.
    return new ActivityTestMvpBinding((ConstraintLayout) rootView);
  }
}
