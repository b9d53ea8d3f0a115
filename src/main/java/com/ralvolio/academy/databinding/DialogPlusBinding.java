/*
 * Binds the dialog_plus layout to typed fields. inflate builds the view tree and passes it to
 * bind. bind finds three image views and a cancel text by id and keeps them with the LinearLayout
 * root. Only bind constructs the class, and only after every lookup succeeds, so no field is null.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class DialogPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liji;

  @NonNull
  public final ImageView lison;

  @NonNull
  public final ImageView liyi;

  /**
   * Declared as an AppCompatTextView, so the view with this id must be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  private DialogPlusBinding(@NonNull LinearLayout rootView, @NonNull ImageView liji,
      @NonNull ImageView lison, @NonNull ImageView liyi, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.liji = liji;
    this.lison = lison;
    this.liyi = liyi;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params. addView runs only for a true
    // attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Images are tried in the order liji, lison, liyi, then the cancel text, and id keeps the
    // latest id. The first missing view in that order is the one reported.
    missingId: {
      id = R.id.liji;
      ImageView liji = ViewBindings.findChildViewById(rootView, id);
      if (liji == null) {
        break missingId;
      }

      id = R.id.lison;
      ImageView lison = ViewBindings.findChildViewById(rootView, id);
      if (lison == null) {
        break missingId;
      }

      id = R.id.liyi;
      ImageView liyi = ViewBindings.findChildViewById(rootView, id);
      if (liyi == null) {
        break missingId;
      }

      // This id is written tvCancel, not tv_cancel, so it is a different resource entry from the
      // cancel ids used by other dialog layouts.
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all four lookups, so a root of another type raises
      // ClassCastException here.
      return new DialogPlusBinding((LinearLayout) rootView, liji, lison, liyi, tvCancel);
    }
    // Converts the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
