/*
 * Holds the two TextViews, tvChoice and tvChoice2, found within the simple_pager_circle_layout
 * layout, whose root is a RelativeLayout. inflate creates the view tree and passes its root to
 * bind; bind finds both children in order and throws a NullPointerException naming the first
 * missing id, so a returned binding always has both fields set.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class SimplePagerCircleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvChoice2;

  private SimplePagerCircleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvChoice,
      @NonNull TextView tvChoice2) {
    this.rootView = rootView;
    this.tvChoice = tvChoice;
    this.tvChoice2 = tvChoice2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePagerCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePagerCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent; attaching happens
    // explicitly just after and requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_pager_circle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePagerCircleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return; id then names the TextView that was not found, for example
    // tv_choice2 when only tv_choice exists.
    missingId: {
      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.tv_choice2;
      TextView tvChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice2 == null) {
        break missingId;
      }

      // Cast requires the layout root to be a RelativeLayout.
      return new SimplePagerCircleLayoutBinding((RelativeLayout) rootView, tvChoice, tvChoice2);
    }
    // Maps the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
