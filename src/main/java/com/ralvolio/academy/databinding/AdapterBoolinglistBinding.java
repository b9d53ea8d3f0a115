/*
 * Wraps the inflated adapter_boolinglist layout and hands out direct references to its children: a
 * ConstraintLayout root holding an attention image, a rounded avatar, and level and name text
 * views. Both inflate overloads end in bind, which looks up every child by id once. bind either
 * builds the holder or throws, naming the first id it could not find. The references are final and
 * set only by the private constructor, so a holder always carries all four views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class AdapterBoolinglistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attention;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView name;

  private AdapterBoolinglistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attention, @NonNull RoundedImageView avatar, @NonNull TextView level,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.attention = attention;
    this.avatar = avatar;
    this.level = level;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBoolinglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBoolinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use the parent's layout
    // parameters without adding the view. Attaching is done separately below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_boolinglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBoolinglistBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if both level and name are
    // absent only level is reported.
    missingId: {
      id = R.id.attention;
      ImageView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new AdapterBoolinglistBinding((ConstraintLayout) rootView, attention, avatar, level,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
