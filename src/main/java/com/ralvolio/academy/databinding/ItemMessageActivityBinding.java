/*
 * Binds the message activity item layout to typed fields: an avatar, four text views and a divider
 * view under a ConstraintLayout root. inflate always hands its new root to bind, so inflating and
 * binding a view inflated elsewhere share one validation path. bind looks up the six children in a
 * fixed order and stops at the first one that is absent. Apart from getRoot, the class only holds
 * references.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ItemMessageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so any view class with the v_line id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemMessageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvDetails, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.rivAvatar = rivAvatar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only contributes LayoutParams. Attaching is done by the
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup. If a lookup fails, the error path then reads the id
      // of that view, not an earlier one.
      id = R.id.riv_avatar;
      // The generic result is cast to RoundedImageView at this assignment. A view of another class
      // under riv_avatar throws ClassCastException instead of taking the missing-view path.
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root of another layout class
      // therefore fails here with ClassCastException.
      return new ItemMessageActivityBinding((ConstraintLayout) rootView, rivAvatar, tvContent,
          tvDate, tvDetails, tvTitle, vLine);
    }
    // getResourceName gives the full package:type/entry form of the id, and throws
    // Resources.NotFoundException for an id those resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
