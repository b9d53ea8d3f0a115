/*
 * Gives typed access to the fragment_publish_two layout: a ConstraintLayout root holding an
 * EditText, an ImageView, a RecyclerView and a TextView. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves every required child before calling the private
 * constructor, so a returned binding never holds a null field.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class FragmentPublishTwoBinding implements ViewBinding {
  /**
   * Private, and handed out by getRoot typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView plusBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView save;

  private FragmentPublishTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTitle, @NonNull ImageView plusBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView save) {
    this.rootView = rootView;
    this.editTitle = editTitle;
    this.plusBtn = plusBtn;
    this.recyclerView = recyclerView;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's own root, which bind
    // needs, instead of parent; a non-null parent still supplies layout params. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_publish_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      ImageView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if bind
      // was given a root that is not a ConstraintLayout.
      return new FragmentPublishTwoBinding((ConstraintLayout) rootView, editTitle, plusBtn,
          recyclerView, save);
    }
    // id still holds the lookup that failed: with edit_title present but plus_btn absent it equals
    // R.id.plus_btn, and the message ends with a name of the form package:id/plus_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
