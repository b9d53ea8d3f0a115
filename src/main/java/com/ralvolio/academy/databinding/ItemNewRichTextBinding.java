/*
 * Binds a LinearLayout-rooted layout with two TextViews, tv_richtext and tv_share, exposed as
 * final public fields. inflate creates the layout and passes its root to bind. bind finds both
 * children by id and throws NullPointerException naming the first one that is missing.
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

public final class ItemNewRichTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRichtext;

  @NonNull
  public final TextView tvShare;

  private ItemNewRichTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRichtext,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvRichtext = tvRichtext;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attach false, so the parent only provides layout params, and it is
   * added with addView when attachToParent is true. A null parent in that case throws
   * NullPointerException.
   */
  @NonNull
  public static ItemNewRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRichTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_richtext is checked first. If it is absent, the tv_share lookup never runs and the
    // message names tv_richtext.
    missingId: {
      id = R.id.tv_richtext;
      TextView tvRichtext = ViewBindings.findChildViewById(rootView, id);
      if (tvRichtext == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Unlike most item bindings, the root is cast to LinearLayout. A layout whose top element is
      // anything else throws ClassCastException here.
      return new ItemNewRichTextBinding((LinearLayout) rootView, tvRichtext, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
