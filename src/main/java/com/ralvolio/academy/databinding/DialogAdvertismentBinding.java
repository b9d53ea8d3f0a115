/*
 * Binds the dialog_advertisment layout. inflate builds the tree, and bind looks up the two
 * required children, iv_bg then iv_exit, before calling the private constructor. If either is
 * absent, bind throws a NullPointerException with that id's resource name, so each returned
 * instance has both fields set.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class DialogAdvertismentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final ImageView ivExit;

  private DialogAdvertismentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBg, @NonNull ImageView ivExit) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivExit = ivExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertismentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertismentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind. The optional addView then
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_advertisment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertismentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_bg;
      RoundedImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      return new DialogAdvertismentBinding((ConstraintLayout) rootView, ivBg, ivExit);
    }
    // id holds whichever lookup failed first; when iv_bg is missing, iv_exit is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
