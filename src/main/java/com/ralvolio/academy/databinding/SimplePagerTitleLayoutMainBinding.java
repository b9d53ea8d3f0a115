/*
 * Typed holder for simple_pager_title_layout_main, whose RelativeLayout root contains the
 * tv_choice TextView. Instances come only from the static inflate and bind methods because the
 * constructor is private.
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

/**
 * A viewbinding for the layout file {@code simple_pager_title_layout_main.xml}.
 */
public final class SimplePagerTitleLayoutMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChoice;

  private SimplePagerTitleLayoutMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvChoice) {
    this.rootView = rootView;
    this.tvChoice = tvChoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePagerTitleLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePagerTitleLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.simple_pager_title_layout_main, parent, false);
    // Adds the inflated root as the last child of parent; a null parent cannot be combined with
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePagerTitleLayoutMainBinding bind(@NonNull View rootView) {
    int id;
    // A break on a null lookup sends control to the error path with id set to tv_choice.
    missingId: {
      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new SimplePagerTitleLayoutMainBinding((RelativeLayout) rootView, tvChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
