/*
 * Binds the adapter_bloggers layout, exposing an attention image view, an avatar RoundedImageView,
 * and level and name text views as final public fields. The inflate overloads build the view tree
 * and delegate to bind. bind searches the root for those ids in that order and returns a binding
 * only if all four exist, otherwise it throws naming the first missing one.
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

public final class AdapterBloggersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attention;

  /**
   * Typed as RoundedImageView, so the view found under R.id.avatar must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView name;

  private AdapterBloggersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView attention,
      @NonNull RoundedImageView avatar, @NonNull TextView level, @NonNull TextView name) {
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
  public static AdapterBloggersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBloggersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_bloggers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBloggersBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup first stores its id, so a break exits with the missing view's id; a row with
    // attention and avatar but no level reports level, and name is never searched.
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

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new AdapterBloggersBinding((ConstraintLayout) rootView, attention, avatar, level,
          name);
    }
    // Reached only through a break; the id is turned into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
