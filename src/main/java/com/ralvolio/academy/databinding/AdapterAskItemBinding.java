/*
 * Wraps the adapter_ask_item layout in a binding that exposes its four child views, huida, img1,
 * nameDate and tiwen, as final public fields. bind resolves them by id in that order beneath the
 * given root and constructs the binding only once all four are found. Otherwise it reports the
 * first missing id through a NullPointerException. The inflate overloads create the view tree
 * first and then delegate to bind.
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

public final class AdapterAskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView huida;

  /**
   * Field name drops the underscore of its id, R.id.img_1.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView nameDate;

  @NonNull
  public final TextView tiwen;

  private AdapterAskItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView huida,
      @NonNull ImageView img1, @NonNull TextView nameDate, @NonNull TextView tiwen) {
    this.rootView = rootView;
    this.huida = huida;
    this.img1 = img1;
    this.nameDate = nameDate;
    this.tiwen = tiwen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters; attaching happens below when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.adapter_ask_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAskItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Because id is reassigned before each lookup, a break exits with the failing id; a root
    // holding huida but lacking img_1 yields a message naming img_1, even if later views are also
    // missing.
    missingId: {
      id = R.id.huida;
      TextView huida = ViewBindings.findChildViewById(rootView, id);
      if (huida == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.name_date;
      TextView nameDate = ViewBindings.findChildViewById(rootView, id);
      if (nameDate == null) {
        break missingId;
      }

      id = R.id.tiwen;
      TextView tiwen = ViewBindings.findChildViewById(rootView, id);
      if (tiwen == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AdapterAskItemBinding((ConstraintLayout) rootView, huida, img1, nameDate, tiwen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
