/*
 * Inflates adapter_select_item, whose root is a LinearLayout, and binds its two text views,
 * selectNum and selectText. Both inflate overloads delegate to bind, which checks that each view
 * exists under the root before building the holder. The holder keeps only these references and the
 * root returned by getRoot.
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

public final class AdapterSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final TextView selectText;

  /**
   * The constructor is private; bind is the only path that creates instances, always with non-null
   * views.
   */
  private AdapterSelectItemBinding(@NonNull LinearLayout rootView, @NonNull TextView selectNum,
      @NonNull TextView selectText) {
    this.rootView = rootView;
    this.selectNum = selectNum;
    this.selectText = selectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // selectNum is looked up before selectText; when both are missing, id stays at R.id.select_num
    // and only that name is reported.
    missingId: {
      id = R.id.select_num;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.select_text;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      // Unlike most sibling bindings, this root is cast to LinearLayout, so the layout must keep a
      // LinearLayout as its top element.
      return new AdapterSelectItemBinding((LinearLayout) rootView, selectNum, selectText);
    }
    // Resolving the id to its resource name makes the error readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
