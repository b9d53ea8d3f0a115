/*
 * Wraps the fragment_active_and_invite layout, and its binding exposes only the root
 * ConstraintLayout because no child views are bound. inflate builds the tree and bind wraps the
 * root, so nothing is looked up by id.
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

public final class FragmentActiveAndInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentActiveAndInviteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveAndInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveAndInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_active_and_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveAndInviteBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this check is the only guard against a null root; a
    // non-null root of another class still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentActiveAndInviteBinding((ConstraintLayout) rootView);
  }
}
