/*
 * Inflates the activity_status_bar layout, or binds an existing view, and exposes its four buttons
 * as typed fields. Both inflate overloads end in bind, which resolves the four ids in order and
 * builds the binding, or throws for the first missing one. The root must be a LinearLayout.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityStatusBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStatusCj;

  @NonNull
  public final Button btnStatusHideVirtual;

  @NonNull
  public final Button btnStatusTransVirtual;

  @NonNull
  public final Button btnStatusTransparent;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private ActivityStatusBarBinding(@NonNull LinearLayout rootView, @NonNull Button btnStatusCj,
      @NonNull Button btnStatusHideVirtual, @NonNull Button btnStatusTransVirtual,
      @NonNull Button btnStatusTransparent) {
    this.rootView = rootView;
    this.btnStatusCj = btnStatusCj;
    this.btnStatusHideVirtual = btnStatusHideVirtual;
    this.btnStatusTransVirtual = btnStatusTransVirtual;
    this.btnStatusTransparent = btnStatusTransparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only contributes layout params. When
    // attachToParent is true, parent must be non-null because addView runs on it.
    View root = inflater.inflate(R.layout.activity_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the missing button for
    // the error path.
    missingId: {
      id = R.id.btn_status_cj;
      Button btnStatusCj = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusCj == null) {
        break missingId;
      }

      id = R.id.btn_status_hide_virtual;
      Button btnStatusHideVirtual = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusHideVirtual == null) {
        break missingId;
      }

      id = R.id.btn_status_trans_virtual;
      Button btnStatusTransVirtual = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusTransVirtual == null) {
        break missingId;
      }

      id = R.id.btn_status_transparent;
      Button btnStatusTransparent = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusTransparent == null) {
        break missingId;
      }

      // Reached only when all four buttons were found; the cast fails if the root is not a
      // LinearLayout.
      return new ActivityStatusBarBinding((LinearLayout) rootView, btnStatusCj, btnStatusHideVirtual,
          btnStatusTransVirtual, btnStatusTransparent);
    }
    // For example, if btn_status_trans_virtual is absent, the first two lookups succeed and the
    // message names that id; btn_status_transparent is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
