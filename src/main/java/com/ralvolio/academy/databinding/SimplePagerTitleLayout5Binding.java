/*
 * Binds the tvChoice TextView of the simple_pager_title_layout_5 layout together with its
 * RelativeLayout root. inflate produces the view tree and calls bind, which returns a binding only
 * when tvChoice is present and otherwise throws a NullPointerException naming the missing id.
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

public final class SimplePagerTitleLayout5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvChoice;

  private SimplePagerTitleLayout5Binding(@NonNull RelativeLayout rootView,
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
  public static SimplePagerTitleLayout5Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePagerTitleLayout5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the layout root instead of parent; addView below attaches
    // it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_pager_title_layout_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePagerTitleLayout5Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out past the return, leaving id set to tv_choice for the message.
    missingId: {
      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new SimplePagerTitleLayout5Binding((RelativeLayout) rootView, tvChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
