/*
 * Binds the dialog_permission layout to typed fields. inflate builds the view tree and passes it
 * to bind. bind finds the commit button and the tips text by id and wraps them with the
 * ConstraintLayout root. Only a complete lookup reaches the private constructor, so both public
 * fields are non-null.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;
import com.ralvolio.academy.view.SansMediumTextView;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SansMediumTextView btnCommit;

  @NonNull
  public final SansMediumTextView tvTips;

  private DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SansMediumTextView btnCommit, @NonNull SansMediumTextView tvTips) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false. addView is then called
    // only if attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // btn_commit is tried before tv_tips, and id keeps the one being tried. If both are missing,
    // only btn_commit is named.
    missingId: {
      id = R.id.btn_commit;
      SansMediumTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      SansMediumTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after both children resolve, so a root of another
      // type gives ClassCastException, not the missing-view message.
      return new DialogPermissionBinding((ConstraintLayout) rootView, btnCommit, tvTips);
    }
    // Resolves the id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
