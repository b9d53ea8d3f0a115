/*
 * Binds the activity_note layout: two TextViews, an EditText and a nested top bar binding. Both
 * inflate paths end in bind, which looks up cancel, edit_text, include and save in that order. The
 * private constructor runs only when all four are found; otherwise a NullPointerException names
 * the first missing id. A built object's fields are final and stay non-null.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvolio.academy.R;

public final class ActivityNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final TextView save;

  private ActivityNoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull EditText editText, @NonNull LayoutTopBarBinding include, @NonNull TextView save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editText = editText;
    this.include = include;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must place getRoot in a view tree and the root's layout
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_note, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one
      // reached here, starting with cancel, is named in the error.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Stored as a nested binding rather than a plain view, so callers reach the top bar's
      // children through include's own fields.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The constructor takes the nested binding, not the raw include view, and the root cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityNoteBinding((ConstraintLayout) rootView, cancel, editText, binding_include,
          save);
    }
    // For example, a missing edit_text gives "Missing required view with ID:
    // com.ralvolio.academy:id/edit_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
