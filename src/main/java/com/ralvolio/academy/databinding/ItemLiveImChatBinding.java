/*
 * Binds the item_live_im_chat layout, a LinearLayout root holding one required text view,
 * tv_richtext. inflate creates the tree and bind checks that this view exists before building the
 * instance.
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

public final class ItemLiveImChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRichtext;

  private ItemLiveImChatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRichtext) {
    this.rootView = rootView;
    this.tvRichtext = tvRichtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveImChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveImChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_live_im_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveImChatBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block; the check and throw sit inline and give the
    // same message format as the bindings with several views.
    int id = R.id.tv_richtext;
    TextView tvRichtext = ViewBindings.findChildViewById(rootView, id);
    if (tvRichtext == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemLiveImChatBinding((LinearLayout) rootView, tvRichtext);
  }
}
