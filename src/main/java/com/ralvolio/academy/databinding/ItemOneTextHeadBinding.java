/*
 * Wraps the item_one_text_head layout, whose ConstraintLayout root must hold one TextView with id
 * tv_firt_char. Both inflate overloads end in bind, which checks that child before the private
 * constructor stores it.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ItemOneTextHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFirtChar;

  private ItemOneTextHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFirtChar) {
    this.rootView = rootView;
    this.tvFirtChar = tvFirtChar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneTextHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneTextHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout params, while the addView
    // call below decides attachment; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_one_text_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneTextHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.tv_firt_char;
      TextView tvFirtChar = ViewBindings.findChildViewById(rootView, id);
      if (tvFirtChar == null) {
        break missingId;
      }

      // Runs only when the lookup found the TextView; a root that is not a ConstraintLayout makes
      // this cast throw.
      return new ItemOneTextHeadBinding((ConstraintLayout) rootView, tvFirtChar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
