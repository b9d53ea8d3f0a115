/*
 * Exposes the tvChoice and tvChoice2 TextViews of the simple_pager_title_layout_2 layout with its
 * RelativeLayout root. inflate builds the view tree and delegates to bind, which finds both
 * children in a fixed order; the first one missing ends the search with a NullPointerException
 * naming its id, so a returned binding never holds a null field.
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

public final class SimplePagerTitleLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvChoice2;

  private SimplePagerTitleLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvChoice, @NonNull TextView tvChoice2) {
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
  public static SimplePagerTitleLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the caller must attach getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePagerTitleLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the call returns the layout root rather than parent; the explicit
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.simple_pager_title_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePagerTitleLayout2Binding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return below; id then holds the id that failed, so with tv_choice
    // present but tv_choice2 absent the message names tv_choice2.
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

      // Reached only after both lookups succeeded; the cast requires a RelativeLayout root.
      return new SimplePagerTitleLayout2Binding((RelativeLayout) rootView, tvChoice, tvChoice2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
