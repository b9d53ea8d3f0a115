/*
 * Binds the item_joined_teacher layout, a ConstraintLayout root with a rounded avatar image, a
 * RecyclerView and three text views. inflate creates the tree and passes it to bind, which fetches
 * the five children by id in field order. The first absent child stops the search and is reported
 * by resource name. Only a complete set reaches the private constructor, so no field of a returned
 * binding is null.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ItemJoinedTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RecyclerView rvAbility;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  private ItemJoinedTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivAvatar, @NonNull RecyclerView rvAbility,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.rivAvatar = rivAvatar;
    this.rvAbility = rvAbility;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinedTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinedTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind expects. When
    // attachToParent is true, addView below adds the root, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_joined_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinedTeacherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that view, so the message below names
    // exactly the first missing one, and later views are not checked.
    missingId: {
      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_ability;
      RecyclerView rvAbility = ViewBindings.findChildViewById(rootView, id);
      if (rvAbility == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ItemJoinedTeacherBinding((ConstraintLayout) rootView, rivAvatar, rvAbility,
          tvAddress, tvName, tvSubtitle);
    }
    // The message carries the full resource name, e.g. com.ralvolio.academy:id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
