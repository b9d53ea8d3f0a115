/*
 * Binds the dialog_logistics_info layout to typed fields. inflate turns that layout into a view
 * tree and hands it to bind. bind finds the background container, the exit image, the list and the
 * title by id, and pairs them with the ConstraintLayout root. The private constructor is reached
 * only after every lookup succeeds, so each public field is set once and is never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class DialogLogisticsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout. The lookup's return type is inferred from this assignment, so if
   * the layout gives this id another view type, bind fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout ivBg;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RecyclerView rvLoglist;

  @NonNull
  public final TextView tvTitle;

  private DialogLogisticsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivBg, @NonNull ImageView ivExit, @NonNull RecyclerView rvLoglist,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivExit = ivExit;
    this.rvLoglist = rvLoglist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when a parent is given, so the root only borrows the parent's
    // layout params. It is added afterwards by hand, only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_logistics_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogisticsInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The four ids are tried in the order below, and id keeps the current one. A break therefore
    // reports the earliest missing view. If iv_bg and rv_loglist were both absent, only iv_bg
    // would be named.
    missingId: {
      id = R.id.iv_bg;
      ConstraintLayout ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.rv_loglist;
      RecyclerView rvLoglist = ViewBindings.findChildViewById(rootView, id);
      if (rvLoglist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a root of the wrong type is reported as ClassCastException and
      // not as a missing view.
      return new DialogLogisticsInfoBinding((ConstraintLayout) rootView, ivBg, ivExit, rvLoglist,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
