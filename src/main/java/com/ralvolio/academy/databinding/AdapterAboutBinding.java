/*
 * Gives a row of the adapter_about layout typed access to its image view and two text views. The
 * inflate overloads create the row and hand its root to bind, which looks up img, title and
 * xuexi_text in that order and returns a binding holding all three, or throws an exception naming
 * the first one absent.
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

public final class AdapterAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView xuexiText;

  private AdapterAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView title, @NonNull TextView xuexiText) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
    this.xuexiText = xuexiText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below when requested, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAboutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is updated before each lookup, so a break leaves it at the missing view's id; for
    // example, img and title found but xuexi_text absent leaves id at R.id.xuexi_text.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xuexi_text;
      TextView xuexiText = ViewBindings.findChildViewById(rootView, id);
      if (xuexiText == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new AdapterAboutBinding((ConstraintLayout) rootView, img, title, xuexiText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
