/*
 * Holds typed references to the activity_mood layout: an image, an included top bar, a plain View
 * named line, a RecyclerView and three spinners. The inflate overloads create the tree and defer
 * to bind, which checks seven children in field order and throws on the first missing one. Only a
 * fully resolved tree yields an instance.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LayoutTopBarBinding include;

  /**
   * Typed only as View, so any widget type under this id satisfies the binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three spinners have separate ids, spinner, spinner1 and spinner2, and each is resolved and
   * checked on its own.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  private ActivityMoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull LayoutTopBarBinding include, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spinner, @NonNull Spinner spinner1,
      @NonNull Spinner spinner2) {
    this.rootView = rootView;
    this.img = img;
    this.include = include;
    this.line = line;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout's own root. With true it would
    // return the parent instead, and bind would receive that parent.
    View root = inflater.inflate(R.layout.activity_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result jumps past the constructor to the throw. For example, a layout missing
    // spinner1 but holding all earlier views leaves id equal to R.id.spinner1, and that id is
    // reported.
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
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every public field is non-null as
      // annotated.
      return new ActivityMoodBinding((ConstraintLayout) rootView, img, binding_include, line,
          recyclerView, spinner, spinner1, spinner2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
