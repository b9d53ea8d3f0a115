/*
 * Binds the dialog_more layout to typed fields. inflate builds the view tree and hands it to bind.
 * bind resolves the top container, the cancel text, the report and share texts and a line view by
 * id, then wraps them with the ConstraintLayout root. Because the constructor is private and only
 * bind calls it, a binding exists only when all five children were found. Each field is final and
 * is assigned once.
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
import com.ralvolio.academy.view.SansRegularTextView;

public final class DialogMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Declared as the project's SansMediumTextView, while the report and share views are
   * SansRegularTextView. Each lookup is cast to the declared type, so the layout must use matching
   * classes or bind throws ClassCastException.
   */
  @NonNull
  public final SansMediumTextView tvCancel;

  @NonNull
  public final SansRegularTextView tvReport;

  @NonNull
  public final SansRegularTextView tvShare;

  @NonNull
  public final View vLine;

  private DialogMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull SansMediumTextView tvCancel,
      @NonNull SansRegularTextView tvReport, @NonNull SansRegularTextView tvShare,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, since attach is false here. The
    // explicit addView below then adds the root only when requested, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The five lookups run from cl_top to v_line, and id is updated before each one, so the
    // exception names the first view that is absent. For example, with cl_top and tv_cancel
    // present but tv_report missing, the report id is named even if tv_share is also missing.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SansMediumTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_report;
      SansRegularTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_share;
      SansRegularTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is done after every child lookup has passed, so a root of
      // another type throws ClassCastException here.
      return new DialogMoreBinding((ConstraintLayout) rootView, clTop, tvCancel, tvReport, tvShare,
          vLine);
    }
    // Builds the full resource name of the missing id, such as one ending in id/v_line, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
