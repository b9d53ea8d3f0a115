/*
 * Binds the views of the avtivity_searchlist layout, including an included sub-layout, to typed
 * fields. The inflate overloads create the tree and pass its root to bind, which resolves each
 * child by id in order. The include view is found first and then wrapped by
 * LayoutTopBarBinding.bind, so callers get a binding object for that sub-layout rather than a raw
 * View. Any missing id stops binding with a NullPointerException that names it.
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

public final class AvtivitySearchlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Holds the binding of the included sub-layout, not the View itself; that binding is built from
   * the view found under the include id.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final RecyclerView leftRecyclerview;

  @NonNull
  public final RecyclerView rightRecyclerview;

  @NonNull
  public final TextView text;

  @NonNull
  public final View view;

  /**
   * Called only from bind once every lookup has returned non-null, so all fields are set.
   */
  private AvtivitySearchlistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull LayoutTopBarBinding include, @NonNull RecyclerView leftRecyclerview,
      @NonNull RecyclerView rightRecyclerview, @NonNull TextView text, @NonNull View view) {
    this.rootView = rootView;
    this.img = img;
    this.include = include;
    this.leftRecyclerview = leftRecyclerview;
    this.rightRecyclerview = rightRecyclerview;
    this.text = text;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtivitySearchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtivitySearchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached to it; with attachToParent true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.avtivity_searchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtivitySearchlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included layout is bound before the remaining lookups, so anything
      // LayoutTopBarBinding.bind raises surfaces from this call before left_recyclerview is
      // searched for.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.left_recyclerview;
      RecyclerView leftRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerview == null) {
        break missingId;
      }

      id = R.id.right_recyclerview;
      RecyclerView rightRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerview == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new AvtivitySearchlistBinding((ConstraintLayout) rootView, img, binding_include,
          leftRecyclerview, rightRecyclerview, text, view);
    }
    // Reached only by a break, with id holding the first failing lookup; for example, if only
    // right_recyclerview is absent, id is that view's id and text and view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
