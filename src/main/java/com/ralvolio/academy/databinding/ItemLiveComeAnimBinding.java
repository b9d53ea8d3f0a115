/*
 * Binds the item_live_come_anim layout, whose root is a LinearLayout, to three typed child views.
 * inflate builds the tree and passes its root to bind, which finds riv_avatar, tv_come and tv_name
 * in that order and throws on the first one that is absent.
 */
package com.ralvolio.academy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralvolio.academy.R;

public final class ItemLiveComeAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvCome;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after all three lookups have returned non-null views.
   */
  private ItemLiveComeAnimBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvCome, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rivAvatar = rivAvatar;
    this.tvCome = tvCome;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveComeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; addView does that when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ItemLiveComeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_come_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveComeAnimBinding bind(@NonNull View rootView) {
    int id;
    // Each failure jumps past the return to the throw below with id still set to the missing view.
    // For example, a tree without tv_come reports a name ending in id/tv_come.
    missingId: {
      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_come;
      TextView tvCome = ViewBindings.findChildViewById(rootView, id);
      if (tvCome == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new ItemLiveComeAnimBinding((LinearLayout) rootView, rivAvatar, tvCome, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
