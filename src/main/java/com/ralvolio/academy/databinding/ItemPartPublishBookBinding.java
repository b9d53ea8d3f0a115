/*
 * Binds the item_part_publish_book layout, whose root is a LinearLayout holding an ImageView with
 * id iv_books_cover and a TextView with id tv_books_title. Both inflate overloads pass the
 * inflated root to bind. Bind finds the two children in that order and creates the binding only if
 * both exist, so its fields are non-null and final.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ItemPartPublishBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBooksCover;

  @NonNull
  public final TextView tvBooksTitle;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads.
   */
  private ItemPartPublishBookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBooksCover, @NonNull TextView tvBooksTitle) {
    this.rootView = rootView;
    this.ivBooksCover = ivBooksCover;
    this.tvBooksTitle = tvBooksTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartPublishBookBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment return a detached root that has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartPublishBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching depends only on the flag below, and a null parent with a
    // true flag fails there.
    View root = inflater.inflate(R.layout.item_part_publish_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartPublishBookBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // If iv_books_cover is missing, tv_books_title is never looked up, and the error names
    // iv_books_cover.
    missingId: {
      id = R.id.iv_books_cover;
      ImageView ivBooksCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBooksCover == null) {
        break missingId;
      }

      id = R.id.tv_books_title;
      TextView tvBooksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksTitle == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout; another root type makes this cast throw.
      return new ItemPartPublishBookBinding((LinearLayout) rootView, ivBooksCover, tvBooksTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
