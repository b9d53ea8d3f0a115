/*
 * Exposes the six child views of the dialog_live_exit_tip layout (an ImageView, three TextViews
 * and two plain views) as final fields next to the ConstraintLayout root. inflate produces the
 * tree and always finishes in bind, whose ordered, null-checked lookups either yield a complete
 * binding or raise a NullPointerException naming the first absent ID.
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

import com.ralvolio.academy.R;

public final class DialogLiveExitTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExitWarn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvExitWarn;

  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineTwo;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private DialogLiveExitTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExitWarn, @NonNull TextView tvCancel, @NonNull TextView tvCommit,
      @NonNull TextView tvExitWarn, @NonNull View vLineOne, @NonNull View vLineTwo) {
    this.rootView = rootView;
    this.ivExitWarn = ivExitWarn;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvExitWarn = tvExitWarn;
    this.vLineOne = vLineOne;
    this.vLineTwo = vLineTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveExitTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveExitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when asked, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.dialog_live_exit_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveExitTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order matters for error reporting: checks run iv_exit_warn, tv_cancel, tv_commit,
      // tv_exit_warn, v_line_one, v_line_two, so if tv_commit and v_line_two are both missing, the
      // message names tv_commit.
      id = R.id.iv_exit_warn;
      ImageView ivExitWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivExitWarn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_exit_warn;
      TextView tvExitWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvExitWarn == null) {
        break missingId;
      }

      id = R.id.v_line_one;
      View vLineOne = ViewBindings.findChildViewById(rootView, id);
      if (vLineOne == null) {
        break missingId;
      }

      id = R.id.v_line_two;
      View vLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (vLineTwo == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogLiveExitTipBinding((ConstraintLayout) rootView, ivExitWarn, tvCancel,
          tvCommit, tvExitWarn, vLineOne, vLineTwo);
    }
    // getResourceName maps the integer ID back to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
