/*
 * Binds the adapter_livemain layout, holding its root ConstraintLayout and seven children. These
 * are the TextViews date, guankanNum and title, the RoundedImageView img, and btn, state and one
 * more ImageView. bind is the single place where references are resolved, and both inflate
 * overloads inflate the layout without attaching it and then call bind. Any absent child stops
 * binding with a NullPointerException that names that child's resource.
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

public final class AdapterLivemainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView guankanNum;

  @NonNull
  public final ImageView ii;

  /**
   * Typed as RoundedImageView, so bind throws ClassCastException if the img element in the layout
   * is some other ImageView class.
   */
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView title;

  /**
   * Private. bind passes only references it has already checked for null, so every public field is
   * non-null.
   */
  private AdapterLivemainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btn,
      @NonNull TextView date, @NonNull TextView guankanNum, @NonNull ImageView ii,
      @NonNull RoundedImageView img, @NonNull ImageView state, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.date = date;
    this.guankanNum = guankanNum;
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
  public static AdapterLivemainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, which leaves the root unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLivemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here. Attaching is a separate step
    // so that bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.adapter_livemain, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLivemainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // btn is checked first, and the checks follow field order. A layout missing both state and
      // title reports state, since state is reached before title.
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

      id = R.id.guankan_num;
      TextView guankanNum = ViewBindings.findChildViewById(rootView, id);
      if (guankanNum == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterLivemainBinding((ConstraintLayout) rootView, btn, date, guankanNum, ii, img,
          state, title);
    }
    // Reached only through a break, so id holds the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
