/*
 * Inflates the adapter_right layout and binds its four required child views, img, recyclerview,
 * text and topLayout, into final fields so callers reach them without repeated lookups. Either
 * inflate overload inflates the layout and then hands the new root to bind. Callers may also call
 * bind directly on a view already inflated from that layout. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The root
 * itself must be a ConstraintLayout, since bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class AdapterRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * The constructor is private, so every instance comes from bind after all four views were found.
   */
  private AdapterRightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull RecyclerView recyclerview, @NonNull TextView text,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.img = img;
    this.recyclerview = recyclerview;
    this.text = text;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view, so the view is added only below and only when asked.
    View root = inflater.inflate(R.layout.adapter_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRightBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labelled block lets every failed lookup jump to the one error path after it, with id
    // still set to the missing view; e.g. if img is found but recyclerview is absent, id is
    // R.id.recyclerview and the message names that resource.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast only succeeds when the layout's root is a ConstraintLayout; binding some other
      // view fails here even after all lookups passed.
      return new AdapterRightBinding((ConstraintLayout) rootView, img, recyclerview, text,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
