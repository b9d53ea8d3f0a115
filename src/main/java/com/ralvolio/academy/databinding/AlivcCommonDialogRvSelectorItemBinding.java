/*
 * Inflates alivc_common_dialog_rv_selector_item, whose LinearLayout root holds the one required
 * view alivcTvName, and exposes it through a final field. Both inflate overloads delegate to bind,
 * which verifies that child exists before constructing the holder.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class AlivcCommonDialogRvSelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alivcTvName;

  /**
   * Private so that instances exist only after bind has found alivcTvName.
   */
  private AlivcCommonDialogRvSelectorItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alivcTvName) {
    this.rootView = rootView;
    this.alivcTvName = alivcTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcCommonDialogRvSelectorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcCommonDialogRvSelectorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done below when requested.
    View root = inflater.inflate(R.layout.alivc_common_dialog_rv_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcCommonDialogRvSelectorItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Although only one view is looked up, the labelled block still routes a failure through the
    // shared error path after it.
    missingId: {
      id = R.id.alivc_tv_name;
      TextView alivcTvName = ViewBindings.findChildViewById(rootView, id);
      if (alivcTvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must remain one.
      return new AlivcCommonDialogRvSelectorItemBinding((LinearLayout) rootView, alivcTvName);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
