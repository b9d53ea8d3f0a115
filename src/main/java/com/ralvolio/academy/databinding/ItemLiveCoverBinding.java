/*
 * Wraps the item_live_cover layout, rooted in a ConstraintLayout, and exposes its delete, img and
 * plus child views as fields. inflate produces the view tree and bind resolves the three ids in
 * order. A binding is returned only when all three are present; otherwise bind throws with the
 * name of the missing id.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ItemLiveCoverBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns this same object, the one passed to bind, typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView plus;

  private ItemLiveCoverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull RoundedImageView img, @NonNull ImageView plus) {
    this.rootView = rootView;
    this.delete = delete;
    this.img = img;
    this.plus = plus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ItemLiveCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCoverBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break carries the missing view's id out of the block
    // to the error path.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemLiveCoverBinding((ConstraintLayout) rootView, delete, img, plus);
    }
    // The message has the form package:id/entry; for example, it ends in id/plus when delete and
    // img are found but plus is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
