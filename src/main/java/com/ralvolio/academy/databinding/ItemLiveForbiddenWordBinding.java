/*
 * Binds the item_live_forbidden_word layout, whose root is a ConstraintLayout, to its avatar image
 * and two text views. Either inflate overload builds the tree and hands the root to bind. bind
 * checks riv_avatar, then tv_cancel_forbidden_words, then tv_nickname. It returns a binding
 * holding all three plus the root, or throws naming the first id it could not find.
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

public final class ItemLiveForbiddenWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RoundedImageView, so the view at riv_avatar must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvCancelForbiddenWords;

  @NonNull
  public final TextView tvNickname;

  /**
   * Reached only from bind, after every lookup has succeeded; the stored references are the same
   * view objects that bind found.
   */
  private ItemLiveForbiddenWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvCancelForbiddenWords,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.rivAvatar = rivAvatar;
    this.tvCancelForbiddenWords = tvCancelForbiddenWords;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveForbiddenWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root to parent only if attachToParent
   * is true. In that case parent must be non-null.
   */
  @NonNull
  public static ItemLiveForbiddenWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_forbidden_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveForbiddenWordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one shared error path serve all three lookups. id is set before each
    // lookup so the path reports the right view, e.g. id/tv_nickname when only that one is absent.
    missingId: {
      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_forbidden_words;
      TextView tvCancelForbiddenWords = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelForbiddenWords == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, which throws ClassCastException for a root of another
      // type.
      return new ItemLiveForbiddenWordBinding((ConstraintLayout) rootView, rivAvatar,
          tvCancelForbiddenWords, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
