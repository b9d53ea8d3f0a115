/*
 * Inflates the activity_sub_tags_update layout and binds four children by id. One of them is an
 * included layout, which is bound again through LayoutTopBarBinding. Both inflate methods go
 * through bind and then the private constructor, and a missing id stops construction with an
 * exception that names that id.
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

public final class ActivitySubTagsUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etText;

  /**
   * Holds a nested binding rather than a view, so the included layout's own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutTopBarBinding include;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vDeleteAll;

  private ActivitySubTagsUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etText, @NonNull LayoutTopBarBinding include, @NonNull TextView tvSave,
      @NonNull View vDeleteAll) {
    this.rootView = rootView;
    this.etText = etText;
    this.include = include;
    this.tvSave = tvSave;
    this.vDeleteAll = vDeleteAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubTagsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubTagsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root, not the parent;
    // attachToParent true needs a non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_sub_tags_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubTagsUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View, so any view type under this id passes this null check.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before tv_save and v_delete_all are looked up. Any exception it
      // throws comes out of this method before those two ids are checked.
      LayoutTopBarBinding binding_include = LayoutTopBarBinding.bind(include);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_delete_all;
      View vDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (vDeleteAll == null) {
        break missingId;
      }

      return new ActivitySubTagsUpdateBinding((ConstraintLayout) rootView, etText,
          binding_include, tvSave, vDeleteAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
