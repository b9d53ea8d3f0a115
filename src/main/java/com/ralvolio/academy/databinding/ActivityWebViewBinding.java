/*
 * Binds the activity_web_view layout, whose root is a FrameLayout and whose only other named view
 * is a ProgressBar. The root is exposed twice, through getRoot and through the mFrameLayout field,
 * and both refer to the same object. inflate hands the inflated root to bind, which throws
 * NullPointerException naming the mProgressBar id if that view is absent.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final ProgressBar mProgressBar;

  private ActivityWebViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mFrameLayout,
      @NonNull ProgressBar mProgressBar) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
    this.mProgressBar = mProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root view itself is the mFrameLayout field, so nothing is looked up for it. A root of
      // any other type throws ClassCastException here, before the progress bar is searched.
      FrameLayout mFrameLayout = (FrameLayout) rootView;

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((FrameLayout) rootView, mFrameLayout, mProgressBar);
    }
    // Only R.id.mProgressBar can reach this line, since it is the single id assigned inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
