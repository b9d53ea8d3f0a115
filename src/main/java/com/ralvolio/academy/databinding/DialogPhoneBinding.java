/*
 * Binds the dialog_phone layout to typed fields. inflate builds the view tree and hands it to
 * bind. bind finds the call row container, the call text and the cancel text by id and wraps them
 * with the ConstraintLayout root. The constructor is private and is called only after all three
 * are found, so each field is set once and never holds null.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;
import com.ralvolio.academy.view.SansMediumTextView;
import com.ralvolio.academy.view.SansRegularTextView;

public final class DialogPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout container found separately from tvCall. Both are looked up under the root, so
   * the layout must give them different ids.
   */
  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final SansRegularTextView tvCall;

  @NonNull
  public final SansMediumTextView tvCancel;

  private DialogPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llCall,
      @NonNull SansRegularTextView tvCall, @NonNull SansMediumTextView tvCancel) {
    this.rootView = rootView;
    this.llCall = llCall;
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the parent only shapes the root's layout params. The root is added
    // afterwards when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run ll_call, then tv_call, then tv_cancel, with id tracking the one being tried. If
    // tv_call is missing, the error names it and tv_cancel is never searched.
    missingId: {
      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.tv_call;
      SansRegularTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SansMediumTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast comes after the child checks, so a wrongly typed root throws
      // ClassCastException at this point.
      return new DialogPhoneBinding((ConstraintLayout) rootView, llCall, tvCall, tvCancel);
    }
    // Resolves the numeric id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
