/*
 * Wraps the item_host_teacher layout, whose ConstraintLayout root holds an image, a rounded avatar
 * image and two text views. The two inflate overloads build the tree and pass it to bind. bind
 * fetches each child by id in a fixed order and throws on the first one absent. The private
 * constructor runs only when all four exist, so every field of a returned binding is non-null.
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

public final class ItemHostTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatarMark;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvTeacherIdentity;

  @NonNull
  public final TextView tvTeacherName;

  private ItemHostTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatarMark, @NonNull RoundedImageView rivAvatar,
      @NonNull TextView tvTeacherIdentity, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivAvatarMark = ivAvatarMark;
    this.rivAvatar = rivAvatar;
    this.tvTeacherIdentity = tvTeacherIdentity;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHostTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the item root, which bind
    // needs. When attachToParent is true, the root is added to the parent afterwards, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_host_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostTeacherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent the message names
      // iv_avatar_mark before any of the others.
      id = R.id.iv_avatar_mark;
      ImageView ivAvatarMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMark == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_teacher_identity;
      TextView tvTeacherIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherIdentity == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemHostTeacherBinding((ConstraintLayout) rootView, ivAvatarMark, rivAvatar,
          tvTeacherIdentity, tvTeacherName);
    }
    // getResourceName gives the full "package:id/entry" form, e.g.
    // com.ralvolio.academy:id/riv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as a NullPointerException at bind time rather than as a
    // null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
