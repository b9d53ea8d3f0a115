/*
 * Binds the dialog_topic_host layout: a ConstraintLayout root, a nested ConstraintLayout, a
 * medium-weight cancel text view, three regular-weight option text views and two plain views.
 * inflate inflates the layout, optionally adds it to a parent, and hands the root to bind. bind
 * resolves all seven children in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws with the first missing id's name. The text views use the app's own
 * SansMediumTextView and SansRegularTextView types, so each lookup must find a view of that class.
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

public final class DialogTopicHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested container under the root, distinct from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final SansMediumTextView tvCancel;

  @NonNull
  public final SansRegularTextView tvJx;

  @NonNull
  public final SansRegularTextView tvReport;

  @NonNull
  public final SansRegularTextView tvShare;

  /**
   * Typed as plain View, so any view class under v_line is accepted without a cast failure.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  private DialogTopicHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull SansMediumTextView tvCancel,
      @NonNull SansRegularTextView tvJx, @NonNull SansRegularTextView tvReport,
      @NonNull SansRegularTextView tvShare, @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.tvCancel = tvCancel;
    this.tvJx = tvJx;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicHostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the dialog's own root; attaching is done only on request
    // in the next step.
    View root = inflater.inflate(R.layout.dialog_topic_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicHostBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order: cl_top, tv_cancel, tv_jx, tv_report, tv_share, v_line, v_line2.
    // A break leaves id at the first one not found. For example, a missing tv_report means
    // tv_share and both lines are never checked.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // Assigning to SansMediumTextView casts the found view, so a plain TextView under tv_cancel
      // throws ClassCastException rather than being treated as missing.
      SansMediumTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_jx;
      SansRegularTextView tvJx = ViewBindings.findChildViewById(rootView, id);
      if (tvJx == null) {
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

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned non-null. The cast requires the layout root to
      // be a ConstraintLayout.
      return new DialogTopicHostBinding((ConstraintLayout) rootView, clTop, tvCancel, tvJx, tvReport,
          tvShare, vLine, vLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
