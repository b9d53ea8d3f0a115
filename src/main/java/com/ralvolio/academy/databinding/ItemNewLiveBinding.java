/*
 * Binds the item_new_live layout: a ConstraintLayout root with three ImageViews, one
 * RoundedImageView and two TextViews, each exposed as a final public field. Both inflate methods
 * inflate the layout detached and finish in bind. bind can also wrap a root inflated elsewhere.
 * bind checks the six ids in the order btn, date, ii, img, state, title. It returns a complete
 * holder only when all are found, and otherwise throws with the first missing id's resource name.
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

public final class ItemNewLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ii;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after every lookup has returned a non-null view, so each public field
   * is set exactly once and never null.
   */
  private ItemNewLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btn,
      @NonNull TextView date, @NonNull ImageView ii, @NonNull RoundedImageView img,
      @NonNull ImageView state, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.date = date;
    this.ii = ii;
    this.img = img;
    this.state = state;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and then calling addView separately lets the root use the parent's layout
   * params while bind still receives the inflated root itself. attachToParent true with a null
   * parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ItemNewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. For
    // instance, if img is missing, the lookups for state and title are skipped, and the thrown
    // message carries the resource name of R.id.img.
    missingId: {
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ii;
      ImageView ii = ViewBindings.findChildViewById(rootView, id);
      if (ii == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemNewLiveBinding((ConstraintLayout) rootView, btn, date, ii, img, state, title);
    }
    // getResourceName maps the int id back to its package:type/name form. It throws
    // Resources.NotFoundException if the id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
