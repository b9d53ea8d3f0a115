/*
 * Holds the detail text, image, line, money and title views of the adapter_forum_detail layout.
 * inflate builds the tree and passes its root to bind. bind finds the five views beneath it in
 * that order and throws, naming the first missing one. Otherwise it wraps them with the root cast
 * to ConstraintLayout.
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

public final class AdapterForumDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final RoundedImageView img;

  /**
   * Typed as plain View, so nothing beyond View methods is available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private AdapterForumDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailText, @NonNull RoundedImageView img, @NonNull View line,
      @NonNull TextView money, @NonNull TextView title) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.img = img;
    this.line = line;
    this.money = money;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterForumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false during inflation so bind gets the layout's root, not the parent.
   * attachToParent true with a null parent makes addView throw.
   */
  @NonNull
  public static AdapterForumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_forum_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterForumDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup. With detail_text and img present but line missing, the
    // exception names line, and money and title are never searched.
    missingId: {
      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, R.id.detail_text);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, R.id.money);
      if (money == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterForumDetailBinding((ConstraintLayout) rootView, detailText, img, line, money,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
