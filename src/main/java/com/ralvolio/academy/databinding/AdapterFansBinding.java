/*
 * Binds the adapter_fans layout. inflate builds the tree, and bind searches under its root for
 * attention, avatar and name, in that order, throwing for the first one absent. On success the
 * root, cast to ConstraintLayout, and the three views are stored in final fields that callers read
 * directly.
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

public final class AdapterFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attention;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView name;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private AdapterFansBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView attention,
      @NonNull RoundedImageView avatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.attention = attention;
    this.avatar = avatar;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is false at inflation so the layout's own root reaches bind. With attachToParent true,
   * the parent must be non-null for addView.
   */
  @NonNull
  public static AdapterFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFansBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id on the view that failed. If attention is present but avatar is missing,
    // the message comes from R.id.avatar and name is not searched.
    missingId: {
      id = R.id.attention;
      ImageView attention = ViewBindings.findChildViewById(rootView, R.id.attention);
      if (attention == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new AdapterFansBinding((ConstraintLayout) rootView, attention, avatar, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
